/* Stand-in for the TapTap achievement options (not served here). */
package com.taptap.sdk.achievement.options;

public class TapTapAchievementOptions {
    public final boolean enableToast;

    public TapTapAchievementOptions(boolean enableToast) {
        this.enableToast = enableToast;
    }
}
