/*
 * Draws the withdrawal-password verification screen from a nullable UserInfoData and a
 * WithdrawalPasswordVM. The screen has a rounded card with a message showing the masked phone
 * number, a code field beside a send-code button, and validation hints, followed by a next-step
 * button. Flags on the view model decide which dialogs appear, what the field shows and which hint
 * appears, and isVerifyCodeValid decides whether the next button is enabled. The callbacks are
 * stored in the composer's slots and rebuilt only when vm's change bits call for it. Every M group
 * must be closed by an X call in the same nesting order, and each s() node by X(true), or the
 * composer's group structure breaks.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.f0_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.text.d4_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.v1_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.graphics.c3_2
import androidx.compose.ui.graphics.u0_2
import androidx.compose.ui.text.font.a1_2
import androidx.compose.ui.text.input.e0_2
import androidx.compose.ui.text.p1_2
import androidx.compose.ui.text.v0_2
import com.mibenia.account.views.withdrawl_password.Refresh
import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.appColors
import com.mibenia.common.utils.TextUtils2
import com.mibenia.common.views.ContainerDialog
import com.mibenia.common.views.InputField
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.SendCodeButton
import com.mibenia.game.R
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.q0_2

/**
 * code carries change bits: bits 1-2 for data with bit 3 choosing the compare call, and bits 4-5
 * for vm with bit 6 choosing the compare call; codeLocal is code plus any bits filled in below.
 */
