/*
 * Draws one 48dp province row in a lazy list, taking the province at the given index from the list
 * it was built with. Taps go through ThrottleClickableBox to a ProvinceClickAction remembered per
 * view model and province. ProvinceItem draws the visible content of the row.
 */
package com.mibenia.account.views.place_of_birth.sub_views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.acount.Province
import com.mibenia.common.views.ThrottleClickableBox

class ProvinceListItem(
    private val viewModel: MyDetailsVM,
    private val provinces: List<Province>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Index must lie within provinces, or this lookup throws IndexOutOfBoundsException; the
        // LazyItemScope parameter is not used.
        val province = provinces[index]
        val modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxWidth()
            .height(48.dp)

        val modifier2 = modifier
        val vm = viewModel
        val prov = province
        // The click action is kept stable for as long as the view model and the province stay the same.
        val onClick = remember(vm, prov) { ProvinceClickAction(vm, prov) }

        ThrottleClickableBox(
            modifier = modifier2,
            onClick = onClick,
            content = { ProvinceItem(index, vm, prov) }
        )
    }
}
