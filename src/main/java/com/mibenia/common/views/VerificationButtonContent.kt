/*
 * Renders a 24 dp PressScale whose click handler is a MultiActionHandler built from onClick and
 * the view model.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mibenia.common.vm.VerificationViewModel

@Composable
fun VerificationButtonContent(
    onClick: () -> Unit,
    viewModel: VerificationViewModel,
) {
    PressScale(
        modifier = Modifier.size(24.dp),
        onClick = remember(onClick, viewModel) {
            MultiActionHandler(7, onClick, viewModel)
        },
    )
}
