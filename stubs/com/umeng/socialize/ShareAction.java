// Stand-in for the Umeng share SDK, which no registry here serves. open() shows a share panel with
// one item a platform; a picked platform is whatever app takes an ACTION_SEND text/plain intent,
// started for result through UMShareAPI.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private String mText;
    private UMShareListener mListener;
    private UMWeb mWeb;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public void open() {
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++)
            names[i] = mDisplayList[i].name();
        new AlertDialog.Builder(mActivity).setTitle(mText).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                share(mDisplayList[which]);
            }
        }).show();
    }

    /**
     * A picked platform gets a plain ACTION_SEND text intent here, unlike Umeng, which shares
     * through that platform's own SDK and app.
     */
    private void share(SHARE_MEDIA platform) {
        mListener.onStart(platform);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, mWeb.getTitle())
                .putExtra(Intent.EXTRA_TEXT, mWeb.getDescription() + "\n" + mWeb.toUrl());
        try {
            UMShareAPI.get(mActivity).share(mActivity, intent, platform, mListener);
        } catch (ActivityNotFoundException e) {
            mListener.onError(platform, e);
        }
    }
}
