/*
 * Lays out the verification code form: a column holding a row with the code field and the
 * send-code button, then an optional validation message, then a login button. Edits, sending and
 * login are passed to LoginRouteViewModel through remembered callback objects, which are recreated
 * only when their inputs report a change. verifyCodeState gates the error text and also goes to
 * the input listener. submittingState sets whether send is enabled and also goes to the login
 * handler. Each node follows the same sequence, and each one is closed with composer.J().
 */
package com.mibenia.login_register

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.text.d4_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.u3_2
import androidx.compose.ui.graphics.c3_2
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.SendCodeButton
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class VerifyCodeInputContent(
    val viewModel: LoginRouteViewModel,
    val scope: kotlinx.coroutines.q0_2,
    val verifyCodeState: u3_2<Boolean>,
    val submittingState: u3_2<Boolean>
) : r9.p_2<androidx.compose.runtime.y_2, Int, kotlin.Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.y_2, flags: Int) {
        // Here the mask is 3, so flags of 2 pass and flags of 3 do not. Only on a pass can
        // composer.t() lead to composer.v() in place of the whole form.
        if ((flags and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            val modifier = androidx.compose.ui.b0_2.d0

            // Outer column node
            val columnPolicy = androidx.compose.foundation.layout.g0_2.a(
                androidx.compose.foundation.layout.l_2.d,
                androidx.compose.ui.f_2.a_2.n,
                composer,
                0
            )
            // The column is opened with the same ordered steps as every node here. First the key
            // hash, locals and materialized modifier are read, then the node is created or reused.
            // After that the policy, locals, key hash and modifier are applied.
            val columnKeyHash = composer.x().hashCode()
            val columnLocals = composer.z()
            val columnModifier = androidx.compose.ui.q_2.c(composer, modifier)
            val nodeConstructor = androidx.compose.ui.node.l_2.a_2.b_4
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
            }
            composer.s()
            if (composer.n()) {
                composer.N(nodeConstructor)
            } else {
                composer.A()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
            g8.b(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.a_2.f_3
            g8.b(composer, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.a_2.i
            // The key hash is rewritten only for a new node or when it differs from the value held
            // in the slot.
            if (composer.n() || composer.h() != columnKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_3
            g8.b(composer, columnModifier, setModifier)

            // Row with the code field and the send-code button
            val spacing = 12f
            val fillWidth = h5_2.a
            // Row padding is 12 in the first three slots and 0 in the fourth, and fillWidth is
            // appended after it.
            val rowModifier = z3_2.j(modifier, spacing, spacing, spacing, 0.0f, 8).d0(fillWidth)
            val rowPolicy = m4_2.a(
                androidx.compose.foundation.layout.l_2.b,
                androidx.compose.ui.f_2.a_2.l,
                composer,
                48
            )
            val rowKeyHash = composer.x().hashCode()
            val rowLocals = composer.z()
            val rowMaterialized = androidx.compose.ui.q_2.c(composer, rowModifier)
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
            }
            composer.s()
            if (composer.n()) {
                composer.N(nodeConstructor)
            } else {
                composer.A()
            }
            g8.b(composer, rowPolicy, setMeasurePolicy)
            g8.b(composer, rowLocals, setLocals)
            if (composer.n() || composer.h() != rowKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            g8.b(composer, rowMaterialized, setModifier)
            // rowScope.a is later applied to the send button modifier with 1.0f, while the field
            // uses the fixed sizes 44 and 238.
            val rowScope = androidx.compose.foundation.layout.p4_2.a

            val code = viewModel.verifyTenDaysCode
            val fieldHeight = 44f
            val fieldModifier = h5_2.r(h5_2.e(modifier, fieldHeight), 238f)
            val placeholder = c1.i_2.b(composer, R.string.input_verify_code_placeholder)
            val keyboardOptions = d4_2(androidx.compose.ui.text.input.e0_2.e, 0, 123)
            val fieldShape = androidx.compose.foundation.shape.o_2.a(spacing)
            composer.M(-309283506)
            // The input listener is rebuilt when verifyCodeState or viewModel reports a change, or
            // on the first pass when the slot holds the sentinel. Otherwise TextInputField
            // receives the stored instance again.
            val changed = composer.L(verifyCodeState) or composer.m(viewModel)
            var rememberedChange = composer.h()
            if (changed || rememberedChange === androidx.compose.runtime.y_2.a_2.b) {
                rememberedChange = InputChangeListener(viewModel, verifyCodeState, 4)
                composer.E(rememberedChange)
            }
            val onValueChange = rememberedChange as r9.l_2<String, kotlin.Unit>
            composer.D()
            val trailingContent = LoginRegisterSingletons.verifyTenDaysCodeContent
            val fieldContent = androidx.compose.runtime.internal.g_2.c(-518237983, LoginInputsEffect(viewModel), composer)
            TextInputField(
                code, onValueChange, fieldModifier, placeholder, false, fieldShape, trailingContent, fieldContent,
                null, null, false, keyboardOptions, 0L, 0L, false, false, null, composer, 14156160, 48, 128784
            )
            j5_2.a(composer, h5_2.r(modifier, spacing))
            val sendButtonModifier = androidx.compose.ui.draw.q_2.a(
                rowScope.a(h5_2.e(modifier, fieldHeight), 1.0f),
                androidx.compose.foundation.shape.o_2.a(spacing)
            )
            // sendEnabled is read from submittingState on each pass, so while that flag is true
            // the button gets false.
            val sendEnabled = !submittingState.value
            composer.M(-309186064)
            val viewModelChanged = composer.m(viewModel)
            var rememberedSend = composer.h()
            // SendCodeAction captures only viewModel, so only a viewModel change or an empty slot
            // creates a new instance.
            if (viewModelChanged || rememberedSend === androidx.compose.runtime.y_2.a_2.b) {
                rememberedSend = SendCodeAction(viewModel, null)
                composer.E(rememberedSend)
            }
            val onSendCode = rememberedSend as r9.l_2<Any?, Any?>
            composer.D()
            SendCodeButton(sendButtonModifier, sendEnabled, null, onSendCode, null, composer, 48, 40)
            // Ends the row, so the validation message and the login button below are placed in the
            // column.
            composer.J()

            // Validation message under the row
            composer.M(684758143)
            // A message appears only while verifyCodeState is true and the code is not valid. An
            // empty code shows input_phone_content_error1. A length above 4, say 6, formats
            // input_verify_code_error1 with 6. Lengths 1 to 4 format input_verify_code_error with
            // the length.
            if (verifyCodeState.value && !viewModel.isVerifyTenDaysCodeValid) {
                when {
                    viewModel.verifyTenDaysCode.length == 0 -> {
                        composer.M(-247254096)
                        val message = c1.i_2.b(composer, R.string.input_phone_content_error1)
                        val errorColor = appColors(jh.a, composer).errorText
                        val fontSize = androidx.compose.ui.unit.y_2.c(14)
                        s00.b(
                            message, z3_2.j(modifier, 20f, 4f, 0.0f, 0.0f, 12), errorColor, fontSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056
                        )
                        composer.D()
                    }
                    viewModel.verifyTenDaysCode.length > 4 -> {
                        composer.M(-246857885)
                        val message = c1.i_2.a(
                            R.string.input_verify_code_error1,
                            arrayOf<Any>(viewModel.verifyTenDaysCode.length),
                            composer
                        )
                        val errorColor = appColors(jh.a, composer).errorText
                        val fontSize = androidx.compose.ui.unit.y_2.c(14)
                        s00.b(
                            message, z3_2.j(modifier, 20f, 4f, 0.0f, 0.0f, 12), errorColor, fontSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056
                        )
                        composer.D()
                    }
                    else -> {
                        composer.M(-246393660)
                        val message = c1.i_2.a(
                            R.string.input_verify_code_error,
                            arrayOf<Any>(viewModel.verifyTenDaysCode.length),
                            composer
                        )
                        val errorColor = appColors(jh.a, composer).errorText
                        val fontSize = androidx.compose.ui.unit.y_2.c(14)
                        s00.b(
                            message, z3_2.j(modifier, 20f, 4f, 0.0f, 0.0f, 12), errorColor, fontSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056
                        )
                        composer.D()
                    }
                }
            }
            // Closes the group opened before the check, which keeps it balanced whether or not a
            // message was drawn.
            composer.D()

            // Login button: gradient when the code is valid, flat color otherwise
            val buttonModifier = androidx.compose.ui.draw.q_2.a(
                h5_2.e(z3_2.j(modifier, spacing, 20f, spacing, 0.0f, 8).d0(fillWidth), fieldHeight),
                androidx.compose.foundation.shape.o_2.a(spacing)
            )
            // This is the same isVerifyTenDaysCodeValid flag that suppresses the error text, so a
            // valid code gets the gradient and shows no message.
            val background: androidx.compose.ui.b0_2
            if (viewModel.isVerifyTenDaysCodeValid) {
                composer.M(-245203198)
                val gradientStart = appColors(jh.a, composer).gradientStart
                val gradientEnd = appColors(jh.a, composer).gradientEnd
                val colors = arrayOf(
                    androidx.compose.ui.graphics.u0_2(gradientStart),
                    androidx.compose.ui.graphics.u0_2(gradientEnd)
                )
                background = androidx.compose.foundation.f0_2.a(
                    modifier,
                    androidx.compose.ui.graphics.l0_2.a_2.b(androidx.compose.ui.graphics.l0_2.a, kotlin.collections.y0_2.I(colors))
                )
                composer.D()
            } else {
                composer.M(-244748924)
                background = androidx.compose.foundation.f0_2.b(modifier, appColors(jh.a, composer).disabledBackground, c3_2.a)
                composer.D()
            }
            val loginModifier = buttonModifier.d0(background)
            composer.M(684806060)
            // The click handler captures scope, viewModel and submittingState. It is rebuilt only
            // when scope or viewModel reports a change, or on the first pass.
            val clickChanged = composer.m(scope) or composer.m(viewModel)
            var rememberedClick = composer.h()
            if (clickChanged || rememberedClick === androidx.compose.runtime.y_2.a_2.b) {
                rememberedClick = LoginClickHandler(scope, viewModel, submittingState)
                composer.E(rememberedClick)
            }
            val onLoginClick = rememberedClick as r9.a_2<kotlin.Unit>
            composer.D()
            val buttonContent = LoginRegisterSingletons.verifyCodeSubmitContent
            ThrottleClickableBox(loginModifier, 0L, false, onLoginClick, null, null, null, buttonContent, composer, 12582912, 118)
            // Ends the outer column opened at the start of this branch.
            composer.J()
        }
    }
}
