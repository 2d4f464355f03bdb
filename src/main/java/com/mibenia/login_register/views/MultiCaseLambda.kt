package com.mibenia.login_register.views

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.c_2
import androidx.compose.foundation.lazy.grid.z0_2
import cn.jiguang.commons.E.b_2
import com.mibenia.common.model.ActivityCategoryListBean
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.login_register.vm.LoginRouteViewModel
import com.mibenia.wallet.views.deduction_detail.InstructionTextHolder
import com.google.firebase.sessions.FirebaseSessionsComponent
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultTransformers
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import kotlinx.serialization.json.JsonBuilder
import logging.LoggingSettings
import logging.LoggingSettings.AppLogLevel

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
            // Cases 0–5 and 8–17 share this body. A null or non-z0_2 value throws here.
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        1 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        2 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        3 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        4 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        5 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        // A null or non-UserInfoData value throws instead of producing a sync action.
        6 -> LoginRouteViewModel.SyncPersonalInfo(value as UserInfoData)
        // A null bean and a bean with a null id both give "ALL", so the result is never null.
        7 -> (value as ActivityCategoryListBean?)?.id ?: "ALL"
        8 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        9 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        10 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        11 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        12 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        13 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        14 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        15 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        16 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        17 -> {
            val span = b_2.c(value as z0_2, "\$this\$item")
            c_2(span)
        }
        18 -> {
            val scope = value as LazyListScope
            scope.c(InstructionTextHolder.listContent)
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
        20 -> FirebaseSessionsComponent.MainModule.Companion.c(value as androidx.datastore.core.g_2)
        21 -> {
            val config = value as LoggingConfig
            config.logger = Logger.ANDROID
            // Map the app's log level onto the HTTP client's logging level
            config.level = when (LoggingSettings.level) {
                // Full HTTP logging (ALL) happens only at VERBOSE and DEBUG. WARN, ERROR and NONE
                // all turn HTTP logging off.
                AppLogLevel.VERBOSE -> LogLevel.ALL
                AppLogLevel.DEBUG -> LogLevel.ALL
                AppLogLevel.INFO -> LogLevel.INFO
                AppLogLevel.WARN -> LogLevel.NONE
                AppLogLevel.ERROR -> LogLevel.NONE
                AppLogLevel.NONE -> LogLevel.NONE
            }
            Unit
        }
        22 -> {
            val builder = value as JsonBuilder
            builder.b = true
            builder.c = true
            Unit
        }
        23 -> {
            (value as HttpClient).defaultTransformers()
            Unit
        }
        24 -> {
            value as io.ktor.client.engine.l_2
            Unit
        }
        25 -> {
            // Throws NullPointerException on null. A non-null value is ignored and Unit is
            // returned.
            value!!
            Unit
        }
        26 -> {
            value as io.ktor.events.a_2
            io.ktor.util.internal.d()
        }
        // Case 27 calls a and every later index calls c. A null or non-Char value throws.
        27 -> io.ktor.http.k0_2.a(value as Char)
        28 -> io.ktor.http.k0_2.c(value as Char)
        else -> io.ktor.http.k0_2.c(value as Char)
    }
}
