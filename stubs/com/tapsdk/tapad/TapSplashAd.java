/*
 * Stand-in for a TapAd splash (an ad service, not served here): a plain full-screen placeholder
 * with the word "Ad" that times out after a few seconds.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TapSplashAd {
    public interface AdInteractionListener {
        void onAdShow();

        void onAdValidShow();

        void onAdClick();

        void onAdSkip();

        void onAdTimeOver();
    }

    static final long SHOW_MILLIS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private View splashView;

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        splashView = TapBannerAd.placeholder(activity, "Ad", 0xFF6A1B9A);
        activity.addContentView(splashView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        listener.onAdValidShow();
        // Skip and click are never reported; only this timeout ends the ad, and the placeholder
        // stays on screen until destroyView.
        handler.postDelayed(() -> listener.onAdTimeOver(), SHOW_MILLIS);
    }

    public void destroyView() {
        if (splashView != null) {
            TapBannerAd.remove(splashView);
        }
    }

    public void dispose() {
        handler.removeCallbacksAndMessages(null);
    }
}
