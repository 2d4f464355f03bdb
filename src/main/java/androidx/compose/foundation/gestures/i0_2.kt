package androidx.compose.foundation.gestures

import java.util.NoSuchElementException
import androidx.compose.animation.core.w2_2
// import backstack.BackStack
import com.mibenia.account.views.AccountActionLambda
import com.mibenia.account.views.change_number.ChangeNumberStep
import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.dialog_views.DialogStatus
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.game.R
import com.mibenia.login_register.kyc_verify.vm.OnScanResultVM
import com.mibenia.wallet.views.WalletViewsCallback
import com.mibenia.wallet.vm.LinkWithdrawAccountVM
// import geometry.Bounds
import app.navigation.NavigationEvent
import resources.StringResources
// import tracing.GroupTraceSource
// import kotlin.collections.y0_2

/** Callback without arguments; [a] selects which body runs on the captured [b], [c] and [d_3]. */
class i0_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d_3: Any?,
) : () -> Any? {
    /**
     * Each branch casts b, c and d_3 to its own types. An a that does not match the captured
     * values throws ClassCastException.
     */
    override fun invoke(): Any? {
        return when (a) {
            0 -> {
                // Left out: Compose Foundation bring-into-view internal lambda, not reachable from the app and not expressible with its public API.
//                 val node = b as g0_2
//                 val state = c as e8
//                 val viewport = d_3 as e0_2
//                 val requests = node.s
//                 // Complete queued requests from the end until one whose bounds fail E2.
//                 while (true) {
//                     val queue = requests.a
//                     var size = queue.c
//                     // The loop ends once every queued request has been completed.
//                     if (size == 0) {
//                         break
//                     }
//                     if (size == 0) {
//                         throw NoSuchElementException("MutableVector is empty.")
//                     }
//                     size--
//                     val bounds = (queue.a[size] as g0_2.a_2).a.invoke() as Bounds?
//                     if (bounds != null && !node.E2(node.w, bounds)) {
//                         // Requests with null bounds are completed whatever E2 says. The first
//                         // failing one stops the loop and stays queued with all before it.
//                         break
//                     }
//                     // Removes the last entry, the one just checked, and resumes its continuation.
//                     val pending = requests.a
//                     (pending.k(pending.c - 1) as g0_2.a_2).b.resumeWith(Result.success(Unit))
//                 }
//                 // u is cleared only when D2 returns bounds and they pass E2.
//                 if (node.u) {
//                     val bounds = node.D2()
//                     if (bounds != null && node.E2(node.w, bounds)) {
//                         node.u = false
//                     }
//                 }
//                 // The state is recomputed every time, even when no request completed.
//                 state.e = g0_2.C2(node, viewport)
//                 Unit
                Unit
            }
            1 -> {
                // Left out: Compose Foundation relocation internal lambda, not reachable from the app and not expressible with its public API.
//                 val node = b as androidx.compose.foundation.relocation.j_2
//                 // Q runs only when C2 returns non-null.
//                 androidx.compose.foundation.relocation.j_2.C2(
//                     node,
//                     c as androidx.compose.ui.node.i2_2,
//                     d_3 as () -> Bounds?
//                 )?.let(node.o::Q)
                Unit
            }
            2 -> {
                // Left out: Navigation3 UI (back-stack pop) internal lambda, not reachable from the app and not expressible with its public API.
//                 val items = b as ArrayList<*>
//                 val stack = c as BackStack
//                 val onRemove = d_3 as Function0<*>
//                 // count is how many items exceed the back stack's entries. onRemove runs once per
//                 // extra item, and never when count is zero or negative.
//                 val count = items.size - stack.entries().size
//                 repeat(count) {
//                     onRemove()
//                 }
//                 Unit
                Unit
            }
            3 -> {
                val vm = b as ChangePhoneNumberVM
                val phoneNumber = c as String
                val navigate = d_3 as w2_2
                vm.onNext(
                    phoneNumber,
                    if (vm.step == ChangeNumberStep.Complete) AccountActionLambda(navigate, 10) else null
                )
                Unit
            }
            4 -> {
                val userInfo = b as UserInfoData?
                val navigate = c as w2_2
                val vm = d_3 as MyDetailsVM
                // Only a non-null userInfo with passwordSet exactly false navigates. A null
                // passwordSet shows the hint.
                if (userInfo != null && userInfo.passwordSet == false) {
                    navigate.invoke(NavigationEvent.GoToSecurityQuestion)
                } else {
                    vm.showHint(
                        DialogStatus.Failed,
                        message = StringResources.getString(R.string.set_login_password_warn)
                    )
                }
                Unit
            }
            5 -> {
                val vm = b as OnScanResultVM
                val navBackStack = c as androidx.navigation3.runtime.NavBackStack<androidx.navigation3.runtime.NavKey>
                val navigate = d_3 as w2_2
                vm.reVerify { androidx.compose.runtime.b0_2(22, navBackStack, navigate).invoke() }
                Unit
            }
            6 -> {
                val vm = b as LinkWithdrawAccountVM
                val account = c as String
                val navigate = d_3 as w2_2
                vm.userBankAdd(account, WalletViewsCallback(vm, navigate))
                Unit
            }
            else -> {
                // Left out: Compose runtime tooling (composition trace) internal lambda, not reachable from the app and not expressible with its public API.
//                 val anchor = b as androidx.compose.runtime.g_2?
//                 val reader = c as androidx.compose.runtime.k6
//                 val traceSource = d_3 as GroupTraceSource
//                 // The reader is repositioned only when anchor is non-null.
//                 anchor?.let { reader.a(reader.c(it) - reader.t) }
//                 val slots = androidx.compose.runtime.tooling.b_2.a(reader, null, reader.t, null)
//                 val parentId = y0_2.G(slots)?.b
//                 val compositionGroups = traceSource.traceFor(parentId)
//                 // A parent group is added only when there is a parent id and traceFor returned
//                 // groups. Otherwise the groups are used as returned.
//                 val slotsWithParentId = if ((parentId != null) && compositionGroups.isNotEmpty()) {
//                     val parentGroup = y0_2.w(compositionGroups)
//                     y0_2.R(
//                         y0_2.H(
//                             androidx.compose.runtime.tooling.c_2(parentGroup.a, parentId)
//                         ), y0_2.s(compositionGroups)
//                     )
//                 } else {
//                     compositionGroups
//                 }
//                 y0_2.R(slots, slotsWithParentId)
                Unit
            }
        }
    }
}
