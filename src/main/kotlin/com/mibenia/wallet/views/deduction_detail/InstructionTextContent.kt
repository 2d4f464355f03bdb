package com.mibenia.wallet.views.deduction_detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

@Suppress("GoodPractice")
internal object InstructionTextContent {
    /**
     * 功能说明：显示扣款明细的说明文字。
     *
     * @param scope Compose scope参数。
     * @return 无返回值。
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val text = stringResource(R.string.deduction_detail_instruction)
        // The colour is the extended theme's hintText, read from the theme on each run rather
        // than stored here.
        val color = MaterialTheme.getExtendedColors().hintText
        val fontSize = 12.sp
        Text(
            text,
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = color,
            fontSize = fontSize
        )
    }
}
