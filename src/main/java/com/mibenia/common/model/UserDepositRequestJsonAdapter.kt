/*
 * Converts UserDepositRequest to and from JSON with Moshi. endTime and startTime are required
 * non-null longs, and the four Int fields are optional and nullable. fromJson seeds the optional
 * fields with the same defaults the data class declares, so an absent key keeps its default while
 * an explicit JSON null replaces it with null. After reading, it checks that both required keys
 * were seen and then calls the full constructor.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UserDepositRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDepositRequest>() {

    /**
     * Positions 0 to 5 in this list are the branch indices used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "channelId",
        "endTime",
        "startTime",
        "status",
        "page",
        "pageSize",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "channelId"
        )
    /**
     * Shared by endTime and startTime, which must hold numbers.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "endTime"
        )

    override fun fromJson(reader: JsonReader): UserDepositRequest {
        var channelId: Int? = null
        // These start null only to record whether the key was seen; a null left after the loop
        // means the key was missing.
        var endTime: Long? = null
        var startTime: Long? = null
        // Mirrors the data class defaults. For example, {"endTime":2,"startTime":1} yields status
        // 0, page 1 and pageSize 10, while adding "page":null yields page null.
        var status: Int? = 0
        var page: Int? = 1
        var pageSize: Int? = 10
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    channelId = this.nullableIntAdapter.fromJson(reader)

                }
                1 -> {
                    // An explicit null for a required field is rejected here. An absent key is
                    // reported separately, after the loop, by missingProperty.
                    endTime = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "endTime",
                            "endTime",
                            reader
                        )
                }
                2 -> {
                    startTime = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "startTime",
                            "startTime",
                            reader
                        )
                }
                3 -> {
                    status = this.nullableIntAdapter.fromJson(reader)

                }
                4 -> {
                    page = this.nullableIntAdapter.fromJson(reader)

                }
                5 -> {
                    pageSize = this.nullableIntAdapter.fromJson(reader)

                }
                -1 -> {
                    // Unknown keys are skipped by both name and value, because selectName leaves
                    // the name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six arguments are passed, so the constructor's default parameters never apply;
        // defaults come only from the locals above.
        return UserDepositRequest(
            channelId = channelId,
            endTime = endTime ?: throw Util.missingProperty(
                "endTime",
                "endTime",
                reader
            ),
            startTime = startTime ?: throw Util.missingProperty(
                "startTime",
                "startTime",
                reader
            ),
            status = status,
            page = page,
            pageSize = pageSize,
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: UserDepositRequest?) {
        // Only non-null values are written; use nullSafe() for nullable ones.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in the table order, and endTime and startTime are always
        // written as numbers.
        writer.beginObject()
        writer.name("channelId")
        this.nullableIntAdapter.toJson(writer, `value_`.channelId)
        writer.name("endTime")
        this.longAdapter.toJson(writer, `value_`.endTime)
        writer.name("startTime")
        this.longAdapter.toJson(writer, `value_`.startTime)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, `value_`.status)
        writer.name("page")
        this.nullableIntAdapter.toJson(writer, `value_`.page)
        writer.name("pageSize")
        this.nullableIntAdapter.toJson(writer, `value_`.pageSize)
        writer.endObject()
    }

    /**
     * A label for logging and debugging only.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"UserDepositRequest"})"
}
