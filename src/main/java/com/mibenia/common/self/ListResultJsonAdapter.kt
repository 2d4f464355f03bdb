/*
 * Converts ListResult to and from JSON with Moshi, using one sub-adapter per field type. fromJson
 * matches each key against a fixed option table and clears a mask bit for each defaulted field it
 * finds. It then builds the result directly, or through the Kotlin synthetic default-argument
 * constructor so that absent fields take their declared defaults. toJson writes all seven keys in
 * declaration order.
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
 * ListResult 的 Moshi 适配器，读写全部字段。
 */
class ListResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ListResult<T>>() {

    /**
     * Exactly one type argument is required, because types[0] becomes the element type of the list
     * adapter used for both rows and t.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The order of these names sets the indices returned by selectName, so reordering them means
     * changing the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "msg",
        "code",
        "extraData",
        "rows",
        "t",
        "total"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "code")

    private val anyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "extraData")

    private val listAdapter: JsonAdapter<List<T>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, types[0]),
            emptySet(),
            "rows"
        )

    /**
     * The reflective constructor lookup is cached and reused on later calls.
     */
    @Volatile private var cachedConstructor: Constructor<ListResult<T>>? = null

    override fun fromJson(reader: JsonReader): ListResult<T>? {
        reader.beginObject()

        // Mask for the synthetic constructor, where a set bit means "use the default". Bits 1, 3,
        // 4, 5 and 6 stand for msg, extraData, rows, t and total, the parameters that have
        // defaults.
        var index = -1
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var extraData: Any? = null
        var rows: List<T>? = null
        var fallbackRows: List<T>? = null
        var total: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // success and code have no defaults, so a JSON null for either throws at once, and
                // a missing key throws after the loop.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                // A key that is present clears its bit even when its value is null, so an explicit
                // null stays null instead of taking the default.
                1 -> msg = stringAdapter.fromJson(reader).also { index = index and 2.inv() }
                2 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> extraData = anyAdapter.fromJson(reader).also { index = index and 8.inv() }
                4 -> rows = listAdapter.fromJson(reader).also { index = index and 16.inv() }
                5 -> fallbackRows = listAdapter.fromJson(reader).also { index = index and 32.inv() }
                6 -> {                                                     // total
                    total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                    index = index and 64.inv()
                }
            }
        }

        reader.endObject()

        // -123 is -1 with bits 2 + 8 + 16 + 32 + 64 = 122 cleared. This path runs only when all
        // five defaulted keys appeared, so no defaults are needed.
        if (index == -123 /* mask: msg + extraData + rows + t + total all read */) {
            return ListResult(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                msg = msg,
                code = code ?: throw Util.missingProperty("code", "code", reader),
                extraData=extraData,
                rows = rows,
                t = fallbackRows,
                total = total ?: 0
            )
        }
        @Suppress("UNCHECKED_CAST")
        val constructor = cachedConstructor ?: (ListResult::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Any::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ) as Constructor<ListResult<T>>).also { cachedConstructor = it }

        // The mask tells the constructor which fields to default. For example, JSON with only
        // success and code leaves index at -1, so msg, extraData, rows and t become null and total
        // becomes 0. The final null fills the marker parameter.
        return constructor.newInstance(
            success ?: throw Util.missingProperty("success", "success", reader),
            msg,
            code ?: throw Util.missingProperty("code", "code", reader),
            extraData,
            rows,
            fallbackRows,
            total ?: 0,
            index,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ListResult<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success").also { booleanAdapter.toJson(writer, value.success) }
        writer.name("msg").also { stringAdapter.toJson(writer, value.msg) }
        writer.name("code").also { intAdapter.toJson(writer, value.code) }
        writer.name("extraData").also { anyAdapter.toJson(writer, value.extraData) }
        writer.name("rows").also { listAdapter.toJson(writer, value.rows) }
        writer.name("t").also { listAdapter.toJson(writer, value.t) }
        writer.name("total").also { intAdapter.toJson(writer, value.total) }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListResult)"
}
