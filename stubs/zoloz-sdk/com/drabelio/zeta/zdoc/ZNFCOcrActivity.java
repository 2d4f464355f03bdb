/*
 * Stand-in for the zeta document SDK's scan page, part of the vendor ID-verification SDK, which can't be had. It
 * only shows the page layout whose views the scan tasks look up (preview, cover image, mask, title bar); whoever
 * starts the scan runs the ZetaAuthTaskEngine with this activity in the global config.
 */
package com.drabelio.zeta.zdoc;

import android.app.Activity;
import android.os.Bundle;

import com.drabelio.zeta.R;

public class ZNFCOcrActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zeta_activity_zdoc);
    }
}
