/*
 * Converts GetUwCheckTotal to and from a two-key JSON object. It reads the keys in any order into
 * locals, skips unknown ones, and builds the result after the closing brace. toJson writes
 * deductMoney and then unFinishValidAmount.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetUwCheckTotalJsonAdapter(moshi: Moshi) : JsonAdapter<GetUwCheckTotal>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deductMoney",
        "unFinishValidAmount",
    )

    /**
     * deductMoney must be integral: 12 reads fine, but 12.5 makes this adapter throw
     * JsonDataException. For unFinishValidAmount, 12 becomes 12.0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "deductMoney",
    )
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "unFinishValidAmount",
    )

    /**
     * With neither key present, the result is GetUwCheckTotal(null, null).
     */
    override fun fromJson(reader: JsonReader): GetUwCheckTotal {
        reader.beginObject()
        var deductMoney: Int? = null
        var unFinishValidAmount: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> deductMoney = nullableIntAdapter.fromJson(reader)
                1 -> unFinishValidAmount = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return GetUwCheckTotal(deductMoney, unFinishValidAmount)
    }

    /**
     * The writer drops a null property's name as well unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: GetUwCheckTotal?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("deductMoney")
        nullableIntAdapter.toJson(writer, value_.deductMoney)
        writer.name("unFinishValidAmount")
        nullableDoubleAdapter.toJson(writer, value_.unFinishValidAmount)
        writer.endObject()
    }

    /**
     * 37 matches the label: 21 characters, plus 15, plus 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(GetUwCheckTotal)")
    }
}
