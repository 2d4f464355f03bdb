/*
 * Builds the withdraw password sheet: a clipped column holding a header row with the title and a
 * close box, a text field bound to the view model's withdrawPassword, a submit button and bottom
 * spacing. Every user action writes straight to WalletRouteVM: closing clears
 * showInputWithdrawPassword, typing replaces withdrawPassword and submitting calls
 * submitWithdrawPassword. An effect whose result is a ClearWithdrawPasswordAction resets the
 * password and its edit flag when the page leaves composition. The restart lambda at the end
 * re-enters Content with the same view model.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.f0_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.shape.o_2
import androidx.compose.foundation.text.d4_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.Composer
import androidx.compose.runtime.g8
import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.v1_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.f_2
import androidx.compose.ui.graphics.c3_2
import androidx.compose.ui.text.font.a1_2
import androidx.compose.ui.text.input.e0_2
import c1.i_2
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.BottomSafeArea
import com.mibenia.common.views.AppButton
import com.mibenia.common.views.ClickableBox
import com.mibenia.common.views.InputTextField
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

object WithdrawPasswordPage {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Content(viewModel: WalletRouteVM, composer: Composer, changed: Int) {
        val restartComposer = composer.q(-193389420)
        // When changed has neither its 2 bit nor its 4 bit set, 4 or 2 is added. For example,
        // changed = 0 has bit 8 clear, so restartComposer.L(viewModel) decides: true gives dirty =
        // 4 and false gives dirty = 2.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) restartComposer.L(viewModel) else restartComposer.m(viewModel)) 4 else 2)
        } else {
            changed
        }
        // dirty = 2 together with restartComposer.t() returning true skips the whole body; the
        // restart lambda is still set afterwards.
        if ((dirty and 3) == 2 && restartComposer.t()) {
            restartComposer.v()
        } else {
            // Remembered values are recreated when the view model changed.
            val viewModelBits = dirty and 0xe

            restartComposer.M(1374146685)
            // Every remembered lambda below uses this same test. It is rebuilt when viewModelBits
            // is 4, or when bit 8 is set and restartComposer.m(viewModel) is true, and also when
            // the stored slot equals Composer.a_2.b. All four must keep the identical check, so
            // that none keeps a lambda holding an older view model.
            val disposeInvalid = viewModelBits == 4 || ((dirty and 8) != 0 && restartComposer.m(viewModel))
            var disposeEffect = restartComposer.h()
            if (disposeInvalid || disposeEffect === Composer.a_2.b) {
                // The lambda ignores its argument and returns a ClearWithdrawPasswordAction, whose
                // dispose empties withdrawPassword and clears withdrawPasswordEdit.
                disposeEffect = { _: Any? -> ClearWithdrawPasswordAction(viewModel) }
                restartComposer.E(disposeEffect)
            }
            restartComposer.X(false)
            // The key passed is Unit, which never changes between recompositions.
            v1_2.c(Unit, disposeEffect as Function1<Any?, Any?>, restartComposer)

            val modifier = b0_2.d0
            val fillMaxWidth = h5_2.a
            val cornerRadius = 16f
            // The full-width modifier is clipped with a shape given cornerRadius on its first two
            // corners and 0 on the other two.
            val clipped = androidx.compose.ui.draw.q_2.a(
                fillMaxWidth,
                o_2.c(cornerRadius, cornerRadius, 0f, 0f, 12)
            )
            val theme = jh.a
            val rectangleShape = c3_2.a
            val columnModifier = f0_2.b(clipped, getExtendedColors(theme, restartComposer).sheetBackground, rectangleShape)
            val columnPolicy = g0_2.a(l_2.d, f_2.a_2.n, restartComposer, 0)
            val columnKeyHash = restartComposer.U.hashCode()
            val columnLocals = restartComposer.R()
            val materializedColumn = androidx.compose.ui.q_2.c(restartComposer, columnModifier)
            val createNode = androidx.compose.ui.node.l_2.a_2.b_4
            restartComposer.s()
            // restartComposer.T chooses between N(createNode) and A() for the column node. The
            // header row below repeats the same sequence with its own policy, locals, key hash and
            // modifier.
            if (restartComposer.T) {
                restartComposer.N(createNode)
            } else {
                restartComposer.A()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
            g8.b(restartComposer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.a_2.f_3
            g8.b(restartComposer, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.a_2.i
            if (restartComposer.T || restartComposer.h() != columnKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.z(columnKeyHash, restartComposer, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_3
            g8.b(restartComposer, materializedColumn, setModifier)

            // rowHeight 44 is shared by the header row and the password field, and
            // horizontalPadding 12 is shared by the header, field and button insets.
            val rowHeight = 44f
            val headerBackground = f0_2.b(
                h5_2.e(fillMaxWidth, rowHeight),
                getExtendedColors(theme, restartComposer).headerBackground,
                rectangleShape
            )
            val horizontalPadding = 12f
            val headerModifier = z3_2.h(headerBackground, horizontalPadding, 0f, 2)
            val rowPolicy = m4_2.a(l_2.h, f_2.a_2.l, restartComposer, 54)
            val rowKeyHash = restartComposer.U.hashCode()
            val rowLocals = restartComposer.R()
            val materializedRow = androidx.compose.ui.q_2.c(restartComposer, headerModifier)
            restartComposer.s()
            if (restartComposer.T) {
                restartComposer.N(createNode)
            } else {
                restartComposer.A()
            }
            g8.b(restartComposer, rowPolicy, setMeasurePolicy)
            g8.b(restartComposer, rowLocals, setLocals)
            if (restartComposer.T || restartComposer.h() != rowKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.z(rowKeyHash, restartComposer, rowKeyHash, setKeyHash)
            }
            g8.b(restartComposer, materializedRow, setModifier)
            j5_2.a(restartComposer, h5_2.n(modifier, 1f))
            s00.b(
                i_2.b(restartComposer, R.string.withdraw_password),
                null,
                getExtendedColors(theme, restartComposer).titleText,
                androidx.compose.ui.unit.y_2.c(18),
                null,
                a1_2(700),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                restartComposer,
                199680,
                0,
                131026
            )
            val closeModifier = h5_2.n(modifier, 24f)
            restartComposer.M(1151431405)
            val closeInvalid = viewModelBits == 4 || ((dirty and 8) != 0 && restartComposer.m(viewModel))
            var onClose = restartComposer.h()
            if (closeInvalid || onClose === Composer.a_2.b) {
                // Closing only sets showInputWithdrawPassword to false; the typed password is
                // reset by the dispose effect, not here.
                onClose = { viewModel.showInputWithdrawPassword = false }
                restartComposer.E(onClose)
            }
            restartComposer.X(false)
            ClickableBox(
                closeModifier,
                0L,
                false,
                onClose as () -> Unit,
                null,
                null,
                null,
                WithdrawComposables.closeIconLambda,
                restartComposer,
                12582918,
                118
            )
            restartComposer.X(true)

            val pwd = viewModel.withdrawPassword
            val fieldModifier = h5_2.e(
                z3_2.j(modifier, horizontalPadding, 8f, horizontalPadding, 0f, 8).d0(fillMaxWidth),
                rowHeight
            )
            val hintText = i_2.b(restartComposer, R.string.enter_4_digit_withdraw_password)
            val keyboardOptions = d4_2(e0_2.e, 0, 123)
            // isError is true only after the field has been edited while isWithdrawPwdValid is
            // false, so an untouched field passes false.
            val isError = viewModel.withdrawPasswordEdit && !viewModel.isWithdrawPwdValid
            val fieldShape = o_2.a(horizontalPadding)
            val withdrawPasswordVisible = viewModel.withdrawPasswordVisible
            restartComposer.M(1464616451)
            val updateInvalid = viewModelBits == 4 || ((dirty and 8) != 0 && restartComposer.m(viewModel))
            var updateText = restartComposer.h()
            if (updateInvalid || updateText === Composer.a_2.b) {
                // Each edit replaces withdrawPassword with the field's full text, and
                // WithdrawPasswordHintContent reads that same property to choose its hint.
                updateText = { text: String -> viewModel.withdrawPassword = text }
                restartComposer.E(updateText)
            }
            restartComposer.X(false)
            InputTextField(
                pwd,
                updateText as (String) -> Unit,
                fieldModifier,
                hintText,
                isError,
                fieldShape,
                null,
                g_2.c(-2039322813, ClearActionAction(viewModel), restartComposer),
                g_2.c(1254588612, WithdrawSheetContent(viewModel), restartComposer),
                g_2.c(253532741, WithdrawPasswordHintContent(viewModel), restartComposer),
                withdrawPasswordVisible,
                keyboardOptions,
                0L,
                0L,
                false,
                false,
                null,
                restartComposer,
                918552576,
                48,
                127040
            )

            val submitText = i_2.b(restartComposer, R.string.submit)
            // The button receives isWithdrawPwdValid, the same flag behind isError above, so the
            // field and the button read one source.
            val withdrawPwdValid = viewModel.isWithdrawPwdValid
            val submitModifier = z3_2.j(modifier, horizontalPadding, horizontalPadding, horizontalPadding, 0f, 8).d0(fillMaxWidth)
            restartComposer.M(1464721870)
            val submitInvalid = viewModelBits == 4 || ((dirty and 8) != 0 && restartComposer.m(viewModel))
            var onSubmit = restartComposer.h()
            if (submitInvalid || onSubmit === Composer.a_2.b) {
                // This page does no checking of its own before calling submitWithdrawPassword().
                onSubmit = { viewModel.submitWithdrawPassword() }
                restartComposer.E(onSubmit)
            }
            restartComposer.X(false)
            AppButton(
                submitText,
                withdrawPwdValid,
                submitModifier,
                null,
                0f,
                null,
                0L,
                null,
                onSubmit as () -> Unit,
                restartComposer,
                0,
                248
            )
            // Bottom spacing is BottomSafeArea plus 28; for example, a safe area of 20 gives 48.
            j5_2.a(restartComposer, h5_2.e(modifier, BottomSafeArea(restartComposer) + 28))
            restartComposer.X(true)
        }
        // Z() may return null, and then no restart lambda is stored.
        val scope = restartComposer.Z()
        // changed or 1 sets the lowest bit, so 0 becomes 1, and the view model bits are worked out
        // again from it on restart.
        if (scope != null) {
            // Recomposes this page with the same view model.
            scope.d = { nextComposer: Composer, _: Int -> Content(viewModel, nextComposer, changed or 1) }
        }
    }
}
