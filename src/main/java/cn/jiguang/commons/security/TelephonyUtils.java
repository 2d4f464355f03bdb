/*
 * Reads phone and SIM data from the platform telephony service: device and subscriber ids per SIM
 * slot, network generation and radio type, operator code and name, and cell lists. Every public
 * getter gets its result from one lazily cached TelephonyManager and never throws; on failure it
 * returns "", "Unknown", 0, null or an empty array. Before reading, most getters pass a gate:
 * getManagerForFeature checks read-phone-state permission and can block identifiers on API 29+,
 * and checkTelephonyManager checks location permission and reports statistics codes. getSimInfo
 * combines the parts: two config switches choose the ids, getSimSlotCount sets the loop bound, and
 * the per-slot getters fill each entry.
 */
package cn.jiguang.commons.security;

import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.jiguang.commons.report.StatisticsManager;
import cn.jiguang.commons.util.LogUtils;
import cn.jiguang.commons.config.ConfigManager;
import cn.jiguang.commons.log.Logger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import resources.StringResources;

/**
 * 信息工具类
 *
 */
public abstract class TelephonyUtils {

    /**
     * Set on the first successful getTelephonyManager call and reused by every getter afterwards;
     * if getSystemService gives null it stays null, so the next call tries again.
     */
    private static TelephonyManager telephonyManager;

    /**
     * Gate used only by getCellInfo. It needs the manager and location permission rather than
     * read-phone-state. Each failure reports its own statistics code before returning null: 3020
     * when there is no manager, 3018 when permission is denied.
     */
    private static TelephonyManager checkTelephonyManager() {
        TelephonyManager tm = getTelephonyManager();
        if (tm == null) {
            Logger.w("TelephonyUtils", "tm:null");
            StatisticsManager.getInstance().report(3020);
            return null;
        }
        if (!PermissionUtils.hasLocationPermission()) {
            Logger.w("TelephonyUtils", "perm:denied:location");
            StatisticsManager.getInstance().report(3018);
            return null;
        }
        return tm;
    }

