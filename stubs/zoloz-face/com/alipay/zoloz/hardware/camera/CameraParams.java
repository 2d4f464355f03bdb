/*
 * Stand-in for the ZOLOZ face SDK's camera parameter type (com.alipay.zoloz.hardware.camera.CameraParams), part of
 * the vendor face-verification SDK, which can't be had. The project's camera only names the type.
 */
package com.alipay.zoloz.hardware.camera;

public class CameraParams {
}
