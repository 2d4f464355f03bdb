/*
 * Draws one promo card in a lazy list. The card is a fixed-height, bordered, rounded column with a
 * cropped title image above a row that holds the title text and a details button. The card's data
 * is found by index in the images list given at construction, so each index from the lazy list
 * must fall inside that list. The details button only asks the view model to show an info snack.
 */
package com.mibenia.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.mibenia.common.model.acount.ActivityImageListH5Response
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.views.LabelButton
import com.mibenia.game.R
import com.mibenia.promo.vm.PromoRouteVM

class PromoCategoryItem(
    private val vm: PromoRouteVM,
    private val images: List<ActivityImageListH5Response>,
) {
    @Composable
    operator fun invoke(
        items: LazyItemScope,
        index: Int,
    ) {
        // An index outside the images list throws here, before anything is drawn.
        val image = images[index]
        // The border comes before the clip, so the 1dp outline follows the 12dp rounded corners.
        // Padding comes last, so it insets the content but not the background, and there is no
        // bottom padding.
        Column(
            modifier =
                Modifier
                    .height(196.dp)
                    .fillMaxWidth()
                    .border(1.dp, MaterialTheme.getExtendedColors().borderColor, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.getExtendedColors().cardBackground, RectangleShape)
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp),
        ) {
            AsyncImage(
                model =
                    image.titleImage.takeIf { it?.startsWith("http") == true }
                        ?: "${ConfigStore.getConfig()?.resServerHost}${image.titleImage}",
                contentDescription = "titleImage",
                modifier = Modifier.height(136.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop,
            )
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null title shows as empty text. A long title ends in an ellipsis, and 12dp is
                // kept free before the button.
                Text(
                    text = image.titleText ?: "",
                    modifier = Modifier.padding(end = 12.dp),
                    color = MaterialTheme.getExtendedColors().textColor,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                )
                // Every card's button uses the same action, so the shown image makes no
                // difference: the click only shows the under-development snack.
                LabelButton(
                    label = stringResource(R.string.details),
                    enabled = true,
                    width = 70.dp,
                    height = 24.dp,
                    fontWeight = FontWeight(400),
                    fontSize = 12.sp,
                    onClick = ShowUnderDevelopmentAction(vm),
                )
            }
        }
    }
}
