/*
 * Asserts nothing, so it passes unless a call throws; its value lies in the printed log.
 */
package org.cocos2dx.lua;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The README's start command: starts the app as Android would and makes the calls the game's Lua
// makes. What reached Lua is printed in the log under the tag cocos2d-x.
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // Set before setup, so the log lines from onCreate are echoed to standard output too.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        AdManage.showBannerAd();
        AdManage.loadRewardedVideoAd(1);
        AdManage.showRewardedVideo(1);
        AdManage.showPageAd();
    }
}
