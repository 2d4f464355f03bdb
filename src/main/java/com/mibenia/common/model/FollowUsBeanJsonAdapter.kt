/*
 * Reads and writes FollowUsBean as JSON for Moshi. Both properties are non-null with no defaults,
 * so fromJson keeps them in nullable locals only to detect trouble. A JSON null is rejected as
 * soon as it is read, and a key that never appeared is rejected after the object closes. toJson
 * writes icon then link through the non-null adapters.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class FollowUsBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FollowUsBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "icon",
        "link"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "icon"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "link"
    )

    override fun fromJson(reader: JsonReader): FollowUsBean {
        // Nullable only so that absence can be told apart from a value that was read; the built
        // object never receives null.
        var icon: Int? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their value; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    icon = intAdapter.fromJson(reader)
                    // Throws Moshi's JsonDataException naming the property and the reader's
                    // current path.
                    if (icon == null) throw Util.unexpectedNull(
                        "icon",
                        "icon",
                        reader
                    )
                }
                1 -> {
                    link = stringAdapter.fromJson(reader)
                    if (link == null) throw Util.unexpectedNull(
                        "link",
                        "link",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Example: {"link":"x"} gets through the loop but leaves icon null here, so
        // missingProperty reports icon as missing.
        return FollowUsBean(
            icon = icon ?: throw Util.missingProperty(
                "icon",
                "icon",
                reader
            ),
            link = link ?: throw Util.missingProperty(
                "link",
                "link",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FollowUsBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        intAdapter.toJson(writer, value_.icon)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FollowUsBean)"
}
