/* Stand-in for the TapTap review page (not served here): opening it is only noted in the log. */
package com.taptap.sdk.review;

import android.util.Log;

public class TapTapReview {
    public static void openReview() {
        Log.i("TapTapReview", "review page opened");
    }
}
