/*
 * Provides a LoginRegisterNavKey's toString result as the content key for the login and register
 * entry.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.LoginRegisterNavKey

internal object LoginRegisterKeyMapper : (LoginRegisterNavKey) -> Any {
    override fun invoke(key: LoginRegisterNavKey): Any =
        key.toString()
}
