/*
 * Draws one selectable promotion card with the promotion title, each wallet plan's free units
 * separated by dividers, a circular promotion image and a round selection indicator. The caller
 * owns selection: the card reports taps through onClick and only uses the selected flag to draw
 * its outline and check mark. There are three separate tap targets. The whole card calls onClick,
 * each plan's text is wrapped by withWalletPromotionAlertDialog with onIntroductionSelected, and
 * the image circle is wrapped by WithHydraCircleDialog with onCircleSelected. The runtime type of
 * the promotion's image source picks one of four ways to render it.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.LocalPlatformContext
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import com.mibenia.common.model.Promotions
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.ClickableContainer
import com.mibenia.game.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PromotionCards(
    onClick: () -> Unit,
    selected: Boolean,
    promotions: Promotions,
    onIntroductionSelected: () -> Unit,
    onCircleSelected: () -> Unit,
) {
    // The border is drawn with its own 12dp rounded shape, and the clip then rounds the background
    // that follows it, so the outline and the fill share the same corners.
    ClickableContainer(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .then(
                if (selected) {
                    // The 1dp primary outline appears only while selected, together with the check
                    // mark at the end of the row.
                    Modifier.border(
                        width = 1.dp,
                        color = MaterialTheme.appColors.primary,
                        shape = RoundedCornerShape(12.dp)
                    )
                } else {
                    // An empty Modifier adds nothing to the chain, so an unselected card has no
                    // outline.
                    Modifier
                }
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.appColors.cardBg, shape = RectangleShape),
        onClick = { onClick() },
    ) {
        // animateContentSize animates changes in the row's size, for example when the title or the
        // number of plans changes between recompositions.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 8.dp, horizontal = 13.dp)
                .animateContentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives the title only the width left after the plans, image and indicator
            // are measured, and maxLines stops it at two lines.
            Text(
                text = promotions.title,
                fontSize = 16.sp,
                fontWeightNum = 700,
                fontFamily = AppFonts.quicksandFontFamily(),
                color = MaterialTheme.appColors.primaryText,
                modifier = Modifier.weight(1f),
                maxLines = 2
            )
            // Each VerticalDivider is emitted as its own child of this FlowRow, so dividers count
            // toward the limit of three items per row along with the plan texts.
            FlowRow(
                maxItemsInEachRow = 3,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.Center
            ) {
                // Each plan's free-units text is its own tap target:
                // withWalletPromotionAlertDialog receives the whole promotions object, that plan's
                // units and tags, and onIntroductionSelected as its callback.
                promotions.walletPlans.forEachIndexed { index, plan ->
                    Text(
                        text = plan.freeUnits,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.quicksandFontFamily(),
                        color = MaterialTheme.appColors.primaryText,
                        hyphens = Hyphens.Auto,
                        textAlign = TextAlign.Center,
                        fontWeightNum = 700
                    ).withWalletPromotionAlertDialog(
                        promotions = promotions,
                        freeUnits = plan.freeUnits,
                        techDetails = "",
                        safeOnClick = onIntroductionSelected,
                        tags = plan.tags,
                    )
                    // Dividers go only between plans. With three plans, indices 0 and 1 get a
                    // divider and index 2, the last, does not. An empty plan list draws neither
                    // text nor dividers.
                    if (index < promotions.walletPlans.lastIndex) {
                        // The divider color is fixed rather than taken from appColors, so it does
                        // not follow the theme.
                        VerticalDivider(
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .height(14.dp),
                            color = Color(0xFF3A3A3A)
                        )
                    }
                }
            }

            // The image circle is passed to WithHydraCircleDialog as content, with
            // onCircleSelected as its accept action and isAlert set to false.
            WithHydraCircleDialog(
                onAccept = onCircleSelected,
                isAlert = false,
            ) {
                // Modifier order matters here. The 40dp box is padded 8dp at its end before
                // clipping, so the clip and gradient cover only the remaining area, and the later
                // 10dp padding insets the image further. The radial gradient is centered on the
                // top-left corner with a 99-pixel radius, so its colors change from that corner
                // outward.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .aspectRatio(1f)
                        .padding(end = 8.dp)
                        .clip(CircleShape)
                        .background(
                            brush = Brush.radialGradient(
                                colors = listOf(
                                    Color(0xFF2133CB),
                                    Color(0xFF1D2BAB),
                                    Color(0xFF212547),
                                ),
                                center = Offset(0f, 0f),
                                radius = 99f
                            )
                        )
                        .padding(10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Vector images draw through their own SVG composable, and local drawables go
                    // through painterResource. GIFs and remote URLs load through imageLoader built
                    // from BingoGamePlugin.context. For a remote URL, Coil shows the same
                    // ic_promotion drawable while loading, when the request fails and when the
                    // data is null, so the circle is never left empty on those paths.
                    when (val imageSrc = promotions.imageSrc) {
                        is VectorJoinPromotionImage -> imageSrc.SVG(
                            modifier = Modifier.size(30.dp)
                        )

                        is AnimatedGifJoinPromotionImage -> AsyncGifImageLoading(
                            model = imageSrc.gif,
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .aspectRatio(1f),
                            imageLoader = imageLoader(BingoGamePlugin.context)
                        )

                        is DrawableJoinPromotionImage -> Image(
                            painter = painterResource(imageSrc.drawable),
                            contentDescription = null,
                            modifier = Modifier
                                .size(30.dp),
                            contentScale = ContentScale.Fit
                        )

                        is RemoteJoinPromotionImage -> Image(
                            modifier = Modifier
                                .fillMaxSize()
                                .aspectRatio(1f),
                            painter = rememberAsyncImagePainter(
                                model = ImageRequest.Builder(LocalPlatformContext.current)
                                    .data(imageSrc.imageUrl)
                                    .placeholder(
                                        drawableResId = R.drawable.ic_promotion
                                    )
                                    .error(
                                        drawableResId = R.drawable.ic_promotion
                                    )
                                    .fallback(
                                        drawableResId = R.drawable.ic_promotion
                                    )
                                    .build(),
                                imageLoader = imageLoader(BingoGamePlugin.context)
                            ),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
            }


            // The primary ring around the indicator is always drawn, and its fill switches from
            // cardBg to primary when selected. The 2.5dp padding comes before size(20.dp), so the
            // circle measures 25dp with a 20dp inner area for the icon.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.appColors.primary,
                        shape = CircleShape
                    )
                    .background(
                        color = if (selected) MaterialTheme.appColors.primary else MaterialTheme.appColors.cardBg
                    )
                    .padding(2.5.dp)
                    .size(20.dp),
            ) {
                // The check mark is drawn only when selected and fills the 20dp inner area.
                if (selected) {
                    Icon(
                        vector = Icons.Rounded.Check,
                        contentDescription = "Icon",
                        tint = MaterialTheme.appColors.primaryText,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }


        }
    }
}
