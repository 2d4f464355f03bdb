/*
 * Converts IdentityType to and from JSON with the keys id, name and type. fromJson reads the keys
 * in any order and uses mask0 to track whether type was present. When type was present, the
 * ordinary constructor runs. Otherwise a reflective constructor that takes the mask applies type's
 * declared default. toJson writes all three keys, including type even when it equals 0.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class IdentityTypeJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityType>() {

    /**
     * Indexes 0, 1 and 2 map to id, name and type; unknown keys give -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Holds the reflective constructor after its first lookup, so later reads with type missing
     * reuse it; volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<IdentityType>? = null

    override fun fromJson(reader: JsonReader): IdentityType {
        var id: Int? = null
        var name: String? = null
        var type: Int? = 0
        // Bit 2 is cleared once "type" is read; a set bit tells the default constructor to use the default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> {
                    type = intAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This value is -1 with bit 2 cleared, which is -5, and it means type was read. For
        // example, {"id":1,"name":"a","type":3} builds directly.
        if (mask0 == 0b11111111111111111111111111111011.toInt()) {
            return IdentityType(
                id ?: throw missingProperty("id", "id", reader),
                name ?: throw missingProperty("name", "name", reader),
                type ?: 0
            )
        } else {
            // Reached when type is absent, as in {"id":1,"name":"a"}: mask0 stays -1, so the
            // constructor ignores the type passed in and uses its default of 0.
            val localConstructor = constructorRef ?: IdentityType::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,   // id
                    String::class.java,             // name
                    Int::class.javaPrimitiveType,   // type (with default)
                    Int::class.javaPrimitiveType,   // mask0
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Required id and name still throw if missing, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                name ?: throw missingProperty("name", "name", reader),
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IdentityType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdentityType)"
}
