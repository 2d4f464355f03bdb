/*
 * Game entry carrying a sort value, a unique name and a status.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
class HomeGameBean(
    val gameSort: String,
    val uniqueName: String,
    val status: Int,
) {
    /**
     * Only a status of exactly 1 counts as open.
     */
    fun isOpen(): Boolean {
        return 1 == status
    }
}
