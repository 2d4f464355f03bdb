/*
 * Reads and writes RechType as a JSON object with keys name, remark and value. Keys are matched by
 * their index in options, unknown ones are skipped and missing ones stay null. remark is untyped,
 * so it keeps whatever JSON shape arrives.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RechTypeJsonAdapter(moshi: Moshi) : JsonAdapter<RechType>() {
    private val options = JsonReader.Options.of("name", "remark", "value")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "remark")

    override fun toString(): String = "GeneratedJsonAdapter(RechType)"

    override fun fromJson(reader: JsonReader): RechType {
        reader.beginObject()
        var name: String? = null; var remark: Any? = null; var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // Because remark is Any?, a string, number, array or object all succeed here, so
                // "remark": {"a":1} becomes a Map rather than failing.
                1 -> remark = nullableAnyAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return RechType(name, remark, value)
    }

    override fun toJson(writer: JsonWriter, value_: RechType?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        // Keys are written in options order and every field uses the same adapter as on reading,
        // so output read back through fromJson gives an equal RechType.
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("remark"); nullableAnyAdapter.toJson(writer, value_.remark)
        writer.name("value"); nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
