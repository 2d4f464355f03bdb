/*
 * Holds four composable slot lambdas for the password page. Because they live in an object, each
 * is created once, the first time the object is used, and every pass hands the same lambda
 * instance to the box that shows it.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

object PasswordPageSingletons {
    /**
     * lambda1, lambda2 and lambda3 each draw the same 16 by 16 clear image, loaded through
     * AsyncImage from a resource id.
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
    /**
     * Shows the forgot_password text in the theme's link colour at 14 sp. The lambda itself adds
     * no click handling.
     */
    val lambda4: @Composable BoxScope.() -> Unit = {
        Text(
            stringResource(R.string.forgot_password),
            style = TextStyle(color = MaterialTheme.getExtendedColors().linkTextColor, fontSize = 14.sp),
        )
    }
}
