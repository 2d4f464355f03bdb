/*
 * Supplies a KYCVerifyNavKey's toString result as the content key for its navigation entry.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.KYCVerifyNavKey

internal object KycVerifyKeyMapper : (KYCVerifyNavKey) -> Any {
    override fun invoke(key: KYCVerifyNavKey): Any =
        key.toString()
}
