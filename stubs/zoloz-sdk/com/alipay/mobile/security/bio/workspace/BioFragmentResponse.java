/*
 * Stand-in for the ZOLOZ bio framework's page result, part of the vendor ID-verification SDK, which can't be had.
 */
package com.alipay.mobile.security.bio.workspace;

public class BioFragmentResponse {
    public String subCode;
    public String subMsg;
}
