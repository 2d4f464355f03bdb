package com.mibenia.account.views.change_number

/**
 * The steps of changing the phone number, in order.
 */
enum class ChangeNumberStep {
    Logo,
    Verify,
    NewPhoneNumber,
    Complete,
}
