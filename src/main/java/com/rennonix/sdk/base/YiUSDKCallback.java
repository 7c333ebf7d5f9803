package com.rennonix.sdk.base;

/**
 * Results that the SDK bridge hands back to the game.
 */
public interface YiUSDKCallback {
    void onViewVideoResult(int result);
}
