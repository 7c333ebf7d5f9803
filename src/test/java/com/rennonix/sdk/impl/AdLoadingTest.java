package com.rennonix.sdk.impl;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {
    @Test
    public void firstTimerRunLoadsAllFourAds() throws Exception {
        YiUSDKImpl_TouTiao sdk = (YiUSDKImpl_TouTiao) Game.start().mSDK;
        Game.waitAndIdle(5000);
        assertNull(sdk.mBannerView);
        assertFalse(sdk.isInterAdsReady());

        Game.waitAndIdle(1500);
        assertNotNull(sdk.mBannerView);
        assertTrue(sdk.isInterAdsReady());
        assertNotNull(sdk.mTTRewardVideoAd);
        assertTrue(sdk.isMediumLoaded());
    }
}
