/* Stand-in for a TapTap leaderboard entry (not served here). */
package com.taptap.sdk.leaderboard.data.response.common;

public class Score {
    public static class User {
        private final String name;

        User(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final Long rank;
    private final String scoreDisplay;
    private final User user;

    /** rank is null for a player without a score. */
    public Score(Long rank, String scoreDisplay, String userName) {
        this.rank = rank;
        this.scoreDisplay = scoreDisplay;
        this.user = new User(userName);
    }

    public Long getRank() {
        return rank;
    }

    public String getScoreDisplay() {
        return scoreDisplay;
    }

    public User getUser() {
        return user;
    }
}
