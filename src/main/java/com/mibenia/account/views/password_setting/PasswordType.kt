package com.mibenia.account.views.password_setting

/**
 * The two tabs of the password settings page.
 */
enum class PasswordType {
    LOGIN_PASSWORD,
    WITHDRAW_PASSWORD,
}