    /**
     * Returns "" when the manager is missing, on API 29+, without read-phone-state permission, or
     * when the lookup fails or gives nothing. The inner catches log and leave imsi as "", so a
     * failed lookup still reaches the empty-result path below.
     */
    public static String getImsiForSlot(int simId) {
        TelephonyManager tm = getManagerForFeature("imsi", true);
        if (tm == null) return "";

        try {
            String imsi = "";
            try {
                // Slot 0 uses the public no-argument call. Other slots go through reflection with
                // the slot's subscription id, because the code calls no public per-slot method here.
                if (simId == 0) {
                    imsi = tm.getSubscriberId();
                    if (!TextUtils.isEmpty(imsi)) {
                        Logger.i("TelephonyUtils", "imsi:success:slot" + simId
                                + ":api22_telephonyManager_getSubscriberId");
                    } else {
                        Logger.w("TelephonyUtils", "imsi:empty:slot" + simId
                                + ":api22_telephonyManager_getSubscriberId");
                    }
                } else {
                    // Below API 22 info stays null, so non-zero slots give "" without a reflective
                    // call. The call receives the slot's subscription id, not the slot index
                    // itself.
                    SubscriptionInfo info = Build.VERSION.SDK_INT < 22 ? null
                            : SubscriptionManager.from(StringResources.getContext())
                                    .getActiveSubscriptionInfoForSimSlotIndex(simId);
                    Object result = info == null ? null : AccountRepository.invokeMethod(tm, "getSubscriberId",
                            new Object[]{info.getSubscriptionId()}, new Class[]{int.class});
                    // Any non-String result, null included, becomes "", so the value checked below
                    // is never null.
                    imsi = result instanceof String ? (String) result : "";
                    if (TextUtils.isEmpty(imsi)) {
                        imsi = "";
                        Logger.w("TelephonyUtils", "imsi:empty:slot" + simId
                                + ":api22_telephonyManager_getSubscriberId_slot");
                    } else {
                        Logger.i("TelephonyUtils", "imsi:success:slot" + simId
                                + ":api22_telephonyManager_getSubscriberId_slot");
                    }
                }
            } catch (SecurityException e) {
                Logger.w("TelephonyUtils", "imsi:telephonyManager:security:err:slot" + simId +
                        ":" + e.getMessage());
            } catch (Exception e) {
                Logger.w("TelephonyUtils", "imsi:telephonyManager:err:slot" + simId +
                        ":" + e.getMessage());
            }

            // Only the trimmed length is logged, which keeps the id out of the log; the untrimmed
            // value is what gets returned.
            if (!TextUtils.isEmpty(imsi)) {
                Logger.i("TelephonyUtils", "imsi:final:success:slot" + simId + ":length:" + imsi.trim().length());
                return imsi;
            }
            Logger.w("TelephonyUtils", "imsi:final:empty:slot" + simId);
            return "";
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("imsi:err:slot").append(simId).append(":"), "TelephonyUtils");
            return "";
        }
    }

    /**
     * Shorthand for slot 0, with the same gating and "" fallbacks as getImeiForSlot.
     */
    public static String getImei() {
        return getImeiForSlot(0);
    }

    public static String getImsi() {
        return getImsiForSlot(0);
    }

    /**
     * Accepts slot 0's device id as a MEID only when its trimmed length is exactly 14. For
     * example, a 15-character id gives "", while a 14-character id is returned untrimmed.
     */
    public static String getMeid() {
        try {
            String imei = getImei();
            if (isValidMeid(imei)) {
                return imei;
            } else {
                Logger.i("TelephonyUtils", "meid:invalid");
                return "";
            }
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("meid:err:"), "TelephonyUtils");
            return "";
        }
    }

    /**
     * Calls getTelephonyManager directly, so the API 29+ identifier block does not apply here. A
     * missing manager, missing read-phone-state permission, any exception or an unmapped code all
     * give "Unknown".
     */
    public static String getNetworkGeneration() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger.w("TelephonyUtils", "tm:null");
                return "Unknown";
            }
            if (!PermissionUtils.hasReadPhoneStatePermission()) {
                Logger.w("TelephonyUtils", "perm:denied:read_phone");
                return "Unknown";
            }
            return networkTypeToGeneration(tm.getNetworkType());
        } catch (SecurityException e) {
            Logger.w("TelephonyUtils", "net:err:security:" + e.getMessage());
            return "Unknown";
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("net:err:"), "TelephonyUtils");
            return "Unknown";
        }
    }

    public static List getNeighboringCells() {
        try {
            // On API 31+ it returns null without calling the platform. Below that, gating uses no
            // API restriction, so only the manager and read-phone-state permission matter. The
            // result is cast to a raw List; a non-List result throws, is caught below, and gives
            // null.
            if (Build.VERSION.SDK_INT >= 31) {
                return null;
            }
            TelephonyManager tm = getManagerForFeature("ncell", false);
            return tm == null ? null : (List) AccountRepository.invokeMethod(tm,
                    "getNeighboringCellInfo", null, null);
        } catch (SecurityException e) {
            Logger.w("TelephonyUtils", "ncell:err:security:" + e.getMessage());
            return null;
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("ncell:err:"), "TelephonyUtils");
            return null;
        }
    }

    /**
     * Needs no permission check. A null operator from the platform becomes "".
     */
    public static String getNetworkOperator() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger.w("TelephonyUtils", "tm:null");
                return "";
            }
            String operator = tm.getNetworkOperator();
            return operator != null ? operator : "";
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("op:err:"), "TelephonyUtils");
            return "";
        }
    }

    /**
     * Same pattern as getNetworkOperator: no permission check, and null becomes "".
     */
    public static String getNetworkOperatorName() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger.w("TelephonyUtils", "tm:null");
                return "";
            }
            String name = tm.getNetworkOperatorName();
            return name != null ? name : "";
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("op:name:err:"), "TelephonyUtils");
            return "";
        }
    }

    /**
     * Unlike getNetworkGeneration, a failure here gives "" rather than "Unknown", while an
     * unmapped code gives "UNKNOWN_" plus the code.
     */
    public static String getRadioType() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger.w("TelephonyUtils", "tm:null");
                return "";
            }
            if (!PermissionUtils.hasReadPhoneStatePermission()) {
                Logger.w("TelephonyUtils", "perm:denied:read_phone");
                return "";
            }
            int type = tm.getNetworkType();
            Logger.i("TelephonyUtils", "radio:type:" + type);
            return radioTypeName(type);
        } catch (SecurityException e) {
            Logger.w("TelephonyUtils", "radio:err:security:" + e.getMessage());
            return "";
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("radio:err:"), "TelephonyUtils");
            return "";
        }
    }

    /**
     * Always returns a non-null array, which may be empty. Config switches 2004 and 2005 choose
     * which ids to read; with both off, no telephony call is made at all.
     */
    public static JSONArray getSimInfo() {
        JSONArray simArray = new JSONArray();
        try {
            boolean isImeiEnabled = ConfigManager.getInstance().isEnabled(2004);
            boolean isImsiEnabled = ConfigManager.getInstance().isEnabled(2005);
            if (!isImeiEnabled && !isImsiEnabled) {
                return simArray;
            }

            int simCount = getSimSlotCount();
            if (simCount <= 0) {
                Logger.w("TelephonyUtils", "sl count <= 0 ");
                return simArray;
            }

            for (int i = 0; i < simCount; ++i) {
                JSONObject simObj = new JSONObject();
                // A disabled id is stored as "" rather than left out, so every entry holds both
                // keys.
                String imei = isImeiEnabled ? getImeiForSlot(i) : "";
                String imsi = isImsiEnabled ? getImsiForSlot(i) : "";
                // A slot whose ids are both empty is skipped, so array positions need not match
                // slot numbers. For example, if slot 0 is empty and slot 1 has an IMEI, the array
                // has one element, and that element holds slot 1's data.
                if (!TextUtils.isEmpty(imei) || !TextUtils.isEmpty(imsi)) {
                    simObj.put("imei", imei);
                    simObj.put("imsi", imsi);
                    simArray.put(simObj);
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("siminfo:err:"), "TelephonyUtils");
        }
        return simArray;
    }

    /**
     * Returns 0 when the manager is missing or read-phone-state permission is denied, and also
     * from the outer catch. Otherwise it takes the first positive count from getPhoneCount, then
     * getSimCount, both called by reflection, and falls back to 1. For example, getPhoneCount
     * giving 0 and getSimCount giving 2 returns 2.
     */
    public static int getSimSlotCount() {
        try {
            TelephonyManager tm = getManagerForFeature("", false);
            if (tm == null) {
                return 0;
            }

            int count = 0;

            try {
                Object result = AccountRepository.invokeMethod(tm, "getPhoneCount", null, null);
                // A null or non-Integer result counts as 0, so the next source is tried.
                count = result instanceof Integer ? (int) result : 0;
            } catch (Exception e) {
                Logger.w("TelephonyUtils", "sim:slot:reflection:err:" + e.getMessage());
            }

            if (count > 0) {
                Logger.i("TelephonyUtils", "sim:slot:reflection:" + count);
                return count;
            }

            try {
                Object result = AccountRepository.invokeMethod(tm, "getSimCount", null, null);
                count = result instanceof Integer ? (int) result : 0;
            } catch (Exception e) {
                Logger.w("TelephonyUtils", "sim:slot:simcount:err:" + e.getMessage());
            }

            if (count > 0) {
                Logger.i("TelephonyUtils", "sim:slot:simcount:" + count);
                return count;
            }
            Logger.i("TelephonyUtils", "sim:slot:default:1");
            return 1;
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("sim:slot:err:"), "TelephonyUtils");
            return 0;
        }
    }

    /**
     * If fetching the context or service throws, the error is logged and null is returned without
     * caching anything, so a later call tries again.
     */
    public static TelephonyManager getTelephonyManager() {
        try {
            if (telephonyManager == null) {
                telephonyManager = (TelephonyManager) StringResources.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            }
            return telephonyManager;
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("tm:err:init:"), "TelephonyUtils");
            return null;
        }
    }

    /**
     * Checks run in a fixed order: manager present, then the API 29+ block (only when
     * apiRestriction is true), then read-phone-state permission. The first failing check is logged
     * with its reason and null is returned. The feature name appears only in the restriction
     * reason.
     */
    private static TelephonyManager getManagerForFeature(String feature, boolean apiRestriction) {
        TelephonyManager TelephonyManager = getTelephonyManager();
        String reason = null;

        if (TelephonyManager == null) {
            reason = "tm:null";
        } else if (apiRestriction && Build.VERSION.SDK_INT >= 29) {
            reason = feature + ":restricted:api29+";
        } else if (!PermissionUtils.hasReadPhoneStatePermission()) {
            reason = "perm:denied:read_phone";
        } else {
            return TelephonyManager;
        }

        Logger.w("TelephonyUtils", reason);
        return null;
    }

    /**
     * Groups platform network type codes into generations. For example, 13 and 18 give "4G", 20
     * gives "5G", and 0 or any unlisted code gives "Unknown".
     */
    private static String networkTypeToGeneration(int networkType) {
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
            case 16:
                return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 17:
                return "3G";
            case 13:
            case 18:
                return "4G";
            case 20:
                return "5G";
            default:
                return "Unknown";
        }
    }

    /**
     * This grouping differs from networkTypeToGeneration. For example, codes 5 and 6 are
     * "CDMA" here but "3G" there. Any code not listed gives "UNKNOWN_" followed by the code.
     */
    private static String radioTypeName(int radioType) {
        // Code 0 is listed explicitly, so it gives plain "UNKNOWN" rather than "UNKNOWN_0".
        switch (radioType) {
            case 0:
                return "UNKNOWN";
            case 1:
            case 2:
            case 16:
                return "GSM";
            case 3:
            case 8:
            case 9:
            case 10:
            case 15:
            case 17:
                return "WCDMA";
            case 4:
            case 5:
            case 6:
            case 7:
            case 12:
            case 14:
                return "CDMA";
            case 11:
                return "IDEN";
            case 13:
            case 18:
                return "LTE";
            case 20:
                return "5G";
            default:
                return "UNKNOWN_" + radioType;
        }
    }

    /**
     * Uses the same gate as the subscriber-id lookup, so API 29+ always gives "". On API 26+ it
     * calls getImei(slot), and below that getDeviceId(slot). A null from the platform or any
     * exception gives "".
     */
    public static String getImeiForSlot(int simId) {
        TelephonyManager tm = getManagerForFeature("imei", true);
        if (tm == null) return "";

        try {
            String imei;
            if (Build.VERSION.SDK_INT >= 26) {
                imei = tm.getImei(simId);
                if (TextUtils.isEmpty(imei)) {
                    Logger.w("TelephonyUtils", "imei:empty:slot" + simId + ":api26_getImei");
                } else {
                    Logger.i("TelephonyUtils", "imei:success:slot" + simId + ":api26_getImei");
                }
            } else {
                imei = tm.getDeviceId(simId);
                if (TextUtils.isEmpty(imei)) {
                    Logger.w("TelephonyUtils", "imei:empty:slot" + simId + ":api23_getDeviceId_slot");
                } else {
                    Logger.i("TelephonyUtils", "imei:success:slot" + simId + ":api23_getDeviceId_slot");
                }
            }

            return imei != null ? imei : "";
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("imei:err:slot").append(simId).append(":"), "TelephonyUtils");
            return "";
        }
    }

    public static List getCellInfo() {
        // Reported only when the call below throws. The earlier null returns come after
        // checkTelephonyManager has already reported its own code.
        Integer errorCode = 3002;
        try {
            TelephonyManager tm = checkTelephonyManager();
            if (tm == null) {
                return null;
            }

            // A null list from the platform is logged as count 0 and returned as null without any
            // report.
            List<CellInfo> cellInfoList = tm.getAllCellInfo();

            Logger.i("TelephonyUtils", "cell:count:" + (cellInfoList != null ? cellInfoList.size() : 0));
            return cellInfoList;

        } catch (SecurityException e) {
            Logger.w("TelephonyUtils", "cell:err:security:" + e.getMessage());

        } catch (Exception e) {
            Logger.w("TelephonyUtils", "cell:err:" + e.getMessage());
        }

        StatisticsManager.getInstance().report(errorCode);
        return null;
    }

    private static boolean isValidMeid(String meid) {
        // Only the trimmed length is checked, not the characters. For example, " 12345678901234 "
        // trims to 14 characters and passes, while null or "" fails.
        return !TextUtils.isEmpty(meid) && meid.trim().length() == 14;
    }
}
