// Stand-in for the Google Mobile Ads SDK: no ad is fetched; see README.
package com.google.android.gms.ads;

public class AdSize {
    // A full-width banner.
    public static final AdSize SMART_BANNER = new AdSize();
}
