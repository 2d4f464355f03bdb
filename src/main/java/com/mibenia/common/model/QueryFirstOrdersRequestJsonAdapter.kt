/*
 * Converts QueryFirstOrdersRequest to and from JSON with Moshi. fromJson reads keys in any order
 * and records in a bit mask which defaulted parameters (page, pageSize) arrived. It calls the
 * plain constructor when both arrived; otherwise it calls a reflected constructor, cached in
 * constructorRef, that lets Kotlin fill in the missing defaults. toJson writes all six properties
 * in a fixed order. A null page, pageSize or refreshKey is rejected, and refreshKey must be
 * present.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryFirstOrdersRequestJsonAdapter(moshi: Moshi) : JsonAdapter<QueryFirstOrdersRequest>() {
    @Volatile
    private var constructorRef: Constructor<QueryFirstOrdersRequest>? = null
    private val options: JsonReader.Options =JsonReader.Options.of("endTime","firmType","page","pageSize","startTime","refreshKey")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "endTime")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firmType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "page")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "refreshKey")
    override fun toString(): String {return "GeneratedJsonAdapter(" + "QueryFirstOrdersRequest" + ")"}

    override fun fromJson(reader: JsonReader): QueryFirstOrdersRequest {
        var endTime: Long? = null
        var firmType: String? = null
        // 0 is only a placeholder: when page is absent, its mask bit stays set and the constructor
        // uses the default 1 instead of this value.
        var page: Int? = 0
        var pageSize: Int? = 0
        var startTime: Long? = null
        var refreshKey: Long? = null
        // All bits start set, and a set bit tells the defaults constructor to use that parameter's
        // default; bit 2 is page and bit 3 is pageSize, matching their parameter positions.
        var mask: Int = 0xffffffff.toInt()

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> endTime =
                    nullableLongAdapter.fromJson(reader)
                1 -> firmType = nullableStringAdapter.fromJson(reader)
                2 -> { page =
                    intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "page"
                        , "page"
                        , reader
                    )
                    // Clearing bit 2 records that page was given explicitly, even when its value
                    // equals the default.
                    mask = mask and 0xfffffffb.toInt() }

                3 -> { pageSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pageSize"
                        , "pageSize"
                        , reader
                    )
                    mask = mask and 0xfffffff7.toInt() }

                4 ->  startTime = nullableLongAdapter.fromJson(reader)
                5 ->  {
                    refreshKey =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "refreshKey"
                            , "refreshKey"
                            , reader
                        )
                }

                -1 ->  { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xfffffff3 means both defaulted parameters were read. Example: {"refreshKey":5,"page":3}
        // leaves mask 0xfffffffb, so this branch is skipped and pageSize falls back to 10.
        if (mask == 0xfffffff3.toInt()) { return QueryFirstOrdersRequest(
            endTime = endTime,
            firmType = firmType,
            page = page as Int,
            pageSize = pageSize as Int,
            startTime = startTime,
            refreshKey = refreshKey
                ?: throw Util.missingProperty(
                    "refreshKey"
                    , "refreshKey"
                    , reader
                )
        ) }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter types must match the defaults constructor exactly: the six properties,
            // then an Int for the mask, then the marker type.
            localConstructor = QueryFirstOrdersRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaObjectType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        // The trailing null fills the marker slot; refreshKey is checked again here because it has
        // no default.
        return localConstructor!!.newInstance(endTime,
            firmType,
            page,
            pageSize,
            startTime,
            refreshKey
                ?: throw Util.missingProperty(
                    "refreshKey"
                    , "refreshKey"
                    , reader
                ),
            mask, null)
    }

    override fun toJson(writer: JsonWriter, value: QueryFirstOrdersRequest?) {
        if (value == null) {throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        writer.beginObject()
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value.endTime)
        writer.name("firmType")
        nullableStringAdapter.toJson(writer, value.firmType)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("refreshKey")
        longAdapter.toJson(writer, value.refreshKey)
        writer.endObject()
    }
}
