/* Stand-in for the TapTap leaderboard's collections (not served here). */
package com.taptap.sdk.leaderboard.data.request;

public enum LeaderboardCollection {
    PUBLIC
}
