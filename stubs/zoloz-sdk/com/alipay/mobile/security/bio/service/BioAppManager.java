/*
 * Stand-in for the ZOLOZ bio framework's registry of started SDK pages, part of the vendor ID-verification SDK,
 * which can't be had. The SDK page reads its description by the tag it was started with.
 */
package com.alipay.mobile.security.bio.service;

import java.util.HashMap;
import java.util.Map;

public class BioAppManager extends BioService {
    private final Map<String, BioAppDescription> mDescriptions = new HashMap<>();

    public void putBioAppDescription(BioAppDescription description) {
        mDescriptions.put(description.getTag(), description);
    }

    public BioAppDescription getBioAppDescription(String tag) {
        return mDescriptions.get(tag);
    }
}
