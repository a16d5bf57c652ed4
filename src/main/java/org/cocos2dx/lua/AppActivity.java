/*
 * Hosts the game and links it to AdManage. onCreate hands this activity to AdManage's init before
 * starting the banner load, and the lifecycle overrides pass resume, pause and destroy on to
 * AdManage. The two callbacks send ad results to the game's Lua as the string argument of a global
 * function.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManage.getInstance().init(this);
        AdManage.getInstance().loadBannerAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManage.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManage.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        AdManage.getInstance().onDestroy();
        super.onDestroy();
    }

    // Tells the game's Lua whether the rewarded video of a channel loaded.
    public void loadADCallBack(final String channel, final boolean loaded) {
        // The call is posted to the GL thread, where cocos2d-x runs Lua, rather than made from the
        // caller's thread.
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Lua gets one string, the channel and the flag joined by a comma: channel "1"
                // with true gives "1,true".
                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("loadADCallBack", channel + "," + loaded);
            }
        });
    }

    // Tells the game's Lua which channel's video was watched to the end, or "" if none was.
    public void playADCallBack(final String channel) {
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("playADCallBack", channel);
            }
        });
    }
}
