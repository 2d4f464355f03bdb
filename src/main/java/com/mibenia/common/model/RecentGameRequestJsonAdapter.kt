/*
 * Converts RecentGameRequest to and from JSON with Moshi and treats device as required: reading
 * fails instead of building an object when the key is missing or null.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RecentGameRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RecentGameRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("device")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "device")

    override fun toString(): String = "GeneratedJsonAdapter(RecentGameRequest)"

    override fun toJson(writer: JsonWriter, value_: RecentGameRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        intAdapter.toJson(writer, value_.device)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RecentGameRequest {
        reader.beginObject()
        // This is nullable so that a missing key can be told apart from a present one after the
        // loop; for example, {} leaves it null and triggers missingProperty.
        var device: Int? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated device key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null, as in {"device":null}, fails here with unexpectedNull
                    // instead of reaching the constructor.
                    device = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("device", "device", reader)
                }
            }
        }
        reader.endObject()
        return RecentGameRequest(
            device = device ?: throw Util.missingProperty("device", "device", reader)
        )
    }
}
