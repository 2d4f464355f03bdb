/*
 * Decides whether the device looks rooted by running a chain of independent checks and returning
 * true as soon as one of them fires. The checks read build tags and system properties, probe fixed
 * file paths for existence or writability, ask the package manager about known root-management
 * packages and two settings-write permissions held by this app, and run an external lookup for a
 * su binary through ShellExecutor. Each check logs its own hit and catches its own errors, so a
 * failing probe counts as "not found" instead of aborting the whole result.
 */
package cn.jiguang.commons.security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.commons.log.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Root检测工具
 */
public abstract class RootDetector {
  /**
   * Log tag shared by every check; it differs from the class name, so filter logs by this string.
   */
  private static final String TAG = "RootUtils";

  /**
   * Probed by hasRootFile for existence only; entries ending in a slash are directories, and
   * File.exists matches those as well.
   */
  private static final String[] SU_PATHS = {
      "/system/app/Superuser.apk",
      "/sbin/su",
      "/system/bin/su",
      "/system/xbin/su",
      "/data/local/xbin/su",
      "/data/local/bin/su",
      "/system/sd/xbin/su",
      "/system/bin/failsafe/su",
      "/data/local/su",
      "/su/bin/su",
      "/su/bin",
      "/system/xbin/daemonsu",
      "/system/etc/init.d/99SuperSUDaemon",
      "/dev/com.koushikdutta.superuser.daemon/",
      "/system/etc/.has_su_daemon",
      "/system/etc/.installed_su_daemon",
      "/dev/.mount_rw/"
  };

  /**
   * Looked up by hasRootPackage with getPackageInfo; one installed package from this list is
   * enough for a hit.
   */
  private static final String[] ROOT_PACKAGES = {
      "com.devadvance.rootcloak",
      "com.devadvance.rootcloakplus",
      "com.koushikdutta.superuser",
      "com.thirdparty.superuser",
      "eu.chainfire.supersu",
      "com.noshufou.android.su",
      "com.yellowes.su",
      "com.topjohnwu.magisk",
      "com.kingroot.kinguser",
      "com.kingo.root",
      "com.alephzain.framaroot"
  };

  /**
   * Checked against this app's own package name, not against other installed apps.
   */
  private static final String[] DANGEROUS_PERMISSIONS = {
      "android.permission.WRITE_SECURE_SETTINGS",
      "android.permission.WRITE_SETTINGS"
  };

  /**
   * 完整的Root检测
   */
  public static boolean isRooted() {
    // The || chain short-circuits, so checks after the first hit never run; reordering changes
    // which logs appear and whether the shell process is started at all.
    return hasTestKeys() ||
        hasRootFile() ||
        hasSuBinary() ||
        hasRootPackage() ||
        hasDangerousPermission() ||
        hasBuildProperties() ||
        hasWritableSystemPath();
  }

  /**
   * 检测test-keys（调试版本标志）
   */
  private static boolean hasTestKeys() {
    String fullBuild = Build.TAGS;
    // Build.TAGS is a comma-separated string such as "release-keys"; contains matches "test-keys"
    // anywhere in it.
    return fullBuild != null && fullBuild.contains("test-keys");
  }

  private static final byte[] ENCODED_DATA = new byte[]{15, 106, 113, 101, 101, 85, 77, 54, 112, 116, 120, 94, 15, 110, 96, 127, 114, 88};

