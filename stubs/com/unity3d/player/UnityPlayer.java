// Stand-in for Unity's message bridge: the engine is not rebuilt, so it logs what the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + arg + ")");
    }
}
