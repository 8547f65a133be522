/* Stand-in for the TapTap leaderboard's answer for the signed-in player (not served here). */
package com.taptap.sdk.leaderboard.data.response;

import com.taptap.sdk.leaderboard.data.response.common.Score;

public class UserScoreResponse {
    private final Score currentUserScore;

    public UserScoreResponse(Score currentUserScore) {
        this.currentUserScore = currentUserScore;
    }

    public Score getCurrentUserScore() {
        return currentUserScore;
    }
}
