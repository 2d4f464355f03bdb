/*
 * Converts UwType to and from a JSON object with Moshi's streaming reader and writer, one key per
 * property. fromJson reads keys in any order into six nullable locals and builds UwType from them,
 * so an absent key stays null and nothing is ever rejected as missing. toJson writes the same six
 * keys in a fixed order. Three delegate adapters, obtained once per instance from the Moshi passed
 * in, handle the individual values.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UwTypeJsonAdapter(moshi: Moshi) : JsonAdapter<UwType>() {
    /**
     * The index of a name in this list is the branch number in fromJson, from channelMode at 0 to
     * type at 5. Reordering the names without changing the branches would read values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channelMode", "detailList", "name", "open", "sort", "type")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null reads back as null. This one
     * adapter is shared by channelMode, open and sort.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "channelMode")

    private val nullableListOfDetailAdapter: JsonAdapter<List<Detail>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Detail::class.java), emptySet(), "detailList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    public override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("UwType").append(')') }

    public override fun fromJson(reader: JsonReader): UwType {
        reader.beginObject()
        var channelMode_: Int? = null
        var detailList_: List<Detail>? = null
        var name_: String? = null
        var open_: Int? = null
        var sort_: Int? = null
        var type_: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and the whole pair is then skipped.
            // A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> channelMode_ = nullableIntAdapter.fromJson(reader)
                1 -> detailList_ = nullableListOfDetailAdapter.fromJson(reader)
                2 -> name_ = nullableStringAdapter.fromJson(reader)
                3 -> open_ = nullableIntAdapter.fromJson(reader)
                4 -> sort_ = nullableIntAdapter.fromJson(reader)
                5 -> type_ = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UwType(
            channelMode = channelMode_,
            detailList = detailList_,
            name = name_,
            open = open_,
            sort = sort_,
            type = type_,
        )
    }

    /**
     * Null properties are passed on to the delegates, which write JSON null. Whether those keys
     * appear in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: UwType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelMode")
        nullableIntAdapter.toJson(writer, value_.channelMode)
        writer.name("detailList")
        nullableListOfDetailAdapter.toJson(writer, value_.detailList)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("open")
        nullableIntAdapter.toJson(writer, value_.open)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
