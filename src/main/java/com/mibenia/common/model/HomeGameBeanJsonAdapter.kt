/*
 * Converts HomeGameBean to and from a JSON object with the keys gameSort, uniqueName and status.
 * fromJson fills three nullable locals as keys arrive in any order, then constructs the bean after
 * endObject. toJson always writes the three keys in that order. One String adapter serves both
 * text fields, and one int adapter serves status.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class HomeGameBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HomeGameBean>() {

    /**
     * The key order fixes the indexes matched below: 0 is gameSort, 1 is uniqueName and 2 is
     * status, with -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameSort", "uniqueName", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameSort")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    override fun fromJson(reader: JsonReader): HomeGameBean {
        var gameSort: String? = null
        var uniqueName: String? = null
        var status: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gameSort = stringAdapter.fromJson(reader) ?: throw unexpectedNull("gameSort", "gameSort", reader)
                1 -> uniqueName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uniqueName", "uniqueName", reader)
                // A JSON null for any field throws immediately, while a duplicate key just
                // replaces the earlier value.
                2 -> status = intAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys throw here; for example, an object lacking status fails even if both
        // strings were read.
        return HomeGameBean(
            gameSort ?: throw missingProperty("gameSort", "gameSort", reader),
            uniqueName ?: throw missingProperty("uniqueName", "uniqueName", reader),
            status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeGameBean?) {
        // Null is rejected, and the message asks callers to wrap the adapter with nullSafe to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameSort")
        stringAdapter.toJson(writer, value.gameSort)
        writer.name("uniqueName")
        stringAdapter.toJson(writer, value.uniqueName)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeGameBean)"
}
