/*
 * Converts ApiRespOrderList to and from a JSON object with the keys success, msg, code and t.
 * Delegate adapters for the three fixed fields and for the payload type T are resolved once, at
 * construction, from the given Moshi instance. Reading loops over the keys in whatever order they
 * arrive, drops unknown keys, and validates the required fields after the closing brace. Writing
 * emits success, msg, code and t in that order, including t when it is null.
 */
package com.mibenia.common.self

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ApiRespOrderListJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ApiRespOrderList<T>>() {

    init {
        // There must be exactly one type argument, because the payload adapter is built from
        // types[0]. An empty or longer array fails here.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size
        }
    }

    /**
     * selectName returns the position in this list, or -1 for any other key. That return value
     * drives the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code", "t")

    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val msgAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msg")

    private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val tAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "t")

    override fun fromJson(reader: JsonReader): ApiRespOrderList<T> {
        reader.beginObject()
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var t: T? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> msg = msgAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("msg", "msg", reader)
                2 -> code = codeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                // The payload may be null or missing, so no unexpectedNull check is applied to it.
                3 -> t = tAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is reported here, after the whole object is consumed.
        // For example, {"msg":"x","code":1} fails on success.
        if (success == null) {
            throw Util.missingProperty("success", "success", reader)
        }
        if (msg == null) {
            throw Util.missingProperty("msg", "msg", reader)
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        return ApiRespOrderList(success, msg, code, t)
    }

    override fun toJson(writer: JsonWriter, value: ApiRespOrderList<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("msg")
        msgAdapter.toJson(writer, value.msg)
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("t")
        tAdapter.toJson(writer, value.t)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiRespOrderList)"
    }
}
