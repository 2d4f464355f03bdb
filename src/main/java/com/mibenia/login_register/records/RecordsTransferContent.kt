/*
 * Renders one transfer record as a row inside a composable lambda. The row holds a title cell, the
 * formatted amount, a column that names the source and destination firms around a transfer_in
 * icon, and a status cell with colored text and a right_triangle icon, with divider calls between
 * the cells. RecordsTransferContent keeps the title, the possibly null QueryTransfersResponse and
 * the FundsDetailsVM, and invoke reads all three in one pass. The outer row, the firm column and
 * the status row are each opened through the same composer sequence and closed by composer.J() in
 * reverse order, so the calls must stay nested. A null transfer still renders, with empty amount
 * and status texts.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.pb_2
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import com.mibenia.common.extend.NumberFormatUtils
import com.mibenia.common.model.QueryTransfersResponse
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * Holds the inputs read on every invoke: transfer may be null, and viewModel is read only for
 * gameFirmList when firm names are resolved.
 */
internal class RecordsTransferContent(
    val title: String,
    val transfer: QueryTransfersResponse?,
    val viewModel: FundsDetailsVM
) : r9.q_2<androidx.compose.foundation.layout.x_2, androidx.compose.runtime.y_2, Int, kotlin.s1> {

    override fun invoke(
        scope: androidx.compose.foundation.layout.x_2,
        composer: androidx.compose.runtime.y_2,
        changed: Int
    ): kotlin.s1 {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.t()) {
            // Example: changed = 16 gives 16 and 0x11 = 16, so the group is skipped only if
            // composer.t() also returns true. changed = 17 gives 17, so the whole row is rebuilt.
            composer.v()
            return kotlin.s1.a
        }
        val modifier = androidx.compose.ui.b0_2.d0
        val fillMaxWidth = h5_2.a
        modifier.d0(fillMaxWidth)
        val centerVertically = androidx.compose.ui.f_2.a_2.l
        val rowPolicy = m4_2.a(androidx.compose.foundation.layout.l_2.b, centerVertically, composer, 48)
        val rowKeyHash = composer.x().hashCode()
        val rowLocals = composer.z()
        val materializedModifier = androidx.compose.ui.q_2.c(composer, fillMaxWidth)
        val constructor = androidx.compose.ui.node.l_2.a_2.b_4
        var status: Int? = null
        // If composer.u() returns null, r_2.b() is called and a NullPointerException is thrown
        // before any cell is built. The same guard is repeated for the firm column and the status
        // row.
        if (composer.u() == null) {
            androidx.compose.runtime.r_2.b()
            throw NullPointerException()
        }
        // This first composer.s() is matched by the last composer.J() before the return, so every
        // cell below stays inside the outer row.
        composer.s()
        if (composer.n()) {
            composer.N(constructor)
        } else {
            composer.A()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
        g8.b(composer, rowPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.l_2.a_2.f_3
        g8.b(composer, rowLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.l_2.a_2.i
        // a_2.y runs only on the composer.n() path or when composer.h() differs from rowKeyHash,
        // which is taken from composer.x().hashCode().
        if (composer.n() || composer.h() != rowKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.l_2.a_2.d_3
        g8.b(composer, materializedModifier, setModifier)
        val rowScope = androidx.compose.foundation.layout.p4_2.a
        // The title, amount, firm column and status row each pass the same 1.0f factor to
        // rowScope.a, so changing one factor alone makes that cell differ from the rest.
        val weighted = rowScope.a(modifier, 1.0f)
        val verticalPadding = 6f
        val titleModifier = z3_2.h(weighted, 0.0f, verticalPadding, 1)
        val alignValue = androidx.compose.ui.text.style.j_2.e
        val textAlign = androidx.compose.ui.text.style.j_2(alignValue)
        val titleSize = androidx.compose.ui.unit.y_2.c(10)
        val theme = jh.a
        val titleColor = theme.getExtendedColors(composer).textColor
        val titleStyle = androidx.compose.ui.text.p1_2(titleColor, titleSize, null, null, 0L, null, 0, 0, 0L, null, 16777212)
        s00.b(this.title, titleModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020)
        val dividerModifier = h5_2.b
        val dividerThickness = 1f
        pb_2.b(dividerModifier, dividerThickness, theme.getExtendedColors(composer).dividerColor, composer, 54, 0)
        // statusText stays empty unless the status when below matches 1, 2 or 3. A null transfer
        // or any other code leaves the status cell blank.
        var statusText = ""
        val money = this.transfer?.money
        // A null transfer or null money yields an empty amount. Otherwise the pattern asks for
        // digit grouping and exactly two decimals, so 1234.5 would read 1,234.50.
        val amountText = if (money != null)
                NumberFormatUtils.formatNumber("###,###,###,##0.00", money) else ""
        val amountModifier = z3_2.h(rowScope.a(modifier, 1.0f), 0.0f, verticalPadding, 1)
        val amountAlign = androidx.compose.ui.text.style.j_2(alignValue)
        val amountSize = androidx.compose.ui.unit.y_2.c(12)
        val bold = androidx.compose.ui.text.font.a1_2(700)
        val amountColor = theme.getExtendedColors(composer).textColor
        val amountStyle = androidx.compose.ui.text.p1_2(amountColor, amountSize, bold, null, 0L, null, 0, 0, 0L, null, 16777208)
        s00.b(amountText, amountModifier, 0L, 0L, null, null, null, 0L, null, amountAlign, 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 65020)
        pb_2.b(dividerModifier, dividerThickness, theme.getExtendedColors(composer).dividerColor, composer, 54, 0)
        // Here the padding is applied before rowScope.a, the reverse of the title and amount
        // cells, with the same 6f and 1.0f values.
        val columnModifier = rowScope.a(z3_2.h(modifier, 0.0f, verticalPadding, 1), 1.0f)
        val centerHorizontally = androidx.compose.ui.f_2.a_2.o
        val columnPolicy = androidx.compose.foundation.layout.g0_2.a(androidx.compose.foundation.layout.l_2.d, centerHorizontally, composer, 48)
        val columnKeyHash = composer.x().hashCode()
        val columnLocals = composer.z()
        val materializedModifier2 = androidx.compose.ui.q_2.c(composer, columnModifier)
        if (composer.u() == null) {
            androidx.compose.runtime.r_2.b()
            throw NullPointerException()
        }
        composer.s()
        if (composer.n()) {
            composer.N(constructor)
        } else {
            composer.A()
        }
        g8.b(composer, columnPolicy, setMeasurePolicy)
        g8.b(composer, columnLocals, setLocals)
        if (composer.n() || composer.h() != columnKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        g8.b(composer, materializedModifier2, setModifier)
        // The lookup sits between M and D because only the CG branch calls c1.i_2.b with the
        // composer, while the other branch only reads gameFirmList.
        composer.M(-1265427964)
        // "CG" is the platform itself; other types are looked up among the game firms
        val outFirmName = if (this.transfer?.firmTypeOut == "CG") {
            c1.i_2.b(composer, R.string.platform_balance)
        } else {
            // If gameFirmList is null or no firm has a matching firmType, the name falls back to
            // an empty string. If several firms share a type, the first one wins.
            this.viewModel.gameFirmList
                ?.firstOrNull { it.firmType == this.transfer?.firmTypeOut }
                ?.firmName ?: ""
        }
        composer.D()
        val outAlignValue = androidx.compose.ui.text.style.j_2.e
        val outAlign = androidx.compose.ui.text.style.j_2(outAlignValue)
        val outSize = androidx.compose.ui.unit.y_2.c(12)
        val outColor = jh.a.getExtendedColors(composer).textColor
        val outStyle = androidx.compose.ui.text.p1_2(outColor, outSize, null, null, 0L, null, 0, 0, 0L, null, 16777212)
        s00.b(outFirmName, null, 0L, 0L, null, null, null, 0L, null, outAlign, 0L, 0, false, 0, 0, null, outStyle, composer, 0, 0, 65022)
        // The 16f icon is placed between the outgoing and incoming names, so the column reads
        // source, icon, destination from top to bottom.
        t3_2.a(c1.e_2.a(R.mipmap.transfer_in, composer, 0), "transfer_in",
            h5_2.n(androidx.compose.ui.b0_2.d0, 16f), null, null, 0.0f, composer, 432, 120)
        composer.M(-1265396958)
        // This is the same rule as on the outgoing side, applied to firmTypeIn. Any change to how
        // names are resolved must be made in both lookups.
        val inFirmName = if (this.transfer?.firmTypeIn == "CG") {
            c1.i_2.b(composer, R.string.platform_balance)
        } else {
            this.viewModel.gameFirmList
                ?.firstOrNull { it.firmType == this.transfer?.firmTypeIn }
                ?.firmName ?: ""
        }
        composer.D()
        val inAlignValue = androidx.compose.ui.text.style.j_2.e
        val inAlign = androidx.compose.ui.text.style.j_2(inAlignValue)
        val inSize = androidx.compose.ui.unit.y_2.c(12)
        val statusTheme = jh.a
        val inColor = statusTheme.getExtendedColors(composer).textColor
        val inStyle = androidx.compose.ui.text.p1_2(inColor, inSize, null, null, 0L, null, 0, 0, 0L, null, 16777212)
        s00.b(inFirmName, null, 0L, 0L, null, null, null, 0L, null, inAlign, 0L, 0, false, 0, 0, null, inStyle, composer, 0, 0, 65022)
        // This closes the firm column. The status row that follows therefore sits beside the
        // column inside the outer row, not inside the column.
        composer.J()
        val statusModifierBase = androidx.compose.ui.b0_2.d0
        val statusDividerModifier = h5_2.b
        statusModifierBase.d0(statusDividerModifier)
        pb_2.b(statusDividerModifier, dividerThickness, statusTheme.getExtendedColors(composer).dividerColor, composer, 54, 0)
        val statusRowModifier = z3_2.h(rowScope.a(statusModifierBase, 1.0f), verticalPadding, 0.0f, 2)
        val statusArrangement = androidx.compose.foundation.layout.l_2.h
        val statusRowPolicy = m4_2.a(statusArrangement, androidx.compose.ui.f_2.a_2.l, composer, 54)
        val statusKeyHash = composer.x().hashCode()
        val statusLocals = composer.z()
        val materializedModifier3 = androidx.compose.ui.q_2.c(composer, statusRowModifier)
        val statusConstructor = androidx.compose.ui.node.l_2.a_2.b_4
        if (composer.u() == null) {
            androidx.compose.runtime.r_2.b()
            throw NullPointerException()
        }
        composer.s()
        if (composer.n()) {
            composer.N(statusConstructor)
        } else {
            composer.A()
        }
        g8.b(composer, statusRowPolicy, androidx.compose.ui.node.l_2.a_2.g_4)
        g8.b(composer, statusLocals, androidx.compose.ui.node.l_2.a_2.f_3)
        val statusSetKeyHash = androidx.compose.ui.node.l_2.a_2.i
        if (composer.n() || composer.h() != statusKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(statusKeyHash, composer, statusKeyHash, statusSetKeyHash)
        }
        g8.b(composer, materializedModifier3, androidx.compose.ui.node.l_2.a_2.d_3)
        // dividerThickness (1f) is reused here as the size passed to h5_2.n, so changing the
        // divider thickness also changes this leading element of the status row.
        j5_2.a(composer, h5_2.n(statusModifierBase, dividerThickness))
        // 1 = processing, 2 = success, 3 = fail
        when (this.transfer?.status) {
            1 -> {
                composer.M(-1265346852)
                statusText = c1.i_2.b(composer, R.string.processing)
                composer.D()
            }
            2 -> {
                composer.M(-1265344263)
                statusText = c1.i_2.b(composer, R.string.success)
                composer.D()
            }
            3 -> {
                composer.M(-1265341770)
                statusText = c1.i_2.b(composer, R.string.fail)
                composer.D()
            }
            else -> {
                // Every branch, including this fallback, makes exactly one M call and one D call
                // with its own key, so the calls stay paired for any status value.
                composer.M(-570812667)
                composer.D()
            }
        }
        val statusSize = androidx.compose.ui.unit.y_2.c(12)
        // The status is read a second time for the color. A new status code needs a branch both in
        // this when and in the text when above, or its text and color will disagree.
        if (this.transfer != null) {
            status = this.transfer.status
        }
        val statusColor = when (status) {
            1 -> {
                composer.M(-1265329784)
                val color = statusTheme.getExtendedColors(composer).processingColor
                composer.D()
                color
            }
            2 -> {
                composer.M(-1265327059)
                val color = statusTheme.getExtendedColors(composer).successColor
                composer.D()
                color
            }
            3 -> {
                composer.M(-1265324189)
                val color = statusTheme.getExtendedColors(composer).failColor
                composer.D()
                color
            }
            else -> {
                composer.M(-1265322114)
                composer.D()
                // A missing or unknown status gets this fixed constant instead of a theme color,
                // paired with the empty statusText.
                androidx.compose.ui.graphics.u0_2.d_3
            }
        }
        // Unlike the other texts, the status passes its color and size as direct arguments and
        // null for the style object.
        s00.b(statusText, null, statusColor, statusSize, null, null, null, 0L, null,
            androidx.compose.ui.text.style.j_2(inAlignValue), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546)
        t3_2.a(c1.e_2.a(R.mipmap.right_triangle, composer, 0), "right_triangle", null, null, null, 0.0f, composer, 48, 124)
        // These two J calls close the status row and then the outer row, the reverse of the order
        // in which they were opened.
        composer.J()
        composer.J()
        return kotlin.s1.a
    }
}
