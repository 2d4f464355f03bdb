/*
 * Shows a rounded card, at most 540 dp tall, with a bold title bar, a scrolling instruction body,
 * a divider and a full-width confirm button. The body content comes from
 * InstructionTextHolder.instructionLambda as a single lazy item. Pressing confirm posts Unit on
 * the LiveEventBus channel keyed by GameKeyConst.KEY_CLOSED, so whatever listens on that key
 * decides how the card goes away.
 */
package com.mibenia.wallet.views.deduction_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.constant.GameKeyConst
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.Divider
import com.mibenia.common.views.LabelButton
import com.mibenia.game.R
import com.mibenia.wallet.vm.DeductionDetailsVM
import com.jeremyliao.liveeventbus.LiveEventBus

@Composable
fun DeductionDetailScreen(
    vm: DeductionDetailsVM
) {
    // Padding comes before clip and background, so the 31 dp side margins stay outside the
    // rounded, tinted area.
    Column(
        modifier = Modifier
            .padding(horizontal = 31.dp)
            .fillMaxWidth()
            .heightIn(max = 540.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.cardBackground)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(MaterialTheme.extendedColors.lineColor)
            , contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(R.string.instruction),
                color = MaterialTheme.extendedColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // weight(1f) gives the list only the height left after the 40 dp title and the 68 dp
        // button bar. Under the 540 dp cap that is at most 432 dp, less the divider, and the list
        // scrolls past that.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            item(content = InstructionTextHolder.instructionLambda)
        }

        Divider(color = MaterialTheme.extendedColors.lineColor)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp)
                .background(MaterialTheme.extendedColors.cardBackground),
            contentAlignment = Alignment.Center
        ) {
            // remember(vm) keeps one ConfirmClickAction across recompositions until vm changes, so
            // the button gets the same onClick object each time.
            LabelButton(
                label = stringResource(R.string.confirm),
                enabled = true,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                height = 36.dp,
                onClick = remember(vm) { ConfirmClickAction(vm) }
            )
        }
    }
}

private class ConfirmClickAction(
    private val vm: DeductionDetailsVM
): () -> Unit {

    override fun invoke() {
        LiveEventBus.get<Unit>(GameKeyConst.KEY_CLOSED)
            .post(Unit)
    }
}
