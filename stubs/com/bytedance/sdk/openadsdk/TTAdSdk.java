// Stand-in for the Pangle ad SDK's entry point, which no registry here serves. There is no ad
// service behind it: its manager hands out placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager sAdManager;

    public static void init(Context context, TTAdConfig config) {
        sAdManager = new TTAdManager();
    }

    // Null until init has run.
    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
