// Stand-in for the ID-scanning SDK's facade (com.ap.drabelio.hummer.api), which can't be had.
// It scans nothing: start() reports a completed result through the callback on the main thread.
package com.ap.drabelio.hummer.api

import android.content.Context
import android.os.Handler
import android.os.Looper

class ZLZFacade private constructor() {

    /**
     * Reports a completed scan for every request; the request's config is not read.
     */
    fun start(request: ZLZRequest, callback: IZLZCallback) {
        Handler(Looper.getMainLooper()).post {
            callback.onCompleted(ZLZResponse())
        }
    }

    companion object {
        private val instance = ZLZFacade()

        /** A fixed description of this device, sent to the backend when a verification starts. */
        @JvmStatic
        fun getMetaInfo(context: Context): String =
            "{\"apdidToken\":\"\",\"appName\":\"${context.packageName}\",\"appVersion\":\"\",\"bioMetaInfo\":\"stand-in\",\"deviceType\":\"android\",\"osVersion\":\"\",\"zimVer\":\"\"}"

        @JvmStatic
        fun getInstance(): ZLZFacade = instance
    }
}
