/*
 * Static helpers that turn objects, camera sizes and byte or float arrays into strings, JSON or
 * maps, and read the app's version name. objectToJSONObject reflects over public fields and hands
 * each one to innerObjectToJSONObject, skipping names listed in filterField. objectToObjectMap
 * reads fields a different way, and JSONObjectToMap goes the reverse direction for one level.
 */
package com.drabelio.zeta.bio.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.Base64;

import com.drabelio.zeta.platform.util.ZetaLog;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectUtil {

  /**
   * Field names that objectToJSONObject leaves out; because "license" is listed, a ZetaConfig
   * serializes without its license data. Arrays.asList gives a fixed-size list, so add or remove
   * throws.
   */
  public static List<String> filterField;

  static {
    filterField = Arrays.asList("license");
  }

  private ObjectUtil() {

  }

  /**
   * Copies only top-level keys, so nested values stay JSONObject or JSONArray; a null argument
   * gives an empty map.
   */
  private static Map<String, Object> JSONObjectToMap(JSONObject json) throws JSONException {
    Map<String, Object> retMap = new HashMap<String, Object>();

    if (json == null) {
      return retMap;
    }

    Iterator<String> keyIter = json.keys();
    while (keyIter.hasNext()) {
      String key = keyIter.next();
      Object value = json.get(key);
      retMap.put(key, value);
    }

    return retMap;
  }

  /**
   * Sizes 640x480 and 320x240 give "640*480;320*240;" with a trailing semicolon. MessageFormat
   * applies the default locale's number format, so a width of 1920 prints as 1,920 in an English
   * locale.
   */
  public static String cameraListToString(List<Camera.Size> list) {
    StringBuilder builder = new StringBuilder();
    for (Camera.Size item : list) {
      builder.append(MessageFormat.format("{0}*{1}", item.width, item.height));
      builder.append(";");
    }
    return builder.toString();
  }

  /**
   * URL_SAFE uses - and _ in place of + and /, NO_WRAP keeps the output on one line, and = padding
   * is kept.
   */
  public static String getBase64(byte[] b1) {
    return Base64.encodeToString(b1, Base64.URL_SAFE | Base64.NO_WRAP);
  }

  /**
   * {1.5f, 2f} gives "1.5,2.0," with a trailing comma; null gives an empty string.
   */
  public static String getFloatString(float[] array) {

    if (array == null) {
      return "";
    }
    StringBuilder valueBuilder = new StringBuilder();
    for (float v : array) {
      valueBuilder.append(v).append(",");
    }
    return valueBuilder.toString();
  }

  /**
   * Takes the text between the first underscore and the first dot, so "text_en-US.json" gives
   * "en-US". Without an underscore the text starts at index 0, and a name whose first dot is
   * missing or comes before the underscore throws StringIndexOutOfBoundsException.
   */
  public static String getLanguageFromFileName(String fileName) {
    return fileName.substring(fileName.indexOf("_") + 1, fileName.indexOf("."));
  }

  /**
   * Reads the versionName of the package that owns the context, and returns an empty string if the
   * package manager cannot find that package.
   */
  public static String getSdkVersion(Context context) {
    try {
      PackageInfo packageInfo = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0);
      return packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      ZetaLog.w(e);
      return "";
    }
  }

  private static void innerObjectToJSONObject(Object obj, JSONObject json, Field field) {
    try {
      // A Map becomes a nested JSONObject, an ArrayList becomes a JSONArray, and any other value
      // is put as it is. An exception is printed and skips only this field, so the other fields
      // are still written.
      if (field.get(obj) instanceof Map) {
        JSONObject jsonObject = new JSONObject();

        Map<String, Object> map = (Map<String, Object>) field.get(obj);
        Set<Map.Entry<String, Object>> entry = map.entrySet();

        for (Map.Entry<String, Object> objectEntry : entry) {
          jsonObject.put(objectEntry.getKey(), objectEntry.getValue());
        }

        json.put(field.getName(), jsonObject);
      } else if (field.get(obj) instanceof ArrayList) {
        JSONArray jsonArray = new JSONArray();

        ArrayList<String> list = (ArrayList<String>) field.get(obj);
        for (String value : list) {
          jsonArray.put(value);
        }

        json.put(field.getName(), jsonArray);
      } else {
        // org.json's put removes the key when the value is null, so an unset field such as a null
        // locale does not appear in the output.
        json.put(field.getName(), field.get(obj));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  public static JSONObject objectToJSONObject(Object obj) {
    JSONObject result = new JSONObject();

    if (obj == null) {
      return result;
    }

    // getFields returns public fields including inherited ones, so a ZetaDocConfig yields its own
    // fields plus those declared in ZetaConfig.
    Field[] fields = obj.getClass().getFields();

    if (null == fields || fields.length == 0) {
      fields = obj.getClass().getFields();
    }

    for (Field field : fields) {
      field.setAccessible(true);
      if (filterField.contains(field.getName())) {
        continue;
      }

      innerObjectToJSONObject(obj, result, field);
    }

    return result;
  }

  /**
   * Unlike objectToJSONObject, this reads the declared fields of the object's own class, private
   * ones included but inherited ones not. It applies no filterField check and returns null for
   * null input.
   */
  private static Map<String, Object> objectToObjectMap(Object obj) throws IllegalAccessException {
    if (obj == null) {
      return null;
    }
    Map<String, Object> map = new HashMap<String, Object>();

    Field[] fields = obj.getClass().getDeclaredFields();

    if (null == fields || fields.length == 0) {
      fields = obj.getClass().getFields();
    }

    for (Field field : fields) {
      field.setAccessible(true);
      map.put(field.getName(), field.get(obj));
    }

    return map;
  }
}
