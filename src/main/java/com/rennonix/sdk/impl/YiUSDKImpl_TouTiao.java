/*
 * Connects the game's SDK base to the Pangle ad SDK for banner, medium, rewarded-video and
 * full-screen ads, and to Umeng for sharing links. onInit starts the ad SDK and then a timer that,
 * every 6 seconds on the UI thread, calls the loader of each ad kind whose loaded and loading
 * flags are both false. Each loader builds an AdSlot and requests ads. Its SDK callbacks then
 * update its flags and the stored ad or view that the show methods read. Rewarded-video results
 * reach m_callback as 1 or -1, and closing a rewarded video starts the next load at once.
 */
package com.rennonix.sdk.impl;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zaldetix.game.trickybrain.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.rennonix.sdk.base.YiUSDKBase;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class YiUSDKImpl_TouTiao extends YiUSDKBase {
    /**
     * Loaded/loading flag pairs checked by the retry timer. They are static, so every instance of
     * this class shares them.
     */
    private static boolean mBannerLoading = false;
    private static boolean mBannerLoaded = false;
    private static boolean mInterLoading = false;
    private static boolean mInterLoaded = false;
    private static boolean mMediumLoading = false;
    private static boolean mMediumLoaded = false;
    private static boolean mVideoLoaded = false;
    private static boolean mVideoLoading = false;
    private static boolean mFeedsLoaded = false;

    /**
     * Retry timer, created in onInit and cancelled in onDestroy.
     */
    private Timer mTimer;
    /**
     * Created on the first rewarded-video close and reused to deliver each later result after a
     * delay.
     */
    private Timer mVideoCallbackTimer;

    /**
     * Both are set in onInit. The loaders call mTTAdNative, and they only run once init has
     * succeeded and the timer has started.
     */
    TTAdManager mTTAdManager = null;
    TTAdNative mTTAdNative = null;
    /**
     * Set when a rewarded ad arrives and cleared at the start of each doInitVideo, so doShowVideo
     * treats null as nothing to show.
     */
    TTRewardVideoAd mTTRewardVideoAd = null;
    /**
     * Replaced on each full-screen load; no code in this class sets it back to null.
     */
    TTFullScreenVideoAd mTTFullVideoAd = null;
    /**
     * Express view of the latest loaded banner or medium ad. doShowBanner and isMediumLoaded treat
     * null as never loaded.
     */
    View mBannerView = null;
    View mMediumView = null;
    private boolean mFeedsLoading = false;
    /**
     * Banner shows since the last reload. Hiding after three or more shows requests a fresh
     * banner.
     */
    private int mBannerOpenCount = 0;
    /**
     * Set true by onVideoComplete and reset on each show, so onAdClose can tell a finished video
     * from one that was closed early.
     */
    private boolean mFinishPlayVideo = false;
    @Override
    public void onInit() {
        // A failure here is printed, and no ad is loaded then.
        try{
            // Init the Pangle AD SDK
            TTAdSdk.init(m_Context,
                    new TTAdConfig.Builder()
                            .appId("YOUR_PANGLE_APP_ID")
                            .useTextureView(false) //Use TextureView ，default false
                            .appName("囧囧大脑洞")
                            .titleBarTheme(1)
                            .allowShowNotify(true) //Allow or not show notification in notification bar ，default false
                            .allowShowPageWhenScreenLock(true) //Allow or not show notification in slide bar，default false
                            .debug(true) //If or not output the debug log，default false
                            .directDownloadNetworkType(4, 3) //Allow app to download in WIFI／3G network，default none
                            .supportMultiProcess(false) //Multi-process support，default false
                            .build());

            mTTAdManager = TTAdSdk.getAdManager();
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(m_Context);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        // Periodically retry loading any ad that is neither loaded nor loading
        mTimer = new Timer();
        // First run comes 6000 ms after init and then every 6000 ms. TimerTask runs on the timer's
        // own thread, so the loads and the view changes they cause are posted to the UI thread.
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                m_Activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The loading flag stops a second request while one is still pending.
                        if(!mBannerLoaded && !mBannerLoading)
                            doInitBanner();
                        if(!mInterLoaded && !mInterLoading)
                            doLoadInterstitialAd();
                        if(!mVideoLoaded && !mVideoLoading)
                            doInitVideo();
                        if(!mMediumLoaded && !mMediumLoading)
                            doInitMedium();
                    }
                });
            }
        }, 6000, 6000);
    }

    /**
     * No in-app purchase is handled here: the SDK name is null, and doPay and DoDebugClearAllItems
     * have empty bodies.
     */
    @Override
    public String getIapSDKName() {
        return null;
    }

    @Override
    public boolean onShowExit() { return false; }

    @Override
    public void doPay(String itemId, int price) {

    }

    @Override
    public void DoDebugClearAllItems() {

    }

    @Override
    public boolean canShowExit() { return false;  }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The lifecycle hooks below do nothing, so the retry timer keeps running while the activity is
     * paused or stopped.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onDoInitQuery() {

    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to Umeng's share API, and false is returned whatever it
        // did.
        UMShareAPI.get(m_Activity).onActivityResult(requestCode, resultCode, data);
        return false;
    }

    @Override
    public void onDestroy() {
        // Releases the Umeng share resources held for this activity and stops the retry timer.
        UMShareAPI.get(m_Activity).release();
        // The timer is null when SDK init threw, because onInit returns before creating it.
        if(mTimer != null)
            mTimer.cancel();
    }

    @Override
    public void jumpToWebPage(String url) {
        // An empty string falls back to the landing page. The URL must not be null, since equals
        // is called on it.
        if(url.equals(""))
            url = "https://game-landing.example/page/";

        // ACTION_VIEW lets whichever installed app handles the URL open it. If none exists,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        m_Activity.startActivity(intent);
    }

    @Override
    public void doShowVideo(int dir) {
        // Without a loaded reward ad, the callback gets -1 at once. A watched ad reports 1 later
        // from onAdClose, and one closed before it completes reports -1.
        if(mTTRewardVideoAd != null){
            // Reset before showing, so a completion left over from an earlier video cannot count
            // as this one.
            mFinishPlayVideo = false;
            mTTRewardVideoAd.showRewardVideoAd(m_Activity);
        }else{
            // With no callback set, nothing is reported.
            if(m_callback != null) {
                mFinishPlayVideo = false;
                m_callback.onViewVideoResult(-1);
            }
        }
    }

    @Override
    public void doShowBanner(boolean bShow) {
        // Nothing happens until a banner has loaded at least once.
        if(mBannerView == null)
            return;

        if(bShow) {
            mBannerOpenCount ++;
            // bringToFront puts the banner host above its sibling views before it becomes visible.
            m_bannerView.bringToFront();
            m_bannerView.setVisibility(View.VISIBLE);
        }else {
            m_bannerView.setVisibility(View.INVISIBLE);
            // Example: show (count 1), hide, show (2), hide, show (3), hide. The third hide sees
            // 3, resets the count to 0 and requests a new banner while the host stays invisible.
            if(mBannerOpenCount >= 3){
                mBannerOpenCount = 0;
                doInitBanner();
            }
        }
    }

    @Override
    public void doShowNativeAd(boolean bShow, float x, float y, float w, float h, int id) {

    }

    @Override
    public void doShowInterstitialAd(int dir) {
        // With no ad loaded, this call does nothing. isInterAdsReady reports mInterLoaded, which
        // the close and complete callbacks clear.
        if(mTTFullVideoAd != null){
            mTTFullVideoAd.showFullScreenVideoAd(m_Activity);
        }
    }

    @Override
    public boolean isInterAdsReady() {
        return mInterLoaded;
    }

    @Override
    public boolean isMediumLoaded() {
        // Readiness comes from the stored view, not from mMediumLoaded.
        return mMediumView != null;
    }

    @Override
    public void doFacebookLogin(boolean bShow) {

    }

    @Override
    public boolean isFacebookLogin() {
        return false;
    }

    @Override
    public void doInviteFriends() {

    }

    @Override
    public boolean isMusicEnabled() {
        return false;
    }

    /**
     * Platforms offered in the share panel, in this order.
     */
    static final SHARE_MEDIA[] mDisplaylist = new SHARE_MEDIA[] {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
    };

    @Override
    public void doShareGameLink(String link) {
        // The drawable becomes the thumbnail of the shared web page.
        UMImage image = new UMImage(m_Activity, R.drawable.share);

        // An empty link falls back to the landing page. A null link throws here.
        if(link.equals(""))
            link = "https://game-landing.example/page/";
        UMWeb web = new UMWeb(link);
        web.setTitle("爆笑囧游戏，各种囧之关卡让你high到不行!!.");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("爆笑益智");//描述
        // The listener only logs results and errors, so the game is not told whether sharing
        // succeeded.
        ShareAction shareAction = new ShareAction(m_Activity).setDisplayList(mDisplaylist)
                .withText("囧囧大脑洞")
                .setCallback(new UMShareListener() {
                    //内部类
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Log.d("---", "");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Log.d("---", "");
                        t.printStackTrace();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }
                });
        shareAction.withMedia(web);
        // open() shows the share panel. The share itself runs from the platform the user picks.
        shareAction.open();
    }

    private void doInitBanner(){
        // Flags are set before the request so the timer does not send another while this one is
        // pending.
        mBannerLoading = true;
        mBannerLoaded = false;
        // Create the ad parameters
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945192372") //广告位id
                .setExpressViewAcceptedSize(600,90)
                .setSupportDeepLink(true)
                .setAdCount(1) //广告个数
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600,90)
                .build();

        // Request the ad
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing both flags lets the next timer tick retry.
                mBannerLoaded = false;
                mBannerLoading = false;
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty list or a null view leaves the banner unloaded, so the timer requests
                // another.
                mBannerLoading = false;
                if(ads.size() <= 0)
                    return;

                View bannerView = ads.get(0).getExpressAdView();
                if(bannerView == null)
                    return;

                // Stored before render so doShowBanner can act on it.
                mBannerView = bannerView;
                ads.get(0).render();

                // The new view replaces any earlier banner inside banner_container. Its visibility
                // is left to doShowBanner.
                FrameLayout expressContainer = m_bannerView.findViewById(R.id.banner_container);
                expressContainer.removeAllViews();
                expressContainer.addView(bannerView);

                mBannerLoaded = true;
                mBannerLoading = false;
            }
        });
    }

    private void doInitMedium(){
        // A 600 x 90 banner slot is reused with a 600 x 500 size for the medium ad.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("935643781") //广告位id
                .setExpressViewAcceptedSize(600,500)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600,500)
                .setAdCount(1) //广告个数
                .build();

        // Request the ad
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if(ads.size() <= 0)
                    return;

                View mediumView = ads.get(0).getExpressAdView();
                if(mediumView == null)
                    return;
                ads.get(0).render();

                // Kept for isMediumLoaded. The view replaces the contents of native_container
                // inside m_nativeView.
                mMediumView = mediumView;

                LinearLayout mediumLayout = m_nativeView.findViewById(R.id.native_container);
                mediumLayout.removeAllViews();
                mediumLayout.addView(mediumView);
                mMediumLoaded = true;
            }
        });

        // mMediumView is not cleared here, so isMediumLoaded still reports an earlier medium view
        // while a new request is pending.
        mMediumLoaded = false;
    }

    private void doInitVideo(){
        // Dropping the old ad makes doShowVideo report -1 until the new one arrives.
        if(mTTRewardVideoAd != null){
            mTTRewardVideoAd = null;
        }

        mVideoLoading = true;
        mVideoLoaded = false;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945192375")//广告位id
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("奖励") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setOrientation(1)
                .setMediaExtra("media_extra") //用户透传的信息，可不传
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                mVideoLoaded = false;
                mVideoLoading = false;
            }

            @Override
            public void onRewardVideoCached() {
                // Either the cached callback or the load callback marks the video as ready.
                mVideoLoaded = true;
                mVideoLoading = false;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // A new interaction listener is attached to each loaded ad, so the close logic
                // below runs once per ad.
                mTTRewardVideoAd = ttRewardVideoAd;
                mVideoLoaded = true;
                mVideoLoading = false;

                mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        // A fresh show starts counting completion again.
                        mFinishPlayVideo = false;
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Clearing both flags lets the timer reload too if the direct reload below
                        // fails.
                        mVideoLoaded = false;
                        mVideoLoading = false;

                            // The result is sent 300 ms after the close: 1 for a completed video,
                            // else -1. It runs on the timer's thread rather than the UI thread.
                            final int result = mFinishPlayVideo ? 1 : -1;
                            // Example: onVideoComplete set the flag, so result is 1 and the
                            // callback gets 1 about 300 ms after the close. A video closed before
                            // completing yields -1.
                            if(mVideoCallbackTimer == null)
                                mVideoCallbackTimer = new Timer();
                            mVideoCallbackTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if(m_callback != null) {
                                        m_callback.onViewVideoResult(result);
                                    }
                                }
                            }, 300);
                        // The result is captured in a final local before this reload, so a later
                        // show that resets mFinishPlayVideo cannot change it. The reload also
                        // clears mTTRewardVideoAd, so no video can be shown until the next load
                        // finishes.
                        doInitVideo();
                    }

                    @Override
                    public void onVideoComplete() {
                        mFinishPlayVideo = true;
                    }

                    @Override
                    public void onVideoError() {}

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
        });
    }

    private void doLoadInterstitialAd(){
        // Flags are set before the request so the timer skips this kind while it is pending.
        mInterLoaded = false;
        mInterLoading = true;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945192374")//Ad id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing both flags lets the next timer tick retry.
                mInterLoaded = false;
                mInterLoading = false;
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Readiness is set on load rather than in onFullScreenVideoCached, which does
                // nothing.
                mInterLoaded = true;
                mInterLoading = false;
                mTTFullVideoAd = ad;
                mTTFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        
                    }

                    @Override
                    public void onAdClose() {
                        // Once this ad has closed or finished, it no longer counts as ready, and
                        // the next timer tick requests a new one.
                        mInterLoaded = false;
                        mInterLoading = false;
                    }

                    @Override
                    public void onVideoComplete() {
                        mInterLoaded = false;
                        mInterLoading = false;
                    }

                    @Override
                    public void onSkippedVideo() {
                        
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });

    }

}
