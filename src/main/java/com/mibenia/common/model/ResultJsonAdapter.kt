/*
 * Converts a Result to and from a JSON object with the string fields resultCode, resultMessage and
 * resultStatus. A single nullable string adapter handles reading and writing for all three.
 * Reading never fails on a missing or null field; that field simply stays null.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("resultCode", "resultMessage", "resultStatus")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "resultCode")

    override fun fromJson(reader: JsonReader): Result {
        var resultCode: String? = null
        var resultMessage: String? = null
        var resultStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the name against options by position, so cases 0 to 2 follow the
            // order of names there. A result of -1 means an unknown name, which is left unread and
            // must be skipped along with its value. A repeated key overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> resultCode = nullableStringAdapter.fromJson(reader)
                1 -> resultMessage = nullableStringAdapter.fromJson(reader)
                2 -> resultStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Result(resultCode, resultMessage, resultStatus)
    }

    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resultCode")
        nullableStringAdapter.toJson(writer, value_.resultCode)
        writer.name("resultMessage")
        nullableStringAdapter.toJson(writer, value_.resultMessage)
        writer.name("resultStatus")
        nullableStringAdapter.toJson(writer, value_.resultStatus)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the handled type, not the contents of any value.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Result)"
}
