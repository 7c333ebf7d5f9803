package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;


public class LauncherMain extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Start the main activity only when it is not already running
        if (AppActivity.mSharedActivity == null){
            Intent intent = new Intent(this, AppActivity.class);
            startActivity(intent);
        }
        // Finish in both branches so this launcher never stays on the back stack.
        finish();
    }
}
