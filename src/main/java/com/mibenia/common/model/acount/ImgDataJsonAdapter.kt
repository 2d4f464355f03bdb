/*
 * Converts ImgData to and from a JSON object with the keys path and thumb. Both fields are
 * nullable, so reading accepts null or missing values and leaves them null, skipping any unknown
 * keys. Writing passes both fields, in a fixed order, to one shared nullable String adapter.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImgDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImgData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("path", "thumb")

    /**
     * Shared by path and thumb, even though it is looked up under the name path.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "path")

    override fun fromJson(reader: JsonReader): ImgData {
        reader.beginObject()
        var path: String? = null
        var thumb: String? = null
        while (reader.hasNext()) {
            // Index 0 is path and 1 is thumb, matching the order given to options; for the input
            // {"thumb":"t","x":2}, path stays null and x is skipped.
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> path = nullableStringAdapter.fromJson(reader)
                1 -> thumb = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ImgData(
            path = path,
            thumb = thumb,
        )
    }

    override fun toJson(writer: JsonWriter, value: ImgData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value.thumb)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ImgData)"
}
