/*
 * Converts IconUrlRequest to and from a JSON object whose only known key is path. Reading skips
 * other keys and throws a Moshi error if path is null or absent. Writing emits just the path key.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconUrlRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IconUrlRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("path")

    /**
     * A non-null String adapter, so a null path in the JSON is caught by the elvis throw below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "path")

    override fun fromJson(reader: JsonReader): IconUrlRequest {
        reader.beginObject()
        var path: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> path = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("path", "path", reader)
            }
        }
        reader.endObject()
        // A missing path is detected only here, after the whole object is consumed, so input such
        // as {"other":1} fails at this point rather than inside the loop.
        return IconUrlRequest(
            path = path ?: throw Util.missingProperty("path", "path", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: IconUrlRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(IconUrlRequest)"
}
