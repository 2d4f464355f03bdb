/*
 * Draws one tab's icon above its label. The icon, text colour and font weight switch on whether
 * selectedTabState equals this tab's index. It takes a read-only IntState, so it can read the
 * selection but never change it.
 */
package com.mibenia.game

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors

@Composable
internal fun TabItemContent(tabIndex: Int, tab: TabBean, selectedTabState: IntState) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Reading intValue during composition subscribes this tab to the selection, so it
        // recomposes whenever any tab is selected.
        val icon = painterResource(
            if (selectedTabState.intValue == tabIndex) tab.selectedIcon else tab.unSelectedIcon
        )
        // tab.label also serves as the image's content description.
        Image(
            icon,
            tab.label,
            Modifier.size(30.dp)
        )
        // The selected tab uses weight 700 and the selected text colour. Other tabs use weight 400
        // and the unselected colour. Both use 12 sp.
        Text(
            text = tab.label,
            style = TextStyle(
                color = if (selectedTabState.intValue == tabIndex) MaterialTheme.extendedColors.tabSelectedText else MaterialTheme.extendedColors.tabUnselectedText,
                fontSize = 12.sp,
                fontWeight = if (selectedTabState.intValue == tabIndex) FontWeight(700) else FontWeight(400)
            )
        )
    }
}
