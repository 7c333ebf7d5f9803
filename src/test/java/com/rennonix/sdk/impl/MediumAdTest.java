/*
 * Checks the medium ad: it is not loaded right after start, it is loaded after the 6.5 s round,
 * and its view, mMediumView, is the first child of native_container.
 */
package com.rennonix.sdk.impl;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import com.zaldetix.game.trickybrain.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediumAdTest {
    @Test
    public void loadsIntoTheNativeContainer() throws Exception {
        AppActivity game = Game.start();
        YiUSDKImpl_TouTiao sdk = (YiUSDKImpl_TouTiao) game.mSDK;
        // Checked before any idling, so no load callback can have run yet.
        assertFalse(sdk.isMediumLoaded());
        Game.waitAndIdle(6500);
        assertTrue(sdk.isMediumLoaded());
        ViewGroup container = game.findViewById(R.id.native_container);
        assertSame(sdk.mMediumView, container.getChildAt(0));
    }
}
