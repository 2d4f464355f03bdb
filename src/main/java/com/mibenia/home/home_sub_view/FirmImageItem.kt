/*
 * Supplies grid cell content that shows each firm's image in a rounded 110×44dp card and reports
 * the index and firm on tap.
 */
package com.mibenia.home.home_sub_view

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.mibenia.common.model.Firm
import com.mibenia.common.views.OptionType
import com.mibenia.common.views.TypedCard

/**
 * firms[index] throws if the grid's item count exceeds firms.size.
 */
fun FirmImageItem(
    firms: List<Firm>,
    onFirmClick: (i: Int, data: Firm) -> Unit
): @Composable LazyGridItemScope.(index: Int) -> Unit = { index ->
    val firm = firms[index]
    TypedCard(
        url = firm.img,
        width = 110.dp,
        height = 44.dp,
        imageType = OptionType.ImageType,
        shape = RoundedCornerShape(8.dp),
        onClick = remember(onFirmClick, index, firm) { FirmClickAction(onFirmClick, index, firm) }
    )
}
