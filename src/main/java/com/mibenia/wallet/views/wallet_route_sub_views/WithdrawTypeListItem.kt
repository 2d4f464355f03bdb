/*
 * Draws the option at a given index of banks as a 44f-high throttleButton whose content is
 * WithdrawTypeItem. The bank's name is compared with viewModel.selectedWithdrawType, and the
 * result picks the border and fill colors. A WithdrawTypeClickAction holding viewModel and the
 * bank is kept through composer.h and composer.E and then passed to throttleButton.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.d1_2
import androidx.compose.foundation.f0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.lazy.w_2
import androidx.compose.material3.jh
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.graphics.c3_2
import com.mibenia.common.model.Bank
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.throttleButton
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * 單個出款類型 Item 渲染
 */
class WithdrawTypeListItem(
    val viewModel: WalletRouteVM,
    val banks: List<Bank>
) : (w_2, Int, y_2, Int) -> Unit {

    override fun invoke(scope: w_2, index: Int, composer: y_2, flags: Int) {
        var currentFlags = if ((flags and 6) == 0) {
            (if (composer.L(scope)) 4 else 2) or flags
        } else {
            flags
        }
        // Bits 0x30 track index: when the caller left them zero, composer.j(index) adds 32 if true
        // and 16 if false. The scope bits above work the same way with 4 and 2.
        if ((flags and 0x30) == 0) {
            currentFlags = currentFlags or if (composer.j(index)) 32 else 16
        }
        // Drawing depends on composer.C. Its second argument is false only when bits 0x93 are
        // exactly 146 (0x80, 0x10 and 0x2). For example, flags 0 with both tests false gives 18,
        // and 18 masked with 0x93 is 18, so the argument is true.
        if (composer.C(currentFlags and 1, (currentFlags and 0x93) != 146)) {
            // An index outside banks throws IndexOutOfBoundsException.
            val bank = banks[index]

            composer.M(-1794853354)
            // Matching is by name only, so two banks with the same name both show as selected.
            // With no selection, a bank whose name is null also matches.
            val isSelected = viewModel.selectedWithdrawType?.name == bank.name
            val modifierCompanion = b0_2.d0
            val sizedModifier = h5_2.e(modifierCompanion, 44f)

            // 選中時使用高亮邊框與背景，圓角 8
            val borderedModifier = if (isSelected) {
                composer.M(-1794482316)
                val theme = jh.a
                val selectedBorderColor = getExtendedColors(theme, composer).personalityYellow
                val corner = 8f
                // The modifiers are applied in this order: a 1f border with an 8f rounded shape,
                // then q_2.a with the same shape, then f0_2.b with the fill color.
                val result = f0_2.b(
                    androidx.compose.ui.draw.q_2.a(
                        d1_2.a(modifierCompanion, 1f, selectedBorderColor, androidx.compose.foundation.shape.o_2.a(corner)),
                        androidx.compose.foundation.shape.o_2.a(corner)
                    ),
                    getExtendedColors(theme, composer).primaryDark,
                    c3_2.a
                )
                composer.D()
                result
            } else {
                composer.M(-1793989695)
                val theme = jh.a
                val unselectedBorderColor = getExtendedColors(theme, composer).borderLight
                val corner = 8f
                val result = f0_2.b(
                    androidx.compose.ui.draw.q_2.a(
                        d1_2.a(modifierCompanion, 1f, unselectedBorderColor, androidx.compose.foundation.shape.o_2.a(corner)),
                        androidx.compose.foundation.shape.o_2.a(corner)
                    ),
                    getExtendedColors(theme, composer).inputBg,
                    c3_2.a
                )
                composer.D()
                result
            }
            // The 44f sizing comes first, with the border and fill after it.
            val modifier = sizedModifier.d0(borderedModifier)

            composer.M(357745167)
            // Uses or rather than ||, so composer.m runs for both viewModel and bank on every
            // pass.
            val changedInner = composer.m(viewModel) or composer.m(bank)
            var rememberedValue = composer.h()

            if (changedInner || rememberedValue == y_2.a_2.b) {
                rememberedValue = WithdrawTypeClickAction(viewModel, bank)
                composer.E(rememberedValue)
            }

            @Suppress("UNCHECKED_CAST")
            val clickAction = rememberedValue as () -> Unit

            composer.D()

            throttleButton(
                modifier,
                0L,
                false,
                clickAction,
                null,
                null,
                null,
                androidx.compose.runtime.internal.g_2.c(
                    483520709,
                    WithdrawTypeItem(bank, isSelected),
                    composer
                ),
                composer,
                12582912,
                118
            )

            // Closes the composer.M opened before isSelected.
            composer.D()
        } else {
            composer.v()
        }
    }
}
