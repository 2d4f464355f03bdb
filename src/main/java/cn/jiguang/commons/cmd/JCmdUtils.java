/*
 * Decodes a response carried in a Bundle as a big-endian frame: an 8-byte value kept in lastSeqId,
 * a 2-byte length, then that many UTF-8 bytes of JSON text.
 */
package cn.jiguang.commons.cmd;

import android.os.Bundle;

import cn.jiguang.commons.log.Logger;
import cn.jiguang.commons.util.LogUtils;

import java.nio.ByteBuffer;

import org.json.JSONObject;

/**
 * 将 bundle 解析为 JSONObject 的工具类
 */
public abstract class JCmdUtils {
    private static final String TAG = "JCmdUtils";
    // 最近一次解析的响应体开头的 long 值
    private static long lastSeqId = 0;

    /**
     * 解析 bundle 中 RESPONSE_BODY 的内容为 JSONObject，失败时返回 null
     */
    public static JSONObject parseBundle(Bundle bundle) {
        JSONObject jsonObj = null;
        try {
            ByteBuffer bb = ByteBuffer.wrap(bundle.getByteArray("RESPONSE_BODY"));
            // Set before the body is read, so it changes even when parsing later fails.
            lastSeqId = bb.getLong();
            // getShort is signed: a length above 32767 reads negative, new byte[] throws, and null
            // is returned. Example: 8 bytes, then 0x0002, then "{}" yields an empty JSONObject.
            int contentLen = bb.getShort();
            byte[] content = new byte[contentLen];
            bb.get(content);
            String str = new String(content, "UTF-8");
            Logger.debug(TAG, "parseBundle2Json content: " + str);
            jsonObj = new JSONObject(str);
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("parseBundle2Json exception:"), TAG);
        }
        return jsonObj;
    }
}
