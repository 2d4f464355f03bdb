/*
 * Holds a reusable slot lambda that draws an add icon, an 8 dp gap and the localized "link a new
 * account" label in one vertically centred row. It is typed as a BoxScope extension, so it can be
 * passed as the content of a box-style container. Because it is stored in an object field, every
 * caller shares the same lambda instance.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

object WithdrawComposables2 {
    // Content of the "link a new account" ThrottleClickableBox
    internal val LinkAccountButtonLambda: @Composable BoxScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.add),
                contentDescription = "add",
                modifier = Modifier.size(24.dp),
            )
            Spacer(Modifier.width(8.dp))
            // The label colour comes from the theme's extended palette (secondaryText), so it
            // follows the active theme instead of using a fixed colour.
            Text(
                text = stringResource(R.string.link_a_new_account),
                fontSize = 14.sp,
                color = MaterialTheme.getExtendedColors().secondaryText
            )
        }
    }
}
