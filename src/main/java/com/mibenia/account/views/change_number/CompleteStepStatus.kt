package com.mibenia.account.views.change_number

/**
 * The state of the last step indicator (change complete).
 */
enum class CompleteStepStatus {
    Future,
    Complete,
}
