/*
 * Holds the full name screen's composable lambdas as object properties: three clear icons, each a
 * 16 by 16 dp Coil image of the same mipmap, and one "do not have" label. The first-name clear
 * button uses clearIconLambda1 and the last-name clear button uses clearIconLambda3. Because the
 * icons are separate properties, changing one of them leaves the other fields' icons unchanged.
 */
package com.mibenia.account.views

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

/**
 * Composable lambdas of the full name screen: clear icons and the "do not have" label.
 */
object FullNameComposables {
    val clearIconLambda1: @Composable () -> Unit = {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier.width(16.dp).height(16.dp),
        )
    }
    val clearIconLambda2: @Composable () -> Unit = {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier.width(16.dp).height(16.dp),
        )
    }
    /**
     * The text is resolved through stringResource when the lambda runs, so the lambda can only be
     * invoked inside a composition. The color and the 14 sp size match the screen's other labels.
     */
    val doNotHaveLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.do_not_have),
            style = TextStyle(color = MaterialTheme.getExtendedColors().labelText, fontSize = 14.sp),
        )
    }
    val clearIconLambda3: @Composable () -> Unit = {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier.width(16.dp).height(16.dp),
        )
    }

}
