/* Stand-in for a TapAd reward video (an ad service, not served here): it plays through at once. */
package com.tapsdk.tapad;

import android.app.Activity;

public class TapRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdValidShow();

        void onAdClick();

        void onVideoError();

        void onVideoComplete();

        void onSkippedVideo();

        void onAdClose();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
    }

    private final AdRequest request;
    private RewardAdInteractionListener listener;

    TapRewardVideoAd(AdRequest request) {
        this.request = request;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the activity and, before returning, reports show, valid show, completion, an
     * always-verified reward from the request, then close.
     */
    public void showRewardVideoAd(Activity activity) {
        listener.onAdShow();
        listener.onAdValidShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, request.rewardAmount, request.rewardName, 0, "");
        listener.onAdClose();
    }

    public void dispose() {
        listener = null;
    }
}
