/*
 * Stand-in for the zeta document SDK's config store, part of the vendor ID-verification SDK, which can't be had.
 * The SDK fills it when a document scan starts; here init(context, docConfig) does.
 */
package com.drabelio.zeta.platform.config;

import android.content.Context;

import com.drabelio.zeta.api.ZetaConfig;
import com.drabelio.zeta.api.ZetaDocConfig;

public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private Context mApplicationContext;
    private ZetaDocConfig mDocConfig = new ZetaDocConfig();

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ZetaDocConfig docConfig) {
        mApplicationContext = context.getApplicationContext();
        mDocConfig = docConfig;
    }

    public Context getApplicationContext() {
        return mApplicationContext;
    }

    public ZetaConfig getConfig() {
        return mDocConfig;
    }

    public ZetaDocConfig getDocConfig() {
        return mDocConfig;
    }
}
