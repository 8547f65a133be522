/*
 * Checks what a plain launch sets up: the bridge answers a signed-out login check, analytics
 * starts with its app key, resume is logged once, and tearing the activity down stops analytics
 * again.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import org.junit.Test;

public class AppActivityTest extends GameScript {
    @Test
    public void startJoinsScriptEventsAndAnalytics() {
        send("checkTapLogin", "");
        // Code 1 because startApp logs TapTap out before every launch.
        assertEquals(List.of("onCheckTapLogin {\"code\":1}"), replies);
        assertTrue(UMConfigure.started);
        assertEquals("YOUR_UMENG_APPKEY", UMConfigure.appKey);
        assertEquals(1, logCount(JsbBridgeTest.TAG, "onAppResume"));

        // Runs the rest of the life cycle, so onDestroy's hook is what clears the started flag.
        controller.pause().stop().destroy();
        assertFalse(UMConfigure.started);
    }
}
