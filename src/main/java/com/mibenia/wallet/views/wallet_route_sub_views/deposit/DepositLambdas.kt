/*
 * Holds shared slot content for the deposit form: a peso sign used as the amount field's leading
 * icon, and a fixed 16dp clear image. Each lambda is defined once on the object with @JvmField, so
 * callers reuse the same instances.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

// 充值相关lambda
internal object DepositLambdas {

    /**
     * 披索标记
     */
    @JvmField
    val pesoLabel = @Composable {
        // The peso sign uses the labelText colour at 18sp, the same size as the amount text typed
        // beside it.
        Text(
            text = "₱",
            style = TextStyle(
                fontSize = 18.sp,
                color = MaterialTheme.getExtendedColors().labelText
            )
        )
    }

    /**
     * 清空图标
     */
    @JvmField
    val clearIcon = @Composable {
        // AsyncImage is given a local mipmap resource id as its model, not a URL.
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier
                .width(16.dp)
                .height(16.dp),
        )
    }
}
