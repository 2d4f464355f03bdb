/*
 * Runs one selection action on FundsDetailsVM, chosen by the case number fixed at construction.
 * Even cases compare the passed value with the current selection on one key field and return a
 * Boolean. Odd cases store the value as the new selection and return Unit. Each case casts value
 * to its own type, so callers must pass that type.
 */
package com.mibenia.login_register.records

import com.mibenia.common.model.DepositConfigsResponse
import com.mibenia.common.model.GameFirm
import com.mibenia.common.model.GetGameFirmsResponse
import com.mibenia.login_register.funds_details.FundsDetailsVM
import com.mibenia.login_register.funds_details.RecordsStatusBean
import com.mibenia.login_register.funds_details.TransactionsHistoryBean
import com.mibenia.login_register.funds_details.WithdrawMethodBean

/**
 * Cases 6/7 and 12/13 act on the same selectedChooseStatus field in the same way. Any case not
 * between 0 and 14, including negatives, stores a WithdrawMethodBean.
 */
class FundsSelectionHandler(val viewModel: FundsDetailsVM, val case: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        return when (case) {
            // The casts are nullable, so no selection and a null value compare as true, as do a
            // null selection and a GameFirm with a null firmName. A value of another type throws
            // ClassCastException.
            0 -> viewModel.selectedBettingHistoryMethod?.firmName == (value as GameFirm?)?.firmName
            1 -> {
                viewModel.selectedBettingHistoryMethod = value as GameFirm?
                Unit
            }
            2 -> viewModel.selectedAllOut?.firmType == (value as GetGameFirmsResponse?)?.firmType
            3 -> {
                viewModel.selectedAllOut = value as GetGameFirmsResponse?
                Unit
            }
            4 -> viewModel.selectedAllIn?.firmType == (value as GetGameFirmsResponse?)?.firmType
            5 -> {
                viewModel.selectedAllIn = value as GetGameFirmsResponse?
                Unit
            }
            // The cast here is non-null, so a null value throws instead of comparing. The same
            // holds for cases 7, 10 to 14 and else.
            6 -> viewModel.selectedChooseStatus.itemName == (value as RecordsStatusBean).itemName
            7 -> {
                viewModel.selectedChooseStatus = value as RecordsStatusBean
                Unit
            }
            8 -> viewModel.selectedDepositConfigsResponse?.payeeName == (value as DepositConfigsResponse?)?.payeeName
            9 -> {
                viewModel.selectedDepositConfigsResponse = value as DepositConfigsResponse?
                Unit
            }
            10 -> viewModel.selectedTransactionHistory.value == (value as TransactionsHistoryBean).value
            11 -> {
                viewModel.selectedTransactionHistory = value as TransactionsHistoryBean
                Unit
            }
            12 -> viewModel.selectedChooseStatus.itemName == (value as RecordsStatusBean).itemName
            13 -> {
                viewModel.selectedChooseStatus = value as RecordsStatusBean
                Unit
            }
            14 -> viewModel.selectedWithdrawMethod.key == (value as WithdrawMethodBean).key
            else -> {
                viewModel.selectedWithdrawMethod = value as WithdrawMethodBean
                Unit
            }
        }
    }
}
