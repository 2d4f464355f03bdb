/*
 * One app-wide bus. dispatch pushes every event into a hot SharedFlow and also stores the latest
 * wallet and scroll-position events in StateFlows, so collectors that start late still see those
 * three kinds.
 */
package com.mibenia.common.utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class UiEventBus @Inject constructor() {
    /**
     * With no replay, an event sent while nobody collects is lost. When collectors lag and all 64
     * extra slots are full, tryEmit returns false and dispatch ignores it.
     */
    private val events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 64)
    val eventsFlow = events
    private val _screenEvent = MutableStateFlow<UiEvent.GoToWallet?>(UiEvent.GoToWallet(0))
    val walletEventStateFlow: StateFlow<UiEvent.GoToWallet?> = _screenEvent

    private val _dialogEvent = MutableStateFlow<UiEvent.GameTypeScrollPosition?>(null)
    val dialogEventFlow: StateFlow<UiEvent.GameTypeScrollPosition?> = _dialogEvent

    private val _toastEvent = MutableStateFlow<UiEvent.ProviderTypeScrollPosition?>(null)
    val toastEventFlow: StateFlow<UiEvent.ProviderTypeScrollPosition?> = _toastEvent

    fun dispatch(event: UiEvent) {
        events.tryEmit(event)
        // A StateFlow skips a value equal to its current one, so repeating an equal event does not
        // reach collectors again.
        when (event) {
            is UiEvent.GameTypeScrollPosition -> {
                _dialogEvent.value = event
            }

            is UiEvent.ProviderTypeScrollPosition -> {
                _toastEvent.value = event
            }

            is UiEvent.GoToWallet -> {
                _screenEvent.value = event
            }

            else -> Unit
        }
    }
}
