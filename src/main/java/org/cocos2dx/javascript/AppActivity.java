/*
 * Runs the game and owns its SDK bridge: onCreate publishes the activity in mSharedActivity and
 * initialises a TouTiao bridge with this activity as both host and callback. Activity results and
 * destruction are passed on to the bridge, and a video result reaches the game's script through
 * the engine bridge.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rennonix.sdk.base.YiUSDKBase;
import com.rennonix.sdk.base.YiUSDKCallback;
import com.rennonix.sdk.impl.YiUSDKImpl_TouTiao;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's main activity: it runs the SDK bridge and hands its results to the game's script.
 */
public class AppActivity extends Activity implements YiUSDKCallback {
    public static AppActivity mSharedActivity = null;

    public YiUSDKBase mSDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedActivity = this;
        mSDK = new YiUSDKImpl_TouTiao();
        mSDK.init(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mSDK.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        mSDK.onDestroy();
        mSharedActivity = null;
        super.onDestroy();
    }

    @Override
    public void onViewVideoResult(int result) {
        // The result is pasted into the script text, so 1 becomes YiUSDK.onViewVideoResult(1).
        Cocos2dxJavascriptJavaBridge.evalString("YiUSDK.onViewVideoResult(" + result + ")");
    }
}
