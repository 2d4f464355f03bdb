/*
 * Base for document-capture tasks. On invoke it reads the activity, the document config and the
 * record manager from the pipe map, and copies the document type, page and capture mode from that
 * config. It then looks up the preview, cover-image and title-bar views, and republishes the
 * preview view under its class name for the tasks that follow. createTGFrame turns a camera frame
 * into an algorithm frame carrying the camera's view rotation, and showPreviewImg draws such a
 * frame, rotated and scaled to 80%, into the cover image.
 */
package com.drabelio.zeta.zdoc.task;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.drabelio.zeta.R;
import com.drabelio.zeta.api.ZetaDocConfig;
import com.drabelio.zeta.hardware.CameraData;
import com.drabelio.zeta.hardware.CameraSurfaceView;
import com.drabelio.zeta.platform.ui.TitleBar;
import com.drabelio.zeta.platform.util.BitmapHelper;
import com.drabelio.zeta.toyger.algorithm.TGFrame;
import com.drabelio.zeta.zdoc.ZNFCOcrActivity;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;
import com.drabelio.zeta.zdoc.task.core.ZetaBaseTask;
import com.drabelio.zeta.zdoc.util.ZetaDocRecordManager;

import java.util.HashMap;

public class ZetaDocBaseTask extends ZetaBaseTask {

    protected ZNFCOcrActivity mDocActivity;
    protected ZetaDocConfig mZetaDocConfig;

    protected ZetaDocRecordManager mZetaDocRecordManager;

    /**
     * document camera preview
     */
    protected CameraSurfaceView mCameraSurfaceView;

    /**
     * image cover on camera preview
     */
    protected ImageView mCoverPhotoImageView;

    /**
     * toolbar
     */
    protected TitleBar mTitleBar;

    /**
     * document type
     */
    protected String mDocType;

    /**
     * the photo'side
     */
    protected int mPageNo;

    protected int mCaptureMode;

    public TGFrame createTGFrame(CameraData frame) {
        TGFrame obj = new TGFrame();
        obj.data = frame.getColorData().array();
        obj.width = frame.getPreviewWidth();
        obj.height = frame.getPreviewHeight();
        obj.frameMode = 0;
        int rotation = CameraSurfaceView.getCameraImpl(mDocActivity).getCameraViewRotation();
        // Keeps a non-negative rotation within 0..359, e.g. 450 becomes 90.
        obj.rotation = rotation % 360;
        return obj;
    }

    @Override
    public void invoke(ZetaAuthTaskEngine engine, HashMap<String, Object> paramsMap) {
        // super.invoke must run first: it stores the engine and copies paramsMap into mPipeInfo,
        // which every pipeInfo lookup below reads.
        super.invoke(engine, paramsMap);

        // read shared objects from the pipe
        mDocActivity=(ZNFCOcrActivity)pipeInfo(ZetaDocTaskConstants.ZETA_DOC_PIPE_ACTIVITY);
        mZetaDocConfig=(ZetaDocConfig)pipeInfo(ZetaDocConfig.class.getName());
        mZetaDocRecordManager=(ZetaDocRecordManager)pipeInfo(ZetaDocRecordManager.class.getName());
        // With no config in the pipe, type, page and capture mode keep their earlier or default
        // values.
        if (mZetaDocConfig != null) {
            mDocType = mZetaDocConfig.docType;
            mPageNo=mZetaDocConfig.page;
            mCaptureMode=mZetaDocConfig.captureMode;
        }
        mCameraSurfaceView = mDocActivity.findViewById(R.id.surface);
        mCoverPhotoImageView = mDocActivity.findViewById(R.id.cover_photo_img);
        mTitleBar=mDocActivity.findViewById(R.id.layout_titlebar);

        // share the preview view with later tasks
        mPipeInfo.put(CameraSurfaceView.class.getName(),mCameraSurfaceView);

    }

    public void showPreviewImg(TGFrame frame) {
        mCoverPhotoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final Bitmap preview = BitmapHelper.bytes2Bitmap(frame.data, frame.width, frame.height, frame.frameMode);
        Bitmap backBitmap=BitmapHelper.rotateBitmap(preview,frame.rotation);
        // If rotation yields no bitmap, the cover image is left as it was.
        if (backBitmap == null) {
            return;
        }
        // Both sides are scaled by 0.8 and the int casts truncate, e.g. 1280x720 becomes 1024x576.
        float scale = 0.8f;
        backBitmap = BitmapHelper.resize(backBitmap, (int) (backBitmap.getWidth() * scale), (int) (backBitmap.getHeight() * scale));
        mCoverPhotoImageView.setImageBitmap(backBitmap);
        mCoverPhotoImageView.setVisibility(View.VISIBLE);
    }

}
