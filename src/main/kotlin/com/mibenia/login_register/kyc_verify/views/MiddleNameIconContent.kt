/*
 * Draws the middle-name field's leading icon, the middlename mipmap at 24dp with content
 * description "leading". NameFieldLambdas exposes it as middleNameIconLambda.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.game.R

object MiddleNameIconContent {
    @Composable
    operator fun invoke() {
        Image(
            painterResource(R.mipmap.middlename),
            "leading",
            Modifier.size(24.dp)
        )
    }
}
