// Stand-in for the cocos2d-x Lua bridge: no Lua engine runs here, so each call is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

    public static int callLuaGlobalFunctionWithString(String name, String value) {
        Log.i("cocos2d-x", name + "(" + value + ")");
        return 0;
    }
}
