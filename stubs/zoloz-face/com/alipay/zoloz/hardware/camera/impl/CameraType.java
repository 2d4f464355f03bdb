/*
 * Stand-in for the ZOLOZ face SDK's camera kind (com.alipay.zoloz.hardware.camera.impl.CameraType), part of the
 * vendor face-verification SDK, which can't be had. The project's camera only names the type.
 */
package com.alipay.zoloz.hardware.camera.impl;

public class CameraType {
}
