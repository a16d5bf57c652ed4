/*
 * Wraps the Google Mobile Ads SDK in a lazily created singleton that drives a bottom banner, one
 * interstitial and three rewarded-video channels for the host AppActivity. init must run first,
 * because it stores the context that every later method casts to AppActivity, and it starts
 * loading the interstitial. Rewarded ads are loaded and shown per channel 1 to 3. Their load and
 * playback outcomes go back to the activity through loadADCallBack and playADCallBack, with the
 * channel passed as a string. Static flags record whether the last shown video was rewarded or
 * closed, and two polling methods return them.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The listener methods below only set static flags or show a toast. Videos shown by
 * showRewardedVideo report through their own RewardedAdCallback instead.
 */
public class AdManage implements RewardedVideoAdListener {
    private static final String AD_BANNER_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String AD_INTERSTITIAL_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String AD_VIDEO_ID_1 = "YOUR_REWARDED_AD_UNIT_ID_1";
    private static final String AD_VIDEO_ID_2 = "YOUR_REWARDED_AD_UNIT_ID_2";
    private static final String AD_VIDEO_ID_3 = "YOUR_REWARDED_AD_UNIT_ID_3";

    /**
     * Created on the first getInstance call, and the static methods reach all instance state
     * through it.
     */
    private static AdManage mInstance = null;
    private AdView mAdView;
    private LinearLayout bannerLayout;
    private InterstitialAd mInterstitialAd;
    /**
     * Set only by init and null until then, so every method that casts it assumes init has already
     * run with an AppActivity.
     */
    private Context mainActive = null;
    private RewardedAd rewardedVideoAd_1;
    private RewardedAd rewardedVideoAd_2;
    private RewardedAd rewardedVideoAd_3;
    /**
     * These flags are shared across all three channels. showRewardedVideo clears them before each
     * show, and the ad callbacks set them afterwards.
     */
    private static boolean isVideoRewarded = false;
    private static boolean isVideoClose = false;
    private static boolean isVideoOvered = false;


    public static AdManage getInstance(){
        if (mInstance == null) {
            mInstance = new AdManage();
        }
        return mInstance;
    }

