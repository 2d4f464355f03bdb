/*
 * Converts GetUwCheckResponse to and from a three-key JSON object with Moshi. The list, the
 * Boolean and the nested total each go through an adapter obtained once at construction. fromJson
 * fills locals in any key order and skips unknown keys, while toJson writes the keys back in the
 * name table's order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetUwCheckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetUwCheckResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "checkList",
        "needCheck",
        "total",
    )

    /**
     * Types.newParameterizedType keeps the element type, so each entry is read through the
     * CheckListItem adapter rather than as a plain map. An empty JSON array gives an empty list,
     * and JSON null gives null.
     */
    private val nullableListOfCheckListItemAdapter: JsonAdapter<List<CheckListItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CheckListItem::class.java), emptySet(),
        "checkList",
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "needCheck",
    )
    private val nullableGetUwCheckTotalAdapter: JsonAdapter<GetUwCheckTotal?> = moshi.adapter(
        GetUwCheckTotal::class.java, emptySet(),
        "total",
    )

    /**
     * {} gives GetUwCheckResponse(null, null, null), and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): GetUwCheckResponse {
        reader.beginObject()
        var checkList: List<CheckListItem>? = null
        var needCheck: Boolean? = null
        var total: GetUwCheckTotal? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> checkList = nullableListOfCheckListItemAdapter.fromJson(reader)
                1 -> needCheck = nullableBooleanAdapter.fromJson(reader)
                2 -> total = nullableGetUwCheckTotalAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return GetUwCheckResponse(checkList, needCheck, total)
    }

    override fun toJson(writer: JsonWriter, value_: GetUwCheckResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("checkList")
        nullableListOfCheckListItemAdapter.toJson(writer, value_.checkList)
        writer.name("needCheck")
        nullableBooleanAdapter.toJson(writer, value_.needCheck)
        writer.name("total")
        nullableGetUwCheckTotalAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    /**
     * 40 is the label's length: 21 characters, plus 18 for the type name, plus 1.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(GetUwCheckResponse)")
        }
}
