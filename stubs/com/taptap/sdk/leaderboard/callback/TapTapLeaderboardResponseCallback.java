/* Stand-in for the TapTap leaderboard's request callback (not served here). */
package com.taptap.sdk.leaderboard.callback;

public interface TapTapLeaderboardResponseCallback<T> {
    void onSuccess(T response);

    void onFailure(int code, String message);
}
