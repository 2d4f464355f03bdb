/*
 * Renders a "view more offers" entry as label text followed by a 20dp go image in one row. As
 * BoxScope content it must sit inside a Box, and the row wraps its contents.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

// UI部分 -> 查看更多优惠
internal object ViewMoreLambdas {
    /**
     * The Row centres both children vertically, so the 20dp image and the 14sp text line up on one
     * axis whichever is taller.
     */
    @JvmField
    val viewMore: @Composable BoxScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text keeps its natural width and comes first, which pushes the image to the
            // right end of the row.
            Text(
                text = stringResource(R.string.view_more_offers),
                fontSize = 14.sp,
                color = MaterialTheme.getExtendedColors().labelText
            )
            Image(
                painter = painterResource(id = R.mipmap.go),
                contentDescription = "more",
                modifier = Modifier.size(20.dp),
            )
        }
    }
}
