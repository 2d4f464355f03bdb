/*
 * Holds reusable Compose slot lambdas for the login and registration screens: button faces with a
 * rounded solid or gradient background, a centered label, and fixed-size icons for phone,
 * password, verification-code and clear fields. Each value is a composable function stored in a
 * property, so a caller passes it as content to another composable instead of calling it with
 * arguments. Lambdas with a BoxScope receiver run only where a BoxScope is in scope, while the
 * plain ones fit any composable slot. Colors are read from the extended theme colors during
 * composition, and text comes from string resources.
 */
package com.mibenia.login_register.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

// Shared composable content blocks for the login/register screens.
object LoginRegisterContent {
    /**
     * Fixed 179 by 40 dp pill; clip comes before background so the fill is cut to the 12 dp
     * rounded corners.
     */
    val customerServiceContent: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier
                .width(179.dp)
                .height(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.getExtendedColors().serviceButtonBackground),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon takes 15 dp of start padding plus 27 dp of size, so it occupies 42 dp at
            // the row's left edge.
            Image(
                painter = painterResource(id = R.mipmap.custom_service),
                contentDescription = "customerServiceIcon",
                modifier = Modifier
                    .padding(start = 15.dp)
                    .size(27.dp),
            )
            // This spacer and the one after the text have equal weight, so they split the leftover
            // width evenly and center the label in the space right of the icon: with a 56 dp
            // label, 179 - 42 - 56 = 81 dp becomes 40.5 dp on each side.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.customer_service),
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().buttonText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
            // Without this trailing spacer the first spacer would take all leftover width and push
            // the label to the right edge.
            Spacer(modifier = Modifier.weight(1f))
        }
    }

    /**
     * Fills the bounds of whatever box hosts it and centers the label there, so its size comes
     * entirely from the caller.
     */
    val backToLoginContent: @Composable BoxScope.() -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(id = R.string.back_to_login),
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().buttonText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }

    /**
     * Coil's AsyncImage takes the mipmap resource id as its model and loads it asynchronously,
     * drawing nothing until the load finishes; the fixed 28 dp size keeps the space reserved
     * meanwhile.
     */
    val passwordIconContent: @Composable () -> Unit = {
        AsyncImage(
            model = R.mipmap.password,
            contentDescription = "passwordIcon",
            modifier = Modifier
                .width(28.dp)
                .height(28.dp)
        )
    }

    /**
     * 16 dp clear image loaded through Coil, with a BoxScope receiver, so it only fits slots that
     * supply a box scope.
     */
    val clearIconSizedContent: @Composable BoxScope.() -> Unit = {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier
                .width(16.dp)
                .height(16.dp)
        )
    }

    /**
     * Draws the same 28 dp password image as passwordIconContent, loaded through Coil.
     */
    val passwordIconSizedContent: @Composable () -> Unit = {
        AsyncImage(
            model = R.mipmap.password,
            contentDescription = "passwordIcon",
            modifier = Modifier
                .width(28.dp)
                .height(28.dp)
        )
    }

    /**
     * Same 16 dp Coil clear icon as clearIconSizedContent, also requiring a BoxScope receiver.
     */
    val clearIconThrottledContent: @Composable BoxScope.() -> Unit = {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier
                .width(16.dp)
                .height(16.dp)
        )
    }

    /**
     * The 28 dp size matches the password and verification-code icons, so leading icons of the
     * fields line up.
     */
    val telephoneIconContent: @Composable () -> Unit = {
        AsyncImage(
            model = R.mipmap.telephone,
            contentDescription = "telephoneIcon",
            modifier = Modifier
                .width(28.dp)
                .height(28.dp)
        )
    }

    /**
     * 16 dp Coil clear icon with no receiver, for slots typed as a plain composable.
     */
    val clearIconCoilContent: @Composable () -> Unit = {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier
                .width(16.dp)
                .height(16.dp)
        )
    }

    /**
     * painterResource reads the drawable synchronously during composition, unlike the Coil-based
     * icons above.
     */
    val verifyCodeIconContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.verify_code),
            contentDescription = "verifyCode",
            modifier = Modifier.size(28.dp)
        )
    }

    /**
     * Synchronous painterResource version of the 16 dp clear icon.
     */
    val clearIconPainterContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.clear),
            contentDescription = "clearIcon",
            modifier = Modifier.size(16.dp)
        )
    }

    /**
     * Padding comes first in the chain, so the 12 dp sides and 20 dp top sit outside the rounded
     * gradient: the visible bar is 48 dp high and the whole block 68 dp. The gradient runs left to
     * right from gradientStart to gradientEnd.
     */
    val whiteTelephoneContent: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            MaterialTheme.getExtendedColors().gradientStart,
                            MaterialTheme.getExtendedColors().gradientEnd
                        )
                    )
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This row has no spacers, so icon and label stay packed at the start: 25 dp inset, 28
            // dp icon, then 10 dp before the text.
            Image(
                painter = painterResource(id = R.mipmap.white_telephone),
                contentDescription = "whiteTelephone",
                modifier = Modifier
                    .padding(start = 25.dp)
                    .size(28.dp),
            )
            // Vertical centering comes from the row's CenterVertically alignment, not from this
            // text.
            Text(
                text = stringResource(id = R.string.retrieve_password),
                modifier = Modifier.padding(start = 10.dp),
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().buttonText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
    }

    /**
     * Padding on all four sides is applied before the height, so the block is 88 dp tall around a
     * 48 dp rounded bar filled with secondaryButtonBackground.
     */
    val goToVerifyLoginContent: @Composable BoxScope.() -> Unit = {
        Box(
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 20.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.getExtendedColors().secondaryButtonBackground),
            contentAlignment = Alignment.Center
        ) {
            // Centered by the box's contentAlignment; it shares the buttonText color and 14 sp
            // semibold style of the customer-service label.
            Text(
                text = stringResource(id = R.string.go_to_login_with_verification_code),
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().buttonText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}
