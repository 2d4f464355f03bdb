/*
 * Lets Moshi carry BigDecimal as a JSON string, written with toString and read back through the
 * string constructor.
 */
package com.mibenia.common.self

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

object BigDecimalAdapter {
    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toString()
    }

    @FromJson
    fun fromJson(string: String): BigDecimal {
        return BigDecimal(string)
    }
}
