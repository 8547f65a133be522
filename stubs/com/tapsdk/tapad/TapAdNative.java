/*
 * Stand-in for TapAd's loader (an ad service, not served here): each load answers with a new ad; a
 * splash answers from a worker thread, as a load over the network does.
 */
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdNative {
    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TapBannerAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TapRewardVideoAd ad);

        void onRewardVideoCached(TapRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TapSplashAd ad);
    }

    private final Context context;

    TapAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerAd(AdRequest request, BannerAdListener listener) {
        listener.onBannerAdLoad(new TapBannerAd(context));
    }

    public void loadRewardVideoAd(AdRequest request, RewardVideoAdListener listener) {
        TapRewardVideoAd ad = new TapRewardVideoAd(request);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    public void loadSplashAd(AdRequest request, SplashAdListener listener) {
        new Thread(() -> listener.onSplashAdLoad(new TapSplashAd())).start();
    }
}
