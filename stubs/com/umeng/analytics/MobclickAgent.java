/*
 * Stand-in for Umeng's MobclickAgent: the served com.umeng.umsdk:common cannot run here (README).
 * Events are recorded as log lines.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i(TAG, "event " + eventId + " " + map);
    }

    public static void onKillProcess(Context context) {
        UMConfigure.started = false;
        Log.i(TAG, "session ended");
    }
}
