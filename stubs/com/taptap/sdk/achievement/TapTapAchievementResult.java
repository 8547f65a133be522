/* Stand-in for a TapTap achievement result (not served here). */
package com.taptap.sdk.achievement;

public class TapTapAchievementResult {
    public final String achievementId;

    TapTapAchievementResult(String achievementId) {
        this.achievementId = achievementId;
    }
}
