/*
 * Reads and writes RechSort as a three-key JSON object, using a String adapter for name and one
 * shared Int adapter for both onlineType and sort. fromJson collects keys in any order into
 * null-initialised locals and builds RechSort after the closing brace, while toJson emits the keys
 * in options order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RechSortJsonAdapter(moshi: Moshi) : JsonAdapter<RechSort>() {
    /**
     * Branch numbers in fromJson are these positions: name 0, onlineType 1, sort 2.
     */
    private val options = JsonReader.Options.of("name", "onlineType", "sort")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "onlineType")

    override fun toString(): String = "GeneratedJsonAdapter(RechSort)"

    override fun fromJson(reader: JsonReader): RechSort {
        reader.beginObject()
        var name: String? = null
        var onlineType: Int? = null
        var sort: Int? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and has its name and value skipped, so {"sort":3,"x":[1]}
            // yields RechSort(null, null, 3).
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> onlineType = nullableIntAdapter.fromJson(reader)
                2 -> sort = nullableIntAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return RechSort(name, onlineType, sort)
    }

    override fun toJson(writer: JsonWriter, value_: RechSort?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("onlineType"); nullableIntAdapter.toJson(writer, value_.onlineType)
        writer.name("sort"); nullableIntAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }
}
