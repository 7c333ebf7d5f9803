/*
 * Follows the reward video: a show with nothing loaded answers -1 at once. After loading, a show
 * swaps in a fresh video and still answers -1 after 100 ms, then 1 by 600 ms. A close after a
 * skip, driven by hand, answers -1.
 */
package com.rennonix.sdk.impl;

import static org.junit.Assert.*;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.reflect.Field;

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
        // After idling, the video that was played has already been replaced by a new one.
        Game.waitAndIdle(0);
        assertNotNull(sdk.mTTRewardVideoAd);
        assertNotSame(first, sdk.mTTRewardVideoAd);
        Thread.sleep(100);
        assertEquals("YiUSDK.onViewVideoResult(-1)", Game.lastScript());

        Thread.sleep(500);
        assertEquals("YiUSDK.onViewVideoResult(1)", Game.lastScript());

        // A video closed before it completes grants nothing.
        Field field = TTRewardVideoAd.class.getDeclaredField("mListener");
        field.setAccessible(true);
        TTRewardVideoAd.RewardAdInteractionListener player =
                (TTRewardVideoAd.RewardAdInteractionListener) field.get(sdk.mTTRewardVideoAd);
        player.onAdShow();
        player.onSkippedVideo();
        player.onAdClose();
        Thread.sleep(600);
        assertEquals("YiUSDK.onViewVideoResult(-1)", Game.lastScript());
    }
}
