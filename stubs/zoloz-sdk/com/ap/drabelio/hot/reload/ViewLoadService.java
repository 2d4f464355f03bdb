/*
 * Stand-in for the ZOLOZ SDK's hot-reload text and image service, part of the vendor ID-verification SDK, which
 * can't be had: the real one can replace texts and images by key from a downloaded bundle. This one has no bundle
 * and answers from the app's resources (resource id 0 gives "" or null).
 */
package com.ap.drabelio.hot.reload;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alipay.mobile.security.bio.service.BioService;

public class ViewLoadService extends BioService {

    public String getString(String key, int resId) {
        return resId == 0 ? "" : context().getString(resId);
    }

    public Drawable getDrawable(String key, int resId) {
        return resId == 0 ? null : context().getDrawable(resId);
    }

    private Context context() {
        return mBioServiceManager.getBioApplicationContext();
    }
}
