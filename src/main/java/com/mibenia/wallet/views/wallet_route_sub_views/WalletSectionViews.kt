/*
 * Draws the wallet's main area: an outer box with a tab background image, then a column holding a
 * gap, WalletTabSelector and one methods section chosen from viewModel.selectedWalletType. Deposit
 * leads to renderDepositMethods, and any other type leads to renderWithdrawMethods. Each function
 * first narrows its flags using the composer. It then either takes the composer.v branch or draws.
 * Finally it hands a lambda holding its original arguments to the object returned by composer.Z.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.lazy.v_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.text.p1_2
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.wallet.WalletRouteLambda
import com.mibenia.wallet.vm.WalletRouteVM
import com.mibenia.wallet.vm.WalletType

/**
 * 錢包主內容區：TAB 切換 + 充值方式 / 提款方式
 */
object WalletSectionViews {
    /**
     * 錢包主內容
     */
    @JvmStatic
    fun renderWalletContent(
        viewModel: WalletRouteVM,
        composer0: y_2,
        flags: Int
    ) {
        val composer = composer0.q(246030857)
        // When bits 0x6 are zero, bit 0x8 picks composer.L or composer.m to test viewModel. A true
        // result ORs in 4 and a false result ORs in 2, so flags 0 with a false test gives 2.
        val currentFlags = if ((flags and 6) == 0) {
            (if (if ((flags and 8) == 0) composer.L(viewModel) else composer.m(viewModel)) 4 else 2) or flags
        } else {
            flags
        }
        // Only a low-bit value of 2 can reach composer.v. A currentFlags of 4 always draws, and 2
        // draws unless composer.t() returns true.
        if ((currentFlags and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            val boxModifier = b0_2.d0
            val fillWidth = h5_2.a
            boxModifier.d0(fillWidth)
            // This 172f value, built on fillWidth, is what becomes the outer node's modifier
            // through q_2.c.
            val boxTotalSize = h5_2.e(fillWidth, 172f)

            // 外層 Box 佈局節點
            val boxScope = t_2.d(androidx.compose.ui.f_2.a_2.b, false)
            val boxKeyHash = composer.U.hashCode()
            val boxLocalMap = composer.R()
            val boxParentModifier = androidx.compose.ui.q_2.c(composer, boxTotalSize)
            val nodeConstructor = androidx.compose.ui.node.l_2.a_2.b_4
            // The s() call followed by N or A begins the outer box node. The setter steps below
            // must follow it in this order, and the last composer.X(true) ends it.
            composer.s()
            if (composer.T) {
                composer.N(nodeConstructor)
            } else {
                composer.A()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
            g8.b(composer, boxScope, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.a_2.f_3
            g8.b(composer, boxLocalMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
            // Written when composer.T is set or composer.h() differs from boxKeyHash. An unchanged
            // hash skips the call.
            if (composer.T || composer.h() != boxKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.z(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_3
            g8.b(composer, boxParentModifier, setModifier)

            // TAB 背景圖
            val selectedWalletType = viewModel.selectedWalletType
            val depositType = WalletType.Deposit
            // Deposit shows left_selected, and every other wallet type shows right_selected.
            t3_2.a(
                c1.e_2.a(
                    if (selectedWalletType == depositType) R.mipmap.left_selected else R.mipmap.right_selected,
                    composer,
                    0
                ),
                "walletType",
                null,
                null,
                androidx.compose.ui.layout.s_2.a_2.f,
                0f,
                composer,
                24624,
                108
            )

            // 內層 Column 佈局節點
            val columnVa = h5_2.c
            // The column reuses the box's constructor and setter references, so both nodes are
            // filled by the same steps.
            val colPolicy = g0_2.a(androidx.compose.foundation.layout.l_2.d, androidx.compose.ui.f_2.a_2.n, composer, 0)
            val colKeyHash = composer.U.hashCode()
            val colLocalMap = composer.R()
            val colParentModifier = androidx.compose.ui.q_2.c(composer, columnVa)
            composer.s()
            if (composer.T) {
                composer.N(nodeConstructor)
            } else {
                composer.A()
            }
            g8.b(composer, colPolicy, setMeasurePolicy)
            g8.b(composer, colLocalMap, setLocalMap)
            if (composer.T || composer.h() != colKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.z(colKeyHash, composer, colKeyHash, setCompositeKeyHash)
            }
            g8.b(composer, colParentModifier, setModifier)
            val columnScope = j0_2.a

            j5_2.a(composer, h5_2.e(boxModifier, 10f))

            val currentWalletType = viewModel.selectedWalletType
            composer.M(-243769695)
            // True when bits 0xe are exactly 4, or when bit 0x8 is set and composer.m(viewModel)
            // is true. For example, currentFlags 4 gives true without calling composer.m.
            val changedInner = (currentFlags and 0xe) == 4 || ((currentFlags and 8) != 0 && composer.m(viewModel))
            var rememberedAction = composer.h()

            // A new WalletRouteLambda(viewModel, 2) is stored via composer.E when changedInner is
            // true or composer.h() returned the y_2.a_2.b marker. Otherwise the earlier instance
            // is reused.
            if (changedInner || rememberedAction == y_2.a_2.b) {
                rememberedAction = WalletRouteLambda(viewModel, 2)
                composer.E(rememberedAction)
            }

            @Suppress("UNCHECKED_CAST")
            val onTypeChange = rememberedAction as (WalletType) -> Unit
            composer.X(false)

            WalletTabSelector(currentWalletType, onTypeChange, composer, 0)

            // Only Deposit takes the deposit branch. Each branch opens its own composer.M key and
            // closes it with its own composer.X(false), so keep them paired.
            if (viewModel.selectedWalletType == depositType) {
                composer.M(1033211379)
                // Shifting by 3 moves the viewModel bits from 0xe into 0x70, where the section
                // functions read their second parameter. A currentFlags of 4 becomes 32, which
                // their changedInner test treats as changed, and 2 becomes 16. Bits 6 are always
                // set.
                renderDepositMethods(
                    columnScope,
                    viewModel,
                    composer,
                    ((currentFlags shl 3) and 0x70) or ((WalletRouteVM.`$stable` shl 3) or 6)
                )
                composer.X(false)
            } else {
                composer.M(1033266962)
                renderWithdrawMethods(
                    columnScope,
                    viewModel,
                    composer,
                    ((currentFlags shl 3) and 0x70) or ((WalletRouteVM.`$stable` shl 3) or 6)
                )
                composer.X(false)
            }

            // There is one X(true) for each node sequence begun above: the inner column first,
            // then the outer box. The count must match.
            composer.X(true)
            composer.X(true)
        }
        val endRestartGroup = composer.Z()
        if (endRestartGroup != null) {
            // Field d is set only when composer.Z returns non-null, and it receives the caller's
            // flags, not currentFlags.
            endRestartGroup.d = DepositRetryLambda(viewModel, flags, 0)
        }
    }

    /**
     * 充值方式（水平滾動）
     */
    @JvmStatic
    fun renderDepositMethods(
        scope: i0_2,
        viewModel: WalletRouteVM,
        composer0: y_2,
        flags: Int
    ) {
        val composer = composer0.q(1878788266)
        // Bits 0x30 carry viewModel's state. When they are zero, bit 0x40 picks composer.L or
        // composer.m, with true adding 32 and false adding 16. Coming from renderWalletContent
        // these bits are already set, so the test is skipped.
        val currentFlags = if ((flags and 0x30) == 0) {
            flags or if (if ((flags and 0x40) == 0) composer.L(viewModel) else composer.m(viewModel)) 32 else 16
        } else {
            flags
        }
        // Skipping needs bit 0x10 set and bit 0x1 clear. If $stable adds no bits, 16|6 from the
        // caller gives 0x16, whose 0x11 bits equal 16, while 32|6 always draws.
        if ((currentFlags and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val paymentMethodLabel = c1.i_2.b(composer, R.string.payment_method)
            val fontSize = androidx.compose.ui.unit.y_2.c(14)
            val textColor = getExtendedColors(jh.a, composer).textSecondary
            // The title's color and its 14 size travel inside this style value rather than as
            // direct arguments.
            val sectionTitleStyle = p1_2(textColor, fontSize, null, null, 0L, null, 0, 0, 0L, null, 16777212)
            val modifierCompanion = b0_2.d0
            val horizontalPadding = 12f

            s00.b(
                paymentMethodLabel,
                z3_2.j(
                    modifierCompanion,
                    horizontalPadding, // start
                    15f, // top
                    0f, // end
                    horizontalPadding, // bottom
                    4  // flags
                ),
                0L,
                0L,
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
                sectionTitleStyle,
                composer,
                48,
                0,
                65532
            )

            // Passed third to v_2.c while the first argument stays null. The withdraw list, by
            // contrast, also gets a listModifier first.
            val listModifier = z3_2.a(
                2, // flags
                horizontalPadding, // horizontal
                0f // vertical
            )

            val listHorizontalSpacing = androidx.compose.foundation.layout.l_2.h(10f)

            composer.M(-1169326342)
            // Same rule as the tab lambda, applied to bits 0x70: a value of exactly 32 means
            // viewModel changed.
            val changedInner = (currentFlags and 0x70) == 32 || ((currentFlags and 0x40) != 0 && composer.m(viewModel))
            var rememberedAction = composer.h()

            if (changedInner || rememberedAction == y_2.a_2.b) {
                // This site passes 3, while the tab passes 2 and the withdraw list passes 4.
                rememberedAction = WalletRouteLambda(viewModel, 3)
                composer.E(rememberedAction)
            }

            @Suppress("UNCHECKED_CAST")
            val listBuilder = rememberedAction as (Any?) -> Unit
            composer.X(false)

            v_2.c(
                null,
                null,
                listModifier,
                listHorizontalSpacing,
                null,
                null,
                false,
                null,
                listBuilder,
                composer,
                24960,
                491
            )
        }
        val endRestartGroup = composer.Z()
        if (endRestartGroup != null) {
            // Passes the original flags and 0, while renderWithdrawMethods stores the same lambda
            // type with 1.
            endRestartGroup.d = SectionUpdateLambda(scope, viewModel, flags, 0)
        }
    }

    /**
     * 提款方式
     */
    @JvmStatic
    fun renderWithdrawMethods(
        scope: i0_2,
        viewModel: WalletRouteVM,
        composer0: y_2,
        flags: Int
    ) {
        val composer = composer0.q(-487315694)
        val currentFlags = if ((flags and 0x30) == 0) {
            (if (if ((flags and 0x40) == 0) composer.L(viewModel) else composer.m(viewModel)) 32 else 16) or flags
        } else {
            flags
        }
        if ((currentFlags and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val paymentMethodLabel = c1.i_2.b(composer, R.string.payment_method)
            val color = getExtendedColors(jh.a, composer).textSecondary
            val fontSize = androidx.compose.ui.unit.y_2.c(14)
            val modifierCompanion = b0_2.d0
            val horizontalPadding = 12f

            // Unlike the deposit title, color and size are passed as direct arguments with no
            // style value. The padding is 20f at the top with none at the bottom.
            s00.b(
                paymentMethodLabel,
                z3_2.j(
                    modifierCompanion,
                    horizontalPadding, // start
                    20f, // top
                    0f, // end
                    0f,  // bottom
                    12  // flags
                ),
                color,
                fontSize,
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
                composer,
                3072,
                0,
                131056
            )

            // Adds 12f of top padding, then chains h5_2.a, the same value renderWalletContent
            // calls fillWidth.
            val listModifier = z3_2.j(
                modifierCompanion,
                0f, // start
                horizontalPadding, // top
                0f, // end
                0f,  // bottom
                13  // flags
            ).d0(h5_2.a)

            val listSpacing = androidx.compose.foundation.layout.l_2.h(10f)
            val listPadding = z3_2.a(
                2, // flags
                horizontalPadding, // horizontal
                0f // vertical
            )

            composer.M(-238551812)
            val changedInner = (currentFlags and 0x70) == 32 || ((currentFlags and 0x40) != 0 && composer.m(viewModel))
            var rememberedAction = composer.h()

            if (changedInner || rememberedAction == y_2.a_2.b) {
                rememberedAction = WalletRouteLambda(viewModel, 4)
                composer.E(rememberedAction)
            }

            @Suppress("UNCHECKED_CAST")
            val listBuilder = rememberedAction as (Any?) -> Unit
            composer.X(false)

            v_2.c(
                listModifier,
                null,
                listPadding,
                listSpacing,
                null,
                null,
                false,
                null,
                listBuilder,
                composer,
                24966,
                490
            )
        }
        val endRestartGroup = composer.Z()
        if (endRestartGroup != null) {
            endRestartGroup.d = SectionUpdateLambda(scope, viewModel, flags, 1)
        }
    }
}
