/*
 * Implements several callback interfaces in one class and routes each call by the integer tag
 * given at construction. Each interface method checks its own list of tags and sends any other tag
 * to a fallback branch. For example, an instance built with tag 20 and used as a Continuation
 * takes the else branch of then and calls FcmBroadcastProcessor.c. The failure callbacks ignore
 * the tag entirely.
 */
package com.mibenia.common.utils

import android.content.Context
import android.net.Uri
import androidx.transition.Transition
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.g0_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import java.nio.file.LinkOption
import java.nio.file.Path

// The tag selects which of the shared callback bodies runs.
class TaggedCallback(@JvmField val tag: Int) : g0_2, LibraryVersionComponent.VersionExtractor<Context>,
    OnFailureListener, e5.e_2, Continuation<Any?, Any?>, e5.h_2, androidx.activity.result.b_2, j4.o_2 {

    /**
     * The source argument is discarded; only the tag is kept.
     */
    constructor(source: h7.a_2, tag: Int) : this(tag)

    /**
     * Tags 20, 21 and 22 forward the transition to c, d or e, and tag 23 calls a with no
     * arguments. Every other tag calls f.
     */
    override fun a(listener: j4.n_2, transition: Transition) {
        when (tag) {
            20 -> listener.c(transition)
            21 -> listener.d(transition)
            22 -> listener.e(transition)
            23 -> listener.a()
            else -> listener.f()
        }
    }

    /**
     * Any tag other than 11 casts the value to MessagingClientEventExtension and returns its
     * bytes, so a value of another type throws ClassCastException.
     */
    override fun apply(value: Any?): Any? {
        return when (tag) {
            11 -> DataTransportCrashlyticsReportSender.a(value as CrashlyticsReport)
            else -> (value as MessagingClientEventExtension).toByteArray()
        }
    }

    /**
     * Tag 18 expects a single Uri or null and delivers a one-element or empty array. Every other
     * tag expects a List of Uri. Nothing is delivered when the fetched value callback is null.
     */
    override fun b(value: Any?) {
        when (tag) {
            18 -> {
                val uri = value as Uri?
                val valueCallback = z6.a_2.a_3.a().e
                valueCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else emptyArray<Uri>())
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val uriList = value as List<Uri>
                val valueCallback = z6.a_2.a_3.a().e
                valueCallback?.onReceiveValue(uriList.toTypedArray())
            }
        }
    }

    /**
     * Accepts the exception and does nothing with it.
     */
    override fun c(e: Exception) {
    }

    /**
     * Tags 6, 7 and 8 select the c, b and d extractors; any other tag uses a.
     */
    override fun extract(context: Context): String {
        return when (tag) {
            6 -> FirebaseCommonRegistrar.c(context)
            7 -> FirebaseCommonRegistrar.b(context)
            8 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * Forwards every failure to the Crashlytics helper, whatever the tag.
     */
    override fun onFailure(e: Exception) {
        FirebaseCrashlytics.a(e)
    }

    /**
     * Tag 12 uses d; every other tag uses c.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (tag) {
            12 -> FcmBroadcastProcessor.d(task)
            else -> FcmBroadcastProcessor.c(task)
        }
    }

    companion object {
        @JvmStatic
        fun noFollowLinks(): LinkOption = LinkOption.NOFOLLOW_LINKS

        /**
         * This is an unchecked cast, so a value that is not a Path throws ClassCastException.
         */
        @JvmStatic
        fun toPath(value: Any?): Path = value as Path
    }
}
