/* Stand-in for the TapTap leaderboard's page callback (not served here). */
package com.taptap.sdk.leaderboard.callback;

public interface TapTapLeaderboardCallback {
    void onLeaderboardResult(int code, String message);
}
