/*
 * Draws R.mipmap.clear through Coil's AsyncImage at 16 by 16 with the description clearIcon.
 * ClearIconBoxContent keeps it inside clearIconBoxTwo, so every use of that field shares one
 * lambda instance.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.game.R

/**
 * Identical output to ClearIconBoxLambda. This is the one that clearIconBoxTwo wraps.
 */
internal object ClearIconBoxAltLambda {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        AsyncImage(
            R.mipmap.clear,
            "clearIcon",
            Modifier.width(16.dp).height(16.dp),
        )
    }
}
