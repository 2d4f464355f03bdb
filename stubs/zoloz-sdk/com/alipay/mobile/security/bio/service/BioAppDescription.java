/*
 * Stand-in for the ZOLOZ bio framework's description of a started SDK page (its tag and its JSON config), part of
 * the vendor ID-verification SDK, which can't be had.
 */
package com.alipay.mobile.security.bio.service;

public class BioAppDescription {
    private String tag;
    private String cfg;

    public BioAppDescription(String tag, String cfg) {
        this.tag = tag;
        this.cfg = cfg;
    }

    public String getTag() {
        return tag;
    }

    public String getCfg() {
        return cfg;
    }
}
