/*
 * Reads and writes SportBillQueryRequest as JSON, rejecting explicit nulls for page, pageSize and
 * refreshKey and failing when refreshKey is absent. While reading, a bit mask records which
 * defaulted parameters appeared. When both page and pageSize were read, the data class constructor
 * is called directly. Otherwise a cached reflective constructor fills in the missing ones with the
 * class defaults. Writing always emits all six names in declaration order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SportBillQueryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SportBillQueryRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("endTime", "page", "pageSize", "startTime", "tranTypeGroup", "refreshKey")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "endTime")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tranTypeGroup")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "refreshKey")

    @Volatile
    private var constructorRef: Constructor<SportBillQueryRequest>? = null

    override fun fromJson(reader: JsonReader): SportBillQueryRequest {
        var endTime: Long? = null
        // The 0 is only a placeholder: when page is absent its mask bit stays set, and the
        // constructor uses the default 1 instead of this value.
        var page: Int? = 0
        var pageSize: Int? = 0
        var startTime: Long? = null
        var tranTypeGroup: String? = null
        var refreshKey: Long? = null
        // All bits start set; reading page clears bit 1 and reading pageSize clears bit 2,
        // matching those parameters' positions in the constructor.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> endTime = nullableLongAdapter.fromJson(reader)
                1 -> {
                    page = intAdapter.fromJson(reader)
                    if (page == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> startTime = nullableLongAdapter.fromJson(reader)
                4 -> tranTypeGroup = nullableStringAdapter.fromJson(reader)
                5 -> {
                    refreshKey = longAdapter.fromJson(reader)
                    if (refreshKey == null) {
                        throw Util.unexpectedNull("refreshKey", "refreshKey", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only those two bits are ever cleared, so 0xfffffff9 means both were read. Example: JSON
        // with page but no pageSize leaves 0xfffffffd with bit 2 still set, so the reflective path
        // builds the object with pageSize 10.
        if (mask0 == 0xfffffff9.toInt()) {
            // Both parameters with default values were read — call the constructor directly.
            return SportBillQueryRequest(
                endTime = endTime,
                page = page!!,
                pageSize = pageSize!!,
                startTime = startTime,
                tranTypeGroup = tranTypeGroup,
                refreshKey = refreshKey
                    ?: throw Util.missingProperty("refreshKey", "refreshKey", reader)
            )
        }

        // Fill remaining constructor parameters with defaults via reflection.
        val localConstructor = constructorRef ?: SportBillQueryRequest::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,          // 0 endTime
            Int::class.java,                     // 1 page
            Int::class.java,                     // 2 pageSize
            Long::class.javaObjectType,          // 3 startTime
            String::class.java,                  // 4 tranTypeGroup
            Long::class.javaPrimitiveType,       // 5 refreshKey
            Int::class.javaPrimitiveType,        // 6 mask0
            Util.DEFAULT_CONSTRUCTOR_MARKER  // 7 DefaultConstructorMarker
        ).also { constructorRef = it }

        // The mask and a trailing null marker go to Kotlin's defaults constructor, where each set
        // bit of a defaulted parameter makes it take its declared default. refreshKey has no
        // default, so its absence throws here just as on the direct path.
        return localConstructor.newInstance(
            endTime,
            page,
            pageSize,
            startTime,
            tranTypeGroup,
            refreshKey ?: throw Util.missingProperty("refreshKey", "refreshKey", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportBillQueryRequest?) {
        // A null request cannot be written directly; wrapping this adapter with nullSafe emits
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("tranTypeGroup")
        nullableStringAdapter.toJson(writer, value_.tranTypeGroup)
        writer.name("refreshKey")
        longAdapter.toJson(writer, value_.refreshKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SportBillQueryRequest)"
}
