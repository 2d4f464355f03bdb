/*
 * Converts SendPhoneOrEmailCodeRequest to and from JSON with Moshi. fromJson matches each key
 * against the options list, keeps known values in locals and discards unknown keys with their
 * values. It then calls the constructor with named arguments. The six string properties share one
 * nullable string adapter. Only resetPhase is required, so a missing key or a JSON null for it
 * throws instead of returning an object. toJson emits all seven keys in declaration order.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendPhoneOrEmailCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendPhoneOrEmailCodeRequest>() {
    /**
     * Positions in this list are the numbers matched in fromJson, so adding or reordering a key
     * means updating both the when branches and toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "codeIdentity", "resetPhase", "ticket", "randstr", "verificationMethod", "verificationMethodValue")

    /**
     * Shared by all six string properties, since they need the same conversion.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "resetPhase")

    override fun toString(): String = "GeneratedJsonAdapter(SendPhoneOrEmailCodeRequest)"

    override fun fromJson(reader: JsonReader): SendPhoneOrEmailCodeRequest {
        reader.beginObject()
        var code: String? = null
        var codeIdentity: String? = null
        // Kept boxed so the final check can tell a missing key from false.
        var resetPhase: Boolean? = null
        var ticket: String? = null
        var randstr: String? = null
        var verificationMethod: String? = null
        var verificationMethodValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> codeIdentity = nullableStringAdapter.fromJson(reader)
                // An explicit null for resetPhase fails here, naming the path where it was read.
                2 -> resetPhase = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("resetPhase", "resetPhase", reader)

                3 -> ticket = nullableStringAdapter.fromJson(reader)
                4 -> randstr = nullableStringAdapter.fromJson(reader)
                5 -> verificationMethod = nullableStringAdapter.fromJson(reader)
                6 -> verificationMethodValue = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return SendPhoneOrEmailCodeRequest(
            code = code,
            codeIdentity = codeIdentity,
            resetPhase = resetPhase
                ?: throw Util.missingProperty("resetPhase", "resetPhase", reader),
            ticket = ticket,
            randstr = randstr,
            verificationMethod = verificationMethod,
            verificationMethodValue = verificationMethodValue,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendPhoneOrEmailCodeRequest?) {
        // Nullable writes must go through nullSafe(), which handles null before this method is
        // called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("codeIdentity")
        nullableStringAdapter.toJson(writer, value_.codeIdentity)
        writer.name("resetPhase")
        booleanAdapter.toJson(writer, value_.resetPhase)
        writer.name("ticket")
        nullableStringAdapter.toJson(writer, value_.ticket)
        writer.name("randstr")
        nullableStringAdapter.toJson(writer, value_.randstr)
        writer.name("verificationMethod")
        nullableStringAdapter.toJson(writer, value_.verificationMethod)
        writer.name("verificationMethodValue")
        nullableStringAdapter.toJson(writer, value_.verificationMethodValue)
        writer.endObject()
    }
}
