package com.mibenia.wallet.views.deduction_detail

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.t3_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import com.mibenia.game.R

@Suppress("GoodPractice")
internal object WarnIconContent : (x_2, y_2, Int) -> Unit {
    /**
     * 功能说明：绘制 18dp 大小的警告图标。
     *
     * @param rowScope Compose 作用域参数。
     * @param composer Compose composer参数。
     * @param changed Compose 变更标记参数。
     * @return 无返回值。
     */
    override fun invoke(rowScope: x_2, composer: y_2, changed: Int) {
        // Drawing is replaced by composer.v() only when bit 0x10 is set, bit 0x01 is clear
        // (changed 16, not 17) and composer.t() holds.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val painter = c1.e_2.a(R.mipmap.warn3, composer, 0)
            t3_2.a(painter, "warn3", h5_2.n(b0_2.d0, 18f), null, null, 0.0f, composer, 432, 120)
        }
    }

}
