// Stand-in for the Pangle ad SDK's express ad, which no registry here serves: a placeholder view
// that render paints as a solid block with the word "AD" on it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final TextView mView;

    TTNativeExpressAd(Context context) {
        mView = new TextView(context);
    }

    public View getExpressAdView() {
        return mView;
    }

    public void render() {
        mView.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        mView.setTextColor(Color.WHITE);
        mView.setGravity(Gravity.CENTER);
        mView.setText("AD");
    }
}
