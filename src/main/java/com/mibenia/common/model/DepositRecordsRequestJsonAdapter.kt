/*
 * Converts DepositRecordsRequest to and from a JSON object with seven members, using Moshi.
 * fromJson reads the members in any order into local variables. A bitmask records which of the
 * three defaultable parameters (channelId, pageSize, status) appeared. Then fromJson calls either
 * the primary constructor or, when some were absent, the default-argument constructor through
 * reflection, so the class's own defaults fill the gaps. toJson writes all seven members in a
 * fixed order, and the only state kept between calls is the cached constructor.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to look up the three value adapters once, when the adapter
 * is built.
 */
class DepositRecordsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DepositRecordsRequest>() {

    /**
     * Holds the default-argument constructor: it is looked up on the first fromJson that needs it
     * and reused after that, and it is volatile so a reference written by one thread is seen by
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<DepositRecordsRequest>? = null

    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * depend on this order; any reordering must be matched there.
     */
    private val options = JsonReader.Options.of(
        "channelId", "endTime", "page", "pageSize", "startTime", "status", "refreshKey",
    )
    /**
     * Each adapter is shared by type: this one serves channelId and status, the Long adapter
     * serves endTime, startTime and refreshKey, and the Int adapter serves page and pageSize.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "channelId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "endTime")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

    override fun fromJson(reader: JsonReader): DepositRecordsRequest {
        var channelId: Int? = null
        var endTime: Long? = null
        var page: Int? = null
        // pageSize starts at 0 rather than null so it can go to the default-argument constructor
        // as a primitive int when absent; its set mask bit then makes the constructor use the
        // default instead.
        var pageSize: Int? = 0
        var startTime: Long? = null
        var status: Int? = null
        var refreshKey: Long? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1, and both name and value are skipped; a repeated name
            // overwrites the earlier value, and its mask bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // JSON null is accepted here, and clearing bit 0 marks the member as present, so
                // an explicit null replaces the default.
                0 -> { channelId = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000001.inv() }
                1 -> {
                    // Required members reject an explicit null here with unexpectedNull; an absent
                    // member is caught later by missingProperty.
                    endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)
                }
                2 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                }
                3 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    // Bit 3 stands for pageSize, the fourth constructor parameter.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                }
                // Bit 5 stands for status, the sixth constructor parameter.
                5 -> { status = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000020.inv() }
                6 -> {
                    refreshKey = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshKey", "refreshKey", reader)
                }
                else -> Unit
            }
        }
        reader.endObject()
        // All defaulted parameters were present: the primary constructor can be used directly
        if (mask0 == -42) {
            // Example: with all three present, -1 & ~1 = -2, then & ~8 = -10, then & ~32 = -42,
            // the value tested above; pageSize then holds a parsed Int, so the cast cannot fail.
            return DepositRecordsRequest(
                channelId = channelId,
                endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
                page = page ?: throw Util.missingProperty("page", "page", reader),
                pageSize = pageSize as Int,
                startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                status = status,
                refreshKey = refreshKey ?: throw Util.missingProperty("refreshKey", "refreshKey", reader),
            )
        }
        // These parameter types must match the default-argument constructor exactly: primitive
        // long or int for non-null members, boxed Integer for nullable ones, then the int mask and
        // the marker type.
        val localConstructor: Constructor<DepositRecordsRequest> = this.constructorRef
            ?: DepositRecordsRequest::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask tells the constructor which parameters take their defaults; for example, with
        // only pageSize missing, mask0 is -1 & ~1 & ~32 = -34, which leaves bit 3 set. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            channelId,
            endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
            page ?: throw Util.missingProperty("page", "page", reader),
            pageSize,
            startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            status,
            refreshKey ?: throw Util.missingProperty("refreshKey", "refreshKey", reader),
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DepositRecordsRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every member is written, the nullable ones too; for a null channelId or status, the
        // writer's serializeNulls setting decides whether the name stays in the output.
        writer.name("channelId")
        nullableIntAdapter.toJson(writer, value_.channelId)
        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("refreshKey")
        longAdapter.toJson(writer, value_.refreshKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DepositRecordsRequest)"
}
