/*
 * Draws a header row with a sign-in button and a register button, labelled from the sign_in and
 * register string resources, followed by a search box. It holds no state of its own: button clicks
 * call the caller's onLogin lambda and the search box calls onSearch. It uses the same 12dp end
 * padding and vertical centring as the balance row.
 */
package com.mibenia.common.views.common_header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.OptionButton
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

@Composable
fun LoginRegisterRow(
    onLogin: () -> Unit,
    onSearch: () -> Unit
) {
    Row(
        modifier = Modifier.padding(end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        OptionButton(
            content = stringResource(R.string.sign_in),
            width = 86.dp,
            height = 32.dp,
            shape = RoundedCornerShape(8.dp),
            onClick = { onLogin() }
        )
        LabelButton(
            stringResource(R.string.register),
            true,
            modifier = Modifier.padding(horizontal = 8.dp),
            width = 80.dp,
            height = 32.dp,
            shape = RoundedCornerShape(8.dp),
            onClick = { onLogin() }
        )
        // Unlike the balance row's search box, this one has no horizontal padding of its own; the
        // register button's 8dp horizontal padding gives the gap before it, and its icon comes
        // from SearchIconAltHolder.
        ThrottleClickableBox (
            modifier = Modifier.size(32.dp),
            onClick = { onSearch() },
            content = SearchIconAltHolder.content,
        )
    }
}
