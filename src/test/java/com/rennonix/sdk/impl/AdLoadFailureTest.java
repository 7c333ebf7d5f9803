/*
 * Checks that ads which fail to load are asked for again: right after start, the bridge's loader
 * is replaced with one that counts each call and fails it with a no-fill error. The first round,
 * by 6.5 s, makes two express loads, one reward load and one full-screen load and leaves nothing
 * ready; by 12.5 s a second round has doubled every count.
 */
package com.rennonix.sdk.impl;

import static org.junit.Assert.*;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoadFailureTest {
    @Test
    public void failedLoadsAreAskedForAgain() throws Exception {
        YiUSDKImpl_TouTiao sdk = (YiUSDKImpl_TouTiao) Game.start().mSDK;
        final int[] asked = new int[3];
        // The swap must land before the bridge's first load, which AdLoadingTest expects no sooner
        // than 5 s after creation.
        sdk.mTTAdNative = new TTAdNative() {
            @Override
            public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                asked[0]++;
                listener.onError(20001, "no fill");
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                asked[1]++;
                listener.onError(20001, "no fill");
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                asked[2]++;
                listener.onError(20001, "no fill");
            }
        };
        // The banner and the medium ad both load through loadBannerExpressAd.
        Game.waitAndIdle(6500);
        assertArrayEquals(new int[] {2, 1, 1}, asked);
        assertFalse(sdk.isInterAdsReady() || sdk.isMediumLoaded());
        Game.waitAndIdle(6000);
        assertArrayEquals(new int[] {4, 2, 2}, asked);
    }
}
