/*
 * Stand-in for TapTap share (not served here). No TapTap app can be installed here, so sharing
 * opens the fail URL with ACTION_VIEW, as the SDK does without the app.
 */
package com.taptap.sdk.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class TapTapShareBuilder {
    private String title;
    private String contents;
    private String hashtagIds;
    private String groupLabelId;
    private String failUrl;

    public TapTapShareBuilder addTitle(String title) {
        this.title = title;
        return this;
    }

    public TapTapShareBuilder addContents(String contents) {
        this.contents = contents;
        return this;
    }

    public TapTapShareBuilder addHashtagIds(String hashtagIds) {
        this.hashtagIds = hashtagIds;
        return this;
    }

    public TapTapShareBuilder addGroupLabelId(String groupLabelId) {
        this.groupLabelId = groupLabelId;
        return this;
    }

    public TapTapShareBuilder addFailUrl(String failUrl) {
        this.failUrl = failUrl;
        return this;
    }

    /** The built share request is the builder itself here. */
    public TapTapShareBuilder build() {
        return this;
    }

    public void share(Context context) {
        Log.i("TapTapShareBuilder", "no TapTap app for: " + title + " / " + contents + " " + hashtagIds + " " + groupLabelId);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(failUrl)));
    }
}
