/*
 * Routes WeChat callbacks to Umeng's WXCallbackActivity, adding no code of its own.
 */
package com.zaldetix.game.trickybrain.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
