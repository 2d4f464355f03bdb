/*
 * Reloads the Hall789 games list on both login and logout events from the bus and ignores every
 * other event.
 */
package com.mibenia.common.vm

import com.mibenia.common.utils.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(
    private val homeViewModel: HomeViewModel
): FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        when (value) {
            is UiEvent.Logout -> {
                homeViewModel.getHall789Games()
            }
            is UiEvent.LogIn -> {
                homeViewModel.getHall789Games()
            }
            else -> {}
        }
    }
}
