/*
 * Exercises bridge events that reply little or nothing, so results are read from log lines under
 * each service's tag and from the shadow activity's queue of started intents.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;

/** Achievements, review, TapTap share, analytics and intents. */
public class ServicesTest extends GameScript {
    /**
     * The link both tapShare calls open, with full and with incomplete parameters.
     */
    private static final String FAIL_URL = "https://l.taptap.cn/nKlpmdne?channel=rep-rep_0vqgot1cxqi";

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void trackEventRecordsParamsAsMap() {
        // params is a JSON string nested inside the JSON argument, hence the double escaping; its
        // keys reach the analytics log as level=3 and mode=hard.
        send("tapTrackEvent", "{\"eventId\":\"win\",\"params\":\"{\\\"level\\\":\\\"3\\\",\\\"mode\\\":\\\"hard\\\"}\"}");
        assertEquals(1, logCount("MobclickAgent", "event win {"));
        assertEquals(1, logCount("MobclickAgent", "level=3"));
        assertEquals(1, logCount("MobclickAgent", "mode=hard"));
        send("tapTrackEvent", "{\"eventId\":\"lose\"}");
        // An event without params logs nothing at all, not even its id.
        assertEquals(0, logCount("MobclickAgent", "lose"));
    }

    @Test
    public void openUrlAndShareOpenLinks() {
        send("openUrl", "https://example.org/game");
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/game", view.getDataString());

        send("tapShare", "{\"title\":\"Win\",\"contents\":\"Level 3\"}");
        assertEquals(FAIL_URL, nextStarted().getDataString());
        // Title and contents reach the share builder's log joined as "Win / Level 3".
        assertEquals(1, logCount("TapTapShareBuilder", "Win / Level 3"));

        send("tapShare", "{\"title\":\"Win\"}");
        assertEquals(FAIL_URL, nextStarted().getDataString());
        // Without contents the share logs an error, yet the same link still opened above.
        assertEquals(1, logCount(JsbBridgeTest.TAG, "tapShare error"));
    }

    @Test
    public void achievementUnlockNeedsSignInAndPagesOpen() {
        send("tapInit", "");
        send("tapUnlockAchievement", "first_win");
        // After init but before sign-in the unlock ends in the failure message.
        assertEquals(1, logCount(JsbBridgeTest.TAG, "成就更新失败"));
        signIn();
        send("tapUnlockAchievement", "first_win");
        assertEquals(1, logCount(JsbBridgeTest.TAG, "成就更新成功"));

        send("tapShowAchievements", "");
        // The achievement and review pages are only noted in their services' logs.
        assertEquals(1, logCount("TapTapAchievement", "opened"));
        send("tapShowRecommend", "");
        assertEquals(1, logCount("TapTapReview", "opened"));
    }

    @Test
    public void shortcutIntentOnlyWhenHandled() {
        send("tapCreateShortcut", "");
        // No installed activity handles the shortcut action, so nothing starts.
        assertNull(nextStarted());

        ComponentName handler = new ComponentName("com.example.play", "com.example.play.Shortcut");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(handler);
        IntentFilter filter = new IntentFilter("com.taptap.tapplay.action");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The default category is needed because startActivity only resolves implicit intents to
        // filters that declare it.
        packageManager.addIntentFilterForActivity(handler, filter);
        send("tapCreateShortcut", "");
        Intent shortcut = nextStarted();
        assertEquals("com.taptap.tapplay.action", shortcut.getAction());
        // The shortcut request is carried in the "action" extra, alongside the intent's own
        // action.
        assertEquals("create_shortcut", shortcut.getStringExtra("action"));
    }
}
