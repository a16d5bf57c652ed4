// Stand-in for the Google Mobile Ads SDK: no ad is fetched; see README.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
