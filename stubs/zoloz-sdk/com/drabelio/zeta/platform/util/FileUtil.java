/*
 * Stand-in for the zeta document SDK's file helper, part of the vendor ID-verification SDK, which can't be had.
 */
package com.drabelio.zeta.platform.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Copies the named assets into one directory under the app's files and returns it; assets that don't exist
     * are skipped.
     */
    public static File copyAssetsToSdCard(Context context, String[] fileNames) {
        File dir = new File(context.getFilesDir(), "zeta_models");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        byte[] buffer = new byte[8192];
        for (String name : fileNames) {
            try (InputStream in = context.getAssets().open(name);
                 FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                ZetaLog.w(e);
            }
        }
        return dir;
    }

    public static void saveContent(File file, String content, boolean append) {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        try (FileWriter writer = new FileWriter(file, append)) {
            writer.write(content);
        } catch (IOException e) {
            ZetaLog.w(e);
        }
    }
}
