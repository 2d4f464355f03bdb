/*
 * Base view model that holds Compose-observable hint dialog state and a loading counter, and sends
 * snack messages to an injected UiEventBus. Screens read hintDialogState and isLoading. showHint
 * replaces the whole state, while dismissHint clears only its visibility flag.
 */
package com.mibenia.common.base

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.mibenia.common.dialog_views.BottomButton
import com.mibenia.common.dialog_views.DialogStatus
import com.mibenia.common.dialog_views.HintDialogState
import com.mibenia.common.utils.MessageType
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.utils.UiEventBus
import com.mibenia.game.R

import resources.StringResources

abstract class BaseViewModel(
    private val uiEventBus: UiEventBus
) : ViewModel() {
    private val hintDialogStateHolder = mutableStateOf(HintDialogState())
    /**
     * Counts nested loading requests, so overlapping operations keep isLoading true until each of
     * them has called hideLoading.
     */
    private var loadingCount by mutableIntStateOf(0)

    var hintDialogState: HintDialogState
        get() = hintDialogStateHolder.value
        set(value) {
            hintDialogStateHolder.value = value
        }

    val isLoading: Boolean
        get() = loadingCount > 0

    fun showLoading() {
        loadingCount++
    }

    fun hideLoading() {
        // Clamped at zero so an extra hideLoading cannot push the count negative; for example, a
        // count of 0 stays 0 instead of becoming -1.
        loadingCount = (loadingCount - 1).coerceAtLeast(0)
    }

    suspend fun <T> withLoading(block: suspend () -> T): T {
        showLoading()
        // The finally step lowers the count even when block throws or its coroutine is cancelled,
        // so the loading flag cannot stay on.
        return try {
            block()
        } finally {
            hideLoading()
        }
    }

    fun showSnack(message: String, snackEnum: MessageType = MessageType.Error) {
        uiEventBus.dispatch(UiEvent.ShowSnack(message, snackEnum))
    }

    fun showHint(
        iconEnum: DialogStatus = DialogStatus.Success, title: String? = null,
        message: String? = null, confirmText: String? = StringResources.getString(R.string.confirm),
        bottomButton: BottomButton? = null,
    ) {
        hintDialogState = HintDialogState(
            visible = true, iconEnum = iconEnum, title = title, message = message,
            confirmText = confirmText, bottomButton = bottomButton
        )
    }

    fun dismissHint() {
        // Copies the state, so the title, message and buttons stay as they were and only visible
        // turns false.
        hintDialogState = hintDialogState.copy(visible = false)
    }
}
