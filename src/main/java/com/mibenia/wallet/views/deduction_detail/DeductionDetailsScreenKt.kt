/*
 * Builds the deduction-details page: a header with the current check time and an info icon, a list
 * of check records taken from DeductionDetailsVM, and a footer with the total deduction. On entry
 * the screen asks the view model for its data through getUwCheck, then reads vm.checkList for the
 * list and vm.total for the footer. The instruction dialog hangs on one flag,
 * deductionDetailsInstructionDialog, which the info icon's coroutine sets and which either a
 * dismiss or a KEY_CLOSED event on LiveEventBus clears. DetailRow is a label-and-value row for use
 * by other composables.
 */
package com.mibenia.wallet.views.deduction_detail

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import app.navigation.NavigationEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibenia.common.constant.GameKeyConst
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.formatTimestamp
import com.mibenia.common.utils.getHorizontalPadding
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.emptyRecords
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R
import com.mibenia.wallet.vm.DeductionDetailsVM
import kotlinx.coroutines.launch

/**
 * The suppression covers the unchecked cast of the remembered list content to the LazyListScope
 * receiver type further down.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DeductionDetailsScreen(
    switchLambda: w2_2,
    vm: DeductionDetailsVM = hiltViewModel(),
) {
    // Keyed on vm, so getUwCheck runs once when the screen enters composition and again only if a
    // different vm instance arrives, not on every recomposition.
    LaunchedEffect(vm) {
        vm.getUwCheck()
    }
    // The instruction dialog's confirm posts KEY_CLOSED; this screen, which shows the dialog, closes it.
    DisposableEffect(vm) {
        // The observer is kept in a val so that onDispose removes this same instance;
        // observeForever is not tied to a lifecycle, so without the removal it would outlive the
        // screen.
        val onClosed = Observer<Unit> { vm.deductionDetailsInstructionDialog = false }
        LiveEventBus.get<Unit>(GameKeyConst.KEY_CLOSED).observeForever(onClosed)
        onDispose { LiveEventBus.get<Unit>(GameKeyConst.KEY_CLOSED).removeObserver(onClosed) }
    }
    // While the flag is true the dialog stays shown, and a dismiss clears the flag just as
    // KEY_CLOSED does.
    if (vm.deductionDetailsInstructionDialog) {
        ShowContainerDialog(onDismiss = { vm.deductionDetailsInstructionDialog = false }) {
            DeductionDetailsContent(vm)(Modifier)
        }
    }
    // Coroutines launched from the info icon run in this scope and are cancelled when the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.secondary)
    ) {
        TitleBar(title = stringResource(R.string.deduction_details)) {
            switchLambda(NavigationEvent.Back)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 12.dp)
                .background(MaterialTheme.getExtendedColors().surface),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.check_time),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp
            )
            // Shows the device clock at composition time in 12-hour form with an AM/PM marker; it
            // is not refreshed unless this row recomposes.
            Text(
                text = formatTimestamp(System.currentTimeMillis(), "MM/dd/yyyy hh:mm a"),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp
            )
            // The weighted spacer takes the free width, pushing the info icon to the row's right
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // The dialog flag is set first, then the check list is fetched again.
            ThrottleClickableBox(
                onClick = remember(vm, scope) { { scope.launch(block = InstructionDialogCoroutine(vm)); Unit } },
                content = DeductionWarnIconHolder.warnIconLambda
            )
        }

        // weight(1f) gives this box all height left between the header rows and the footer, so the
        // list scrolls inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            if (vm.checkList.isEmpty()) {
                emptyRecords()
            } else {
                // The row content is remembered per vm and cast to the receiver type LazyColumn
                // expects.
                LazyColumn(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    // One CheckListItemRow per check record, rows identified by position.
                    content = remember(vm) { DeductionDetailsLambda(vm, 0) } as LazyListScope.() -> Unit
                )
            }
        }

        // The footer is getHorizontalPadding() plus 48dp tall, and the inner row pads its bottom
        // by the same amount, leaving 48dp for the total line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(getHorizontalPadding() + 48.dp)
        ) {

            Divider()

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.getExtendedColors().surface)
                    .padding(start = 12.dp, end = 12.dp, bottom = getHorizontalPadding()),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // With SpaceBetween, this 1dp spacer sits at the start so the total row is pushed
                // to the right edge.
                Spacer(modifier = Modifier.width(1.dp))
                Row(
                    Modifier.padding(top = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.total_deduction),
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontSize = 14.sp
                    )
                    // The pattern groups thousands and keeps two decimals, so 1234.5 becomes
                    // 1,234.50 before it is placed into the balance_negative string.
                    Text(
                        text = stringResource(
                            id = R.string.balance_negative,
                            formatNumber("###,###,###,##0.00", vm.total?.deductMoney)
                        ),
                        color = MaterialTheme.colorScheme.surfaceVariant,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

/**
 * Label goes at the left and value at the right; the default value colour is read from the theme
 * when the caller composes the row.
 */
@Composable
fun DetailRow(label: String, value: String, color: Color = MaterialTheme.colorScheme.onSecondary) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label,
            style = TextStyle(color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
        )
        // Weight 500 sets the value slightly heavier than the label.
        Text(
            text = value,
            style = TextStyle(color = color, fontSize = 14.sp, fontWeight = FontWeight(500))
        )
    }
}
