/*
 * Converts QueryTransfersRequest to and from a JSON object through Moshi, handing each field to a
 * per-type adapter taken from the given Moshi. fromJson reads names in any order, skips unknown
 * ones, and keeps a bit mask of which of page and pageSize arrived. When both arrived it calls the
 * primary constructor; otherwise it calls a cached reflective constructor that takes the mask, so
 * the class supplies the missing values. refreshKey must be present on read, and toJson writes all
 * seven fields in a fixed order.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [QueryTransfersRequest].
 */
@StabilityInferred(parameters = 0)
class QueryTransfersRequestJsonAdapter(moshi: Moshi) : JsonAdapter<QueryTransfersRequest>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "endTime", "firmTypeIn", "firmTypeOut", "page", "pageSize", "startTime", "refreshKey"
    )
    private val longNullableAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "endTime")
    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firmTypeIn")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "refreshKey")

    /**
     * Filled on the first read that lacks page or pageSize, then reused; volatile so other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<QueryTransfersRequest>? = null

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(QueryTransfersRequest)") }

    override fun fromJson(reader: JsonReader): QueryTransfersRequest {
        reader.beginObject()
        var endTime: Long? = null
        var firmTypeIn: String? = null
        var firmTypeOut: String? = null
        // Placeholder zeros: when a mask bit stays set, the reflective constructor ignores the
        // value and uses the class default.
        var page: Int? = 0
        var pageSize: Int? = 0
        var startTime: Long? = null
        var refreshKey: Long? = null
        // All bits set; reading page clears bit 3 and reading pageSize clears bit 4, matching
        // their parameter positions.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                0 -> endTime = longNullableAdapter.fromJson(reader)

                1 -> firmTypeIn = stringNullableAdapter.fromJson(reader)

                2 -> firmTypeOut = stringNullableAdapter.fromJson(reader)

                3 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                    mask = mask and 0b1000.inv()
                }

                4 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask = mask and 0b10000.inv()
                }

                5 -> startTime = longNullableAdapter.fromJson(reader)

                6 -> {
                    refreshKey = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refreshKey", "refreshKey", reader)
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 3 and 4 cleared (-1 & ~8 & ~16), meaning both came from the JSON.
        if (mask == -25) {
            return QueryTransfersRequest(
                endTime, firmTypeIn, firmTypeOut, page!!, pageSize!!, startTime,
                refreshKey ?: throw Util.missingProperty("refreshKey", "refreshKey", reader)
            )
        }
        val ref = constructorRef ?: QueryTransfersRequest::class.java.getDeclaredConstructor(
            Long::class.javaObjectType, String::class.java, String::class.java,
            Int::class.java, Int::class.java, Long::class.javaObjectType,
            Long::class.javaPrimitiveType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // A missing refreshKey still throws, because the mask only lets page and pageSize take
        // defaults.
        return ref.newInstance(
            endTime, firmTypeIn, firmTypeOut, page, pageSize, startTime,
            refreshKey ?: throw Util.missingProperty("refreshKey", "refreshKey", reader), mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: QueryTransfersRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("endTime"); longNullableAdapter.toJson(writer, value_.endTime)
        writer.name("firmTypeIn"); stringNullableAdapter.toJson(writer, value_.firmTypeIn)
        writer.name("firmTypeOut"); stringNullableAdapter.toJson(writer, value_.firmTypeOut)
        writer.name("page"); intAdapter.toJson(writer, value_.page)
        writer.name("pageSize"); intAdapter.toJson(writer, value_.pageSize)
        writer.name("startTime"); longNullableAdapter.toJson(writer, value_.startTime)
        writer.name("refreshKey"); longAdapter.toJson(writer, value_.refreshKey)
        writer.endObject()
    }
}
