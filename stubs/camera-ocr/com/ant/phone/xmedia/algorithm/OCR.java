/*
 * Stand-in for the xMedia on-device OCR engine (native, with model files), part of the vendor's SDK, which can't
 * be had. It needs no models and reads the same text from every frame: the second MRZ rows of the ICAO specimen
 * passport (L898902C3, born 740812, expires 120415) and of an exit-entry permit (C12345678, expires 300101, born
 * 900315), plus a small grey "roiImage".
 */
package com.ant.phone.xmedia.algorithm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.ant.phone.xmedia.params.AlgoResult;
import com.ant.phone.xmedia.params.NV21Frame;

import java.util.HashMap;
import java.util.Map;

public class OCR {
    public static final String PASSPORT_ROW2 = "L898902C36UTO7408122F1204159ZE184226B<<<<<10";
    public static final String PERMIT_ROW2 = "CSC123456788<3001019<9003152<0";

    public static class Options {
        public int roiImageOutput;
    }

    public static class Result {
        public AlgoResult[] algoResults;
        public Map<String, Object> extraData = new HashMap<>();
    }

    public OCR(Context context) {
    }

    public boolean init(String bizId, String license, String[] modelPaths, Map<String, Object> extra) {
        return true;
    }

    public Result run(NV21Frame frame, float[] roi, int rotation, boolean mirror, Options options) {
        Result result = new Result();
        result.algoResults = new AlgoResult[]{new AlgoResult(PASSPORT_ROW2), new AlgoResult(PERMIT_ROW2)};
        if (options != null && options.roiImageOutput == 1) {
            Bitmap roiImage = Bitmap.createBitmap(96, 24, Bitmap.Config.ARGB_8888);
            roiImage.eraseColor(Color.LTGRAY);
            result.extraData.put("roiImage", roiImage);
        }
        return result;
    }

    public void release() {
    }
}
