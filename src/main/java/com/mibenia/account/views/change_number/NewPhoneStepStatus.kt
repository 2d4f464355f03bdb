package com.mibenia.account.views.change_number

/**
 * The state of the second step indicator (enter the new number).
 */
enum class NewPhoneStepStatus {
    Future,
    InProgress,
    Complete,
}
