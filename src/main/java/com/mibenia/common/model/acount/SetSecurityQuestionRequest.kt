/*
 * Request data class with three nullable properties: a question type number, the question text and
 * the password.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class SetSecurityQuestionRequest(

    //安全问题的类型
    val safeQuestionType: Int?,

    //安全问题
    val safeQuestion: String?,

    //密码
    val password: String?,

)
