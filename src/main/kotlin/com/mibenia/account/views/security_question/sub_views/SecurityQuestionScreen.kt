/*
 * Lays out the security question sheet as a column with rounded top corners. First comes a 48 high
 * header row holding a balancing spacer, the centred title, and a throttled close button that
 * calls onClose. Below it is a lazy list whose items come from SecurityQuestionCallbacks. That
 * list object is created inside remember keyed on vm, and vm is forced non-null there, so a null
 * vm throws on the first composition.
 */
package com.mibenia.account.views.security_question.sub_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.account.views.security_question.SecurityQuestionCallbacks
import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

object SecurityQuestionScreen {
    /**
     * The question sheet: a header with the title and a close button, then the question list,
     * which grows up to 440 and then scrolls.
     */
    @Composable
    fun Content(vm: SecurityQuestionVM?, onClose: () -> Unit) {
        val fillWidth = Modifier.fillMaxWidth()
        // Only the top corners get the 16 radius; the bottom corners stay square.
        val cornerRadius = 16.dp
        val rectangle = RectangleShape
        // clip is applied before background, so the sheet colour is cut to the rounded top; the
        // background's own rectangle shape depends on that clip.
        Column(
            modifier = fillWidth
                .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                .background(MaterialTheme.extendedColors.sheetBackground, rectangle),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header paints its own colour over the sheet background inside the same clip, so
            // its top corners are rounded as well.
            Row(
                modifier = fillWidth
                    .height(48.dp)
                    .background(MaterialTheme.extendedColors.headerBackground, rectangle),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 1 spacer balances the close button, so SpaceBetween centres the title.
                Spacer(Modifier.size(1.dp))
                Text(
                    stringResource(R.string.security_question),
                    style = TextStyle(
                        color = MaterialTheme.extendedColors.titleText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700),
                    ),
                )
                // onClose is passed through unchanged, so any throttling comes from
                // ThrottleClickableBox and not from the caller.
                ThrottleClickableBox(onClick = onClose, content = SecurityQuestionSingletons.closeIconLambda)
            }
            // Rebuilt only when vm changes.
            val listContent = remember(vm) { SecurityQuestionCallbacks(vm!!, 3) }
            // heightIn(max = 440) lets a short list wrap its content and a long one scroll. With
            // 48 high rows, 440 fits about 9.2 rows.
            LazyColumn(
                modifier = fillWidth.heightIn(max = 440.dp),
            ) {
                // listContent is called with the LazyListScope receiver to add the item rows.
                listContent(this)
            }
        }
    }
}
