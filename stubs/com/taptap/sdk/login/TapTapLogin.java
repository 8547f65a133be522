/*
 * Stand-in for TapTap sign-in (a sign-in service, not served here): each sign-in makes a new
 * account in memory and keeps it as the current one.
 */
package com.taptap.sdk.login;

import android.app.Activity;

import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;

import java.util.UUID;

public class TapTapLogin {
    private static TapTapAccount currentAccount;

    public static void loginWithScopes(Activity activity, String[] scopes, TapTapCallback<TapTapAccount> callback) {
        if (TapTapSdk.options == null) {
            callback.onFail(new TapTapException("TapTap SDK is not initialised"));
            return;
        }
        currentAccount = new TapTapAccount(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        callback.onSuccess(currentAccount);
    }

    public static TapTapAccount getCurrentTapAccount() {
        return currentAccount;
    }

    public static void logout() {
        currentAccount = null;
    }
}
