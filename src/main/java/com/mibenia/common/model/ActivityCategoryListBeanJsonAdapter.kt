/*
 * Converts ActivityCategoryListBean to and from JSON with Moshi, using nullable Long, Int, String
 * and Any adapters fetched once from the given Moshi at construction. fromJson walks the object
 * key by key, maps each name to a property through a fixed options table, and builds the bean
 * after endObject. toJson writes the nine keys in one fixed order and passes null values on to the
 * writer. No field changes after construction, so one instance can serve repeated calls.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivityCategoryListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityCategoryListBean>() {
    /**
     * The position of each name here is what selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createDate", "createId", "id", "name", "platformId", "sort", "status", "updateDate", "updateId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "createDate")
    /**
     * This one Int adapter serves all six Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "createId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * updateDate keeps whatever Moshi's Object adapter yields, such as a Double for a number or a
     * Map for an object.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "updateDate")

    override fun toString(): String = "GeneratedJsonAdapter(ActivityCategoryListBean)"

    override fun fromJson(reader: JsonReader): ActivityCategoryListBean {
        reader.beginObject()
        var createDate: Long? = null
        var createId: Int? = null
        var id: Int? = null
        var name: String? = null
        var platformId: Int? = null
        var sort: Int? = null
        var status: Int? = null
        var updateDate: Any? = null
        var updateId: Int? = null
        while (reader.hasNext()) {
            // For example, the key "sort" matches position 5; a repeated key overwrites the
            // earlier value.
            when(reader.selectName(options)) {
                0 -> createDate = nullableLongAdapter.fromJson(reader)
                1 -> createId = nullableIntAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> platformId = nullableIntAdapter.fromJson(reader)
                5 -> sort = nullableIntAdapter.fromJson(reader)
                6 -> status = nullableIntAdapter.fromJson(reader)
                7 -> updateDate = nullableAnyAdapter.fromJson(reader)
                8 -> updateId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivityCategoryListBean(
            createDate,
            createId,
            id,
            name,
            platformId,
            sort,
            status,
            updateDate,
            updateId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityCategoryListBean?) {
        // A null bean is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe allows it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("createDate")
        nullableLongAdapter.toJson(writer, value_.createDate)
        writer.name("createId")
        nullableIntAdapter.toJson(writer, value_.createId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("platformId")
        nullableIntAdapter.toJson(writer, value_.platformId)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("updateDate")
        nullableAnyAdapter.toJson(writer, value_.updateDate)
        writer.name("updateId")
        nullableIntAdapter.toJson(writer, value_.updateId)
        writer.endObject()
    }
}
