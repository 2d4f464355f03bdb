/*
 * Stand-in for the ZOLOZ bio framework's service base class, part of the vendor ID-verification SDK, which can't
 * be had. BioServiceManager creates services and calls onCreate; nothing more is needed by the SDK pieces here.
 */
package com.alipay.mobile.security.bio.service;

public abstract class BioService {
    protected BioServiceManager mBioServiceManager;

    public void onCreate(BioServiceManager bioServiceManager) {
        mBioServiceManager = bioServiceManager;
    }

    public void onDestroy() {
        mBioServiceManager = null;
    }
}