fun WithdrawalPasswordContent(data: UserInfoData?, vm: WithdrawalPasswordVM, composer: y_2, code: Int) {
    val composerImpl =
        composer.q(147546961)
    var codeLocal = code
    // If neither of data's two bits is set, the result of L(data) or m(data) (chosen by bit 3)
    // decides the bits: true adds 0b0100 and false adds 0b0010.
    if (code and 0b0110 == 0) {
        codeLocal =
            code or (if (if (code and 0b1000 == 0) composerImpl.L(data) else composerImpl.m(data)) 0b0100 else 0b0010)
    }
    // vm gets the same treatment at its own offset: true adds 0b100000 and false adds 0b010000.
    if (code and 0b110000 == 0) {
        codeLocal =
            codeLocal or (if (if (code and 0b1000000 == 0) composerImpl.L(vm) else composerImpl.m(vm)) 0b100000 else 0b010000)
    }
    // The body is skipped and v() called only when the masked bits are exactly 0b010010 and t() is
    // true. Example: code 0 with both compares false gives 0b010010, so the skip depends on t().
    if (codeLocal and 0b010011 != 0b010010 || !composerImpl.t()) {
        var scope =
            composerImpl.h()
        // A slot value equal to this sentinel means nothing has been stored yet; every remembered
        // value below is tested against it.
        val scopeContent = y_2.a_2.b
        // The scope is created once with EmptyCoroutineContext and stored with E, so later passes
        // reuse the same instance.
        if (scope == scopeContent) {
            scope =
                v1_2.h(EmptyCoroutineContext, composerImpl)
            composerImpl.E(scope)
        }

        // The scope is used only by the digit dialog content, which receives it together with vm.
        val countDownScope = (scope as q0_2)
        composerImpl.M(-666533003)
        if (vm.showOTPDialog) {
            composerImpl.M(-666531499)
            // The OTP dialog's dismiss lambda captures nothing, so it is stored on first use and
            // never rebuilt.
            var otpDismiss = composerImpl.h()
            if (otpDismiss == scopeContent) {
                otpDismiss = {}
                composerImpl.E(otpDismiss)
            }
            val onOtpDismiss = otpDismiss as () -> Unit
            composerImpl.X(false)
            ContainerDialog(
                onOtpDismiss, null,
                true, false,
                false, u0_2.h,
                androidx.compose.runtime.internal.g_2.c(827888449, OtpDialogContent(vm), composerImpl),
                composerImpl, 1769862, 26
            )
        }
        composerImpl.X(false)
        composerImpl.M(-666524427)
        if (vm.showDigitVerificationDialog) {
            composerImpl.M(-666522581)
            // The dismiss action is rebuilt when vm's bits equal 0b100000, or when bit 6 is set
            // and m(vm) is true. The same test guards the other vm-capturing callbacks below.
            val dismissChanged =
                codeLocal and 0b01110000 == 0b0100000 || codeLocal and 0b1000000 != 0 && composerImpl.m(vm)
            var dismissAction = composerImpl.h()
            if (dismissChanged || dismissAction == scopeContent) {
                dismissAction =
                    WithdrawalPasswordAction(vm, 4)
                composerImpl.E(dismissAction)
            }
            val digitDialogDismiss = dismissAction as () -> Unit
            composerImpl.X(false)
            ContainerDialog(
                digitDialogDismiss, null,
                false, false,
                false, 0L,
                androidx.compose.runtime.internal.g_2.c(
                    768385898,
                    DigitVerificationDialogContent(countDownScope, vm),
                    composerImpl
                ),
                composerImpl, 1572864, 0b111110
            )
        }
        composerImpl.X(false)

        // Outer column padding: 12 start, 16 top, 12 end and 0 bottom.
        var modifier =
            z3_2.j(
                b0_2.d0,
                12.0f, 16.0f, 12.0f, 0.0f,
                8
            )

        val arrangementContent = androidx.compose
            .foundation
            .layout
            .l_2.d
        val alignment =
            androidx.compose
                .ui
                .f_2.a_2
                .n
        val columnContent = g0_2
            .a(
                arrangementContent,
                alignment,
                composerImpl,
                0
            )
        val columnContent2 = java
            .lang
            .Long.hashCode(
                composerImpl.U
            )
        val columnContent3 = composerImpl.R()
        val insetsContent = androidx.compose
            .ui
            .q_2.c(
                composerImpl,
                modifier
            )
        val opContent = androidx.compose
            .ui
            .node
            .l_2.a_2
            .b_4
        // Node setup order: s(), then N(opContent) if T is set, otherwise A(). Then measure
        // policy, local map, key hash and modifier are applied in that order. The card and the row
        // repeat this sequence.
        composerImpl.s()
        if (composerImpl.T) {
            composerImpl.N(opContent)
        } else {
            composerImpl.A()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
        g8.b(
            composerImpl,
            columnContent,
            setMeasurePolicy
        )
        val setCompositionLocalMap = androidx.compose.ui.node.l_2.a_2.f_3
        g8.b(
            composerImpl,
            columnContent3,
            setCompositionLocalMap
        )
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
        // The key hash is written only on insertion or when the stored slot differs from the
        // current hash, avoiding a redundant write.
        if (composerImpl.T || composerImpl.h() != columnContent2) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.z(
                columnContent2,
                composerImpl,
                columnContent2,
                setCompositeKeyHash
            )
        }
        val setModifier = androidx.compose.ui.node.l_2.a_2.d_3
        g8.b(
            composerImpl,
            insetsContent,
            setModifier
        )

        val fillMaxWidth = h5_2.a
        val theme = jh.a
        // Card modifier: clipped to a shape of radius 12, filling the width, drawn with appColors'
        // cardBackground colour under c3_2.a.
        modifier =
            f0_2.b(
                androidx.compose
                    .ui
                    .draw
                    .q_2
                    .a(b0_2.d0, androidx.compose.foundation.shape.o_2.a(12.0f))
                    .d0(fillMaxWidth),
                appColors(theme, composerImpl).cardBackground,
                c3_2.a
            )

        val columnContent4 = g0_2
            .a(
                arrangementContent,
                alignment,
                composerImpl,
                0
            )
        val columnContent5 = java
            .lang
            .Long.hashCode(
                composerImpl.U
            )
        val columnContent6 = composerImpl.R()
        val insetsContent3 = androidx.compose
            .ui
            .q_2.c(
                composerImpl,
                modifier
            )
        composerImpl.s()
        if (composerImpl.T) {
            composerImpl.N(opContent)
        } else {
            composerImpl.A()
        }
        g8.b(
            composerImpl,
            columnContent4,
            setMeasurePolicy
        )
        g8.b(
            composerImpl,
            columnContent6,
            setCompositionLocalMap
        )
        if (composerImpl.T || composerImpl.h() != columnContent5) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.z(
                columnContent5,
                composerImpl,
                columnContent5,
                setCompositeKeyHash
            )
        }
        g8.b(
            composerImpl,
            insetsContent3,
            setModifier
        )
        composerImpl.M(1393922774)
        // The message is the send_code text, followed by a styled section coloured with highlight
        // at weight 700 that holds the masked phone.
        val spanStyle =
            androidx.compose.ui.text.e_2.b_2(0)
        val t = c1.i_2.b(
            composerImpl,
            R.string.send_code
        )
        spanStyle.c(t)
        val info = appColors(theme, composerImpl).highlight
        val a2 =
            spanStyle.g(
                v0_2(info, 0L, a1_2(700), null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
            )
        // The index returned by g is passed to e in finally, so the styled section is closed even
        // if building the masked text throws.
        try {
            // Masked phone number showing only its last four digits
            var str: String? = null
            // takeCount is min(4, phone length). For "13812345678" (length 11) it is 4, so
            // substring(7) gives "5678" and the text reads " *******5678".
            var takeCount = 0

            val orNull = data?.phone
            // A null phone or null data leaves str null, so only " *******" is appended. An empty
            // phone gives takeCount 0 and an empty suffix.
            if (orNull != null) {
                val length = orNull.length
                val e = 4
                if (e <= length) {
                    takeCount = e
                } else {
                    takeCount = length
                }
                str = orNull.substring(length - takeCount)
            }
            spanStyle.c(
                "${" *******" + (str ?: "")}"
            )
        } finally {
            spanStyle.e(
                a2
            )
        }
        val annotatedString = spanStyle.h()
        composerImpl.X(false)

        val p = appColors(theme, composerImpl).textPrimary
        val textUnit = androidx.compose.ui.unit.y_2.c(14)
        val a1Norml = p1_2(p, textUnit, null, null, 0L, null, 0, 0, 0L, null, 16777212)
        s00.c(
            annotatedString,
            z3_2.j(
                b0_2.d0,
                12.0f, 20.0f, 12.0f, 0.0f,
                8
            ),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, a1Norml, composerImpl, 0, 0, 131068
        )
        // Despite its name, borderColor holds 24.0f, used as the row's top padding and as the next
        // button's top padding.
        val borderColor = 24.0f
        val rowModifier = z3_2.i(
            b0_2.d0,
            12.0f,
            borderColor,
            12.0f,
            if (!vm.isVerifyCodeValid && vm.verifyCodeEdited) 0.0f else 20.0f
        ).d0(fillMaxWidth)
        val rowContent = m4_2.a(
            androidx.compose.foundation.layout.l_2.b,
            androidx.compose.ui.f_2.a_2.l,
            composerImpl,
            48
        )
        val rowContent2 = java
            .lang
            .Long.hashCode(
                composerImpl.U
            )
        val rowContent3 = composerImpl.R()
        val insetsContent4 = androidx.compose
            .ui
            .q_2.c(
                composerImpl,
                rowModifier
            )
        composerImpl.s()
        if (composerImpl.T) {
            composerImpl.N(opContent)
        } else {
            composerImpl.A()
        }
        g8.b(
            composerImpl,
            rowContent,
            setMeasurePolicy
        )
        g8.b(
            composerImpl,
            rowContent3,
            setCompositionLocalMap
        )
        if (composerImpl.T || composerImpl.h() != rowContent2) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.z(
                rowContent2,
                composerImpl,
                rowContent2,
                setCompositeKeyHash
            )
        }
        g8.b(
            composerImpl,
            insetsContent4,
            setModifier
        )
        val rowScope = androidx.compose.foundation.layout.p4_2.a
        val verifyCode = vm.verifyCode
        // The field is 44 high and 238 wide.
        val fieldModifier = h5_2.r(h5_2.e(b0_2.d0, 44.0f), 238.0f)
        val text = c1.i_2.b(
            composerImpl,
            R.string.verification_code
        )
        val d4 = d4_2(
            e0_2.e, 0,
            123
        )
        val rattenRoundedCornerShape = androidx.compose.foundation.shape.o_2.a(12.0f)
        composerImpl.M(1738200099)
        // vm's change bits are computed once here and reused by the value-change, send and next
        // callbacks.
        val vmChangedBits = codeLocal and 0b01110000
        val valueChangeChanged =
            vmChangedBits == 0b0100000 || codeLocal and 0b1000000 != 0 && composerImpl.m(vm)
        var javaClass = composerImpl.h()
        if (valueChangeChanged || javaClass == scopeContent) {
            // Refresh built with vm and 3 is the field's (String) -> Unit value-change callback.
            javaClass = Refresh(vm, 3)
            composerImpl.E(javaClass)
        }
        val white =
            javaClass as (String) -> Unit
        composerImpl.X(false)
        InputField(
            verifyCode,
            white,
            fieldModifier,
            text,
            false,
            rattenRoundedCornerShape,
            InputFieldStyle.Default,
            androidx.compose.runtime.internal.g_2.c(-1217831322, VerifyCodeTrailingContent(vm), composerImpl),
            null, null, false,
            d4, 0L, 0L,
            false, false, null,
            composerImpl, 14156160,
            48, 128784
        )
        // A 12-wide spacer separates the field from the send button.
        j5_2.a(
            composerImpl,
            h5_2.r(b0_2.d0, 12.0f)
        )
        // The send button is 44 high, takes the row's remaining width through rowScope.a with
        // factor 1.0f, and is clipped to radius 12.
        val modifier2 = androidx.compose
            .ui
            .draw
            .q_2.a(
                rowScope
                    .a(
                        h5_2.e(b0_2.d0, 44.0f),
                        1.0f
                    ),
                androidx.compose.foundation.shape.o_2.a(12.0f)
            )
        composerImpl.M(1738256688)
        val sendChanged =
            vmChangedBits == 0b0100000 || codeLocal and 0b1000000 != 0 && composerImpl.m(vm)
        var t2 =
            composerImpl.h()
        if (sendChanged || t2 == scopeContent) {
            // TrySendCodeAction is stored as a suspend lambda with vm and a null second argument,
            // and handed to SendCodeButton.
            t2 =
                TrySendCodeAction(vm, null)
            composerImpl.E(t2)
        }
        val javaClass3 = t2 as suspend () -> Unit
        composerImpl.X(false)
        SendCodeButton(
            modifier2,
            false,
            null,
            javaClass3,
            null,
            composerImpl,
            48,
            44
        )
        // X(true) closes the row node opened above.
        composerImpl.X(true)
        composerImpl.M(1394025367)
        // A hint appears only after editing while the code is invalid. Empty gives empty_hint,
        // lengths 1-3 give the length message, and length 4 or more is checked for weak patterns.
        if (vm.verifyCodeEdited && !vm.isVerifyCodeValid) {
            if (vm.verifyCode.length == 0) {
                composerImpl.M(265176132)
                val s3 = c1.i_2.b(
                    composerImpl,
                    R.string.empty_hint
                )
                val j = appColors(theme, composerImpl).error
                val g = androidx.compose.ui.unit.y_2.c(14)
                s00.b(
                    s3, z3_2.j(
                        b0_2.d0,
                        20.0f, 4.0f, 0.0f, 20.0f, 4
                    ), j,
                    g,
                    null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 3120, 0, 131056
                )
                // Each branch opens and closes its own group, including the no-hint branch, so
                // every pass leaves a consistent group structure.
                composerImpl.X(false)
            } else if (vm.verifyCode.length >= 4) {
                // Codes made of one repeated digit or a simple sequence are rejected
                val verifyCode1 = vm.verifyCode
                // Each character is compared with the first. "1111" keeps allSame true, while
                // "1211" clears it at index 1 and breaks.
                var allSame = true
                for (index in verifyCode1.indices) {
                    if (verifyCode1[index] != vm.verifyCode[0]) {
                        allSame = false
                        break
                    }
                }
                // The pattern error is shown for a repeated digit, or when TextUtils2 reports an
                // increasing or decreasing sequence; otherwise only an empty group is emitted.
                if (!allSame &&
                    !TextUtils2.isIncreasingSequence(vm.verifyCode) &&
                    !TextUtils2.isDecreasingSequence(vm.verifyCode)
                ) {
                    composerImpl.M(266458385)
                    composerImpl.X(false)
                } else {
                    composerImpl.M(266093205)
                    val patternError = c1.i_2.b(
                        composerImpl,
                        R.string.enter_4_digit_withdraw_password_error
                    )
                    val patternErrorColor = appColors(jh.a, composerImpl).error
                    val patternErrorSize = androidx.compose.ui.unit.y_2.c(14)
                    s00.b(
                        patternError, z3_2.j(
                            b0_2.d0,
                            12.0f, 4.0f, 0.0f, 20.0f, 4
                        ), patternErrorColor,
                        patternErrorSize,
                        null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 3120, 0, 131056
                    )
                    composerImpl.X(false)
                }
            } else {
                // Reached for lengths 1-3. For example, "12" shows the
                // enter_4_digit_withdraw_password text.
                composerImpl.M(265543451)
                val lengthError = c1.i_2.b(
                    composerImpl,
                    R.string.enter_4_digit_withdraw_password
                )
                val lengthErrorColor = appColors(theme, composerImpl).error
                val lengthErrorSize = androidx.compose.ui.unit.y_2.c(14)
                s00.b(
                    lengthError, z3_2.j(
                        b0_2.d0,
                        12.0f, 4.0f, 0.0f, 20.0f, 4
                    ), lengthErrorColor,
                    lengthErrorSize,
                    null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 3120, 0, 131056
                )
                composerImpl.X(false)
            }
        }

        // X(false) closes the hint group 1394025367, and X(true) closes the card node.
        composerImpl.X(false)
        composerImpl.X(true)
        val fontWeightContent = c1.i_2.b(
            composerImpl,
            R.string.next_step
        )
        // The next button's enabled argument is isVerifyCodeValid, so it follows the same flag
        // that clears the hints.
        val verifyCodeValid = vm.isVerifyCodeValid
        val buttonModifier = z3_2.j(
            b0_2.d0,
            0.0f,
            borderColor,
            0.0f,
            0.0f,
            13
        ).d0(h5_2.a)
        composerImpl.M(-2029140907)
        val nextChanged =
            vmChangedBits == 0b0100000 || codeLocal and 0b1000000 != 0 && composerImpl.m(vm)
        var nextAction = composerImpl.h()
        // The sentinel is read directly here; it is the same value as scopeContent.
        if (nextChanged || nextAction == y_2.a_2.b) {
            nextAction = WithdrawalPasswordAction(vm, 5)
            composerImpl.E(nextAction)
        }
        val dp01 = nextAction as () -> Unit
        composerImpl.X(false)
        LabelButton(
            fontWeightContent,
            verifyCodeValid,
            buttonModifier,
            null,
            0.0f,
            null,
            0L,
            null,
            dp01,
            composerImpl,
            384,
            248
        )
        // Closes the outer column node.
        composerImpl.X(true)
    } else {
        composerImpl.v()
    }
    // If Z() returns a scope, its d receives c3_2 built from data, the original code and vm, not
    // codeLocal, so the scope holds the caller's change bits.
    val updateScope = composerImpl.Z()
    if (updateScope != null) {
        updateScope.d = androidx.compose.animation.core.c3_2(data, code, 8, vm)
    }
}
