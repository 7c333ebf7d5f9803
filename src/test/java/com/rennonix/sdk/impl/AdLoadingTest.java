/*
 * Pins the first load's timing: nothing is loaded 5 s after the activity was created, and all four
 * ads are present 6.5 s after setup returned.
 */
package com.rennonix.sdk.impl;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {
    @Test
    public void firstTimerRunLoadsAllFourAds() throws Exception {
        long creating = System.currentTimeMillis();
        YiUSDKImpl_TouTiao sdk = (YiUSDKImpl_TouTiao) Game.start().mSDK;
        long started = System.currentTimeMillis();
        // onCreate sets the timer between these two times; a cold setup() can take seconds.
        Game.waitAndIdle(Math.max(0, creating + 5000 - System.currentTimeMillis()));
        assertNull(sdk.mBannerView);
        assertFalse(sdk.isInterAdsReady());

        // Counting from started, which is taken after onCreate, makes this wait at least 6.5 s
        // past the timer's start, just as counting from creating kept the first check within 5 s
        // of it.
        Game.waitAndIdle(Math.max(0, started + 6500 - System.currentTimeMillis()));
        assertNotNull(sdk.mBannerView);
        assertTrue(sdk.isInterAdsReady());
        assertNotNull(sdk.mTTRewardVideoAd);
        assertTrue(sdk.isMediumLoaded());
    }
}
