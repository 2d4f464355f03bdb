/*
 * Stand-in for the ZOLOZ SDK's upload blob header, part of the vendor ID-verification SDK, which can't be had.
 */
package com.alipay.zoloz.toyger.blob.model;

import java.util.Map;

public class Meta {
    public String type;
    public Map<String, Object> extInfo;
}
