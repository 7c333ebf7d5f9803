/*
 * Checks the launcher: each launch finishes it, and it starts AppActivity only while no game is
 * alive. A game started from the launcher's intent sets mSharedActivity, holds a TouTiao bridge
 * and keeps both overlays hidden. A second launch then starts nothing, and once the game is
 * destroyed a launch starts it again.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rennonix.sdk.impl.YiUSDKImpl_TouTiao;
import com.zaldetix.game.trickybrain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherMainTest {
    private static Intent launch() {
        Activity launcher = Robolectric.buildActivity(LauncherMain.class).setup().get();
        assertTrue(launcher.isFinishing());
        // Null when the launcher started no activity, which the later checks rely on.
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void opensTheGameOnlyWhenNoneRuns() {
        Intent started = launch();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class, started).setup();
        assertSame(game.get(), AppActivity.mSharedActivity);
        assertTrue(game.get().mSDK instanceof YiUSDKImpl_TouTiao);
        for (int container : new int[] {R.id.banner_container, R.id.native_container})
            assertEquals(View.INVISIBLE, ((View) game.get().findViewById(container).getParent()).getVisibility());

        assertNull(launch());
        game.destroy();
        assertNotNull(launch());
    }
}
