/*
 * Defines the one-off events passed to the UI layer: login and logout, hint messages, snackbars,
 * wallet and game navigation, payment URLs and scroll positions.
 */
package com.mibenia.common.utils

import com.mibenia.common.model.Category
import com.mibenia.common.model.Firm

sealed interface UiEvent {
    data object LogIn : UiEvent

    data class ForgetWithdrawPassword(val hintMessage: String) : UiEvent

    data class EditUserInfoSuccess(val hintMessage: String) : UiEvent

    data class ShowSnack(val msg: String, val snackEnum: MessageType) : UiEvent

    data class GoToWallet(val index: Int, val isFromGame: Boolean = false, val firmType: String? = null, val gameCode: String? = null) : UiEvent

    data class PlayGameNow(val isFromGame: Boolean, val firmType: String, val gameCode: String) : UiEvent

    data class PlayGame(val firmType: String?, val gameCode: String?) : UiEvent

    data class OpenPayUrl(val url: String) : UiEvent

    data object GoBackToGameList : UiEvent

    /**
     * nonce defaults to the creation time, so a repeated request for the same index and firm
     * usually compares unequal to the previous event and is not dropped as a duplicate.
     */
    data class ProviderTypeScrollPosition(
        val index: Int,
        val firm: Firm?,
        val nonce: Long = System.currentTimeMillis(),
    ) : UiEvent

    /**
     * nonce works the same way as in ProviderTypeScrollPosition.
     */
    data class GameTypeScrollPosition(
        val category: Category?,
        val position: Int,
        val offset: Int,
        val nonce: Long = System.currentTimeMillis(),
    ) : UiEvent

    data object Logout : UiEvent
}
