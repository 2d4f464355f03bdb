/*
 * Supplies the Compose content placed inside the withdraw screen's cancel button, showing the
 * localized cancel label in the theme's action text colour.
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
 * Holds shared composable lambdas, so a caller can pass the same value instead of writing a new
 * lambda.
 */
object WithdrawComposables {
  /** Content of the cancel button's ThrottleClickableBox. */
  val cancelButtonLambda: @Composable BoxScope.() -> Unit = {
    Text(
      text = stringResource(R.string.cancel),
      color = MaterialTheme.getExtendedColors().actionText,
      fontSize = 14.sp
    )
  }
}
