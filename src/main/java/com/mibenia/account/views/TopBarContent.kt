package com.mibenia.account.views

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ThrottleClickableBox

@Composable
fun TopBarContent(viewModel: MyDetailsVM) {
    // Clears the entered zip code
    val onClear = remember(viewModel) { DialogDismissActions(viewModel, 0) }
    // onClear is remembered per viewModel, so ThrottleClickableBox receives the same action object
    // across recompositions.
    ThrottleClickableBox(onClick = onClear) {
        Icon(imageVector = Icons.Default.Clear, contentDescription = null)
    }
}
