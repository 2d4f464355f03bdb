/*
 * Stand-in for the ZOLOZ bio framework's upload callback, part of the vendor ID-verification SDK, which can't be
 * had.
 */
package com.alipay.mobile.security.bio.service;

public interface BioUploadCallBack {
    boolean onResponse(BioUploadResult bioUploadResult);
}
