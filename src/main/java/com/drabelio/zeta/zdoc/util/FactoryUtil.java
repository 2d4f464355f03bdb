/*
 * Builds a fresh, mutable list of document-scan tasks on each call: the same five every time,
 * added in order screen size, camera setup, render view, common task, then MRZ OCR scan. A caller
 * may change its list without affecting other callers.
 */
package com.drabelio.zeta.zdoc.util;

import android.content.Context;

import com.drabelio.zeta.zdoc.task.core.IZetaAuthTask;
import com.drabelio.zeta.zdoc.task.prepare.GetScreenSizeTask;
import com.drabelio.zeta.zdoc.task.prepare.InitCameraTask;
import com.drabelio.zeta.zdoc.task.prepare.ZDocCommonTask;
import com.drabelio.zeta.zdoc.task.scan.MRZOCRScanDocTask;
import com.drabelio.zeta.zdoc.task.scan.ScanDocRenderViewTask;

import java.util.ArrayList;
import java.util.List;

public class FactoryUtil {
    public static List<IZetaAuthTask> getTaskList(String subType, Context context) {
        List<IZetaAuthTask> list = new ArrayList<>();
        list.add(new GetScreenSizeTask());
        list.add(new InitCameraTask());
        list.add(new ScanDocRenderViewTask());
        list.add(new ZDocCommonTask());
        list.add(new MRZOCRScanDocTask());
        return list;
    }
}
