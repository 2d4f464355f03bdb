package com.mibenia.common.model.register

import com.mibenia.common.proguards.KeepMembers

/**
 * Body of the register endpoint.
 */
@KeepMembers
data class RegisterRequest(
    val account: String,
    val password: String,
)
