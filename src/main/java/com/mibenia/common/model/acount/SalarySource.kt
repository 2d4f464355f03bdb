/*
 * Both fields are nullable and take their declared defaults when absent from the JSON.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class SalarySource(
    val id: Int? = -1,
    val name: String? = ""
)
