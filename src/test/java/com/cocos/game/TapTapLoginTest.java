/*
 * Walks the TapTap login flow through the bridge: login fails before init, succeeds after it and
 * sets the analytics user id, and the login check follows sign-out.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;

import com.taptap.sdk.core.TapTapEvent;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.login.TapTapLogin;

import org.junit.Test;

public class TapTapLoginTest extends GameScript {
    @Test
    public void signInNeedsInitThenChecksAndSignsOut() {
        // Clears the options that init sets, so login sees an uninitialised SDK whatever earlier
        // tests did.
        TapTapSdk.options = null;
        send("tapLogin", "");
        assertEquals("onTapLogin {\"code\":1}", lastReply());

        send("tapInit", "");
        // Init passes JsbBridgeTest's clientId to the SDK options.
        assertEquals(JsbBridgeTest.clientId, TapTapSdk.options.clientId);
        send("tapLogin", "");
        String openId = TapTapLogin.getCurrentTapAccount().getOpenId();
        assertEquals("onTapLogin {\"code\":0,\"openId\":\"" + openId + "\"}", lastReply());
        // A successful login also tags analytics events with the account's openId.
        assertEquals(openId, TapTapEvent.userId);

        send("checkTapLogin", "");
        assertEquals("onCheckTapLogin {\"code\":0,\"openId\":\"" + openId + "\"}", lastReply());
        // Signs out directly rather than through a bridge event.
        JsbBridgeTest.tapLogout();
        send("checkTapLogin", "");
        assertEquals("onCheckTapLogin {\"code\":1}", lastReply());
    }
}
