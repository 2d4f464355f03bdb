package com.mibenia.common.model.forgetPassword

import com.mibenia.common.proguards.KeepMembers

/**
 * Body of resetForgotPassword: the phone, the SMS code it received and the new password.
 */
@KeepMembers
data class ResetPasswordRequest(
    val phone: String,
    val securityCode: String,
    val password: String,
)
