/*
 * Stand-in for the ZOLOZ SDK's upload blob element, part of the vendor ID-verification SDK, which can't be had.
 */
package com.alipay.zoloz.toyger.blob.model;

public class BlobElem {
    public String type;
    public String subType;
    public byte[] content;
}
