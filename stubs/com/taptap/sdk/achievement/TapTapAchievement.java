/*
 * Stand-in for TapTap achievements (a game's server, not served here): unlocked achievements are
 * kept in memory per account, and the achievement page is only noted in the log.
 */
package com.taptap.sdk.achievement;

import android.util.Log;

import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;

import java.util.HashSet;
import java.util.Set;

public class TapTapAchievement {
    private static final String TAG = "TapTapAchievement";
    private static final int NOT_SIGNED_IN = 401;
    /** Unlocked achievements as "openId/achievementId". */
    private static final Set<String> unlocked = new HashSet<>();
    private static TapAchievementCallback callback;

    public static void registerCallback(TapAchievementCallback achievementCallback) {
        callback = achievementCallback;
    }

    public static void unlock(String achievementId) {
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        if (account == null) {
            callback.onAchievementFailure(achievementId, NOT_SIGNED_IN, "not signed in");
            return;
        }
        unlocked.add(account.getOpenId() + "/" + achievementId);
        callback.onAchievementSuccess(0, new TapTapAchievementResult(achievementId));
    }

    public static void showAchievements() {
        Log.i(TAG, "achievement page opened");
    }
}
