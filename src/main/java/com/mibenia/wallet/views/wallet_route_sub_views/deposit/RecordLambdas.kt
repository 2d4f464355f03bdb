/*
 * Supplies two pieces of BoxScope content for the deposit record area: an underlined semibold
 * label and a dialog close image. Both need a Box receiver and are created once on the object.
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

// UI部分 -> 充值记录
internal object RecordLambdas {
    /**
     * The string and theme colour are read at composition time, so the label follows the current
     * locale and theme.
     */
    @JvmField
    val depositRecordText: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(R.string.deposit_record),
            fontSize = 14.sp,
            color = MaterialTheme.getExtendedColors().labelText,
            fontWeight = FontWeight.SemiBold,
            textDecoration = TextDecoration.Underline,
        )
    }

    /**
     * The image fills its Box with fillMaxSize, so the hosting Box alone decides the icon's size.
     */
    @JvmField
    val dialogCloseIcon: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.dialog_close_not_white),
            contentDescription = "dialog_close",
            modifier = Modifier.fillMaxSize(),
        )
    }
}
