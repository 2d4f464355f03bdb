/*
 * Converts ApiEnvelope to and from JSON with Moshi, reading code, msg and success through nullable
 * Int, String and Boolean adapters. While reading, a bitmask records which of the three keys
 * appeared. If all three appeared, the primary constructor is called directly. Otherwise a
 * reflective constructor that takes the mask applies the Kotlin defaults to the missing ones.
 * Writing emits the three keys in a fixed order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiEnvelope>() {
    /**
     * Volatile so that a constructor stored by one thread is visible to others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiEnvelope>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "success")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(ApiEnvelope)"

    override fun fromJson(reader: JsonReader): ApiEnvelope {
        // Starts with all bits set; bits 0, 1 and 2 are cleared when code, msg and success are
        // read.
        var mask = -1
        reader.beginObject()
        var code: Int? = null
        var msg: String? = null
        var success: Boolean? = null
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, meaning all three keys were seen; for example,
        // reading only code leaves -2 and takes the default path.
        if(mask == -8) {
            return ApiEnvelope(
                code,
                msg,
                success
            )
        }
        else {
            // Missing fields fall back to the defaults through the synthetic constructor, cached after first lookup
            val localConstructor: Constructor<ApiEnvelope> = this.constructorRef
                ?: ApiEnvelope::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The bits still set in mask tell the synthetic constructor which arguments to replace
            // with defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                code,
                msg,
                success,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiEnvelope?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
