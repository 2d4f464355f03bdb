/*
 * Holds shared composable content for the claim area: a themed "no claim" label and a close image.
 * Each lambda is created once as a @JvmField on the object, so every caller reuses the same
 * instance.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

internal object ClaimLambdas {
    @JvmField
    val noClaimText = @Composable {
        Text(
            text = stringResource(R.string.no_claim),
            color = MaterialTheme.getExtendedColors().highlightText,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

    /**
     * closeIcon is typed as a BoxScope extension, so it can only be placed inside a Box, and
     * fillMaxSize makes the image take whatever size that Box gives it.
     */
    @JvmField
    val closeIcon: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.close),
            contentDescription = "close",
            modifier = Modifier.fillMaxSize(),
        )
    }
}
