/*
 * Stand-in for the ZOLOZ face SDK's camera1 implementation base (com.alipay.zoloz.hardware.camera.impl
 * .AbsCamera1Impl), part of the vendor face-verification SDK, which can't be had. The project's camera only names
 * the type (the camera1 fallback itself is the SDK's, reached through ICameraCallback.onDegradeToCamera1).
 */
package com.alipay.zoloz.hardware.camera.impl;

import com.alipay.zoloz.hardware.camera.ICameraInterface;

public abstract class AbsCamera1Impl implements ICameraInterface {
}
