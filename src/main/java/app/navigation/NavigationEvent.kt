/*
 * Defines the closed set of navigation requests a screen can send. Destinations that need no input
 * are singleton data objects, so each is one shared instance, and destinations that need input
 * carry it as data class properties, so two requests with the same values compare equal. Because
 * the interface is sealed, an exhaustive when over NavigationEvent without an else branch stops
 * compiling until any newly added case is handled.
 */
package app.navigation

import com.mibenia.common.model.CheckScanIDResultResponse

/**
 * A navigation request sent by a screen; the tab's navigator turns it into a change of its back
 * stack.
 */
sealed interface NavigationEvent {
    data object Back : NavigationEvent
    data object BackToFirstOne : NavigationEvent
    data object GoToHome : NavigationEvent
    data object GoToForgetPassword : NavigationEvent
    data object GoToMyDetails : NavigationEvent
    data object GoToChangeNickName : NavigationEvent
    data object GoToChangePassword : NavigationEvent
    data object GoToWithdrawPassword : NavigationEvent
    data object GoToSecurityQuestion : NavigationEvent
    data object GoToFullName : NavigationEvent
    data object GoToPlaceOfBirth : NavigationEvent
    data object GoToKYCVerify : NavigationEvent
    data object GoToLoginRegister : NavigationEvent
    data object GoToSearchGames : NavigationEvent
    data object GoToBettingStation : NavigationEvent
    data object GoToFundsDetails : NavigationEvent
    data object GoToDepositRecords : NavigationEvent
    data object GoToWithdrawRecords : NavigationEvent
    data object GoToConversationRecords : NavigationEvent
    data object GoToTransactionsHistory : NavigationEvent
    data object GoToBettingHistory : NavigationEvent
    data object GoToDeductionDetails : NavigationEvent
    data object GoToGameScreen : NavigationEvent

    /**
     * Only url is required: GoToWebView("u") gets an empty title and allowInvalidSsl false, and it
     * equals GoToWebView("u", "", false).
     */
    data class GoToWebView(val url: String, val title: String = "", val allowInvalidSsl: Boolean = false) : NavigationEvent
    data class GoToAddress(val type: AddressType) : NavigationEvent
    data class GoToZipCode(val type: AddressType) : NavigationEvent
    data class GoToChangePhoneNumber(val phone: String) : NavigationEvent
    /**
     * GoToOnScan and OnScan carry the same ResultStatus but are different classes, so they are
     * never equal, even with the same status.
     */
    data class GoToOnScan(val scanResultEnum: ResultStatus) : NavigationEvent
    data class OnScan(val scanResultEnum: ResultStatus) : NavigationEvent
    /**
     * The scan response is nullable, so this event can be sent without one. Equality also compares
     * the response through that class's own equals.
     */
    data class GoToKycVerifyFillInfo(
        val transactionId: String,
        val idType: String,
        val checkScanIDResultResponse: CheckScanIDResultResponse?,
    ) : NavigationEvent
    data class GoToLinkWithdrawAccount(val uwType: String, val withdrawAccountName: String) : NavigationEvent
    /**
     * firmType may be null, while startTime is always given.
     */
    data class GoToBettingHistoryDay(val startTime: Long, val firmType: String?) : NavigationEvent
}
