/*
 * Stand-in for the ZOLOZ SDK's keep-from-obfuscation marker, part of the vendor ID-verification SDK, which can't
 * be had.
 */
package com.alipay.biometrics.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NotProguard {
}
