/*
 * Converts SalarySource to and from a JSON object with optional "id" and "name" keys using Moshi
 * adapters. fromJson records in a bitmask which keys appeared. When both appeared it calls the
 * constructor directly; otherwise it uses Kotlin's synthetic defaults constructor, looked up once
 * and cached, so absent properties get their defaults. toJson always writes both keys in a fixed
 * order.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SalarySourceJsonAdapter(moshi: Moshi) : JsonAdapter<SalarySource>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Filled on the first partial object; concurrent first calls may each look it up, and any of
     * them serves later calls.
     */
    @Volatile
    private var constructorRef: Constructor<SalarySource>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SalarySource)"

    override fun fromJson(reader: JsonReader): SalarySource {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null

        // A cleared bit marks a property read from the JSON; -4 means both were present.
        var seenMask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    seenMask = seenMask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    seenMask = seenMask and 2.inv()
                }
            }
        }
        reader.endObject()

        if (seenMask == -4) return SalarySource(
            id = id,
            name = name,
        )

        val constructor = constructorRef ?: SalarySource::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
            constructorRef = it
        }

        // Example: JSON holding only "id" leaves seenMask at -2, so bit 1 stays set and name takes
        // its default.
        return constructor.newInstance(
            id,
            name,
            /* constructorMask = */
            seenMask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SalarySource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