    /**
     * The initialization listener does nothing. The interstitial starts loading here, and
     * showPageAd can display it only once this load has finished.
     */
    public void init(final Context app) {
        mainActive = app;
        MobileAds.initialize(mainActive, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mInterstitialAd = new InterstitialAd(mainActive);
        mInterstitialAd.setAdUnitId(AD_INTERSTITIAL_UNIT_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // 加载横幅广告
    public void loadBannerAd() {
        bannerLayout = new LinearLayout(mainActive);
        bannerLayout.setOrientation(LinearLayout.VERTICAL);

        mAdView = new AdView(mainActive);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(AD_BANNER_UNIT_ID);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");

        bannerLayout.addView(mAdView);

        mAdView.loadAd(adRequestBuilder.build());

        AppActivity mainActiv = (AppActivity)mainActive;
        // A full-width strip sized to the banner and pinned to the bottom.
        FrameLayout.LayoutParams rainFrameLayout = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        rainFrameLayout.gravity = Gravity.BOTTOM;
        mainActiv.addContentView(bannerLayout,rainFrameLayout);
        // The banner is attached but starts invisible, and showBannerAd and hideBannerAd only
        // toggle its visibility. This means loadBannerAd must run before them and before onResume,
        // onPause or onDestroy, which use mAdView.
        bannerLayout.setVisibility(View.INVISIBLE);
    }


    public static void showBannerAd() {
        final AdManage rain_this = AdManage.getInstance();
        AppActivity mainActiv = (AppActivity)rain_this.mainActive;
        // The visibility change is posted with runOnUiThread, so the view is touched on the
        // activity's UI thread whatever thread calls this.
        mainActiv.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rain_this.bannerLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void hideBannerAd() {
        final AdManage rain_this = AdManage.getInstance();
        AppActivity mainActiv = (AppActivity)rain_this.mainActive;
        mainActiv.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rain_this.bannerLayout.setVisibility(View.INVISIBLE);
            }
        });
    }



    /**
     * A channel other than 1, 2 or 3 is ignored and produces no callback. Each valid call replaces
     * that channel's RewardedAd with a new object, so a fresh load is needed after every show.
     */
    public static void loadRewardedVideoAd(int channel) {
        if (channel == 1) {
            getInstance().loadRewardedVideoAd_1();
        } else if (channel == 2) {
            getInstance().loadRewardedVideoAd_2();
        } else if (channel == 3) {
            getInstance().loadRewardedVideoAd_3();
        }
    }

    // 加载视频广告
    public void loadRewardedVideoAd_1() {
        // 创建AD对象
        rewardedVideoAd_1 = new RewardedAd(mainActive, AD_VIDEO_ID_1);
        // The result arrives asynchronously. On success it calls loadADCallBack("1", true); on
        // failure it logs the error and calls loadADCallBack("1", false).
        final AppActivity mActivity = (AppActivity)getInstance().mainActive;
        // 异步加载回调
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                mActivity.loadADCallBack("1", true);
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                Log.e("Ads", adError.toString());
                mActivity.loadADCallBack("1", false);
            }
        };
        // AD异步加载请求，并加入异步加载回调
        rewardedVideoAd_1.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    // 加载视频广告
    public void loadRewardedVideoAd_2() {
        // 创建AD对象
        rewardedVideoAd_2 = new RewardedAd(mainActive, AD_VIDEO_ID_2);
        // Same flow as channel 1, but with this channel's unit ID and "2" as the reported channel.
        final AppActivity mActivity = (AppActivity)getInstance().mainActive;
        // 异步加载回调
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                mActivity.loadADCallBack("2", true);
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                Log.e("Ads", adError.toString());
                mActivity.loadADCallBack("2", false);
            }
        };
        // AD异步加载请求，并加入异步加载回调
        rewardedVideoAd_2.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    // 加载视频广告
    public void loadRewardedVideoAd_3() {
        // 创建AD对象
        rewardedVideoAd_3 = new RewardedAd(mainActive, AD_VIDEO_ID_3);
        // Same flow as channel 1, but with this channel's unit ID and "3" as the reported channel.
        final AppActivity mActivity = (AppActivity)getInstance().mainActive;
        // 异步加载回调
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                mActivity.loadADCallBack("3", true);
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                Log.e("Ads", adError.toString());
                mActivity.loadADCallBack("3", false);
            }
        };
        // AD异步加载请求，并加入异步加载回调
        rewardedVideoAd_3.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }


    // 展示视频广告
    public static void showRewardedVideo(int channel) {
        // Both flags are cleared before the channel is checked. Even an unknown channel, which
        // returns early with no callback, still resets what the polling methods report.
        isVideoRewarded = false;
        isVideoClose = false;
        final AppActivity mActivity = (AppActivity)getInstance().mainActive;
        RewardedAd rewAD = null;
        final String strChannel = "" + channel;
        if (channel == 1) {
            rewAD = getInstance().rewardedVideoAd_1;
        } else if (channel == 2) {
            rewAD = getInstance().rewardedVideoAd_2;
        } else if (channel == 3) {
            rewAD = getInstance().rewardedVideoAd_3;
        }
        else {
            return;
        }
        // This flag is cleared only after a valid channel is chosen. onUserEarnedReward sets it,
        // and onRewardedAdClosed reads it.
        isVideoOvered = false;
        final RewardedAd video = rewAD;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If the ad has not finished loading, nothing is shown and playADCallBack is never
                // called for this request.
                if (video.isLoaded()) {
                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                        @Override
                        public void onRewardedAdOpened() {
                            Log.e("Ads","Ad opened");
                        }
                        @Override
                        public void onRewardedAdClosed() {
                            Log.e("Ads","Ad closed");
                            isVideoClose = true;
                            // Closing reloads the same channel, and that reload's result comes
                            // through loadADCallBack. For example, showRewardedVideo(2) watched
                            // through to the reward leads to playADCallBack("2"), while closing it
                            // before the reward leads to playADCallBack("").
                            loadRewardedVideoAd(channel);
                            if (isVideoOvered ) {
                                mActivity.playADCallBack(strChannel);
                            }else {
                                mActivity.playADCallBack("");
                            }
                        }

                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            Log.e("Ads","EarnedReward");
                            // Read by onRewardedAdClosed to choose what is passed to
                            // playADCallBack; isVideoRewarded is returned by videoRewardedListener.
                            isVideoOvered = true;
                            isVideoRewarded = true;
                        }

                        @Override
                        public void onRewardedAdFailedToShow(AdError adError) {
                            Log.e("Ads", adError.toString());
                            // A failed show reports an empty channel, the same as a close without
                            // reward. It neither reloads the channel nor sets isVideoClose.
                            mActivity.playADCallBack("");
                        }
                    };
                    video.show(mActivity, adCallback);
                }
            }
        });
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(mainActive, "onRewardedVideoAdLeftApplication",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Sets the flag that videoCloseListener returns, just as the RewardedAdCallback close
        // handler does.
        isVideoClose = true;
    }

    // 视频播放完成回调
    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem rewardItem) {
        // Sets the flag that videoRewardedListener returns, as onUserEarnedReward does.
        isVideoRewarded = true;
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    // 展示弹出广告
    public static void showPageAd() {
        // Shows the interstitial loaded in init if it is ready, and otherwise only shows a short
        // toast. Nothing here requests a new interstitial after one has been shown.
        final AppActivity mActivity = (AppActivity)getInstance().mainActive;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getInstance().mInterstitialAd.isLoaded()) {
                    getInstance().mInterstitialAd.show();
                } else {
                    Toast.makeText(mActivity,"????", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Callers poll this rather than receiving a push. It is true once a reward has been earned
     * since the last showRewardedVideo call.
     */
    public static boolean videoRewardedListener() {
        return isVideoRewarded;
    }

    /**
     * True once the last shown rewarded video has been closed. showRewardedVideo resets it.
     */
    public static boolean videoCloseListener() {
        return isVideoClose;
    }

    /**
     * Forwards the activity lifecycle to the banner, which relies on loadBannerAd having created
     * mAdView.
     */
    public void onResume() {
        mAdView.resume();
    }

    public void onPause() {
        mAdView.pause();

    }

    public void onDestroy() {
        mAdView.destroy();
    }
}
