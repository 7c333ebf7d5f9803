/*
 * Defines the base that every store-specific SDK bridge extends. init stores the activity, its
 * context and the game's callback, inflates the banner and native layouts as full-screen overlays
 * on top of the activity's content, hides both, and only then calls onInit, so a subclass's onInit
 * can use all five fields. Everything else is an abstract hook for lifecycle, back-key and
 * activity-result events and for the game's ad, pay, login and share requests.
 */
package com.rennonix.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldetix.game.trickybrain.R;

/**
 * The bridge between the game and its ad, share and store SDKs. An implementation fills in the
 * abstract methods; init attaches the banner and native overlays and then calls onInit.
 */
public abstract class YiUSDKBase {
    /**
     * m_Context and m_Activity hold the same object once init has run; both are null before it.
     */
    protected Context m_Context;
    protected Activity m_Activity;
    protected YiUSDKCallback m_callback;
    protected View m_bannerView;
    protected View m_nativeView;

    public void init(Activity activity, YiUSDKCallback callback) {
        m_Activity = activity;
        m_Context = activity;
        m_callback = callback;
        // addOverlay reads m_Activity, so the fields above must be set first; the native overlay,
        // added second, is drawn above the banner where the two overlap.
        m_bannerView = addOverlay(R.layout.banner);
        m_nativeView = addOverlay(R.layout.native_ad);
        onInit();
    }

    // The overlays stay hidden until the game shows them.
    private View addOverlay(int layout) {
        // With a null parent the layout root's own size attributes are dropped, which is why
        // addContentView is given MATCH_PARENT params here.
        View view = LayoutInflater.from(m_Activity).inflate(layout, null);
        m_Activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(View.INVISIBLE);
        return view;
    }

    public abstract void onInit();
    public abstract String getIapSDKName();
    public abstract boolean onShowExit();
    public abstract void doPay(String itemId, int price);
    public abstract void DoDebugClearAllItems();
    public abstract boolean canShowExit();
    public abstract boolean onBackPressed();
    public abstract void onResume();
    public abstract void onPause();
    public abstract void onStart();
    public abstract void onStop();
    public abstract void onRestart();
    public abstract void onDoInitQuery();
    public abstract boolean onActivityResult(int requestCode, int resultCode, Intent data);
    public abstract void onDestroy();
    public abstract void jumpToWebPage(String url);
    public abstract void doShowVideo(int dir);
    public abstract void doShowBanner(boolean bShow);
    public abstract void doShowNativeAd(boolean bShow, float x, float y, float w, float h, int id);
    public abstract void doShowInterstitialAd(int dir);
    public abstract boolean isInterAdsReady();
    public abstract boolean isMediumLoaded();
    public abstract void doFacebookLogin(boolean bShow);
    public abstract boolean isFacebookLogin();
    public abstract void doInviteFriends();
    public abstract boolean isMusicEnabled();
    public abstract void doShareGameLink(String link);
}
