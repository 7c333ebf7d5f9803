package com.rennonix.sdk.impl;

import static org.junit.Assert.*;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    @Test
    public void rewardsTheGameAfterTheCloseAndLoadsTheNextVideo() throws Exception {
        YiUSDKImpl_TouTiao sdk = (YiUSDKImpl_TouTiao) Game.start().mSDK;
        sdk.doShowVideo(1);
        assertEquals("YiUSDK.onViewVideoResult(-1)", Game.lastScript());

        Game.waitAndIdle(6500);
        TTRewardVideoAd first = sdk.mTTRewardVideoAd;
        sdk.doShowVideo(1);
        Game.waitAndIdle(0);
        assertNotNull(sdk.mTTRewardVideoAd);
        assertNotSame(first, sdk.mTTRewardVideoAd);
        Thread.sleep(100);
        assertEquals("YiUSDK.onViewVideoResult(-1)", Game.lastScript());

        Thread.sleep(500);
        assertEquals("YiUSDK.onViewVideoResult(1)", Game.lastScript());
    }
}
