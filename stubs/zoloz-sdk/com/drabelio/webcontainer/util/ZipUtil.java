/*
 * Stand-in for the H5 web container's unzip helper, part of the vendor ID-verification SDK, which can't be had. It
 * unpacks an offline web bundle (a zip in a raw resource or in the assets) into a directory.
 */
package com.drabelio.webcontainer.util;

import android.content.Context;

import com.drabelio.webcontainer.H5Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipUtil {
    private ZipUtil() {
    }

    public static boolean unzip(Context context, int rawResId, String targetPath) {
        try (InputStream in = context.getResources().openRawResource(rawResId)) {
            return unzip(in, targetPath);
        } catch (Exception e) {
            H5Log.e("ZipUtil", "unzip", e);
            return false;
        }
    }

    public static boolean assetPathUnzip(Context context, String assetPath, String targetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return unzip(in, targetPath);
        } catch (Exception e) {
            H5Log.e("ZipUtil", "assetPathUnzip", e);
            return false;
        }
    }

    private static boolean unzip(InputStream in, String targetPath) throws IOException {
        File target = new File(targetPath);
        String root = target.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(target, entry.getName());
                if (!file.getCanonicalPath().startsWith(root)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
        return true;
    }
}
