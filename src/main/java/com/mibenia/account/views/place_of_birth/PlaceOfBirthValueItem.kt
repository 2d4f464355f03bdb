/*
 * Renders the place-of-birth field row: the chosen location as a single line that scrolls
 * sideways, then a down-arrow icon pushed to the right edge. Both the text and its style depend on
 * view model state. On the Province step with no province chosen, it shows a hint in smaller,
 * lighter type. Otherwise it joins the first country's name with the province and city names in
 * bold primary text. The scroll state comes from the caller.
 */
package com.mibenia.account.views.place_of_birth

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

class PlaceOfBirthValueItem(val vm: MyDetailsVM, val scrollState: ScrollState) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A missing province or city becomes an empty string, so at the City step with only a
            // province chosen the text is the country, a space, the province and a trailing space.
            // Reading `countries[0]` requires the list to be non-empty whenever the hint is not
            // shown.
            Text(
                if (vm.selectedPlaceOfBirthStep == PlaceOfBirthStep.Province && vm.provinceSelected == null)
                    stringResource(R.string.please_select)
                else
                    vm.countries[0].name + " "
                            + (vm.provinceSelected.let { if (it == null) "" else it.name })
                            + " " + (vm.citySelected.let { if (it == null) "" else it.name }),
                Modifier
                    .padding(
                        start = 12.dp,
                    )
                    .horizontalScroll(scrollState),
                style =
                if (vm.selectedPlaceOfBirthStep == PlaceOfBirthStep.Province && vm.provinceSelected == null)
                    TextStyle(
                        color = MaterialTheme.extendedColors.hintText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400
                    )
                else
                    TextStyle(
                        color = MaterialTheme.extendedColors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W700
                    ),
                maxLines = 1
            )
            // The weighted Spacer takes all the leftover width, so the arrow stays at the end
            // however short the text is.
            Spacer(Modifier.weight(1f))
            Image(
                painterResource(R.mipmap.down_arrow),
                "downTips",
                modifier = Modifier
                    .padding(
                        end = 12.dp
                    )
                    .size(24.dp),
            )
        }
    }
}
