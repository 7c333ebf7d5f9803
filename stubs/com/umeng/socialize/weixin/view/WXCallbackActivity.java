// Stand-in for the Umeng share SDK, which no registry here serves: the activity that the WeChat
// app opens after a share. There is no WeChat answer to read here, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
