/*
 * Stand-in for the Google Mobile Ads SDK (no ad network can be reached here): the banner view.
 * No ad can be fetched, so it stays empty. a is loadAd under the obfuscated name some callers use.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The banner stays empty, so it takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    public void loadAd(AdRequest request) {
    }

    public void a(AdRequest request) {
        loadAd(request);
    }
}
