package com.mibenia.login_register.views

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.mibenia.common.model.ActivityCategoryListBean
import com.mibenia.wallet.views.deduction_detail.InstructionTextHolder

/** One of several small lambda bodies, selected by [caseIndex]. */
class MultiCaseLambda(
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Every case casts value to the type it expects, so a value of the wrong type throws
     * ClassCastException. Any index of 28 or above takes the final branch.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            // Cases 0–5 and 8–17 share this body: a full-row span. A value that is not the span scope
            // throws here.
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        1 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        2 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        3 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        4 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        5 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        6 -> {
            // Left out: LoginRouteViewModel has no SyncPersonalInfo, and nothing uses this case.
            // 6 -> LoginRouteViewModel.SyncPersonalInfo(value as UserInfoData)
            Unit
        }
        // A null bean and a bean with a null id both give "ALL", so the result is never null.
        7 -> (value as ActivityCategoryListBean?)?.id ?: "ALL"
        8 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        9 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        10 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        11 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        12 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        13 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        14 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        15 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        16 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        17 -> {
            GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        18 -> {
            val scope = value as LazyListScope
            scope.item(content = InstructionTextHolder.instructionLambda)
            Unit
        }
        19 -> {
            val context = value as Context
            val view = WebView(context)
            // JavaScript stays off. Overview mode together with a wide viewport zooms the page out
            // to fit the view's width.
            view.settings.javaScriptEnabled = false
            view.settings.loadWithOverviewMode = true
            view.settings.useWideViewPort = true
            view
        }
        20 -> {
            // Left out: Firebase sessions internal lambda, not reachable from the app and not expressible with its public API.
//         20 -> FirebaseSessionsComponent.MainModule.Companion.c(value as androidx.datastore.core.g_2)
            Unit
        }
        21 -> {
            // Left out: Ktor client logging internal lambda, not reachable from the app and not expressible with its public API.
//             val config = value as LoggingConfig
//             config.logger = Logger.ANDROID
//             // Map the app's log level onto the HTTP client's logging level
//             config.level = when (LoggingSettings.level) {
//                 // Full HTTP logging (ALL) happens only at VERBOSE and DEBUG. WARN, ERROR and NONE
//                 // all turn HTTP logging off.
//                 AppLogLevel.VERBOSE -> LogLevel.ALL
//                 AppLogLevel.DEBUG -> LogLevel.ALL
//                 AppLogLevel.INFO -> LogLevel.INFO
//                 AppLogLevel.WARN -> LogLevel.NONE
//                 AppLogLevel.ERROR -> LogLevel.NONE
//                 AppLogLevel.NONE -> LogLevel.NONE
//             }
//             Unit
            Unit
        }
        22 -> {
            // Left out: kotlinx.serialization internal lambda, not reachable from the app and not expressible with its public API.
//             val builder = value as JsonBuilder
//             builder.b = true
//             builder.c = true
//             Unit
            Unit
        }
        23 -> {
            // Left out: Ktor client internal lambda, not reachable from the app and not expressible with its public API.
//             (value as HttpClient).defaultTransformers()
//             Unit
            Unit
        }
        24 -> {
            // Left out: Ktor engine internal lambda, not reachable from the app and not expressible with its public API.
//             value as io.ktor.client.engine.l_2
//             Unit
            Unit
        }
        25 -> {
            // Left out: Kotlin stdlib internal lambda, not reachable from the app and not expressible with its public API.
//             // Throws NullPointerException on null. A non-null value is ignored and Unit is
//             // returned.
//             value!!
//             Unit
            Unit
        }
        26 -> {
            // Left out: Ktor events internal lambda, not reachable from the app and not expressible with its public API.
//         26 -> {
//             value as io.ktor.events.a_2
//             io.ktor.util.internal.d()
//         }
//         // Case 27 calls a and every later index calls c. A null or non-Char value throws.
            Unit
        }
        27 -> {
            // Left out: Ktor http internal lambda, not reachable from the app and not expressible with its public API.
//         27 -> io.ktor.http.k0_2.a(value as Char)
            Unit
        }
        28 -> {
            // Left out: Ktor http internal lambda, not reachable from the app and not expressible with its public API.
//         28 -> io.ktor.http.k0_2.c(value as Char)
            Unit
        }
        else -> {
            // Left out: Ktor http internal lambda, not reachable from the app and not expressible with its public API.
//         else -> io.ktor.http.k0_2.c(value as Char)
            Unit
        }
    }
}
