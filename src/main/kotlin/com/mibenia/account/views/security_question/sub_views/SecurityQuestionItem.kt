/*
 * Draws one row of the security question list for question q at position index. A row counts as
 * selected when q.id equals the id of vm.selectedSafeQuestion, so identity of the objects does not
 * matter. The same test sets both the text style and the check mark. The divider rule counts rows
 * from vm.securityQuestionList, so index must be a position in that list.
 */
package com.mibenia.account.views.security_question.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.model.acount.SafeQuestion
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.Divider
import com.mibenia.game.R

/**
 * Holds the row position, the view model and the question. SecurityQuestionListItems creates it
 * inside remember, keyed on all three.
 */
internal class SecurityQuestionItem(
    @JvmField val index: Int,
    @JvmField val vm: SecurityQuestionVM,
    @JvmField val q: SafeQuestion
) {
    /**
     * One list row: question text styled by selection, the selection mark, and a divider unless
     * this is the last row.
     */
    @Composable
    operator fun invoke(thisBox: BoxScope) {
        // The column fills the clickable box. The row takes whatever height is left, and the
        // divider sits below it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f, true) makes the row take all the height the divider does not use, so the
            // text is centred in the space that remains.
            Row(
                modifier = Modifier.weight(1f, true),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The chosen question is bold in the selected colour; the others are regular.
                val textStyle = run {
                    // selectedSafeQuestion is copied into a local, so the null check and the id
                    // read use one value.
                    val selected = vm.selectedSafeQuestion
                    if (selected != null && q.id == selected.id) {
                        TextStyle(
                            color = MaterialTheme.extendedColors.selectedText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                        )
                    } else {
                        TextStyle(
                            color = MaterialTheme.extendedColors.normalText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                        )
                    }
                }
                Text(q.name, style = textStyle)
                // The weighted spacer takes up the free width and pushes the check mark to the end
                // of the row.
                Spacer(Modifier.weight(1.0f))
                // The same id test as the style above, so the mark and the bold text always agree.
                val selectedQuestion = vm.selectedSafeQuestion
                if (selectedQuestion != null && q.id == selectedQuestion.id) {
                    Image(painterResource(R.mipmap.selected), "selected", Modifier.size(20.dp))
                }
            }
            // Dividers go only between rows.
            val lastIndex: Int = vm.securityQuestionList.size - 1
            // Example: with 5 questions lastIndex is 4, so rows 0 to 3 draw a divider and row 4
            // does not. An empty list gives -1, and no row draws a divider.
            if (index < lastIndex) {
                Divider()
            }
        }
    }
}
