package com.mibenia.account.vm

/**
 * The two steps of resetting a forgotten withdrawal password: verify the SMS code, then set the
 * new password.
 */
enum class WithdrawalPasswordStep {
    SEND_CODE,
    SET_NEW_PASSWORD,
}
