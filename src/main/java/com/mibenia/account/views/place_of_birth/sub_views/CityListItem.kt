/*
 * Draws one 48dp city row in a lazy list, taking the city at the given index from the list it was
 * built with. Taps go through ThrottleClickableBox to a CityClickAction remembered for that city.
 * The row reads the view model's citySelected to bold the name and show a check icon, and reads
 * its currentCities size to decide whether a divider follows.
 */
package com.mibenia.account.views.place_of_birth.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.acount.City
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

class CityListItem(
    private val viewModel: MyDetailsVM,
    private val cities: List<City>,
){

    /**
     * Index must lie within cities, or the lookup below throws IndexOutOfBoundsException; the
     * LazyItemScope parameter is not used.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val city = cities[index]
        val modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxWidth()
            .height(48.dp)

        val modifier2 = modifier
        val vm = viewModel
        val cityPicked = city
        // The click action is kept stable for as long as the view model and the city stay the same.
        val onClick = remember(vm, cityPicked) { CityClickAction(vm, cityPicked) }

        ThrottleClickableBox(
            modifier = modifier2,
            onClick = onClick
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Weight 1f lets this row take whatever part of the 48dp the divider leaves, so
                // every row has the same total height with or without a divider.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val cityName = city.name
                    val citySelected = vm.citySelected
                    val textStyle : TextStyle
                    // A row counts as selected only when citySelected is set and has the same id.
                    // With no selection every row gets weight 400 in unselectedText color, while a
                    // match gets weight 700 in selectedText color.
                    if(citySelected!=null && city.id == citySelected.id){
                        val color = MaterialTheme.extendedColors.selectedText
                        textStyle = TextStyle(color = color, fontSize = 14.sp, fontWeight = FontWeight(700))
                    }else{
                        val color = MaterialTheme.extendedColors.unselectedText
                        textStyle = TextStyle(color = color, fontSize = 14.sp, fontWeight = FontWeight(400))
                    }
                    Text(
                        text = cityName,
                        style = textStyle
                    )
                    // The weighted spacer pushes the check icon to the right edge.
                    Spacer(Modifier.weight(1f))
                    // This is the same id test as for the text style, so the 20dp check icon
                    // appears on exactly the rows drawn bold.
                    val citySelected2 = vm.citySelected
                    if(citySelected2!=null && city.id == citySelected2.id) {
                        val painter = painterResource(R.mipmap.selected)
                        Image(
                            painter = painter,
                            contentDescription = "selected",
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
                // Every row except the last one gets a divider below it.
                if (index < vm.currentCities.size - 1) {
                    // The limit comes from vm.currentCities, not from the constructor's cities
                    // list. With five current cities, indices 0 to 3 get a divider and index 4
                    // does not.
                    Divider()
                }
            }
        }
    }
}
