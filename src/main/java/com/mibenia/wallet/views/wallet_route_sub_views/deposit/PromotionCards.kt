package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.Promotions
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.ThrottleClickableBox

/**
 * One promotion card. A tap on the card calls onClick; the badge in its top-end corner holds the
 * info button (onIntroductionSelected) and the select circle (onCircleSelected), drawn by
 * PromotionCardContent.
 */
@Composable
fun promotionCards(
    onClick: () -> Unit,
    selected: Boolean,
    promotions: Promotions,
    onIntroductionSelected: () -> Unit,
    onCircleSelected: () -> Unit,
) {
    ThrottleClickableBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(88.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.cardBackground),
        onClick = onClick,
        contentAlignment = Alignment.TopStart,
    ) {
        PromotionCardContent(promotions, selected, onIntroductionSelected, onCircleSelected)(this)
    }
}
