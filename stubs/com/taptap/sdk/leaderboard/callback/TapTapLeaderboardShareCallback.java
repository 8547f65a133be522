/* Stand-in for the TapTap leaderboard's share callback (not served here). */
package com.taptap.sdk.leaderboard.callback;

public interface TapTapLeaderboardShareCallback {
    void onShareFailed(Throwable throwable);

    void onShareSuccess(String localPath);
}
