/*
 * Converts RealIdInitializeResult to and from a JSON object with Moshi. Both directions share one
 * nullable string adapter for all three fields. Reading matches keys against a fixed options
 * table, so the key order in the input does not matter.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RealIdInitializeResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<RealIdInitializeResult>() {

    /**
     * The key order here fixes the indices selectName returns: 0 for resultCode, 1 for
     * resultMessage, 2 for resultStatus.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("resultCode", "resultMessage", "resultStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "resultCode")

    override fun toString(): String = "GeneratedJsonAdapter(RealIdInitializeResult)"

    override fun toJson(writer: JsonWriter, value_: RealIdInitializeResult?) {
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

    override fun fromJson(reader: JsonReader): RealIdInitializeResult {
        reader.beginObject()
        var resultCode: String? = null
        var resultMessage: String? = null
        var resultStatus: String? = null
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped with its value. A repeated key overwrites
            // the earlier value, and an absent key leaves its field null, so
            // {"resultCode":"0","x":1} yields resultCode "0" and two null fields.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> resultCode = nullableStringAdapter.fromJson(reader)
                1 -> resultMessage = nullableStringAdapter.fromJson(reader)
                2 -> resultStatus = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RealIdInitializeResult(
            resultCode = resultCode,
            resultMessage = resultMessage,
            resultStatus = resultStatus
        )
    }
}
