package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers

/**
 * Body of loginOrRegSendValidCodeV2: the phone that gets the SMS code, with the captcha set by
 * buildParams (the digit captcha's identity and code, or the Turnstile token as both).
 */
@KeepMembers
data class LoginCodeRequest(
    val phone: String,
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
