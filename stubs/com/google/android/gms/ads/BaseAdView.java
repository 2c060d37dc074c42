// Stand-in for the Google Mobile Ads SDK's banner view: an empty view that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class BaseAdView extends View {
    public BaseAdView(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
    }

    public final void setAdSize(AdSize adSize) {
    }

    public final void loadAd(AdRequest request) {
    }

    public final void destroy() {
    }

    // No ad, no height (a plain View would fill its parent).
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), 0);
    }
}
