package com.mibenia.account.views

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mibenia.account.vm.FullNameVM
import com.mibenia.common.views.Checkbox
import com.mibenia.game.R

internal class NoMiddleNameCheckbox(private val viewModel: FullNameVM) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.size(20.dp)
        // Read on each invocation, so the box shows whatever the view model holds. Clicks
        // change that value only through CheckedSetter.
        val hasNotMiddleName = viewModel.isHasNotMiddleName
        // remembered setter, recreated when the view model changes, so it never keeps writing to
        // a stale view model.
        val setter = remember(viewModel) { CheckedSetter(viewModel) }
        Checkbox(
            modifier,
            hasNotMiddleName,
            setter,
            R.mipmap.unchecked,
            R.mipmap.checked,
            FullNameComposables.clearIconLambda2,
        )
    }
}
