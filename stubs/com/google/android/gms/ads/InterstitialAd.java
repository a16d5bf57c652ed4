// Stand-in for the Google Mobile Ads SDK: no ad is fetched; see README.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String unitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = MobileAds.canLoad(context);
    }

    public boolean isLoaded() {
        return loaded;
    }

    // Showing uses the ad up.
    public void show() {
        // No ad is displayed here, unlike the SDK.
        loaded = false;
    }
}
