/*
 * Holds one prebuilt BoxScope content lambda that draws the localized withdrawal records label in
 * body text color at 14sp.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

/**
 * Being a val of an object, the lambda is created once and every caller shares that instance.
 */
object WithdrawRecordsSingletons {

    val withdrawRecordsLambda: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(R.string.withdrawal_records),
            color = MaterialTheme.getExtendedColors().bodyText,
            fontSize = 14.sp
        )
    }
}
