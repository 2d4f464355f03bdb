package com.mibenia.account.views.change_number

/**
 * The state of the first step indicator (verify the current number).
 */
enum class VerifyStepStatus {
    InProgress,
    Complete,
}
