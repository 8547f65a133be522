/* Stand-in for the TapTap leaderboard's submit answer (not served here). */
package com.taptap.sdk.leaderboard.data.response;

public class SubmitScoresResponse {
}
