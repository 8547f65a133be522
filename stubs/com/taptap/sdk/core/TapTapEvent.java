/* Stand-in for the TapTap SDK's event tracking (not served here): it keeps the user id. */
package com.taptap.sdk.core;

import org.json.JSONObject;

public class TapTapEvent {
    public static String userId;

    public static void setUserId(String id, JSONObject properties) {
        userId = id;
    }
}
