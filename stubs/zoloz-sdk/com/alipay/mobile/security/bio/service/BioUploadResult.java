/*
 * Stand-in for the ZOLOZ bio framework's upload answer, part of the vendor ID-verification SDK, which can't be
 * had. productRetCode 1001 is success; 3001/3002 are network errors.
 */
package com.alipay.mobile.security.bio.service;

public class BioUploadResult {
    public int productRetCode;
    public String subCode;
    public String subMsg;
}
