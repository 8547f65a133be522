/*
 * Checks leaderboard submits and queries through the bridge, where replies carry JSON built from
 * the stored scores, and image sharing, which goes straight to JsbBridgeTest.shareImage and is
 * read back from the shadow activity's started intents.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.Test;

public class LeaderboardTest extends GameScript {
    @Test
    public void topListHasBestScoreAndSelfRank() {
        String openId = signIn();
        send("tapSubmitScores", "{\"leaderboardId\":\"best\",\"score\":120}");
        send("tapSubmitScores", "{\"leaderboardId\":\"best\",\"score\":80}");
        // Drops the replies from sign-in and the submits, so only the two query answers are
        // compared.
        replies.clear();
        send("tapGetRankV3TopList", "best");
        send("tapGetRankV3SelfScore", "best");
        // The top list keeps the best score, 120, not the later 80, and names the user by openId;
        // with one entry the player's own rank is 1.
        assertEquals(List.of(
                "onTapGetRankV3TopList {\"scores\":[{\"scoreDisplay\":\"120\",\"user\":{\"name\":\"" + openId + "\"}}]}",
                "onTapGetRankV3SelfScore {\"currentUserScore\":{\"rank\":1}}"), replies);

        send("tapOpenLeaderboard", "{\"leaderboardId\":\"best\"}");
        // Opening the board only logs under the TapTapLeaderboard tag, once for the board id.
        assertEquals(1, logCount("TapTapLeaderboard", "best"));
    }

    @Test
    public void signedOutSubmitStoresNothingAndEmptyBoardSendsNothing() {
        send("tapSubmitScores", "{\"leaderboardId\":\"empty\",\"score\":5}");
        send("tapGetRankV3TopList", "empty");
        // The signed-out submit stored nothing, and an empty board's top list dispatches no reply
        // at all rather than an empty list.
        assertEquals(List.of(), replies);
    }

    @Test
    public void shareImageSendsJpegThroughFileProvider() throws IOException {
        File image = new File(activity.getCacheDir(), "rank.jpg");
        assertTrue(image.createNewFile());
        JsbBridgeTest.shareImage(image.getPath());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // The file is in the cache directory, so FileProvider builds the URI from the
        // com.cocos.game.fileprovider authority, the "cache" path name and the file name.
        assertEquals("content://com.cocos.game.fileprovider/cache/rank.jpg", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The grant lets the receiving app read the content URI without its own access to the
        // file.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        JsbBridgeTest.shareImage(new File(activity.getCacheDir(), "missing.jpg").getPath());
        // A file that does not exist starts no chooser.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
