/*
 * Converts between JSON objects and UserWithdrawRequest with Moshi. applyMoney and id are
 * required, while clientType falls back to its constructor default. fromJson records in a bitmask
 * whether clientType appeared. If it did, the ordinary constructor is called. Otherwise a
 * reflective constructor that applies defaults is looked up once, cached in constructorRef and
 * reused on later calls.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserWithdrawRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserWithdrawRequest>() {
    /**
     * Holds the cached defaults-aware constructor. Concurrent first calls may each look it up, and
     * any of those identical results may be the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<UserWithdrawRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("applyMoney", "clientType", "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            emptySet<Annotation>(),
            "applyMoney",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet<Annotation>(),
            "id",
        )

    override fun toString(): String = StringBuilder(41).append("GeneratedJsonAdapter(UserWithdrawRequest)").toString()

    override fun fromJson(reader: JsonReader): UserWithdrawRequest {
        var applyMoney: Int? = null
        // Placeholder only: when clientType is absent, the mask tells the constructor to ignore
        // this 0 and use the default of 2.
        var clientType: Int? = 0
        var id: String? = null
        // All bits set marks every defaulted parameter as "use the default". Bit 1 (value 2)
        // stands for clientType, the second parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    applyMoney =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "applyMoney",
                            "applyMoney",
                            reader,
                        )
                }
                1 -> {
                    clientType =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "clientType",
                            "clientType",
                            reader,
                        )
                    // Clears bit 1: -1 and -3 gives -3, which marks clientType as supplied.
                    mask0 = mask0 and -3
                }
                2 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // Example: {"applyMoney":100,"clientType":1,"id":"a1"} leaves mask0 at -3 and takes this
        // direct path. Without clientType, mask0 stays -1 and the code falls through to the
        // reflective path.
        if (mask0 == -3) {
            return UserWithdrawRequest(
                applyMoney = applyMoney ?: throw Util.missingProperty("applyMoney", "applyMoney", reader),
                clientType = clientType as Int,
                id = id ?: throw Util.missingProperty("id", "id", reader),
            )
        }
        // The parameters are applyMoney, clientType and id, followed by the int mask and a marker
        // argument. This matches the argument order passed to newInstance below.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef =
                UserWithdrawRequest::class.java.getDeclaredConstructor(
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    String::class.java,
                    java.lang.Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
        }
        // A missing applyMoney or id still throws here, after the whole object has been consumed.
        // The final null fills the marker slot.
        return constructorRef.newInstance(
            applyMoney ?: throw Util.missingProperty("applyMoney", "applyMoney", reader),
            clientType,
            id ?: throw Util.missingProperty("id", "id", reader),
            mask0,
            null,
        )
    }

    /**
     * Always writes all three names, including clientType even when it holds the default.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: UserWithdrawRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applyMoney")
        intAdapter.toJson(writer, value_.applyMoney)
        writer.name("clientType")
        intAdapter.toJson(writer, value_.clientType)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
