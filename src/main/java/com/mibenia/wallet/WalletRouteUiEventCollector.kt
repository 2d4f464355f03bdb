/*
 * Collects the view model's UI event flow for as long as the calling coroutine runs, passing the
 * URL of each OpenPayUrl event to openWeb and ignoring every other event.
 */
package com.mibenia.wallet

import com.mibenia.common.utils.UiEvent
import com.mibenia.wallet.vm.WalletRouteVM
import kotlinx.coroutines.flow.collectLatest

// Opens payment pages requested through the UI event bus.
internal suspend fun WalletRouteUiEventCollector(
    viewModel: WalletRouteVM,
    openWeb: (String) -> Unit
) {
    viewModel.uiEventBus.eventsFlow.collectLatest { event ->
        when (event) {
            is UiEvent.OpenPayUrl -> openWeb(event.url)
            else -> {}
        }
    }
}
