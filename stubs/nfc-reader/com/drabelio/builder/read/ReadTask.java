/*
 * Stand-in for the NFC chip reader, part of the vendor ID-verification SDK's passport reader, which can't be had:
 * the real one opens the IsoDep tag, does ICAO BAC with the key and reads the data groups. No chip can be read
 * here, so this one answers, off the main thread, as a chip would for the given key: success with the key's
 * fields and a small JPEG face image (Base64), the String map ReadResult carries.
 */
package com.drabelio.builder.read;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.nfc.tech.IsoDep;
import android.util.Base64;

import com.drabelio.builder.bac.BacKeySpec;
import com.drabelio.builder.report.NfcReporter;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import result.SDKCode;

public class ReadTask {
    private final BacKeySpec mKey;
    private final ReadCallback mCallback;
    private volatile boolean mCancelled;

    public ReadTask(IsoDep isoDep, BacKeySpec key, NfcReporter reporter, ReadCallback callback) {
        mKey = key;
        mCallback = callback;
    }

    public void execute() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                read();
            }
        }, "ReadTask").start();
    }

    public void cancel(boolean mayInterruptIfRunning) {
        mCancelled = true;
    }

    private void read() {
        HashMap<String, String> data = new HashMap<>();
        data.put("DOCUMENT_NUMBER", mKey.documentNumber);
        data.put("DATE_OF_BIRTH", mKey.dateOfBirth);
        data.put("DATE_OF_EXPIRY", mKey.dateOfExpiry);
        Bitmap face = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        data.put("FACE_IMAGE", Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        if (!mCancelled) {
            mCallback.onReadFinished(SDKCode.SUCCESS.code, data);
        }
    }
}
