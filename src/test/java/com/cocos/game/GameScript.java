/*
 * Base of the bridge tests: before each test it clears static flags, launches AppActivity through
 * its whole start-up, and records what Java dispatches to the script; subclasses then call send
 * and read replies or log counts.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.lib.JsbBridgeWrapper;
import com.taptap.sdk.login.TapTapLogin;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The tests' start: launches AppActivity and plays the game script's side of the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameScript {
    /** What Java dispatched to the script, as "eventName arg". */
    protected final List<String> replies = new ArrayList<>();
    /**
     * Kept so a test can drive later life-cycle steps, as AppActivityTest does with pause, stop
     * and destroy.
     */
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void startApp() {
        // These are static, so they are reset before each launch instead of carrying over from an
        // earlier test.
        UMConfigure.started = false;
        TapTapLogin.logout();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        // Set after setup, so dispatches made while the activity launches never reach replies.
        JsbBridgeWrapper.getInstance().setScriptListener((eventName, arg) -> replies.add(eventName + " " + arg));
    }

    protected void send(String eventName, String arg) {
        JsbBridgeWrapper.getInstance().sendToJava(eventName, arg);
        // Runs the tasks that are due now on the main looper, so replies posted there are recorded
        // before the caller asserts; delayed tasks still wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Needs tapInit before tapLogin, as TapTapLoginTest shows; returns the openId of the account
     * that login produced.
     */
    protected String signIn() {
        send("tapInit", "");
        send("tapLogin", "");
        return TapTapLogin.getCurrentTapAccount().getOpenId();
    }

    protected String lastReply() {
        // Throws IndexOutOfBoundsException when nothing has been dispatched yet.
        return replies.get(replies.size() - 1);
    }

    protected long logCount(String tag, String part) {
        // A substring match, so one log line counts once however often part occurs in it.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(part)).count();
    }
}
