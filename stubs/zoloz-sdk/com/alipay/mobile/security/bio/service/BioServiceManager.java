/*
 * Stand-in for the ZOLOZ bio framework's service registry, part of the vendor ID-verification SDK, which can't be
 * had. The SDK normally creates it when a verification starts; here createInstance(context) does, and services
 * are registered by class (putBioService) or as instances (putBioService(service)) and looked up by class.
 */
package com.alipay.mobile.security.bio.service;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BioServiceManager {
    private static BioServiceManager sInstance;

    private final Context mContext;
    private final Map<String, BioService> mServices = new HashMap<>();

    private BioServiceManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized BioServiceManager createInstance(Context context) {
        sInstance = new BioServiceManager(context);
        return sInstance;
    }

    public static BioServiceManager getCurrentInstance() {
        return sInstance;
    }

    public Context getBioApplicationContext() {
        return mContext;
    }

    @SuppressWarnings("unchecked")
    public <T> T getBioService(Class<T> cls) {
        return (T) mServices.get(cls.getName());
    }

    public void putBioService(String name, Class<? extends BioService> cls) {
        try {
            putBioService(name, cls.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can't create " + cls.getName(), e);
        }
    }

    public void putBioService(String name, BioService service) {
        BioService old = mServices.put(name, service);
        if (old != null) {
            old.onDestroy();
        }
        service.onCreate(this);
    }
}
