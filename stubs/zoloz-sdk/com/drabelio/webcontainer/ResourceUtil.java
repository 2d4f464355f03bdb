/*
 * Stand-in for the H5 web container's resource helper, part of the vendor ID-verification SDK, which can't be had.
 */
package com.drabelio.webcontainer;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ResourceUtil {
    private ResourceUtil() {
    }

    /** The raw resource's text (UTF-8), or "" if it can't be read. */
    public static String loadAsset(Context context, int rawResId) {
        try (InputStream in = context.getResources().openRawResource(rawResId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            H5Log.e("ResourceUtil", "loadAsset", e);
            return "";
        }
    }
}
