/*
 * Stand-in for Umeng's UMConfigure: the served com.umeng.umsdk:common cannot run here (README).
 * It keeps the app key and channel and marks analytics started.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static String appKey;
    public static String channel;
    public static boolean started;
    public static final int DEVICE_TYPE_PHONE = 1;

    /** The stand-in always logs. */
    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String key, String appChannel) {
        appKey = key;
        channel = appChannel;
    }

    /**
     * This stub ignores deviceType and pushSecret, while Umeng's init uses them for the device
     * type and the push secret.
     */
    public static void init(Context context, String key, String appChannel, int deviceType, String pushSecret) {
        preInit(context, key, appChannel);
        started = true;
        Log.i("UMConfigure", "analytics started: " + key + " " + appChannel);
    }
}
