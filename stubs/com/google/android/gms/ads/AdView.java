// Stand-in for the Google Mobile Ads SDK: no ad is fetched; see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

// Once loaded, the banner is a full-width strip 50 dp high in one solid colour.
public class AdView extends View {
    private boolean loaded;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 193, 7));
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String unitId) {
    }

    /**
     * The SDK's loadAd throws unless size and unit id are set; this one needs neither.
     */
    public void loadAd(AdRequest request) {
        loaded = MobileAds.canLoad(getContext());
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = loaded ? Math.round(50 * getResources().getDisplayMetrics().density) : 0;
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
