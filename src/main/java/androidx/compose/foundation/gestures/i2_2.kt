/*
 * Packs six two-argument callbacks into one function object: the selector fixed at construction
 * picks the body, and each call casts the captured values and arguments to that body's types, so a
 * mismatched value throws ClassCastException. Body 0 feeds pointer changes into a tracker after
 * correcting for node movement, body 1 accumulates consumed scroll, bodies 2 to 4 render screens,
 * and the last maps a scan result to navigation.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.w2_2
import com.mibenia.account.views.change_number.ChangeNumberScreen
import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.common.model.CheckScanIDResultResponse
import com.mibenia.login_register.funds_details.search.FundsSearchScreen
import com.mibenia.login_register.kyc_verify.views.KycVerifyScreen
import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM
import geometry.PackedOffset
import app.navigation.NavigationEvent
import app.navigation.ResultStatus
import tracking.PointerTracker
import tracking.PointerTracking
import kotlin.jvm.internal.Ref

/** Two-argument callback; [a_5] selects which body runs on the captured [b], [c] and [d]. */
class i2_2(
    @JvmField val b: Any?,
    @JvmField val a_5: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Takes the captured values first and the selector last; marker is not kept.
     */
    constructor(b: Any?, c: Any?, d: Any?, marker: Int, a_5: Int) : this(b, a_5, c, d)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (a_5) {
            0 -> {
                val node = b as p2_2
                val lastPosition = c as Ref.LongRef
                val tracker = d as PointerTracker
                val event = p1 as androidx.compose.ui.input.pointer.g0_2
                val delta = p2 as PackedOffset
                // Position correction runs only while m2_2.h is true; otherwise node.x and
                // lastPosition stay as they are.
                if (androidx.compose.foundation.m2_2.h) {
                    val xy = androidx.compose.ui.layout.s0_2.f(androidx.compose.ui.node.p_2.f(node))

                    // The node moved in the root since the last event; carry that shift into node.x
                    if (!PackedOffset.isEqual(xy, lastPosition.element)) {
                        // Example: last position (10, 20) and current (15, 20) give moved (5, 0),
                        // which is added to node.x.
                        val moved = PackedOffset.minus(xy, lastPosition.element)
                        node.x = PackedOffset.plus(node.x, moved)
                    }
                    // Stored even when unchanged so the next event measures movement from this
                    // position.
                    lastPosition.element = xy
                }
                // Runs after the correction so this change is recorded with the updated node.x.
                PointerTracking.addChange(tracker, event, node.x)
                val channel = node.u
                // With no channel the delta is dropped, but the tracker has already been updated.
                if (channel != null) {
                    channel.t(g1_2.b_2(delta.packedValue))
                }
                Unit
            }
            1 -> {
                val consumed = b as Ref.FloatRef
                val scrolling = c as p6_2
                val scope = d as b4_2
                val value = p1 as Float
                // p1 is a running total; subtracting what was already consumed leaves this step's
                // share, e.g. 30 minus 12 gives 18 before f and j.
                val next = scrolling.j(scrolling.f(value - consumed.element))
                val used = scrolling.f(
                    scrolling.i(scope.b(androidx.compose.ui.input.nestedscroll.l_2.b, next))
                )
                // Adding the used amount keeps consumed equal to the total handled so far, e.g. 12
                // plus a used 18 gives 30, so a later total only counts the new part.
                consumed.element += used
                Unit
            }
            2 -> {
                val phoneNumber = b as String
                val navigate = c as w2_2
                val changePhoneNumberVM = d as ChangePhoneNumberVM
                val composer = p1 as androidx.compose.runtime.y_2
                // Bodies 2 to 4 ignore p2 and render with the captured values; ChangeNumberScreen
                // takes the c5_2 value first, the other screens take it last.
                ChangeNumberScreen.content(
                    androidx.compose.runtime.c5_2.a(1), navigate, composer, changePhoneNumberVM, phoneNumber
                )
                Unit
            }
            3 -> {
                val first = b as List<Any?>
                val second = c as List<Any?>
                val third = d as () -> Unit
                val composer = p1 as androidx.compose.runtime.y_2
                FundsSearchScreen.content(first, second, third, composer, androidx.compose.runtime.c5_2.a(1))
                Unit
            }
            4 -> {
                val navBackStack = b as androidx.navigation3.runtime.n_2
                val navigate = c as w2_2
                val vm = d as KYCVerifyVM
                val composer = p1 as androidx.compose.runtime.y_2
                KycVerifyScreen.content(navBackStack, navigate, vm, composer, androidx.compose.runtime.c5_2.a(1))
                Unit
            }
            else -> {
                val navigate = b as (Any?) -> Unit
                val vm = c as KYCVerifyVM
                val scannedValue = d as androidx.compose.runtime.x7
                val resultEnum = p1 as ResultStatus
                val scanResultResponse = p2 as CheckScanIDResultResponse
                when (resultEnum) {
                    // A null scanned value or missing document type name is replaced by an empty
                    // string before navigating.
                    ResultStatus.OnSuccess -> navigate.invoke(
                        NavigationEvent.GoToKycVerifyFillInfo(
                            scannedValue.value as String? ?: "",
                            vm.selectedDocType?.nameEn ?: "",
                            scanResultResponse
                        )
                    )
                    ResultStatus.OnFailed -> navigate.invoke(NavigationEvent.GoToOnScan(ResultStatus.OnFailed))
                    // Interrupted scans navigate nowhere and leave state untouched.
                    ResultStatus.OnInterrupted -> {}
                }
                Unit
            }
        }
    }
}
