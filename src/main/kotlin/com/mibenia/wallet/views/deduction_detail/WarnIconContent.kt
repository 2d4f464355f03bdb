package com.mibenia.wallet.views.deduction_detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.mibenia.game.R

@Suppress("GoodPractice")
internal object WarnIconContent {
    /**
     * 功能说明：绘制 18dp 大小的警告图标。
     *
     * @param rowScope Compose 作用域参数。
     * @return 无返回值。
     */
    @Composable
    operator fun invoke(rowScope: BoxScope) {
        val painter = painterResource(R.mipmap.warn3)
        // The size starts from a fresh Modifier, so the icon takes no alignment or modifier from
        // the surrounding Box. The scope argument is never read.
        Image(painter, "warn3", Modifier.size(18.dp))
    }

}
