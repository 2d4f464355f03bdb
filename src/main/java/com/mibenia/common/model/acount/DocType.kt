/*
 * Document-type record whose four fields are all nullable, with docType left untyped.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class DocType(
    val docType: Any?,
    val identityType: Int?,
    val nameEn: String?,
    val nameZh: String?
)
