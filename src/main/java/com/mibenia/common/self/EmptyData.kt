/*
 * Marker type for a JSON object whose contents are ignored; it has no properties.
 */
package com.mibenia.common.self

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
class EmptyData
