/*
 * Forwards create, resume and destroy to JsbBridgeTest's static hooks, and hands over the activity
 * only at create.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's start. It hands its life cycle on to JsbBridgeTest.
 */
public class AppActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JsbBridgeTest.onAppCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JsbBridgeTest.onAppResume();
    }

    @Override
    protected void onDestroy() {
        // The hook runs before the platform's own teardown here, the reverse of the order in
        // create and resume.
        JsbBridgeTest.onAppDestroy();
        super.onDestroy();
    }
}
