/*
 * Draws one promotion as card content inside a BoxScope that the caller supplies. On the left, a
 * badge shows the bonus percentage and an activity label; beside it, a column shows the cap and an
 * optional turnover line; a strip in the top-end corner holds the info and select buttons. The
 * promotion, the selected flag and both callbacks are fixed when the object is built, and invoke
 * only reads them. Clicks are only passed on to the callbacks, so showing a change in selection
 * takes a new instance built with the new flag.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.model.Promotions
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import java.text.NumberFormat
import java.util.Locale
import resources.StringResources

class PromotionCardContent(
    private val promotion: Promotions,
    private val selected: Boolean,
    private val onInfoClick: () -> Unit,
    private val onSelectClick: () -> Unit
) {
    /**
     * The invoke operator lets an instance be called like a composable, for example card(this)
     * inside a Box content lambda. It needs a BoxScope because the corner strip uses align.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        // with(scope) makes align(Alignment.TopEnd) below resolve. The Row and the corner Box are
        // siblings in the caller's Box, so the strip overlays the row instead of following it.
        with(scope) {
            Row(modifier = Modifier.fillMaxSize()) {
                // The badge is a fixed 88 dp wide with a 6 dp inset on three sides. It has no end
                // padding because the next column adds its own 12 dp start gap.
                Box(
                    modifier = Modifier
                        .padding(start = 6.dp, top = 6.dp, bottom = 6.dp)
                        .fillMaxHeight()
                        .width(88.dp)
                ) {
                    // The image and the Column stack in this Box, and the Column is drawn later,
                    // so the text sits on top of the background.
                    Image(
                        painter = painterResource(R.mipmap.promotion_bg),
                        contentDescription = "promotion",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Inside
                    )
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // This uses the value's string form directly, so an additional of 10 shows
                        // as "10%".
                        Text(
                            text = "${promotion.additional}%",
                            style = TextStyle(color = Color.Red, fontSize = 24.sp, fontWeight = FontWeight(700))
                        )
                        // Activity types 4 and 6 get dedicated labels. Any other value falls back
                        // to the generic additional label.
                        val activityLabel = when (promotion.activityType) {
                            4 -> StringResources.getString(R.string.daily_bonus)
                            6 -> StringResources.getString(R.string.first_deposit_bonus)
                            else -> StringResources.getString(R.string.additional)
                        }
                        Text(
                            text = activityLabel,
                            textAlign = TextAlign.Center,
                            style = TextStyle(color = Color.Gray, fontSize = 12.sp, fontWeight = FontWeight(700))
                        )
                    }
                }
                // Centred arrangement over the full height keeps the cap row vertically centred
                // whether or not the turnover line appears.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp, top = 14.dp, bottom = 14.dp)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.capped_at),
                            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(700))
                        )
                        // A Locale.US number format groups digits with commas whatever the device
                        // locale, so a capped value of 10000 renders as " ₱ 10,000". The
                        // surrounding spaces separate it from the label.
                        Text(
                            text = " \u20b1 " + NumberFormat.getNumberInstance(Locale.US).format(promotion.capped),
                            style = TextStyle(
                                color = MaterialTheme.getExtendedColors().accentColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight(700)
                            )
                        )
                    }
                    val times = promotion.times
                    val principal = promotion.principal
                    val rewards = promotion.rewards
                    // principal and rewards flag which amounts count toward the turnover requirement
                    val turnoverText = when {
                        principal == 1 && rewards == 0 -> "${times}x turnover of deposited"
                        principal == 0 && rewards == 1 -> "${times}x turnover of bonus"
                        principal == 1 && rewards == 1 -> "${times}x turnover of deposited and bonus"
                        else -> null
                    }
                    // The Spacer is added only together with the text, so a card without turnover
                    // gets no stray 5 dp gap.
                    if (turnoverText != null) {
                        Spacer(modifier = Modifier.height(5.dp))
                        Text(
                            text = turnoverText,
                            style = TextStyle(
                                color = MaterialTheme.getExtendedColors().secondaryTextColor,
                                fontSize = 12.sp
                            )
                        )
                    }
                }
            }
            // This is a 76 by 37 dp strip with only its top-end corner rounded at 12 dp, pinned to
            // the top-end of the caller's Box.
            Box(
                modifier = Modifier
                    .width(76.dp)
                    .height(37.dp)
                    .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                    .align(Alignment.TopEnd)
            ) {
                // The selected flag swaps the corner background artwork.
                Image(
                    painter = painterResource(if (selected) R.mipmap.item_selected else R.mipmap.item_unselected),
                    contentDescription = "itemCorner",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Inside
                )
                // SpaceBetween pushes the info icon to the start and the select circle to the end,
                // inside 20 dp start and 8 dp end padding.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 20.dp, top = 3.dp, end = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The icon content comes from IntroductionsLambdas, and a tap only calls
                    // onInfoClick.
                    ThrottleClickableBox(
                        modifier = Modifier.size(20.dp),
                        onClick = { onInfoClick() },
                        content = IntroductionsLambdas.introductionsIcon
                    )
                    // A tap only reports to onSelectClick. The card does not flip selected itself.
                    ThrottleClickableBox(
                        modifier = Modifier.size(20.dp),
                        onClick = { onSelectClick() }
                    ) {
                        // Crop makes the circle image fill the whole 20 dp square.
                        Image(
                            painter = painterResource(
                                if (selected) R.mipmap.item_selected_circle else R.mipmap.item_unselected_circle
                            ),
                            contentDescription = "select_circle",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
    }
}
