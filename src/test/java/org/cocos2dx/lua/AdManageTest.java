/*
 * Starts AppActivity under Robolectric before each test, calls AdManage's static entry points, and
 * checks what they leave behind: Lua calls logged by the bridge stub, the latest toast, the
 * banner's visibility and the reward and close flags. The ad stubs load only while a network is
 * connected, and one test uses this to force a failed load.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// Drives AdManage as the game's Lua does, in the app as it starts.
@RunWith(RobolectricTestRunner.class)
public class AdManageTest {
    private AppActivity activity;

    @Before
    public void start() {
        // setup drives create, start and resume, so onCreate has already run AdManage's init and
        // banner load before any test body.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    // What reached the game's Lua, in order.
    private static List<String> lua() {
        List<String> calls = new ArrayList<>();
        // The bridge stub logs each call as name(value) under this tag, in call order, so the list
        // reads as what Lua received.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2d-x")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void loadReportsEachChannelToLua() {
        AdManage.loadRewardedVideoAd(1);
        AdManage.loadRewardedVideoAd(2);
        AdManage.loadRewardedVideoAd(3);
        // Channel 7 is expected to reach Lua with nothing, since no entry for it appears in the
        // list below.
        AdManage.loadRewardedVideoAd(7);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the stubs' MobileAds.canLoad returns false, so this second load
        // of channel 1 is expected to report false.
        shadowOf(manager).setActiveNetworkInfo(null);
        AdManage.loadRewardedVideoAd(1);

        assertEquals(List.of("loadADCallBack(1,true)", "loadADCallBack(2,true)", "loadADCallBack(3,true)",
                "loadADCallBack(1,false)"), lua());
    }

    @Test
    public void showRewardsTellsLuaAndReloadsTheChannel() {
        AdManage.loadRewardedVideoAd(2);
        AdManage.showRewardedVideo(2);
        assertTrue(AdManage.videoRewardedListener());
        assertTrue(AdManage.videoCloseListener());
        AdManage.showRewardedVideo(2);

        // Closing a video loads its channel again before Lua hears of it, so it can be shown again.
        assertEquals(List.of("loadADCallBack(2,true)", "loadADCallBack(2,true)", "playADCallBack(2)",
                "loadADCallBack(2,true)", "playADCallBack(2)"), lua());
    }

    @Test
    public void pageAdShowsOnceThenTheToast() {
        AdManage.showPageAd();
        // The first call is expected to show the interstitial without a toast. The interstitial
        // stub clears its loaded flag on show, and the second call is expected to raise the toast
        // matched below.
        assertNull(ShadowToast.getLatestToast());
        AdManage.showPageAd();
        assertEquals("????", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerShowsAndHides() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View banner = content.getChildAt(content.getChildCount() - 1);
        AdManage.showBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        AdManage.hideBannerAd();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void legacyListenerSetsTheFlagsThatShowResets() {
        // Calls the legacy listener method directly with a null reward. showRewardedVideo is then
        // expected to clear both flags, even for channel 7, which never reports a load.
        AdManage.getInstance().onRewarded(null);
        assertTrue(AdManage.videoRewardedListener());
        AdManage.showRewardedVideo(7);
        assertFalse(AdManage.videoRewardedListener());
        assertFalse(AdManage.videoCloseListener());
        AdManage.getInstance().onRewardedVideoAdClosed();
        assertTrue(AdManage.videoCloseListener());
    }
}
