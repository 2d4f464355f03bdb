/*
 * Unchecked exception carrying a numeric API error code and message.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers

@KeepMembers
class ApiException(val code: Int, override val message: String) : RuntimeException(message)
