/*
 * Checks that the interstitial is ready after the first 6.5 s load round and is no longer ready
 * once a show has run its posted playback on the main looper.
 */
package com.rennonix.sdk.impl;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    @Test
    public void isReadyOnceLoadedAndUsedUpByTheShow() throws Exception {
        YiUSDKImpl_TouTiao sdk = (YiUSDKImpl_TouTiao) Game.start().mSDK;
        Game.waitAndIdle(6500);
        assertTrue(sdk.isInterAdsReady());
        sdk.doShowInterstitialAd(1);
        Game.waitAndIdle(0);
        assertFalse(sdk.isInterAdsReady());
    }
}
