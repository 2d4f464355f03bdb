/*
 * Keeps ready-made composable content lambdas for pieces of the withdraw screen: a currency
 * symbol, the extract all and check details labels, and a warning icon. Each is a val of an
 * object, so a single instance is created when the object initializes and is reused by every
 * caller.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

object WithdrawSingletons {
    /**
     * Unlike the other three, this lambda has no BoxScope receiver, so it fits a slot that takes a
     * plain composable.
     */
    val pesoSymbolLambda: @Composable () -> Unit = {
        Text(
            text = "\u20b1",
            color = MaterialTheme.getExtendedColors().secondaryText,
            fontSize = 18.sp
        )
    }

    /**
     * It is drawn in linkText color, while the check details label uses secondaryText.
     */
    val extractAllLambda: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(R.string.extract_all),
            color = MaterialTheme.getExtendedColors().linkText,
            fontSize = 14.sp
        )
    }

    val checkDetailsLambda: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(R.string.check_details),
            color = MaterialTheme.getExtendedColors().secondaryText,
            fontSize = 14.sp
        )
    }

    /**
     * The icon is sized to 20dp whatever the bitmap's own dimensions.
     */
    val warnIconLambda: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(R.mipmap.warn3),
            contentDescription = "warn3",
            modifier = Modifier.size(20.dp)
        )
    }
}
