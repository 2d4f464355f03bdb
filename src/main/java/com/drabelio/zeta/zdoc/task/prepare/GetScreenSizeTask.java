/*
 * Waits for the mask root view to be laid out, then publishes its width and height as the
 * "docScreenSize" point, records it, and reports success. The task completes only from the posted
 * runnable, not from invoke itself.
 */
package com.drabelio.zeta.zdoc.task.prepare;

import android.graphics.Point;
import android.view.View;

import com.drabelio.zeta.R;
import com.drabelio.zeta.zdoc.task.ZetaDocBaseTask;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;

import java.util.HashMap;

public class GetScreenSizeTask extends ZetaDocBaseTask {
    @Override
    public void invoke(ZetaAuthTaskEngine pipeEngine, HashMap<String, Object> pipeInfo) {
        super.invoke(pipeEngine, pipeInfo);

        mZetaDocRecordManager.recordStartTask("GetScreenSizeTask", null, null);

        final View maskViewRoot = mDocActivity.findViewById(R.id.maskViewRoot);
        // Posting defers the read until layout has run, when the view's width and height are set.
        maskViewRoot.post(new Runnable() {
            @Override
            public void run() {
                Point point = new Point(maskViewRoot.getWidth(), maskViewRoot.getHeight());
                appendOutputObject("docScreenSize", point);
                mZetaDocRecordManager.recordGetScreenSize(point);

                success();
            }
        });
    }
}
