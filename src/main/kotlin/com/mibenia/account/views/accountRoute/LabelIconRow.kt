/*
 * Draws one action-button body: a regular-weight label at the start and a 28 icon at the end, each
 * inset by the same 16 gap. ActionButton builds and remembers it, then calls it inside its
 * clickable box.
 */
package com.mibenia.account.views.accountRoute

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.appColors

internal class LabelIconRow(@JvmField val label: String, @JvmField val iconRes: Int) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val gap = 16.dp
            Spacer(Modifier.width(gap))

            // Only color and size are set, so weight stays at its default, unlike the bold button
            // text.
            Text(
                label,
                style = TextStyle(color = MaterialTheme.appColors.labelText, fontSize = 14.sp),
            )

            // The weighted spacer absorbs the free width and pushes the icon against the trailing
            // gap.
            Spacer(Modifier.weight(1f))
            // The label also serves as the icon's accessibility description.
            Image(
                painterResource(iconRes), label,
                Modifier.size(28.dp),
            )
            Spacer(Modifier.width(gap))
        }
    }
}
