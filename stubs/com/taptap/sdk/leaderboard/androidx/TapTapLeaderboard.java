/*
 * Stand-in for the TapTap leaderboard (a game's server, not served here): each account's best
 * score per leaderboard is kept in memory, and the leaderboard page is only noted in the log.
 */
package com.taptap.sdk.leaderboard.androidx;

import android.app.Activity;
import android.util.Log;

import com.taptap.sdk.leaderboard.callback.TapTapLeaderboardCallback;
import com.taptap.sdk.leaderboard.callback.TapTapLeaderboardResponseCallback;
import com.taptap.sdk.leaderboard.callback.TapTapLeaderboardShareCallback;
import com.taptap.sdk.leaderboard.data.request.LeaderboardCollection;
import com.taptap.sdk.leaderboard.data.request.SubmitScoresRequest;
import com.taptap.sdk.leaderboard.data.response.LeaderboardScoresResponse;
import com.taptap.sdk.leaderboard.data.response.SubmitScoresResponse;
import com.taptap.sdk.leaderboard.data.response.UserScoreResponse;
import com.taptap.sdk.leaderboard.data.response.common.Score;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TapTapLeaderboard {
    private static final String TAG = "TapTapLeaderboard";
    private static final int NOT_SIGNED_IN = 401;
    /** Best score by leaderboard id, then by openId. */
    private static final Map<String, Map<String, Long>> bestScores = new HashMap<>();
    private static final List<TapTapLeaderboardCallback> callbacks = new ArrayList<>();
    /**
     * Kept but never called, since no share happens in this stub.
     */
    private static TapTapLeaderboardShareCallback shareCallback;

    public static void registerLeaderboardCallback(TapTapLeaderboardCallback callback) {
        callbacks.add(callback);
    }

    public static void unregisterLeaderboardCallback(TapTapLeaderboardCallback callback) {
        callbacks.remove(callback);
    }

    public static void setShareCallback(TapTapLeaderboardShareCallback callback) {
        shareCallback = callback;
    }

    /**
     * Shows no page; each registered callback is told code 0 at once, and the activity and
     * collection go unused.
     */
    public static void openLeaderboard(Activity activity, String leaderboardId, String collection) {
        Log.i(TAG, "leaderboard page opened: " + leaderboardId + " " + collection);
        for (TapTapLeaderboardCallback callback : new ArrayList<>(callbacks)) {
            callback.onLeaderboardResult(0, "leaderboard page opened");
        }
    }

    public static void submitScores(List<SubmitScoresRequest.ScoreItem> items, TapTapLeaderboardResponseCallback<SubmitScoresResponse> callback) {
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        if (account == null) {
            callback.onFailure(NOT_SIGNED_IN, "not signed in");
            return;
        }
        for (SubmitScoresRequest.ScoreItem item : items) {
            bestScores.computeIfAbsent(item.leaderboardId, id -> new HashMap<>())
                    .merge(account.getOpenId(), item.score, Math::max);
        }
        callback.onSuccess(new SubmitScoresResponse());
    }

    /** The leaderboard's scores from best down, ranked from 1. */
    private static List<Score> rankedScores(String leaderboardId) {
        List<Map.Entry<String, Long>> entries = new ArrayList<>(bestScores.getOrDefault(leaderboardId, Map.of()).entrySet());
        entries.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<Score> scores = new ArrayList<>();
        for (Map.Entry<String, Long> entry : entries) {
            scores.add(new Score(scores.size() + 1L, String.valueOf(entry.getValue()), entry.getKey()));
        }
        return scores;
    }

    /** Only the public collection exists here, in one page and one period. */
    public static void loadLeaderboardScores(String leaderboardId, LeaderboardCollection collection, String nextPage,
                                             String periodToken, TapTapLeaderboardResponseCallback<LeaderboardScoresResponse> callback) {
        callback.onSuccess(new LeaderboardScoresResponse(rankedScores(leaderboardId)));
    }

    public static void loadCurrentPlayerLeaderboardScore(String leaderboardId, LeaderboardCollection collection, String periodToken,
                                                         TapTapLeaderboardResponseCallback<UserScoreResponse> callback) {
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        if (account == null) {
            callback.onFailure(NOT_SIGNED_IN, "not signed in");
            return;
        }
        // User names here are openIds, not player names; a player with no score gets a null rank
        // and score.
        Score own = new Score(null, null, account.getOpenId());
        for (Score score : rankedScores(leaderboardId)) {
            if (score.getUser().getName().equals(account.getOpenId())) {
                own = score;
            }
        }
        callback.onSuccess(new UserScoreResponse(own));
    }
}
