/* Stand-in for TapAd's start (an ad service, not served here): it keeps the configuration. */
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdSdk {
    static TapAdConfig config;

    public static void init(Context context, TapAdConfig tapAdConfig) {
        config = tapAdConfig;
    }
}
