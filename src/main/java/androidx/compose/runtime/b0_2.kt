/*
 * Bundles many unrelated callbacks into one parameterless function object: the selector a picks a
 * branch, and the two captured values b and c are cast to whatever that branch needs. The branches
 * walk the elements of a set by its metadata words, locate a value in a composition's slot table
 * to build a trace, and run account, KYC and wallet screen actions that call view models or emit
 * navigation events. Others pull the path out of a URL string or build a serial descriptor. If b
 * or c does not match the chosen selector, the branch fails at its cast with ClassCastException,
 * and any selector outside 0 to 27 falls to the last branch.
 */
package androidx.compose.runtime

import androidx.compose.animation.core.w2_2
import com.mibenia.account.views.AccountEventCallback
import com.mibenia.account.views.accountRoute.VerifiedBean
import com.mibenia.account.vm.ChangeNicknameVM
import com.mibenia.account.vm.FullNameVM
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.account.vm.WithdrawalPasswordStep
import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.model.acount.Uide
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.routes.KYCVerifyNavKey
import com.mibenia.common.utils.ComposePermissionState
import com.mibenia.common.utils.MessageType
import com.mibenia.common.utils.PermissionState
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.RefreshType
import com.mibenia.game.R
import com.mibenia.game.TabBean
import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM
import com.mibenia.login_register.kyc_verify.vm.OnScanResultVM
import com.mibenia.wallet.vm.WalletRouteVM
import app.navigation.NavigationEvent
import app.navigation.ResultStatus
import resources.StringResources

/**
 * Each branch's value is the result. Most return Unit, branch 2 returns a list, branch 27 a string
 * and the last branch a descriptor, while the rest return whatever the delegated call returns.
 */
