/*
 * Maps a ForgetPasswordNavKey to its toString result, which serves as the content key for its
 * navigation entry.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.ForgetPasswordNavKey

internal object ForgetPasswordKeyMapper : (ForgetPasswordNavKey) -> Any {
    override fun invoke(key: ForgetPasswordNavKey): Any =
        key.toString()
}
