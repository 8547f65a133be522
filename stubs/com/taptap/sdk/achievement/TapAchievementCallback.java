/* Stand-in for the TapTap achievement callback (not served here). */
package com.taptap.sdk.achievement;

public interface TapAchievementCallback {
    void onAchievementFailure(String achievementId, int code, String message);

    void onAchievementSuccess(int code, TapTapAchievementResult result);
}
