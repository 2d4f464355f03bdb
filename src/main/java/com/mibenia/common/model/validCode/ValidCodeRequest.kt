/*
 * Wraps one nullable lastIdentity string.
 */
package com.mibenia.common.model.validCode

import com.mibenia.common.proguards.KeepMembers

@KeepMembers
data class ValidCodeRequest(
    val lastIdentity: String?,
)
