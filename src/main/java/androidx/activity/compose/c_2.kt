/*
 * Packs five unrelated callbacks into one function object. The tag in a picks the branch of
 * invoke, and the untyped slots b to f carry that branch's captured values, which are cast back on
 * each call. The branches work as follows: one registers a contract with a registry under a key
 * and wraps the holder, and one sums the measured item sizes of a lazy grid line and reports every
 * line once the last item is measured. The others draw a text cursor, fill a text-input request,
 * and delegate to a navigation routine. A slot holding the wrong type for its tag throws
 * ClassCastException at the cast.
 */
package androidx.activity.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.j1_2
import androidx.compose.foundation.lazy.layout.t1_2
import androidx.compose.foundation.text.e4_2
import androidx.compose.foundation.text.i5_2
import androidx.compose.foundation.text.input.internal.l0_2
import androidx.compose.foundation.text.input.internal.m1_2
import androidx.compose.foundation.text.input.internal.p1_2
import androidx.compose.foundation.text.p5_2
import androidx.compose.runtime.u3_2
import androidx.compose.runtime.x6
import androidx.compose.ui.text.input.n0_2
import androidx.compose.ui.text.input.x0_2
import kotlin.jvm.internal.Ref
import kotlin.math.floor

class c_2 : r9.l_2 {
    /**
     * Branch selector for invoke: 0 to 3 pick the named cases, and any other value falls to the
     * delegating else branch.
     */
    @JvmField
    val a: Int
    @JvmField
    val b: Any?
    @JvmField
    val c: Any?
    @JvmField
    val d: Any?
    @JvmField
    val e: Any?
    @JvmField
    val f: Any?

    constructor(b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, a: Int) {
        // Stores the slots as given, so the caller must pair the tag with slot types matching the
        // casts in that tag's branch.
        this.a = a
        this.b = b
        this.c = c
        this.d = d
        this.e = e
        this.f = f
    }

    /**
     * Fixed tag 4 reaches the else branch. The parameter f is listed before e, and invoke passes f
     * as the first state and e as the second.
     */
    constructor(b: Any?, c: Set<*>, d: Set<*>, f: u3_2, e: u3_2) {
        this.a = 4
        this.b = b
        this.c = c
        this.d = d
        this.f = f
        this.e = e
    }

    /**
     * Fixed tag 1 selects the grid branch, and the Int parameter is not stored.
     */
    constructor(b: ArrayList<*>?, c: Ref.IntRef, d: List<*>, e: r9.l_2?, ignored: Int, f: j1_2) {
        this.a = 1
        this.b = b
        this.c = c
        this.d = d
        this.e = e
        this.f = f
    }

