/*
 * A mutable holder for one ad request. It carries a name, five string lists (values, keys, tags,
 * labels, urls) and an AdConfig, each set and read through plain accessors that do no validation.
 * Every field stays null until its setter is called.
 */
package com.calrizo.ad.request;

import com.calrizo.core.model.AdConfig;

import java.util.List;

public class AdRequestInfo {
    private String name;
    /**
     * The list setters store the caller's reference directly, so later changes to that list show
     * through the matching getter.
     */
    private List<String> values;
    private List<String> keys;
    private List<String> tags;
    private List<String> labels;
    private List<String> urls;
    /**
     * Ad configuration attached to the request, exposed through setAdInfo and getAdInfo.
     */
    private AdConfig adInfo;

    public void setReservedC(String reservedC) {

    }

    public void setReservedF(String reservedF) {

    }

    public void setAdInfo(AdConfig adInfo) {
        this.adInfo = adInfo;
    }

    public AdConfig getAdInfo() {
        return adInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public List<String> getValues() {
        return values;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public void setReservedD(String reservedD) {

    }

    public List<String> getKeys() {
        return keys;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setReservedA(String reservedA) {

    }

    public List<String> getTags() {
        return tags;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public void setReservedE(String reservedE) {

    }

    public List<String> getUrls() {
        return urls;
    }

}
