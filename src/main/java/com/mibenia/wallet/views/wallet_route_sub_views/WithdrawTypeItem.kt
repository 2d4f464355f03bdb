/*
 * Draws one withdraw option inside a caller-supplied scope. It builds a node from m4_2.a holding a
 * 12f gap, the bank's logo, an 8f gap, the bank's name and another 12f gap. bank supplies both the
 * logo, looked up by name, and the text, while selected only changes the text color.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import com.mibenia.common.model.Bank
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.BankLogoMapper

/**
 * 渲染單個出款類型（圖標 + 名稱）
 */
internal class WithdrawTypeItem(
    val bank: Bank,
    val selected: Boolean
) : (x_2, y_2, Int) -> Unit {

    override fun invoke(scope: x_2, composer0: y_2, flags: Int) {
        // Skips drawing only when bit 0x10 is set, bit 0x1 is clear and composer0.t() returns
        // true.
        if ((flags and 0x11) == 16 && composer0.t()) {
            composer0.v()
        } else {
            val horizontalAlignmentVal = androidx.compose.ui.f_2.a_2.l
            val modifierVal = b0_2.d0
            val sizeFillElement = h5_2.b
            modifierVal.d0(sizeFillElement)

            // 建立橫向排列的佈局節點
            val columnPolicy = m4_2.a(androidx.compose.foundation.layout.l_2.b, horizontalAlignmentVal, composer0, 48)
            // Hash, local map and modifier are read before composer0.s(). The setter steps after
            // it use them in the order policy, locals, hash, modifier.
            val compositeKeyHash = composer0.x().hashCode()
            val mapCompositionLocal = composer0.z()
            val columnModifier = androidx.compose.ui.q_2.c(composer0, sizeFillElement)
            val nodeConstructor = androidx.compose.ui.node.l_2.a_2.b_4
            if (composer0.u() == null) {
                androidx.compose.runtime.r_2.b()
            }
            composer0.s()
            // composer0.n() chooses between N with the constructor and A, and it is checked again
            // before the key hash write.
            if (composer0.n()) {
                composer0.N(nodeConstructor)
            } else {
                composer0.A()
            }
            g8.b(composer0, columnPolicy, androidx.compose.ui.node.l_2.a_2.g_4)
            g8.b(composer0, mapCompositionLocal, androidx.compose.ui.node.l_2.a_2.f_3)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
            if (composer0.n() || composer0.h() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(compositeKeyHash, composer0, compositeKeyHash, setCompositeKeyHash)
            }
            g8.b(composer0, columnModifier, androidx.compose.ui.node.l_2.a_2.d_3)

            val spacing = 12f
            j5_2.a(composer0, h5_2.r(modifierVal, spacing))

            // 圖標
            val imageId = BankLogoMapper.getBankLogoRes(bank.name ?: "")
            // A null bank name is looked up as an empty string. The logo is sized with 28f and
            // carries the string "withdraw_type".
            t3_2.a(
                c1.e_2.a(imageId, composer0, 0),
                "withdraw_type",
                h5_2.n(modifierVal, 28f),
                null,
                null,
                0f,
                composer0,
                432,
                120
            )

            // 間距
            j5_2.a(composer0, h5_2.r(modifierVal, 8f))

            // 名稱
            val bankName = bank.name ?: ""
            // The name falls back to an empty string when bank.name is null, and it is drawn at
            // size 14.
            val fontSizeName = androidx.compose.ui.unit.y_2.c(14)

            // 選中與未選中使用不同的文字顏色
            val selectedColor = if (selected) {
                // Selected text uses selectorBg and unselected text uses textPrimary, each under
                // its own composer0.M key that composer0.D closes.
                composer0.M(-1997699536)
                getExtendedColors(jh.a, composer0).selectorBg
            } else {
                composer0.M(-1997698095)
                getExtendedColors(jh.a, composer0).textPrimary
            }
            composer0.D()

            s00.b(
                bankName,
                null,
                selectedColor,
                fontSizeName,
                null,
                null,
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
                composer0,
                3072,
                0,
                131058
            )

            // 間距
            j5_2.a(composer0, h5_2.r(modifierVal, spacing))
            // composer0.J() ends the node begun by composer0.s(). The three gaps, the logo and the
            // name all lie between them.
            composer0.J()
        }
    }
}
