// Stand-in for the Umeng share SDK, which no registry here serves: an image from the app's
// resources, held for a shared page.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final Context mContext;
    final int mResourceId;

    public UMImage(Context context, int resourceId) {
        mContext = context;
        mResourceId = resourceId;
    }
}