class b0_2(
    val a: Int,
    val b: Any?,
    val c: Any?,
) : () -> Any? {
    override fun invoke(): Any? =
        when (a) {
            0 -> {
                // The a, g and b fields of the p3_2 in c go to c0_2.i0 together with a trailing
                // true.
                val reference = c as p3_2
                (b as c0_2).i0(reference.a, reference.g, reference.b, true)
                Unit
            }
            1 -> {
                val set = b as androidx.collection.d3_2
                val target = c as e1_2
                val elements = set.b
                val metadata = set.a
                // Metadata words are scanned only up to index size - 2. With a one-word array,
                // lastIndex is -1 and no element is visited.
                val lastIndex = metadata.size - 2
                // Walks the occupied slots of the set's metadata groups
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A word is skipped only when the test finds every one of its eight bytes
                        // with the top bit set and the lowest bit clear. Otherwise its bytes are
                        // examined one by one.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // On a full word i - lastIndex is negative, so its inverse is
                            // non-negative, ushr 31 gives 0 and 8 bytes are read. On the last word
                            // i - lastIndex is 0, the inverse is -1, ushr 31 gives 1 and only 7
                            // bytes are read. Example: lastIndex 3 and i 1 give (-2).inv() = 1,
                            // then 0, so 8.
                            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until bitCount) {
                                // A byte below 0x80 marks an occupied slot, whose element sits at
                                // i * 8 + j. For example, byte 5 of word 2 is element 21.
                                if ((slot and 0xFFL) < 0x80L) {
                                    target.r(elements[(i shl 3) + j])
                                }
                                // Shifts the next byte into the low eight bits for the next test.
                                slot = slot shr 8
                            }
                            // Only the last word gets bitCount 7, so this ends the scan right
                            // after it.
                            if (bitCount != 8) {
                                break
                            }
                        }
                        // Also ends the scan when the last word was skipped by the test above.
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            2 -> {
                val composition = (b as androidx.compose.runtime.tooling.h_2).a
                val table = composition.d_3
                // When composition.D is false, no search is made and the result is an empty list.
                if (!composition.D) {
                    emptyList<Any?>()
                } else {
                    var location: androidx.compose.runtime.tooling.s_2? = null
                    val reader = table.g()
                    try {
                        var group = 0
                        // Finds the first node or slot holding the value, directly or wrapped in x5_2
                        search@ while (group < table.b) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                // Matches by identity, either the value itself or an x5_2 whose a
                                // field is that value.
                                if (node === c || (node as? x5_2)?.a === c) {
                                    // A node match records a null slot, which tells it apart from
                                    // a slot match.
                                    location = androidx.compose.runtime.tooling.s_2(group, null)
                                    break
                                }
                            }
                            val slotStart = j6_2.c(group, reader.b)
                            val next = group + 1
                            // Group records are five ints wide. The next group's fifth int marks
                            // where its slots start, and the last group ends at reader.e. Example:
                            // a start of 10 and a next start of 13 give three slots.
                            val slotCount = (if (next < reader.c) reader.b[next * 5 + 4] else reader.e) - slotStart
                            for (slot in 0 until slotCount) {
                                val value = reader.h(group, slot)
                                if (value === c || (value as? x5_2)?.a === c) {
                                    location = androidx.compose.runtime.tooling.s_2(group, slot)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // reader.c runs in finally, so it is called even when the search throws.
                        reader.c()
                    }
                    if (location != null) {
                        val group = location.a
                        val slot = location.b
                        val trace =
                            if (!composition.D) {
                                emptyList<Any?>()
                            } else {
                                val traceReader = table.g()
                                try {
                                    androidx.compose.runtime.tooling.b_2.c(traceReader, group, slot)
                                } finally {
                                    traceReader.c()
                                }
                            }
                        // The trace for the found location comes first, followed by the list from
                        // composition.k0().
                        trace + composition.k0()
                    } else {
                        emptyList<Any?>()
                    }
                }
            }
            3 -> {
                (b as androidx.lifecycle.k0_2).c(c as androidx.compose.material3.internal.c_2)
                Unit
            }
            4 -> coil.decode.r_2.b(b as coil.decode.r_2, c as kotlin.jvm.internal.e1_2)
            5 -> {
                (b as ChangeNicknameVM).editNickNameAndRefreshUserInfo(
                    updateUserAccountResult = AccountEventCallback(c as w2_2, 4),
                )
                Unit
            }
            6 -> {
                (b as FullNameVM).updateFullName(
                    updateUserAccountResult = AccountEventCallback(c as w2_2, 6),
                )
                Unit
            }
            7 -> {
                // A null bean, or a type other than exactly 1.0 or -1.0, leads to GoToKYCVerify.
                // For example, 0.5 and null both go there.
                val status = (b as VerifiedBean?)?.type
                when {
                    status == 1.0f -> {
                        (c as w2_2).invoke(NavigationEvent.OnScan(ResultStatus.OnSuccess))
                    }
                    status == -1.0f -> {
                        (c as w2_2).invoke(NavigationEvent.OnScan(ResultStatus.OnFailed))
                    }
                    else -> {
                        (c as w2_2).invoke(NavigationEvent.GoToKYCVerify)
                    }
                }
                Unit
            }
            8 -> {
                (b as w2_2)
                    .invoke(
                        NavigationEvent.GoToChangePhoneNumber(
                            (c as UserInfoData?)?.getPhone().orEmpty(),
                        ),
                    )
                Unit
            }
            9 -> {
                val vm = b as MyDetailsVM
                vm.updateUIDE(
                    uide =
                    Uide(
                        registerAddress = "${vm.getCountries()[0].getName()} ${vm.getProvinceSelected()?.getName()} ${vm.getCitySelected()?.getName()}",
                    ),
                    updateUserAccountResult = AccountEventCallback(c as w2_2, 26),
                )
                Unit
            }
            10 -> {
                (b as SecurityQuestionVM).resetSecurityQuestion(AccountEventCallback(c as w2_2, 28))
                Unit
            }
            11 -> {
                val vm = b as WithdrawalPasswordVM
                when {
                    // At the SEND_CODE step a Back event leaves the screen. At any other step the
                    // view model's onBack handles it.
                    vm.getForgetWithdrawalPasswordStep() == WithdrawalPasswordStep.SEND_CODE -> {
                        (c as w2_2).invoke(NavigationEvent.Back)
                    }
                    else -> vm.onBack()
                }
                Unit
            }
            12 -> {
                val vm = b as ChangeNicknameVM
                // The success message is dispatched before c is invoked, and the same order holds
                // in the other success branches below.
                vm.uiEventBus.dispatch(
                    UiEvent.EditUserInfoSuccess(
                        StringResources.get(id = R.string.nickname_update_successfully),
                    ),
                )
                (c as () -> Unit).invoke()
            }
            13 -> {
                val vm = b as FullNameVM
                vm.uiEventBus.dispatch(
                    UiEvent.EditUserInfoSuccess(
                        StringResources.get(id = R.string.update_full_name),
                    ),
                )
                (c as () -> Unit).invoke()
            }
            14 -> MyDetailsVM.onResult(b as MyDetailsVM, c as () -> Unit)
            15 -> {
                val vm = b as SecurityQuestionVM
                vm.uiEventBus.dispatch(
                    UiEvent.EditUserInfoSuccess(
                        StringResources.get(id = R.string.security_set_successfully),
                    ),
                )
                (c as () -> Unit).invoke()
            }
            16 -> {
                val vm = b as WithdrawalPasswordVM
                vm.uiEventBus.dispatch(
                    UiEvent.ForgetWithdrawPassword(
                        StringResources.get(R.string.update_withdraw_password),
                    ),
                )
                (c as () -> Unit).invoke()
            }
            17 -> {
                val state = c as u3_2
                val actionLauncher = b as androidx.activity.compose.y_2
                // The camera permission is requested only when the state is not GRANTED, so a
                // granted state does nothing.
                if (state.getValue() != PermissionState.GRANTED) {
                    actionLauncher.a(
                        android.Manifest.permission.CAMERA,
                    )
                }
                Unit
            }
            18 -> {
                val vm = c as HomeViewModel
                when (val type = b as RefreshType) {
                    // Hall789Games has its own loader, and every other refresh type goes through
                    // onCollect.
                    RefreshType.Hall789Games -> vm.getHall789Games()
                    else -> vm.onCollect(type)
                }
                Unit
            }
            19 -> {
                val it = b as ConfigViewModel
                val stack = c as TabBean
                // Hides the verify tips dialog before passing KYCVerifyNavKey to the tab stack's
                // e.
                it.setShowVerifyTipsDialog(false)
                stack.stack.e(KYCVerifyNavKey)
                Unit
            }
            20 -> {
                val vm = b as KYCVerifyVM
                val state = c as ComposePermissionState
                when {
                    // Checks run in order. A missing document type shows a snack whatever the
                    // permission is, and granted, denied and permanently denied follow. Any other
                    // status does nothing.
                    vm.getSelectedDocType() == null -> {
                        vm.showSnack(StringResources.get(id = R.string.select_id), MessageType.Info)
                    }
                    state.status == PermissionState.GRANTED -> {
                        vm.startRealID(vm.getSelectedDocType()?.getIdentityType())
                    }
                    state.status == PermissionState.DENIED -> {
                        state.requestPermission.invoke()
                    }
                    state.status == PermissionState.PERMANENTLY_DENIED -> {
                        vm.showSnack(StringResources.get(id = R.string.permission_denied_1))
                    }
                }
                Unit
            }
            21 -> {
                val it = b as ResultStatus
                // Success returns to the first screen; any other status goes back one step.
                if (it == ResultStatus.OnSuccess) {
                    (c as w2_2).invoke(NavigationEvent.BackToFirstOne)
                } else {
                    (c as w2_2).invoke(NavigationEvent.Back)
                }
                Unit
            }
            22 -> {
                val it = b as androidx.navigation3.runtime.n_2
                val onBack = c as w2_2
                when {
                    // When the stack already holds KYCVerifyNavKey, one Back is emitted. Otherwise
                    // Back is emitted and then GoToKYCVerify, in that order.
                    it.contains(KYCVerifyNavKey) -> {
                        onBack.invoke(NavigationEvent.Back)
                    }
                    else -> {
                        onBack.invoke(NavigationEvent.Back)
                        onBack.invoke(NavigationEvent.GoToKYCVerify)
                    }
                }
                Unit
            }
            23 -> KycVerifyFillInfoVM.onResult(b as KycVerifyFillInfoVM, c as () -> Unit)
            24 -> OnScanResultVM.onResult(b as OnScanResultVM, c as () -> Unit)
            25 -> {
                val vM = c as WalletRouteVM
                val (type, name) =
                    when (val type = vM.getSelectedWithdrawType()) {
                        // With no withdraw type selected, the transfer type is bankTransfer and
                        // the bank name is empty.
                        null -> "bankTransfer" to ""
                        else ->
                            (if (type.getBankType() == 1) {
                                "eWalletTransfer"
                            } else {
                                "bankTransfer"
                            }) to (type.getName().orEmpty())
                    }
                (b as w2_2)
                    .invoke(
                        NavigationEvent.GoToLinkWithdrawAccount(
                            bankName = name,
                            transferType = type,
                        ),
                    )
                Unit
            }
            26 -> WalletRouteVM.onResult(b as WalletRouteVM, c as () -> Unit)
            27 -> {
                val segments = b as ArrayList<*>
                val urlJoined = c as io.ktor.http.v2_2
                val urlString = urlJoined.g
                var pathString = ""
                // An empty segment list yields an empty string, whatever the URL holds.
                if (segments.isNotEmpty()) {
                    val pathStartIndex = urlString.indexOf('/', urlJoined.j.a.length + 3)
                    if (pathStartIndex != -1) {
                        // The path runs up to the first '?' or '#', or to the end. In the example
                        // it ends at index 16, giving "/a/b". With no '/', the result stays an
                        // empty string.
                        val pathEndIndex = urlString.indexOfAny(charArrayOf('?', '#'), pathStartIndex)
                        pathString =
                            if (pathEndIndex == -1) {
                                urlString.substring(pathStartIndex)
                            } else {
                                urlString.substring(pathStartIndex, pathEndIndex)
                            }
                    }
                }
                pathString
            }
            else -> {
                val serializer = b as kotlinx.serialization.internal.j0_2
                val serialName = c as String
                // Returns serializer.b when it is not null. Otherwise it builds an i0_2 named
                // serialName, sized to the value count, and adds each value's name with false.
                serializer.b ?: run {
                    val values = serializer.a
                    val descriptor = kotlinx.serialization.internal.i0_2(serialName, values.size)
                    for (value in values) {
                        descriptor.k(value.name, false)
                    }
                    descriptor
                }
            }
        }
}
