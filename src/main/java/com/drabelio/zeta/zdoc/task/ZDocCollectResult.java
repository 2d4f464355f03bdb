/*
 * Keeps one process-wide static image string, empty by default.
 */
package com.drabelio.zeta.zdoc.task;

public class ZDocCollectResult {
    public static String docImage = "";
}