    override fun invoke(o: Any?): Any? {
        return when (a) {
            0 -> {
                // Registers under key d and keeps the returned m_2 in the holder. The callback
                // d(onResult, 0) reads onResult's current value on every result, so a newer lambda
                // is used without registering again.
                val holder = b as b_2<*>
                val registry = c as androidx.activity.result.k_2
                val key = d as String
                val contract = e as androidx.activity.result.contract.a_2
                val onResult = f as u3_2
                holder.a = registry.e(key, contract, androidx.activity.compose.d(onResult, 0))
                e_2(holder)
            }
            1 -> {
                val lineSizes = b as MutableList<Any?>?
                val measuredCount = c as Ref.IntRef
                val items = d as List<*>
                val onMeasured = e as r9.l_2?
                val grid = f as j1_2
                // Each child size is a Long with width in the high 32 bits and height in the low
                // 32 bits. For example, width 100 and height 40 adds 40 when vertical and 100
                // otherwise. With no children the total stays 0.
                val handle = o as t1_2.c_2
                val count = handle.b()
                var total = 0
                // Sum the item sizes along the main axis (height when vertical, width otherwise)
                for (i in 0 until count) {
                    total += (if (grid.q == Orientation.Vertical) handle.c(i) and 0xffffffffL else handle.c(i) shr 32).toInt()
                }
                // When lineSizes is null, sizes are not collected and onMeasured is never called.
                if (lineSizes != null) {
                    lineSizes.add(total)
                }
                // The shared counter is checked before it is incremented. The call that finds it
                // equal to items.size reports the whole list and leaves the counter unchanged,
                // while every earlier call only increments it.
                if (measuredCount.element == items.size) {
                    if (onMeasured != null && lineSizes != null) {
                        onMeasured.invoke(androidx.compose.foundation.lazy.grid.q1_2(lineSizes))
                    }
                } else {
                    measuredCount.element++
                }
                Unit
            }
            2 -> {
                val cursorState = b as l0_2
                val offsetMapping = c as n0_2
                val value = d as x0_2
                val textState = e as e4_2
                val brush = f as androidx.compose.ui.graphics.l0_2
                val drawScope = o as androidx.compose.ui.graphics.drawscope.d
                drawScope.j2()
                val cursorAlpha = (cursorState.c as x6).c()
                // An alpha of exactly 0 draws nothing and skips the layout lookup.
                if (cursorAlpha != 0.0f) {
                    val selection = value.b
                    // The selection keeps its start in the high 32 bits, and that start is mapped
                    // to a transformed offset before the layout is queried.
                    val transformedOffset = offsetMapping.b((selection shr 32).toInt())
                    val layout = textState.d()?.a
                    // Without a layout the rect is all zeros, so the line has zero height and its
                    // centre is pushed to halfWidth by the clamp.
                    val cursorRect = if (layout != null) {
                        layout.c(transformedOffset)
                    } else {
                        s0.i_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The cursor is at least one pixel wide
                    var cursorWidth = floor(drawScope.w1(i5_2.a))
                    if (cursorWidth < 1.0f) {
                        cursorWidth = 1.0f
                    }
                    // The centre is clamped to the range halfWidth to canvas width minus
                    // halfWidth, with the canvas width taken from the high 32 bits of d(). If the
                    // canvas is narrower than the stroke, the lower bound wins because it is
                    // applied last.
                    val halfWidth = cursorWidth / 2
                    var centerX = cursorRect.a + halfWidth
                    val maxX = Float.fromBits((drawScope.d() shr 32).toInt()) - halfWidth
                    if (centerX > maxX) {
                        centerX = maxX
                    }
                    if (centerX < halfWidth) {
                        centerX = halfWidth
                    }
                    // Align the line to the pixel grid depending on whether the width is odd
                    val lineX = if (cursorWidth.toInt() % 2 == 1) {
                        floor(centerX) + 0.5f
                    } else {
                        Math.rint(centerX.toDouble()).toFloat()
                    }
                    // Both offsets put lineX in the high 32 bits, so the line runs vertically from
                    // the rect's top b to its bottom d.
                    val start = (lineX.toRawBits().toLong() shl 32) or (cursorRect.b.toRawBits().toLong() and 0xffffffffL)
                    val end = (lineX.toRawBits().toLong() shl 32) or (cursorRect.d.toRawBits().toLong() and 0xffffffffL)
                    androidx.compose.ui.graphics.drawscope.g_2.k2(
                        drawScope,
                        brush,
                        start,
                        end,
                        cursorWidth,
                        cursorAlpha,
                        432
                    )
                }
                Unit
            }
            3 -> {
                val value = b as x0_2
                val node: m1_2 = c as androidx.compose.foundation.text.input.internal.b_2
                val imeOptions = d as androidx.compose.ui.text.input.w_2
                val textState = e as p5_2
                val onImeAction = f as r9.l_2
                // Copies the value, IME options, text state and action callback into the request.
                // When node.a is null, the three host-derived fields are set to null.
                val request = o as p1_2
                val host = node.a
                request.h = value
                request.i = imeOptions
                request.c = textState
                request.d = onImeAction
                request.e = host?.d2()
                request.f = host?.M0()
                request.g = host?.viewConfiguration
                Unit
            }
            else -> {
                // Any tag outside 0 to 3 lands here, including 4 from the set-based constructor.
                val firstSet = c as Set<*>
                val secondSet = d as Set<*>
                val firstState = f as u3_2
                val secondState = e as u3_2
                androidx.navigation3.runtime.c_2(b, firstSet, secondSet, firstState, secondState)
            }
        }
    }
}
