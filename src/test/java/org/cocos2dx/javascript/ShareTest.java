package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;
import com.zaldetix.game.trickybrain.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private static final String LANDING = "https://game-landing.example/page/";
    /**
     * JUnit makes a new instance for each test, so each test gets its own started game.
     */
    private final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    private final AppActivity game = controller.get();

    private IntentForResult shareAndPick(String link, int item) {
        game.mSDK.doShareGameLink(link);
        ShadowAlertDialog panel = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new CharSequence[] {"WEIXIN", "WEIXIN_CIRCLE", "QQ", "QZONE"}, panel.getItems());
        // Item indexes follow the platform order above: 1 is WEIXIN_CIRCLE and 0 is WEIXIN.
        panel.clickOnItem(item);
        IntentForResult sent = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, sent.intent.getAction());
        return sent;
    }

    @Test
    public void sharesTheLinkAndPassesTheResultBack() {
        IntentForResult sent = shareAndPick("https://example.org/level/3", 1);
        assertTrue(sent.intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://example.org/level/3"));
        shadowOf(game).receiveResult(sent.intent, Activity.RESULT_OK, null);
        assertEquals(1, ShadowLog.getLogsForTag("---").size());

        sent = shareAndPick("", 0);
        assertTrue(sent.intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + LANDING));
        // The activity is destroyed first, and the pending result then goes straight to the
        // UMShareAPI kept for it, bypassing the activity.
        controller.destroy();
        UMShareAPI.get(game).onActivityResult(sent.requestCode, Activity.RESULT_OK, null);
        assertEquals(1, ShadowLog.getLogsForTag("---").size());
    }

    @Test
    public void opensTheWebPage() {
        game.mSDK.jumpToWebPage("https://example.org/more");
        Intent view = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/more", view.getDataString());
        game.mSDK.jumpToWebPage("");
        assertEquals(LANDING, shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void weChatsReturnCloses() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
