package com.rennonix.sdk.impl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Starts the game as the app does, and lets the bridge's timers run in real time. */
final class Game {
    static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    static void waitAndIdle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String lastScript() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG);
        // Null when no script has been logged yet.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }
}
