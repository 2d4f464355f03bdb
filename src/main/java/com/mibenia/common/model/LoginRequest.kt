package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers

/**
 * Body of loginV4 (account and password) and loginOrRegV4 (phone and the SMS code in verify).
 * buildParams adds the captcha: the digit captcha's identity and code, or the Turnstile token as
 * both.
 */
@KeepMembers
data class LoginRequest(
    val account: String,
    val password: String?,
    val verify: String? = null,
) {
    //验证码标识符
    var codeIdentity: String? = null

    //验证码
    var code: String? = null

    fun buildParams(identity: String, validCode: String) {
        codeIdentity = identity
        code = validCode
    }
}
