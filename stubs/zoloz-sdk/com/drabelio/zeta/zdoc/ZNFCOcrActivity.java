/*
 * Stand-in for the zeta document SDK's scan page, part of the vendor ID-verification SDK, which can't be had. It
 * shows the page layout whose views the scan tasks look up (preview, cover image, mask, title bar) and runs the
 * document task pipeline (FactoryUtil's tasks in a ZetaAuthTaskEngine) with itself, the doc config and a record
 * manager in the global config. When the MRZ scan succeeds, the BAC it saved (prefs nfc.share.data/BacData) becomes
 * the config of the NFC chip page, which is started with the same app tag.
 */
package com.drabelio.zeta.zdoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.mobile.security.bio.service.BioAppManager;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.drabelio.nfc.NFCScanActivity;
import com.drabelio.zeta.R;
import com.drabelio.zeta.api.ZetaDocConfig;
import com.drabelio.zeta.platform.config.ConfigCenter;
import com.drabelio.zeta.zdoc.task.ZetaDocTaskConstants;
import com.drabelio.zeta.zdoc.task.core.IZetaAuthCallback;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;
import com.drabelio.zeta.zdoc.task.core.ZetaTaskResponse;
import com.drabelio.zeta.zdoc.util.FactoryUtil;
import com.drabelio.zeta.zdoc.util.ZetaDocRecordManager;

import java.util.HashMap;

public class ZNFCOcrActivity extends Activity implements IZetaAuthCallback {
    public static final String EXTRA_APP_TAG = "com.drabelio.mobile.security.bio.action.intent.app";

    public ZetaTaskResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zeta_activity_zdoc);
        HashMap<String, Object> config = new HashMap<>();
        config.put(ZetaDocTaskConstants.ZETA_DOC_PIPE_ACTIVITY, this);
        config.put(ZetaDocConfig.class.getName(), ConfigCenter.getInstance().getDocConfig());
        config.put(ZetaDocRecordManager.class.getName(), new ZetaDocRecordManager());
        new ZetaAuthTaskEngine().setupTaskList(FactoryUtil.getTaskList(null, this)).setGlobalConfig(config).run(0, this);
    }

    @Override
    public void onComplete(ZetaTaskResponse result) {
        response = result;
        if (result.result == ZetaTaskResponse.ZetaTaskResult.TASK_RESULT_SUCCESS) {
            String tag = getIntent().getStringExtra(EXTRA_APP_TAG);
            String bac = getSharedPreferences("nfc.share.data", MODE_PRIVATE).getString("BacData", null);
            BioServiceManager.getCurrentInstance().getBioService(BioAppManager.class)
                    .putBioAppDescription(new BioAppDescription(tag, bac));
            startActivity(new Intent(this, NFCScanActivity.class).putExtra(EXTRA_APP_TAG, tag));
        }
        finish();
    }
}
