/*
 * Converts Country to and from a JSON object with the keys id, name and nationality, using Moshi
 * adapters looked up once at construction. Reading takes the keys in any order, keeps the last
 * value seen for a repeated key and skips keys it does not know. It builds a Country only after
 * the object closes, and fails if any of the three values was null or never appeared. Writing
 * emits all three keys in a fixed order.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Country>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that selectName returns in fromJson,
     * so adding or reordering a name means changing the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "nationality")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Shared by name and nationality, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Country {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var nationality: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> nationality = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nationality", "nationality", reader)
            }
        }
        reader.endObject()
        return Country(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            nationality = nationality
                ?: throw Util.missingProperty("nationality", "nationality", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Country?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("nationality")
        stringAdapter.toJson(writer, value.nationality)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Country)"
}
