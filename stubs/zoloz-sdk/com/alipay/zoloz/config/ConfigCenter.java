/*
 * Stand-in for the ZOLOZ SDK's config store, part of the vendor ID-verification SDK, which can't be had. It holds
 * the server-issued RSA public key the NFC upload encrypts with.
 */
package com.alipay.zoloz.config;

public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private String mRSAPublicKey;

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public String getRSAPublicKey() {
        return mRSAPublicKey;
    }

    public void setRSAPublicKey(String publicKey) {
        mRSAPublicKey = publicKey;
    }
}
