/*
 * Holds three composable box contents, each drawing the clear icon at 16 by 16 with the
 * description "clearIcon". As object-level values, each lambda is created once and shared by every
 * caller.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.game.R

/**
 * All three lambdas have the same body and differ only in their key number.
 */
object PasswordFieldSingletons {
    /**
     * A single stable instance, so passing it as box content does not allocate a new lambda on
     * each recomposition.
     */
    val lambda1: @Composable BoxScope.() -> Unit = {
        AsyncImage(
            R.mipmap.clear,
            "clearIcon",
            Modifier.width(16.dp).height(16.dp),
        )
    }
    val lambda2: @Composable BoxScope.() -> Unit = {
        AsyncImage(
            R.mipmap.clear,
            "clearIcon",
            Modifier.width(16.dp).height(16.dp),
        )
    }
    val lambda3: @Composable BoxScope.() -> Unit = {
        AsyncImage(
            R.mipmap.clear,
            "clearIcon",
            Modifier.width(16.dp).height(16.dp),
        )
    }
}
