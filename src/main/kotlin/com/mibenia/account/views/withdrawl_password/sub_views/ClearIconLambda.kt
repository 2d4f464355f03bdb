/*
 * Draws the 16 clear image synchronously with painterResource rather than AsyncImage, and takes no
 * box scope.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.game.R

internal object ClearIconLambda {
    @Composable
    operator fun invoke() {
        Image(
            painterResource(R.mipmap.clear),
            "clearIcon",
            Modifier.size(16.dp),
        )
    }
}
