/*
 * Checks banner, reward and splash ads through the bridge by counting the views added to the
 * activity's content frame, which holds none of its own, and by the replies the reward sends.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

public class TapAdTest extends GameScript {
    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void adsBeforeInitOnlyLog() {
        // Static and not reset by startApp, so it is cleared here before checking that every show
        // only logs.
        JsbBridgeTest.bTapAdInit = false;
        send("tapAdBannerShow", "");
        send("tapAdRewardShow", "");
        send("tapAdSplashShow", "");
        assertEquals(0, content().getChildCount());
        assertEquals(List.of(), replies);
    }

    @Test
    public void bannerRewardAndSplashShowAfterInit() throws InterruptedException {
        send("tapAdInit", "");
        send("tapAdBannerShow", "");
        send("tapAdBannerShow", "");
        // A second show while the banner is up adds no second view.
        assertEquals(1, content().getChildCount());
        // The banner is anchored to the bottom of the content frame.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) content().getChildAt(0).getLayoutParams()).gravity);
        send("tapAdBannerHide", "");
        assertEquals(0, content().getChildCount());

        send("tapAdRewardShow", "");
        // The reward plays through at once, so its success reply is already recorded.
        assertEquals(List.of("onTapRewardShow success"), replies);

        send("tapAdSplashShow", "");
        // The splash load answers from a worker thread, which posts back to the main looper.
        for (int tries = 0; tries < 500 && shadowOf(Looper.getMainLooper()).isIdle(); tries++) {
            Thread.sleep(10);
        }
        // Runs the posted load, which adds the splash view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content().getChildCount());
        // Five seconds passes the splash's 3000 ms display time, so its time-over removes the
        // view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, content().getChildCount());
    }
}
