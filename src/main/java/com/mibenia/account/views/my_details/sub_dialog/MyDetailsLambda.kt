/*
 * Puts many small single-argument callbacks behind one Function1 and picks the behaviour from the
 * type given to the constructor. Callers build a fresh instance for each call, as in
 * MyDetailsLambda(0)(province), and cast the Any? result back. Each branch casts its argument to
 * the type it expects, so a mismatched argument throws ClassCastException.
 */
package com.mibenia.account.views.my_details.sub_dialog

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation3.runtime.NavKey
import com.mibenia.account.views.password_setting.PasswordType
import com.mibenia.common.model.acount.Province
import com.mibenia.common.model.acount.SalarySource
import com.mibenia.common.model.validCode.ValidCodeData
import com.mibenia.common.routes.LoginRegisterNavKey
import com.mibenia.common.utils.MmkvStore

/**
 * 按 type 区分的各类单参数回调（列表文本/键、切换动画、WebView 处理、表格跨度等）
 */
@Suppress("UNCHECKED_CAST")
class MyDetailsLambda(val type: Int) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		// Any type not matched below, such as 24, falls to the last branch, which makes a grid
		// item span the whole row.
		when (type) {
			0 -> return (p1 as Province).id
			1 -> return (p1 as SalarySource).name ?: ""
			2 -> return (p1 as SalarySource).id
			3 -> return p1 as String
			4 -> return p1 as String
			5 -> {
				// The direction comes from the PasswordType ordinals. A higher target ordinal
				// counts as moving forward, and equal ordinals take the backward branch.
				val scope = p1 as AnimatedContentTransitionScope<*>
				// 前进时从右侧滑入，后退时从左侧滑入
				return if ((scope.targetState as PasswordType).ordinal
					> (scope.initialState as PasswordType).ordinal
				) {
					(slideInHorizontally(initialOffsetX = MyDetailsLambda(6) as (Int) -> Int) + fadeIn(tween(220))) togetherWith
						(slideOutHorizontally(targetOffsetX = MyDetailsLambda(7) as (Int) -> Int) + fadeOut(tween(220)))
				} else {
					(slideInHorizontally(initialOffsetX = MyDetailsLambda(8) as (Int) -> Int) + fadeIn(tween(220))) togetherWith
						(slideOutHorizontally(targetOffsetX = MyDetailsLambda(6) as (Int) -> Int) + fadeOut(tween(220)))
				}
			}

			// These are the offset callbacks for the slides. Given a full width of 1080, type 6
			// returns 1080, the right edge, and types 7 and 8 return -1080, the left edge.
			6 -> return (p1 as Int)
			7 -> return -(p1 as Int)
			8 -> return -(p1 as Int)
			9 -> {
				p1 as Long
				return Unit
			}

			// Keeps the identity of the last captcha for the next verification.
			10 -> return MmkvStore.putValue("lastIdentity", (p1 as ValidCodeData).identity.orEmpty())
			11 -> return (p1 as Int).toString()
			12 -> return (p1 as Int).toString()
			13 -> return (p1 as Int).toString()
			14 -> {
				p1 as Throwable
				return Unit
			}

			15 -> return (p1 as WebView).destroy()
			16 -> {
				p1 as Int
				return Unit
			}

			17 -> {
				p1 as String
				return Unit
			}

			18 -> {
				p1 as String
				return Unit
			}

			19 -> {
				val msg = p1 as ConsoleMessage
				Log.d(
					"WebConsole",
					"${msg.message()} @${msg.sourceId()}:${msg.lineNumber()}"
				)
				return Unit
			}

			20 -> {
				p1 as String
				return Unit
			}

			21 -> {
				val view = p1 as WebView
				try {
					// The teardown steps run in order inside one try. If any step throws, the
					// remaining steps are skipped and the error is ignored.
					view.stopLoading(); view.loadUrl("about:blank")
					view.clearHistory(); view.removeAllViews(); view.destroy()
				} catch (_: Throwable) {
				}
				return Unit
			}

			22 -> {
				p1 as Long
				return Unit
			}

			// Uses equals, so the result is true only for a key equal to LoginRegisterNavKey.
			23 -> return (p1 as NavKey) == LoginRegisterNavKey
			else -> return GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
		}
	}
}
