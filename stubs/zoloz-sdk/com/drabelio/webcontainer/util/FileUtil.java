/*
 * Stand-in for the H5 web container's file helper, part of the vendor ID-verification SDK, which can't be had.
 */
package com.drabelio.webcontainer.util;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