  /**
   * 通过命令查找su，结束时销毁进程
   */
  private static boolean hasSuBinary() {
    // The command word comes from StringDecoder at run time and is paired with the argument "su";
    // a non-empty first line of output counts as finding the binary.
    String[] args = new String[]{StringDecoder.decode(ENCODED_DATA), "su"};
    Process process = null;
    try {
      process = ShellExecutor.execute(args);

      if (process != null) {
        // Only the first line of stdout is read and stderr is never consumed, so a command that
        // writes only errors gives null and the check returns false.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"))) {
          String buffer = reader.readLine();
          if (!TextUtils.isEmpty(buffer)) {
            Logger.debug(TAG, "SU binary found at: " + buffer);
            return true;
          }
        }
      }
      // Reached when the process could not be started or its first line was empty.
      return false;
    } catch (IOException e) {
      // A failing command is an expected outcome here, so IOException is logged at debug level
      // while other exceptions are warnings.
      Logger.debug(TAG, "SU binary not found: " + e.getMessage());
      return false;
    } catch (Exception e) {
      Logger.warn(TAG, "Error checking SU binary: " + e.getMessage());
      return false;
    } finally {
      // Runs on every exit path, including the early return true, so the child process is
      // destroyed after at most one line is read.
      if (process != null) {
        try {
          process.destroy();
        } catch (Exception e) {
          Logger.warn(TAG, "Error destroying process: " + e.getMessage());
        }
      }
    }
  }

  /**
   * 检测root文件
   */
  private static boolean hasRootFile() {
    // Stops at the first existing path; a SecurityException on one path is logged and the loop
    // moves on, so a denied probe never counts as a hit.
    for (String path : SU_PATHS) {
      try {
        File file = new File(path);
        if (file.exists()) {
          Logger.debug(TAG, "Root file found: " + path);
          return true;
        }
      } catch (SecurityException e) {
        Logger.warn(TAG, "Security exception checking root file " + path + ": " + e.getMessage());
      } catch (Exception e) {
        Logger.warn(TAG, "Error checking root file " + path + ": " + e.getMessage());
      }
    }
    return false;
  }

  /**
   * 检测Root管理应用
   */
  private static boolean hasRootPackage() {
    // Without a Context the package manager cannot be reached, so this check reports false instead
    // of throwing.
    Context context = ApiCaller.getContext();
    if (context == null) {
      Logger.warn(TAG, "Context null, cannot check root packages");
      return false;
    }

    PackageManager pm = context.getPackageManager();
    for (String pkg : ROOT_PACKAGES) {
      try {
        // getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
        // next line means it is installed.
        pm.getPackageInfo(pkg, 0);
        Logger.debug(TAG, "Root package found: " + pkg);
        return true;
      } catch (PackageManager.NameNotFoundException ignored) {
        // 包不存在，正常情况
      } catch (Exception e) {
        Logger.warn(TAG, "Error checking package " + pkg + ": " + e.getMessage());
      }
    }
    return false;
  }

  /**
   * 检测危险权限
   */
  private static boolean hasDangerousPermission() {
    Context context = ApiCaller.getContext();
    if (context == null) {
      Logger.warn(TAG, "Context is null, cannot check dangerous permissions");
      return false;
    }

    PackageManager pm = context.getPackageManager();
    for (String perm : DANGEROUS_PERMISSIONS) {
      try {
        // A granted permission from the list is taken as a root sign; a denied one returns
        // PERMISSION_DENIED and the loop continues.
        if (pm.checkPermission(perm, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
          Logger.debug(TAG, "Dangerous permission granted: " + perm);
          return true;
        }
      } catch (Exception e) {
        Logger.warn(TAG, "Error checking permission " + perm + ": " + e.getMessage());
      }
    }
    return false;
  }

  /**
   * 检测Build属性
   */
  private static boolean hasBuildProperties() {
    try {
      String[] properties = {"ro.debuggable", "ro.secure", "ro.build.type"};
      for (String prop : properties) {
        // A null value skips the property, and only exact values count: ro.secure = "0" returns
        // true, while ro.secure = "1" or ro.build.type = "user" fall through.
        String buffer = StringUtils.getSystemProperty(prop);
        if (buffer != null) {
          if (prop.equals("ro.debuggable") && "1".equals(buffer)) {
            Logger.debug(TAG, "Device is debuggable");
            return true;
          } else if (prop.equals("ro.secure") && "0".equals(buffer)) {
            Logger.debug(TAG, "Device is not secure");
            return true;
          } else if (prop.equals("ro.build.type") && "userdebug".equals(buffer)) {
            Logger.debug(TAG, "Build type is userdebug");
            return true;
          }
        }
      }
    } catch (Exception e) {
      Logger.warn(TAG, "Error checking build properties: " + e.getMessage());
    }
    return false;
  }

  /**
   * 检测可写的系统路径
   */
  private static boolean hasWritableSystemPath() {
    String[] paths = {
        "/system",
        "/system/bin",
        "/system/sbin",
        "/system/xbin",
        "/vendor/bin",
        "/sbin",
        "/cache",
        "/data",
        "/dev"
    };

    for (String path : paths) {
      try {
        File file = new File(path);
        // canWrite reports whether this process itself may write there; exists is checked first so
        // absent directories are skipped.
        if (file.exists() && file.canWrite()) {
          Logger.debug(TAG, "Writable system path found: " + path);
          return true;
        }
      } catch (Exception e) {
        Logger.warn(TAG, "Error checking path " + path + ": " + e.getMessage());
      }
    }
    return false;
  }
}
