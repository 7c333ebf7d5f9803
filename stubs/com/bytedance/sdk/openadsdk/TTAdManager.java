// Stand-in for the Pangle ad SDK's ad manager, which no registry here serves. Its TTAdNative
// answers every load later on the main thread, as the SDK calls back, with a placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class TTAdManager {
    /**
     * Every load here succeeds with one placeholder ad whatever the slot asks for, unlike the
     * Pangle SDK, which requests ads from its service and can answer through onError.
     */
    public TTAdNative createAdNative(final Context context) {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadBannerExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context)));
                    }
                });
            }

            @Override
            public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                        listener.onRewardVideoCached();
                    }
                });
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
                        listener.onFullScreenVideoCached();
                    }
                });
            }
        };
    }
}
