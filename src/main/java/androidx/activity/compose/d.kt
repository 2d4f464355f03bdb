/*
 * Serves as a single callback object for many unrelated single-method interfaces. Field b holds
 * the target each callback acts on, and the tag in a picks the branch where one interface method
 * covers several callbacks (execute, handle, then, onApplyWindowInsets). Methods without a tag
 * switch ignore a and just cast b, so an instance is meaningful only for the interfaces matching
 * what b holds. The execute branches maintain a local event store inside SQLite transactions.
 * Method f sends one gzip-compressed JSON POST and turns the HTTP outcome into a response object.
 */
package androidx.activity.compose

import android.content.ClipData
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.runtime.u3_2
import androidx.core.view.a3_2
import androidx.core.view.e1_2
import androidx.core.view.w2_2

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.sellanor.chatsdk.src.presentation.LiveChatActivity
import com.sellanor.chatsdk.src.presentation.LiveChatView

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.reflect.jvm.internal.impl.load.java.lazy.h_2

import org.json.JSONException

@Suppress("MagicNumber")
class d(@JvmField val b: Any?, @JvmField val a: Int) :
    androidx.activity.result.b_2,
    f4.d.c_2,
    androidx.core.view.a0_2,
    p6.j_2, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    LiveChatView.c_2, n2.f_2, p5.b_2,
    m2.n_2,
    okhttp3.v_2.c_2
{
    override fun a(view: View): Boolean {
        val bottomSheetDragHandleView = b as BottomSheetDragHandleView
        return bottomSheetDragHandleView.a()
    }

    // Reads the state's current value on every call, so the lambda invoked is the one stored most
    // recently. The tag-0 branch of c_2 relies on this.
    override fun b(o: Any?) {
        ((b as u3_2).value as r9.l_2).invoke(o)
    }

    // Builds a new configuration from the Context in b, copying fields b and c from the one passed
    // in and forcing d and e to true. It then hands that configuration to g_2's factory.
    override fun c(configuration: f4.d.b_2): f4.d {
        val context = (b as Context)
        val builder = f4.d.b_2.a_2(context)
        builder.b = configuration.b
        builder.c = configuration.c
        builder.d = true
        builder.e = true
        return androidx.sqlite.db.framework.g_2().c(builder.a())
    }

    // Closes the chat screen held in b.
    override fun d() {
        (b as LiveChatActivity).finish()
    }

    override fun e(inputContentInfo: n2.j_2, flags: Int, opts: Bundle?): Boolean {
        val editText = b as AppCompatEditText
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // Flag 1 requests read permission on the content URI
        if (sdkInt >= 25 && (flags and 1) != 0) {
            // If g() throws, the content is refused with false before any payload is built.
            try {
                (inputContentInfo.a as n2.i_2).g()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = (inputContentInfo.a as n2.i_2).j() as Parcelable?
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }

        val content = inputContentInfo.a as n2.i_2
        // The clip carries the content's description and one item for its URI. Source value 2 is
        // used on both the API 31+ builder and the compat builder.
        val clipData = ClipData(content.a(), ClipData.Item(content.f()))
        val payload: androidx.core.view.f_2
        if (sdkInt >= 31) {
            payload = androidx.core.view.e_2(clipData, 2)
        } else {
            val compat = androidx.core.view.g_2()
            payload = compat
            compat.b = clipData
            compat.c = 2
        }
        payload.b(content.h())
        payload.setExtras(extras)
        // Reports success only when e1_2.k returns null for the built payload.
        return e1_2.k(editText, payload.build()) == null
    }

    override fun execute(): Any? {
        // Each branch opens its own transaction. Because endTransaction in finally commits only
        // after setTransactionSuccessful, an exception rolls the work back and propagates to the
        // caller.
        return when (a) {
            13 -> {
                // Clears every dropped-event row and stamps the metrics upload time from the clock
                // in store.b, both within one transaction.
                val store = (b as n5.h_2).i as o5.i_2
                val database: SQLiteDatabase = store.a()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" +
                                store.b.i()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            14 -> {
                val store = b as o5.i_2
                val builder = androidx.work.impl.model.r_2(2)
                builder.b = null
                builder.c = ArrayList<Any?>()
                builder.d = null
                builder.e = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.a()
                database.beginTransaction()
                val metrics = try {
                    // The row callback a_2 gets the store, the map and the builder, and its result
                    // is returned as the metrics.
                    val result = o5.i_2.l(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        com.google.firebase.crashlytics.internal.concurrency.a_2(store, 4, map, builder)
                    ) as k5.a_2
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                metrics
            }
            15 -> {
                var deleted = 0
                val store = b as o5.i_2
                // The cutoff is now minus the retention d.d. For example, now 10,000 and d.d 4,000
                // give 6,000, so events stamped below 6,000 are counted and removed.
                val cutoff: Long = store.b.i() - store.d.d
                val database: SQLiteDatabase = store.a()
                database.beginTransaction()
                try {
                    val strings = arrayOf(cutoff.toString())
                    // Before deleting, each transport's count of expired events is recorded
                    // through store.f with MESSAGE_TOO_OLD. The branch returns the number of
                    // deleted rows, or 0 if none.
                    database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        strings
                    ).use { cursor ->
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.f(
                                count,
                                k5.c_2.MESSAGE_TOO_OLD,
                                transportName
                            )
                        }
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", strings)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                deleted
            }
            else -> {
                // Reads the distinct transport contexts that still have events. Each context is
                // passed to uploader.d.n with 1 and false only after the transaction has closed.
                val uploader = b as androidx.work.impl.model.r_2
                val database: SQLiteDatabase = (uploader.c as o5.i_2).a()
                database.beginTransaction()
                val contexts = try {
                    val result = o5.i_2.l(
                        database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ),
                        kotlin.io.path.x_2(17)
                    ) as List<*>
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                for (contextKey in contexts) {
                    (uploader.d as ba.a_2).n(contextKey as h5.v_2, 1, false)
                }
                null
            }
        }
    }

    // Posts request.c to request.b and maps the outcome to f5.b_2(status, redirect URL,
    // next-request millis). Redirects are not followed: 301, 302 and 307 return the Location URL
    // for the caller, and any other non-200 code returns only the code.
    @Throws(IOException::class)
    fun f(request: ba.a_2): f5.b_2 {
        val backend = b as f5.c_2
        val url = request.b as URL
        val tag = h_2.k("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val conn = (url.openConnection() as HttpURLConnection)
        // The connect timeout is fixed at 30 seconds, and the read timeout comes from the backend
        // field g.
        conn.connectTimeout = 30000
        conn.readTimeout = backend.g
        conn.doOutput = true
        conn.instanceFollowRedirects = false
        conn.requestMethod = "POST"
        conn.setRequestProperty(
            "User-Agent", String.format("datatransport/%s android/", "3.3.0")
        )
        conn.setRequestProperty("Content-Encoding", "gzip")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = (request.d as String?)
        // The API key header is sent only when request.d is non-null.
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Only failures while writing the body are mapped to status codes. Exceptions raised
        // later, such as while reading responseCode, propagate as IOException.
        try {
            // Closing the gzip stream writes its trailer, so the body is complete before the
            // response is read.
            conn.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.a.encode(request.c as g5.n_2, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subtypes. They must be
            // caught before the IOException clause so they are reported as 500 rather than 400.
            h_2.f("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return f5.b_2(500, null as URL?, 0L)
        } catch (e: UnknownHostException) {
            h_2.f("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return f5.b_2(500, null as URL?, 0L)
        } catch (e: EncodingException) {
            h_2.f("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return f5.b_2(400, null as URL?, 0L)
        } catch (e: IOException) {
            h_2.f("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return f5.b_2(400, null as URL?, 0L)
        }
        val responseCode = conn.responseCode
        val tag2 = h_2.k("CctTransportBackend")
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format("Status Code: %d", responseCode))
        }
        h_2.e(
            "CctTransportBackend",
            "Content-Type: %s",
            conn.getHeaderField("Content-Type")
        )
        h_2.e(
            "CctTransportBackend",
            "Content-Encoding: %s",
            conn.getHeaderField("Content-Encoding")
        )
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val locationStr = (conn.getHeaderField("Location"))
            return f5.b_2(responseCode, URL(locationStr), 0L)
        }
        if (responseCode != 200) {
            return f5.b_2(responseCode, null as URL?, 0L)
        }
        return conn.inputStream.use { inputStream ->
            val stream = if ("gzip" == conn.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                // The parsed response's field a becomes the next-request delay in the result.
                val nextRequestMillis = g5.w_2.a(BufferedReader(InputStreamReader(it))).a
                f5.b_2(responseCode, null as URL?, nextRequestMillis)
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        // Tag 4 passes the provider to the native-component proxy. Any other tag sends it to the
        // remote-config proxy with b as the listener.
        when (a) {
            4 ->
                CrashlyticsNativeComponentDeferredProxy.b(
                    b as CrashlyticsNativeComponentDeferredProxy?, provider)

            else -> RemoteConfigDeferredProxy.a(b as CrashlyticsRemoteConfigListener, provider)
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any?>): Any? {
        // Tags 6, 7 and 8 select the coordinator, latch and Runnable continuations. Any other tag
        // treats b as a SuccessContinuation.
        return when (a) {
            6 -> SessionReportingCoordinator.b(b as SessionReportingCoordinator?, task)
            7 -> Utils.a(b as CountDownLatch, task)
            8 -> CrashlyticsWorker.e(b as Runnable?, task)
            else -> CrashlyticsWorker.f(b as SuccessContinuation<Any?, Any?>, task)
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: a3_2
    ): a3_2 {
        return when (a) {
            2 -> {
                // When ime.d is 0 and owner.b is false, the view is padded by the four sides of
                // the type-519 insets; otherwise the padding is left alone. The insets are
                // returned unconsumed either way.
                val owner = b as b7.d
                val insets: w2_2 = windowInsets.a
                val systemBars = insets.g(519)
                val ime = insets.g(8)
                // Pad only while the IME takes no space at the bottom
                if (ime.d == 0 && !owner.b) {
                    view.setPadding(
                        systemBars.a,
                        systemBars.b,
                        systemBars.c,
                        systemBars.d
                    )
                }
                windowInsets
            }
            else -> {
                // Compares the combined insets with those cached in controller.c and controller.d.
                // Only on a change does it update the cache and push both values to every
                // callback, walking from the end of the list to the start and calling each one's
                // c().
                val controller = (b as o2.f_2)
                val callbacks = controller.b
                val insets: w2_2 = (windowInsets.a)
                val visible = d2.h_2.b(insets.g(519), insets.g(64))
                val stable = d2.h_2.b(insets.h(519), insets.h(64))

                if (visible != controller.c || stable != controller.d) {
                    controller.c = visible
                    controller.d = stable
                    for (i in callbacks.indices.reversed()) {
                        val callback = callbacks[i] as o2.c_2
                        callback.c = visible
                        callback.d = stable
                        callback.c()
                    }
                }
                windowInsets
            }
        }
    }
}
