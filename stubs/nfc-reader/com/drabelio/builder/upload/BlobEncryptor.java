/*
 * Stand-in for the NFC upload's blob encryptor, part of the vendor ID-verification SDK, which can't be had: the
 * real one packs the elements in the vendor's binary format and encrypts them with a session key wrapped by the
 * server's RSA public key. This one packs them as UTF-8 JSON, unencrypted, and its "key" is the public key text.
 */
package com.drabelio.builder.upload;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.blob.model.BlobElem;
import com.alipay.zoloz.toyger.blob.model.Meta;

import java.nio.charset.StandardCharsets;

public class BlobEncryptor {
    private final String mPublicKey;

    public BlobEncryptor(String publicKey) {
        mPublicKey = publicKey;
    }

    public byte[] buildBlob(BlobElem[] elems, Meta meta) {
        JSONArray list = new JSONArray();
        for (BlobElem elem : elems) {
            JSONObject item = new JSONObject();
            item.put("type", elem.type);
            item.put("subType", elem.subType);
            item.put("content", Base64.encodeToString(elem.content, Base64.NO_WRAP));
            list.add(item);
        }
        JSONObject blob = new JSONObject();
        blob.put("meta", meta);
        blob.put("elems", list);
        return JSON.toJSONString(blob).getBytes(StandardCharsets.UTF_8);
    }

    public byte[] getKey() {
        return mPublicKey == null ? new byte[0] : mPublicKey.getBytes(StandardCharsets.UTF_8);
    }

    public boolean isUTF8() {
        return true;
    }
}
