package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * Applies the navigation arguments to the view model as a one-day range starting at [startTime].
 */
@Composable
internal fun ApplyNavArgsEffect(
    vm: FundsDetailsVM,
    startTime: Long,
    firmType: String?
) {
    // Keyed on startTime and firmType, so recomposition does not reapply the range. End is
    // startTime + vm.dayMS.
    LaunchedEffect(startTime, firmType) {
        vm.applyNavArgs(startTime, startTime + vm.dayMS, firmType)
    }
}
