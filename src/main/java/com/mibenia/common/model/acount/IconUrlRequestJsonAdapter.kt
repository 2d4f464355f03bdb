package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.ApiEnvelopeAdapter
import textutil.StringDecoder

/**
 * path is required: a JSON null throws at the key and an absent key throws once the object ends.
 */
class IconUrlRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IconUrlRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("path")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "path")

    override fun fromJson(reader: JsonReader): IconUrlRequest {
        reader.b()
        var path: String? = null
        while (reader.f()) {
            when (reader.W(options)) {
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.h0()
                    reader.i0()
                }
                // A repeated path key overwrites the earlier value, so the last one wins.
                0 -> path = stringAdapter.fromJson(reader)
                    ?: throw ApiEnvelopeAdapter.unexpectedNull("path", "path", reader)
            }
        }
        reader.d()
        return IconUrlRequest(
            path = path ?: throw ApiEnvelopeAdapter.missingProperty("path", "path", reader),
        )
    }

    /**
     * A null request throws here; a nullable field needs a null-safe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: IconUrlRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("path")
        stringAdapter.toJson(writer, value.path)
        writer.f()
    }

    /**
     * 36 is the text's length: 21 for the prefix, 14 for IconUrlRequest and 1 for the closing
     * bracket.
     */
    override fun toString(): String =
        StringDecoder.withCapacity(36, "GeneratedJsonAdapter(IconUrlRequest)")
}
