/*
 * Converts PromoteNoticeResponse to and from a JSON object with Moshi. Four delegate adapters, one
 * per value type, are fetched once at construction and shared by all fields of that type. fromJson
 * matches each key against a fixed name table and fills local variables, then builds the object.
 * toJson writes every field back under the same names, in table order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromoteNoticeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromoteNoticeResponse>() {
    /**
     * selectName returns each name's position here, so the when branches in fromJson depend on
     * this order. Inserting a name before "sort" would make index 6 select the new name, and
     * "sort" would land in branch 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addTime",
        "id",
        "message",
        "msgType",
        "platformId",
        "rechLevels",
        "sort",
        "status",
        "title",
        "type",
        "uniqueNo",
        "updateTime"
    )
    /**
     * Uses the boxed Long type so the adapter can yield null; addTime and updateTime both read and
     * write through it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet<Annotation>(), "addTime"
    )
    /**
     * This one adapter serves every Int property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet<Annotation>(), "id"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "message"
    )
    /**
     * Any resolves to Moshi's generic object adapter, so rechLevels receives maps, lists, strings,
     * booleans, or Doubles for numbers, exactly as the JSON holds them.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java, emptySet(), "rechLevels"
    )

    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(PromoteNoticeResponse)") }
    }

    override fun fromJson(reader: JsonReader): PromoteNoticeResponse {
        reader.beginObject()
        // Each local starts as null, so a key that is absent from the JSON leaves that property
        // null instead of failing.
        var addTime: Long? = null
        var id: Int? = null
        var message: String? = null
        var msgType: Int? = null
        var platformId: Int? = null
        var rechLevels: Any? = null
        var sort: Int? = null
        var status: Int? = null
        var title: String? = null
        var type: Int? = null
        var uniqueNo: String? = null
        var updateTime: Long? = null
        while (reader.hasNext()) {
            // If a key repeats within the object, it is read each time and the last value wins.
            when (reader.selectName(options)) {
                0 -> addTime = nullableLongAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> msgType = nullableIntAdapter.fromJson(reader)
                4 -> platformId = nullableIntAdapter.fromJson(reader)
                5 -> rechLevels = nullableAnyAdapter.fromJson(reader)
                6 -> sort = nullableIntAdapter.fromJson(reader)
                7 -> status = nullableIntAdapter.fromJson(reader)
                8 -> title = nullableStringAdapter.fromJson(reader)
                9 -> type = nullableIntAdapter.fromJson(reader)
                10 -> uniqueNo = nullableStringAdapter.fromJson(reader)
                11 -> updateTime = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // hasNext turns false at the closing brace, which this call then consumes.
        reader.endObject()
        return PromoteNoticeResponse(
            addTime = addTime,
            id = id,
            message = message,
            msgType = msgType,
            platformId = platformId,
            rechLevels = rechLevels,
            sort = sort,
            status = status,
            title = title,
            type = type,
            uniqueNo = uniqueNo,
            updateTime = updateTime
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoteNoticeResponse?) {
        // A null top-level value is rejected here; wrapping the adapter with nullSafe() makes it
        // emit JSON null instead.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written even when null; whether null pairs appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("addTime")
        nullableLongAdapter.toJson(writer, value.addTime)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("msgType")
        nullableIntAdapter.toJson(writer, value.msgType)
        writer.name("platformId")
        nullableIntAdapter.toJson(writer, value.platformId)
        writer.name("rechLevels")
        nullableAnyAdapter.toJson(writer, value.rechLevels)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value.sort)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("uniqueNo")
        nullableStringAdapter.toJson(writer, value.uniqueNo)
        writer.name("updateTime")
        nullableLongAdapter.toJson(writer, value.updateTime)
        writer.endObject()
    }
}
