/*
 * Converts BankX to and from a three-key JSON object through Moshi, sending all three string
 * properties through one shared delegate. Reading matches keys against a fixed table, whose order
 * must match the index branches, and discards unknown keys; writing emits the three keys in a
 * fixed order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankX>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bankName", "ico", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bankName")

    /**
     * Missing keys leave their property null; for {"ico":"a","x":[1]} the result is BankX(null,
     * "a", null), and x is skipped.
     */
    override fun fromJson(reader: JsonReader): BankX {
        var bankName: String? = null
        var ico: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bankName = nullableStringAdapter.fromJson(reader)
                1 -> ico = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BankX(
            bankName = `bankName`,
            ico = `ico`,
            value = `value`
        )
    }

    /**
     * Needs a non-null value; all three keys are written, and null ones are subject to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BankX?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value_.bankName)

        writer.name("ico")
        nullableStringAdapter.toJson(writer, value_.ico)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankX)"
}
