/*
 * Stand-in for the ZOLOZ bio framework's upload request, part of the vendor ID-verification SDK, which can't be
 * had. Only the fields the SDK pieces set.
 */
package com.alipay.mobile.security.bio.service;

public class BioUploadItem {
    public byte[] content;
    public byte[] contentSig;
    public String bisToken;
    public boolean isNeedSendResponse;
}
