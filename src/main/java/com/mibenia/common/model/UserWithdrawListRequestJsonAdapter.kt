/*
 * Converts UserWithdrawListRequest to and from a JSON object with Moshi, using one reusable
 * adapter per value type taken from the Moshi instance at construction. fromJson matches each key
 * against a fixed name table and collects values into locals. A bit mask records which defaulted
 * parameters appeared. It then calls either the plain constructor or a defaults-aware constructor
 * found by reflection and cached. toJson writes the same seven names, and refreshKey must be
 * present and non-null when reading.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserWithdrawListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserWithdrawListRequest>() {
    /**
     * Filled on the first read that lacks page or pageSize; concurrent first reads may each look
     * it up, and whichever stores last leaves the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserWithdrawListRequest>? = null

    /**
     * Positions here are the indices selectName returns, so the when branches in fromJson depend
     * on this order.
     */
    private val options = JsonReader.Options.of(
        "checkStatus",
        "endTime",
        "page",
        "pageSize",
        "startTime",
        "uwType",
        "refreshKey",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "checkStatus"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "endTime"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "page"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "uwType"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "refreshKey"
    )


    override fun fromJson(reader: JsonReader): UserWithdrawListRequest {
        var checkStatus: Int? = null
        var endTime: Long? = null
        // Zero only fills the primitive slot passed to the defaults constructor when page is
        // absent; the mask bit left set tells that constructor to use the declared default
        // instead.
        var page: Int? = 0
        var pageSize: Int? = 0
        var startTime: Long? = null
        var uwType: String? = null
        var refreshKey: Long? = null
        // Each bit cleared marks a defaulted constructor parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null or an absent key both leave this null, so the nullable fields cannot
                // tell them apart.
                0 -> checkStatus = nullableIntAdapter.fromJson(reader)
                1 -> endTime = nullableLongAdapter.fromJson(reader)
                2 -> {
                    page = intAdapter.fromJson(reader)
                    if (page == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                    // Bit 2 corresponds to the third constructor parameter, page.
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }

                4 -> startTime = nullableLongAdapter.fromJson(reader)
                5 -> uwType = nullableStringAdapter.fromJson(reader)
                6 -> {
                    refreshKey = longAdapter.fromJson(reader)
                    // refreshKey has no default and so no mask bit; an explicit null fails here,
                    // while absence fails when the object is built.
                    if (refreshKey == null) {
                        throw Util.unexpectedNull("refreshKey", "refreshKey", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 4 and 8 cleared, meaning both page and pageSize were read. With only
        // page read, mask0 is -5, so the else branch runs and pageSize takes its default.
        return if (mask0 == -13) {
            UserWithdrawListRequest(
                checkStatus = checkStatus,
                endTime = endTime,
                page = page!!,
                pageSize = pageSize!!,
                startTime = startTime,
                uwType = uwType,
                refreshKey = refreshKey
                    ?: throw Util.missingProperty("refreshKey", "refreshKey", reader)
            )
        } else {
            // Some defaulted parameters are missing: use the synthetic defaults constructor
            val localConstructor: Constructor<UserWithdrawListRequest> = this.constructorRef
                ?: UserWithdrawListRequest::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The final null fills the marker parameter; mask0 tells the constructor which
            // arguments to replace with defaults.
            localConstructor.newInstance(
                checkStatus,
                endTime,
                page,
                pageSize,
                startTime,
                uwType,
                refreshKey
                    ?: throw Util.missingProperty("refreshKey", "refreshKey", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserWithdrawListRequest?) {
        if (value == null) {
            // Null objects are rejected rather than written; callers needing null support must
            // wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the order of the options table; whether null fields appear depends
        // on the writer's null handling.
        writer.beginObject()
        writer.name("checkStatus")
        nullableIntAdapter.toJson(writer, value.checkStatus)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value.endTime)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("uwType")
        nullableStringAdapter.toJson(writer, value.uwType)
        writer.name("refreshKey")
        longAdapter.toJson(writer, value.refreshKey)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserWithdrawListRequest)"
    }
}
