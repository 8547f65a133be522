/* Stand-in for the TapTap SDK's start (a sign-in service, not served here): state in memory. */
package com.taptap.sdk.core;

import android.content.Context;

import com.taptap.sdk.achievement.options.TapTapAchievementOptions;

public class TapTapSdk {
    /** The options of init; null while the SDK is not initialised. */
    public static TapTapSdkOptions options;

    public static void init(Context context, TapTapSdkOptions sdkOptions, TapTapAchievementOptions achievementOptions) {
        // This stub ignores context and achievementOptions, while the TapTap SDK's init also uses
        // them to set up its achievement features.
        options = sdkOptions;
    }
}
