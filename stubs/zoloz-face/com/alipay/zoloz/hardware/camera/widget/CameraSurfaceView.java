/*
 * Stand-in for the ZOLOZ face SDK's preview view (com.alipay.zoloz.hardware.camera.widget.CameraSurfaceView), part
 * of the vendor face-verification SDK, which can't be had. The project's camera only calls its static release(),
 * which lets go of the SDK's shared camera; there is none here.
 */
package com.alipay.zoloz.hardware.camera.widget;

public class CameraSurfaceView {
    public static void release() {
    }
}
