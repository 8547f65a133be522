/*
 * Prints rather than asserts: app log lines, script replies and started intents go to standard
 * output in the order they happen, one script event at a time.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cocos.lib.JsbBridgeWrapper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's example: starts AppActivity and plays the game script named by -Dscript, one
 * "eventName [param]" a line, printing what Java dispatches back and each activity started.
 * Plain test runs leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void play() throws Exception {
        // Sends every Log call to standard output, so the app's own log lines appear between the
        // event and reply lines.
        ShadowLog.stream = System.out;
        // setup runs create, start and resume, so the activity's hooks have run before the first
        // line is sent.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        JsbBridgeWrapper bridge = JsbBridgeWrapper.getInstance();
        // Set after launch, so anything dispatched during startup is not printed.
        bridge.setScriptListener((eventName, arg) -> System.out.println("script <- " + eventName + " " + arg));
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            if (line.isBlank()) {
                continue;
            }
            // A limit of 2 keeps spaces in the parameter: "tapShare {\"title\":\"a b\"}" gives the
            // name tapShare and the whole JSON as its argument.
            String[] event = line.trim().split(" ", 2);
            System.out.println("script -> " + line);
            bridge.sendToJava(event[0], event.length > 1 ? event[1] : "");
            // Advances the main looper's clock by 5 seconds, so posted and delayed work due within
            // that time runs before the next line.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Drains every intent this event started, not just the first.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("activity started: " + started.getAction() + " " + started.getData() + " " + started.getType());
            }
        }
    }
}
