// Stand-in for the Umeng share SDK, which no registry here serves: one instance an activity,
// holding the shares that wait for their activity result.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class UMShareAPI {
    // A share's request code is this plus its platform's ordinal.
    private static final int REQUEST_BASE = 0x5A00;
    private static final Map<Activity, UMShareAPI> sInstances = new WeakHashMap<>();
    private final Map<Integer, UMShareListener> mPending = new HashMap<>();

    public static synchronized UMShareAPI get(Activity activity) {
        UMShareAPI api = sInstances.get(activity);
        if (api == null) {
            api = new UMShareAPI();
            sInstances.put(activity, api);
        }
        return api;
    }

    void share(Activity activity, Intent intent, SHARE_MEDIA platform, UMShareListener listener) {
        int requestCode = REQUEST_BASE + platform.ordinal();
        activity.startActivityForResult(intent, requestCode);
        mPending.put(requestCode, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareListener listener = mPending.remove(requestCode);
        if (listener == null)
            return;
        SHARE_MEDIA platform = SHARE_MEDIA.values()[requestCode - REQUEST_BASE];
        if (resultCode == Activity.RESULT_OK)
            listener.onResult(platform);
        else
            listener.onCancel(platform);
    }

    public void release() {
        mPending.clear();
    }
}
