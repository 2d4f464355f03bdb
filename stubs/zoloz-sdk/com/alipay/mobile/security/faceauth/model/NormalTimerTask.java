/*
 * Stand-in for the ZOLOZ face SDK's timer task, part of the vendor ID-verification SDK, which can't be had. The
 * SDK pieces here only declare a field of this type.
 */
package com.alipay.mobile.security.faceauth.model;

public class NormalTimerTask {
}
