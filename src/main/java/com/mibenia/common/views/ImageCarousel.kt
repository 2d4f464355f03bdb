/*
 * Draws an image carousel: a pager whose pages map back to items by modulo, plus an indicator box
 * above it in the same outer box. Carousel aligns the start page to the item count, caches the
 * pager state and a coroutine scope, and hands an effect lambda built from the item count, scope,
 * 3000L and pager state to a lifecycle compose helper. It then lays out the outer box and the
 * pager, followed by the indicator box. PageDots draws one dot per item. Both functions end by
 * giving a lambda holding their arguments to the scope from composerImpl.Z(), when there is one.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.jh
import androidx.compose.runtime.g8
import androidx.compose.runtime.y_2
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.DefaultValueProvider
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Uses the composer and changed bitmask pattern of the other composables here. items and modifier
 * feed the change mask, and imagePathProvider, imageUrl and content go only to the page content.
 */
@Suppress("UNCHECKED_CAST")
fun Carousel(
    items: List<Any?>,
    modifier: androidx.compose.ui.b0_2?,
    disableScrolling: Boolean,
    scrollInterval: Long,
    pagerHeight: Float,
    imagePathProvider: kotlin.jvm.functions.Function1<Any?, Any?>,
    imageUrl: kotlin.jvm.functions.Function1<Any?, Any?>?,
    indicator: kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>?,
    content: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?,
    composer: y_2,
    changed: Int
) {
    var scrollingDisabled = disableScrolling
    var interval = scrollInterval
    var height = pagerHeight
    var indicatorContent = indicator
    val composerImpl = composer.q(-726222902)
    // Items add 4 or 2 and modifier adds 32 or 16; the fixed 0xC06D80 is always ORed in. Content
    // adds 67108864 or 33554432 only when changed leaves the bits 0x6000000 clear.
    val dirtyBase = changed or (if (composerImpl.m(items)) 4 else 2) or
        (if (composerImpl.L(modifier)) 32 else 16) or 0xC06D80
    val dirty = if ((changed and 0x6000000) == 0) {
        dirtyBase or (if (composerImpl.m(content)) 67108864 else 33554432)
    } else {
        dirtyBase
    }
    // Skip branch, taken only when the masked bits equal 38347922 and composerImpl.t() is true.
    // Nothing is drawn, but the restart lambda below is still registered.
    if ((dirty and 0x2492493) == 38347922 && composerImpl.t()) {
        composerImpl.v()
    } else {
        // Pager height, scroll interval and indicator always take their default values
        height = 146f
        indicatorContent = CarouselSingletons.defaultIndicator
        // With no items, nothing is drawn and EmptyCarouselRestart is registered instead of the
        // usual lambda. Returning here also keeps every modulo by itemCount below from dividing by
        // zero.
        if (items.isEmpty()) {
            val emptyScope = composerImpl.Z()
            if (emptyScope != null) {
                emptyScope.d = EmptyCarouselRestart(
                    items, modifier, 3000L, height, imagePathProvider, imageUrl, indicatorContent, content, changed
                )
            }
            return
        }
        val itemCount = items.size
        composerImpl.M(-447092945)
        // The start page is recomputed when composerImpl.j(itemCount) is true or no value is
        // cached yet, so a new item count realigns it to a multiple of that count.
        val countChanged = composerImpl.j(itemCount)
        var initialPage = composerImpl.h()
        // Initial page: the multiple of the item count just below Int.MAX_VALUE / 2
        if (countChanged || initialPage === androidx.compose.runtime.y_2.a_2.b) {
            // With 5 items, 1073741823 % 5 is 3, so the start page is 1073741820, which is item 0.
            initialPage = 1073741823 - 1073741823 % itemCount
            composerImpl.E(initialPage)
        }
        val startPage = (initialPage as Number).toInt()
        composerImpl.X(false)
        composerImpl.M(-447088867)
        var pageCountProvider = composerImpl.h()
        val empty = androidx.compose.runtime.y_2.a_2.b
        if (pageCountProvider === empty) {
            pageCountProvider = DefaultValueProvider(2)
            composerImpl.E(pageCountProvider)
        }
        val pageCountLambda = pageCountProvider as kotlin.jvm.functions.Function0<Any?>
        composerImpl.X(false)
        // The pager state is built from the start page and the page-count lambda, which is a
        // DefaultValueProvider(2) cached the same way as the start page.
        val pagerState = androidx.compose.foundation.pager.j1_2.c(startPage, composerImpl, pageCountLambda)
        var rememberedScope = composerImpl.h()
        if (rememberedScope === empty) {
            // The value from v1_2.h over EmptyCoroutineContext is created once, cached, and later
            // handed to the effect lambda.
            rememberedScope = androidx.compose.runtime.v1_2.h(EmptyCoroutineContext, composerImpl)
            composerImpl.E(rememberedScope)
        }
        val coroutineScope = rememberedScope as kotlinx.coroutines.q0_2
        composerImpl.M(-447083796)
        // The effect lambda is rebuilt whenever any of the item count, coroutine scope or pager
        // state reports a change. A stale count or pager is therefore not kept, and the helper
        // always gets the current one together with itemCount.
        val invalid = composerImpl.j(itemCount) or composerImpl.m(coroutineScope) or composerImpl.L(pagerState)
        var rememberedEffect = composerImpl.h()
        if (invalid || rememberedEffect === empty) {
            rememberedEffect = IntComposableLambda(itemCount, coroutineScope, 3000L, pagerState)
            composerImpl.E(rememberedEffect)
        }
        val autoScrollEffect = rememberedEffect as kotlin.jvm.functions.Function1<Any?, Any?>
        composerImpl.X(false)
        androidx.lifecycle.compose.h_2.a(itemCount, true, null, autoScrollEffect, composerImpl, 48)

        val topStart = androidx.compose.ui.f_2.a_2.b
        val outerPolicy = androidx.compose.foundation.layout.t_2.d(topStart, false)
        val outerKeyHash = composerImpl.U.hashCode()
        val outerLocals = composerImpl.R()
        val outerModifier = androidx.compose.ui.q_2.c(composerImpl, modifier)
        val nodeFactory = androidx.compose.ui.node.l_2.a_2.b_4
        // Outer box: when composerImpl.T is set a node is made from nodeFactory, otherwise
        // composerImpl.A() is called. The policy, locals, key hash and modifier are then applied
        // in that order.
        composerImpl.s()
        if (composerImpl.T) {
            composerImpl.N(nodeFactory)
        } else {
            composerImpl.A()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
        g8.b(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.l_2.a_2.f_3
        g8.b(composerImpl, outerLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.l_2.a_2.i
        // The key hash is applied only when composerImpl.T is set or composerImpl.h() differs from
        // the current hash; the inner box and PageDots repeat this test.
        if (composerImpl.T || composerImpl.h() != outerKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.z(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.l_2.a_2.d_3
        g8.b(composerImpl, outerModifier, setModifier)

        val boxScope = androidx.compose.foundation.layout.a0_2.a
        val pageSize = androidx.compose.foundation.pager.q_2.a_2.a
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.h5_2.a
        // The pager fills the width and is 146 high, taken from the height set above.
        val pagerModifier = androidx.compose.foundation.layout.h5_2.e(fillMaxWidth, height)
        val pageContent = androidx.compose.runtime.internal.g_2.c(
            1142362531,
            PagerItemContent(itemCount, items, pagerState, imagePathProvider, imageUrl, content),
            composerImpl
        )
        // Each page is drawn by PagerItemContent, which receives the item count, items and pager
        // state along with the image lambdas and content.
        androidx.compose.foundation.pager.f0_2.a(
            pagerState, pagerModifier, null, pageSize, 0, 0.0f, null, null, false, null, null, null,
            pageContent, composerImpl, 3072, 24576, 16372
        )
        // Map the virtual page back to an item index
        val currentItem = (pagerState.k() % itemCount).coerceIn(0, itemCount - 1)
        // The indicator box fills the width, takes 30 as its fourth padding value, and is aligned
        // inside the outer box with f_2.a_2.i.
        val indicatorModifier = boxScope.g(
            androidx.compose.foundation.layout.z3_2.j(fillMaxWidth, 0.0f, 0.0f, 0.0f, 30f, 7),
            androidx.compose.ui.f_2.a_2.i
        )
        val innerPolicy = androidx.compose.foundation.layout.t_2.d(topStart, false)
        val innerKeyHash = composerImpl.U.hashCode()
        val innerLocals = composerImpl.R()
        val innerModifier = androidx.compose.ui.q_2.c(composerImpl, indicatorModifier)
        composerImpl.s()
        if (composerImpl.T) {
            composerImpl.N(nodeFactory)
        } else {
            composerImpl.A()
        }
        g8.b(composerImpl, innerPolicy, setMeasurePolicy)
        g8.b(composerImpl, innerLocals, setLocals)
        if (composerImpl.T || composerImpl.h() != innerKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.z(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
        }
        g8.b(composerImpl, innerModifier, setModifier)
        // The indicator receives the current item index and the item count, in that order.
        indicatorContent.invoke(currentItem, itemCount, composerImpl, 384)
        composerImpl.X(true)
        composerImpl.X(true)
        // These values reach only the restart lambda built below, not anything drawn in this call.
        scrollingDisabled = true
        interval = 3000L
    }
    // The restart lambda gets the original changed value, not the computed mask.
    val restartScope = composerImpl.Z()
    if (restartScope != null) {
        restartScope.d = CarouselAnimationLambda(
            items, modifier, scrollingDisabled, interval, height, imagePathProvider, imageUrl, indicatorContent,
            content, changed
        )
    }
}

/**
 * Draws count dots in a full-width row. The dot at selectedIndex is 16 wide, clipped with o_2.a(8)
 * and colored accentColor; the others use inactiveColor. A selectedIndex outside 0 until count
 * leaves every dot unselected, and a count of 0 or less gives an empty row.
 */
fun PageDots(selectedIndex: Int, count: Int, composer: y_2, changed: Int) {
    val composerImpl = composer.q(-1582709217)
    // Each argument adds 4 or 2, or 32 or 16, from composerImpl.j only when changed leaves its
    // bits clear. The body is skipped when the bits under 0x13 equal 18 and composerImpl.t() is
    // true.
    val dirtyBase = if ((changed and 0x6) == 0) {
        (if (composerImpl.j(selectedIndex)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x30) == 0) {
        dirtyBase or (if (composerImpl.j(count)) 32 else 16)
    } else {
        dirtyBase
    }
    if ((dirty and 0x13) == 18 && composerImpl.t()) {
        composerImpl.v()
    } else {
        val arrangement = androidx.compose.foundation.layout.l_2.f
        val verticalAlignment = androidx.compose.ui.f_2.a_2.l
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.h5_2.a
        val rowPolicy = androidx.compose.foundation.layout.m4_2.a(arrangement, verticalAlignment, composerImpl, 54)
        val keyHash = composerImpl.U.hashCode()
        val locals = composerImpl.R()
        val materialized = androidx.compose.ui.q_2.c(composerImpl, fillMaxWidth)
        val nodeFactory = androidx.compose.ui.node.l_2.a_2.b_4
        composerImpl.s()
        if (composerImpl.T) {
            composerImpl.N(nodeFactory)
        } else {
            composerImpl.A()
        }
        g8.b(composerImpl, rowPolicy, androidx.compose.ui.node.l_2.a_2.g_4)
        g8.b(composerImpl, locals, androidx.compose.ui.node.l_2.a_2.f_3)
        val setKeyHash = androidx.compose.ui.node.l_2.a_2.i
        if (composerImpl.T || composerImpl.h() != keyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.z(keyHash, composerImpl, keyHash, setKeyHash)
        }
        g8.b(composerImpl, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
        composerImpl.M(-1235813104)
        for (i in 0 until count) {
            val selected = i == selectedIndex
            // Each dot is padded by 1 through z3_2.h before being sized.
            val padded = androidx.compose.foundation.layout.z3_2.h(androidx.compose.ui.b0_2.d0, 1f, 0.0f, 2)
            // Every dot is 4 high; the selected one is 16 wide instead of 4
            var dotSize = 4f
            val sized = androidx.compose.foundation.layout.h5_2.e(padded, dotSize)
            if (selected) {
                dotSize = 16f
            }
            val clipped = androidx.compose.ui.draw.q_2.a(
                androidx.compose.foundation.layout.h5_2.r(sized, dotSize),
                if (selected) androidx.compose.foundation.shape.o_2.a(8) else androidx.compose.foundation.shape.o_2.a
            )
            val color: Long
            if (selected) {
                composerImpl.M(-1569199177)
                color = getExtendedColors(jh.a, composerImpl).accentColor
                composerImpl.X(false)
            } else {
                composerImpl.M(-1569196815)
                color = getExtendedColors(jh.a, composerImpl).inactiveColor
                composerImpl.X(false)
            }
            // Each dot is an empty box built from the clipped modifier and the color chosen above.
            androidx.compose.foundation.layout.t_2.a(
                androidx.compose.foundation.f0_2.b(clipped, color, androidx.compose.ui.graphics.c3_2.a),
                composerImpl,
                0
            )
        }
        composerImpl.X(false)
        composerImpl.X(true)
    }
    // As in Carousel, the restart lambda gets the raw changed value.
    val restartScope = composerImpl.Z()
    if (restartScope != null) {
        restartScope.d = PageDotsRestart(selectedIndex, count, changed)
    }
}
