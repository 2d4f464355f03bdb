/*
 * Reads and writes SendCodeResponse as a JSON object with Moshi. fromJson walks the keys once,
 * storing each known value in a local and skipping unknown ones, then calls the constructor
 * directly. The three strings may be absent or null, but firstPhoneGiveMoney is required. A JSON
 * null for it fails during the loop, and a missing key fails after it. toJson writes all four keys
 * in the order of the options list.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendCodeResponse>() {
    /**
     * Indices 0 to 3 in this list are the branch labels in fromJson's when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userName", "msg", "vipType", "firstPhoneGiveMoney")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userName")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "firstPhoneGiveMoney")

    override fun toString(): String = "GeneratedJsonAdapter(SendCodeResponse)"

    override fun fromJson(reader: JsonReader): SendCodeResponse {
        reader.beginObject()
        var userName: String? = null
        var msg: String? = null
        var vipType: String? = null
        // Boxed so that null can mean the key never appeared; a repeated key overwrites the
        // earlier value.
        var firstPhoneGiveMoney: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userName = nullableStringAdapter.fromJson(reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                2 -> vipType = nullableStringAdapter.fromJson(reader)
                3 -> firstPhoneGiveMoney = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstPhoneGiveMoney", "firstPhoneGiveMoney", reader)
            }
        }
        reader.endObject()

        // Nothing is defaulted here, so every absent string ends up null.
        return SendCodeResponse(
            userName = userName,
            msg = msg,
            vipType = vipType,
            firstPhoneGiveMoney = firstPhoneGiveMoney
                ?: throw Util.missingProperty("firstPhoneGiveMoney", "firstPhoneGiveMoney", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("vipType")
        nullableStringAdapter.toJson(writer, value_.vipType)
        writer.name("firstPhoneGiveMoney")
        booleanAdapter.toJson(writer, value_.firstPhoneGiveMoney)
        writer.endObject()
    }
}
