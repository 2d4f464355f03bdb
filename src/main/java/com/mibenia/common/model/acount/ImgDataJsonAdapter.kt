package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import textutil.StringDecoder

/**
 * Both keys are optional; a null or absent value leaves the field null.
 */
class ImgDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImgData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("path", "thumb")

    /**
     * Shared by path and thumb; "path" is only the label for errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "path")

    override fun fromJson(reader: JsonReader): ImgData {
        reader.b()
        var path: String? = null
        var thumb: String? = null
        while (reader.f()) {
            when (reader.W(options)) {
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.h0()
                    reader.i0()
                }
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> path = nullableStringAdapter.fromJson(reader)
                1 -> thumb = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.d()
        return ImgData(
            path = path,
            thumb = thumb,
        )
    }

    /**
     * A null ImgData throws here; a nullable field needs a null-safe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ImgData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.g("thumb")
        nullableStringAdapter.toJson(writer, value.thumb)
        writer.f()
    }

    override fun toString(): String =
        StringDecoder.withCapacity(29, "GeneratedJsonAdapter(ImgData)")
}
