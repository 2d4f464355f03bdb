/*
 * Stand-in for the ZOLOZ face SDK's server-issued camera setting
 * (com.alipay.mobile.security.faceauth.circle.protocol.DeviceSetting), part of the vendor face-verification SDK,
 * which can't be had. The project's camera only stores it.
 */
package com.alipay.mobile.security.faceauth.circle.protocol;

public class DeviceSetting {
}
