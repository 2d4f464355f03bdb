/*
 * Reads and writes OrderListWrapper JSON through Moshi, with one sub-adapter each for the list,
 * the count and the extra data. fromJson clears bit 0, 1 or 2 of a mask when it sees data,
 * totalCount or otherData. If all three keys appeared it calls the constructor directly; otherwise
 * it passes the mask to the cached synthetic default-argument constructor, so missing keys take
 * their declared defaults. toJson writes all three keys.
 */
package com.mibenia.common.self

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * OrderListWrapper 的 Moshi 适配器。
 */
class OrderListWrapperJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<OrderListWrapper<T>>() {

    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * These names map to selectName indices 0 to 2, which match the mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "totalCount",
        "otherData"
    )

    private val dataAdapter: JsonAdapter<List<T>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, types[0]),
            emptySet(),
            "data"
        )

    /**
     * The boxed Int type lets this adapter accept and return null, matching the nullable
     * totalCount.
     */
    private val totalCountAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCount")

    private val otherDataAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "otherData")

    /**
     * The reflective constructor is looked up on first use and then reused.
     */
    @Volatile
    private var cachedConstructor: Constructor<OrderListWrapper<T>>? = null

    override fun fromJson(reader: JsonReader): OrderListWrapper<T> {
        var data: List<T>? = null
        var totalCount: Int? = null
        var otherData: Any? = null
        var mask: Int = -1  // 0b1111_1111_1111_1111_1111_1111_1111_1111

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null still clears its bit, so "data": null gives a
                // null list rather than the empty-list default.
                0 -> { data = dataAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { totalCount = totalCountAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { otherData = otherDataAdapter.fromJson(reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
                else -> {}
            }
        }
        reader.endObject()

        // -8 is -1 with bits 1 + 2 + 4 = 7 cleared.
        if (mask == -8 /* 三个字段都已读取时直接构造，不走默认值构造器 */) {
            return OrderListWrapper(
                data = data,
                totalCount = totalCount,
                otherData = otherData
            )
        }

        @Suppress("UNCHECKED_CAST")
        val ctor = cachedConstructor ?: (OrderListWrapper::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaObjectType,
            Any::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ) as Constructor<OrderListWrapper<T>>).also { cachedConstructor = it }

        // For example, {"totalCount":5} leaves mask at -3, so data becomes the empty list,
        // totalCount becomes 5 and otherData becomes null. The trailing null fills the marker
        // parameter.
        return ctor.newInstance(data, totalCount, otherData, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: OrderListWrapper<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data"); dataAdapter.toJson(writer, value.data)
        writer.name("totalCount"); totalCountAdapter.toJson(writer, value.totalCount)
        writer.name("otherData"); otherDataAdapter.toJson(writer, value.otherData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderListWrapper)"
}
