package cn.jiguang.commons.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import resources.StringResources;

/**
 * One file per cached item, under files/jiguang_cache, named by the item code.
 */
public abstract class FileStore {

  public static String getPath(int cid) {
    File dir = new File(StringResources.getContext().getFilesDir(), "jiguang_cache");
    return new File(dir, String.valueOf(cid)).getAbsolutePath();
  }

  /**
   * The file's UTF-8 text; null when it is missing or unreadable.
   */
  public static String read(String path) {
    File file = new File(path);
    if (!file.exists()) return null;
    try (FileInputStream in = new FileInputStream(file)) {
      byte[] bytes = new byte[(int) file.length()];
      int read = 0;
      while (read < bytes.length) {
        int n = in.read(bytes, read, bytes.length - read);
        if (n < 0) break;
        read += n;
      }
      return new String(bytes, 0, read, StandardCharsets.UTF_8);
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * Replaces the file's content; false when it cannot be written.
   */
  public static boolean write(String path, String data) {
    File file = new File(path);
    File dir = file.getParentFile();
    if (dir != null && !dir.exists()) dir.mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(data.getBytes(StandardCharsets.UTF_8));
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  public static void delete(String path) {
    new File(path).delete();
  }
}
