/*
 * Checks doShowBanner on the banner overlay: a show request before any banner has loaded leaves it
 * hidden, and once a banner is loaded, true and false toggle it. The first two show-and-hide pairs
 * keep the same banner view, while the third replaces it with a new one that is mBannerView.
 */
package com.rennonix.sdk.impl;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import com.zaldetix.game.trickybrain.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Test
    public void showsHidesAndReloadsOnTheHideAfterThreeShows() throws Exception {
        AppActivity game = Game.start();
        YiUSDKImpl_TouTiao sdk = (YiUSDKImpl_TouTiao) game.mSDK;
        ViewGroup container = game.findViewById(R.id.banner_container);
        View overlay = (View) container.getParent();
        sdk.doShowBanner(true);
        assertEquals(View.INVISIBLE, overlay.getVisibility());

        Game.waitAndIdle(6500);
        View first = container.getChildAt(0);
        sdk.doShowBanner(true);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        sdk.doShowBanner(false);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        sdk.doShowBanner(true);
        sdk.doShowBanner(false);
        // Idling runs anything the hide posted to the main looper, so a reload would already be
        // visible here.
        Game.waitAndIdle(0);
        assertSame(first, container.getChildAt(0));

        sdk.doShowBanner(true);
        sdk.doShowBanner(false);
        Game.waitAndIdle(0);
        assertNotSame(first, container.getChildAt(0));
        assertSame(sdk.mBannerView, container.getChildAt(0));
    }
}
