/*
 * Nullable text fields of an OCR result, serializable through both Moshi and
 * kotlinx.serialization, with JSON keys spelled exactly as the property names.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@KeepMembers
@Serializable
data class OcrResult(
    val ADDRESS: String?,
    val COUNTRY: String?,
    val DATE_OF_BIRTH: String?,
    val EXPIRY_DATE: String?,
    val FIRST_NAME: String?,
    val ID_NUMBER: String?,
    val LAST_NAME: String?,
    val MIDDLE_NAME: String?,
    val SEX: String?,
)
