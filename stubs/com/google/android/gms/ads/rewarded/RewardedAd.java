// Stand-in for the Google Mobile Ads SDK: no ad is fetched; see README.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class RewardedAd {
    private static final String DOMAIN = "com.google.android.gms.ads";
    private final Context context;
    private boolean loaded;
    private boolean shown;

    public RewardedAd(Context context, String unitId) {
        this.context = context;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = MobileAds.canLoad(context);
        if (loaded) {
            callback.onRewardedAdLoaded();
        } else {
            callback.onRewardedAdFailedToLoad(new LoadAdError(2, "Network Error", DOMAIN));
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    // An ad object shows once; the reward is earned by watching it to the end.
    public void show(Activity activity, RewardedAdCallback callback) {
        if (shown) {
            callback.onRewardedAdFailedToShow(new AdError(1, "The ad has already been shown.", DOMAIN));
            return;
        }
        shown = true;
        // Here all three callbacks fire at once and the reward is always granted; the SDK reports
        // them as the user watches.
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem() {});
        callback.onRewardedAdClosed();
    }
}
