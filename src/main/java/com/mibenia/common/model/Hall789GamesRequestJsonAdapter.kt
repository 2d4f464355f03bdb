/*
 * Reads and writes Hall789GamesRequest as a JSON object with the keys device and gameEntryType,
 * passing each value to a Moshi int or String adapter. fromJson gathers both fields into nullable
 * locals while it scans the object, then builds the request once the object is closed. toJson
 * writes both keys in a fixed order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class Hall789GamesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<Hall789GamesRequest>() {

    /**
     * selectName returns a key's index in this list, so 0 is device and 1 is gameEntryType; any
     * other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device", "gameEntryType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "device")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameEntryType")

    override fun fromJson(reader: JsonReader): Hall789GamesRequest {
        var device: Int? = null
        var gameEntryType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a repeated key overwrites the
                // earlier value.
                0 -> device = intAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device", reader)
                1 -> gameEntryType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("gameEntryType", "gameEntryType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the object throws here, after the whole object has been consumed.
        return Hall789GamesRequest(
            device ?: throw missingProperty("device", "device", reader),
            gameEntryType ?: throw missingProperty("gameEntryType", "gameEntryType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Hall789GamesRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        intAdapter.toJson(writer, value.device)
        writer.name("gameEntryType")
        stringAdapter.toJson(writer, value.gameEntryType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Hall789GamesRequest)"
}
