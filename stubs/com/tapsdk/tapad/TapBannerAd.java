/* Stand-in for a TapAd banner (an ad service, not served here): a plain strip with the word "Ad". */
package com.tapsdk.tapad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TapBannerAd {
    public interface BannerInteractionListener {
        void onAdShow();

        void onAdValidShow();

        void onAdClick();

        void onAdClose();

        void onDownloadClick();
    }

    private final TextView bannerView;

    TapBannerAd(Context context) {
        bannerView = placeholder(context, "Ad", 0xFF1565C0);
        bannerView.setMinHeight(150);
    }

    /** A plain placeholder: one solid colour with a white word. */
    static TextView placeholder(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** Takes a view off the screen. */
    static void remove(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setBannerInteractionListener(BannerInteractionListener listener) {
        listener.onAdShow();
    }

    public void dispose() {
        remove(bannerView);
    }
}
