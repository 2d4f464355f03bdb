/*
 * Builds the phone verification banner as a stored composable lambda: a centered row holding a
 * telephone icon and the localized phone verification label over a horizontal gradient. The lambda
 * has a BoxScope receiver, so a caller can only invoke it from inside a Box's content. Gradient
 * and text colors come from the theme's extended palette, so the banner follows the palette the
 * current MaterialTheme provides.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

internal object ChangeNumberComposables {

    /**
     * Modifier order matters here. Padding comes first, so the 12 dp sides and 20 dp top and
     * bottom stay outside the colored area. The 48 dp height then applies to the bar alone, giving
     * 48 + 2 × 20 = 88 dp of total height. Clip comes before background, so the gradient is
     * painted with rounded 12 dp corners.
     */
    internal val phoneVerificationComposable: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 20.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    Brush.horizontalGradient(
                        colors = listOf(
                            MaterialTheme.extendedColors.gradientStart,
                            MaterialTheme.extendedColors.gradientEnd
                        )
                    )
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(R.mipmap.white_telephone),
                contentDescription = "whiteTelephone",
                modifier = Modifier.size(28.dp),
            )
            // The 10 dp start padding spaces the label from the 28 dp icon, while the row's
            // centered arrangement keeps the pair together in the middle.
            Text(
                text = stringResource(id = R.string.phone_verification),
                modifier = Modifier.padding(start = 10.dp),
                style = TextStyle(
                    color = MaterialTheme.extendedColors.onGradient,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600
                )
            )
        }

    }
}
