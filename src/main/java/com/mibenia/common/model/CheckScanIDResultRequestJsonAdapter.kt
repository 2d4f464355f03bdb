/*
 * Reads and writes CheckScanIDResultRequest as a JSON object with a single transactionId key,
 * using Moshi's String adapter for the value.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CheckScanIDResultRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckScanIDResultRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("transactionId"))

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "transactionId")

    override fun toString(): String = "GeneratedJsonAdapter(CheckScanIDResultRequest)"

    override fun fromJson(reader: JsonReader): CheckScanIDResultRequest {
        reader.beginObject()
        var transactionId: String? = null
        while (reader.hasNext()) {
            // Only transactionId maps to index 0. Any other key is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A missing key and an explicit null both give a null transactionId, since the field has
        // no default and no required check.
        return CheckScanIDResultRequest(
            transactionId = transactionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckScanIDResultRequest?) {
        // Nullable values must be wrapped with nullSafe before they reach this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionId")
        // A null transactionId is written or dropped according to the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }
}
