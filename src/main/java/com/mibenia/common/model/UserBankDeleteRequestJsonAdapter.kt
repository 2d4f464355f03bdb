/*
 * Converts UserBankDeleteRequest to and from a JSON object with two required string keys, fundPwd
 * and id. toJson writes both in order; fromJson reads keys in any order, skips unknown ones and
 * fails if either is null or absent. There are no defaults, so it calls the primary constructor
 * directly.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserBankDeleteRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserBankDeleteRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fundPwd", "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fundPwd")

    /**
     * Capacity 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("UserBankDeleteRequest").append(')') }

    override fun toJson(writer: JsonWriter, value_: UserBankDeleteRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fundPwd")
        stringAdapter.toJson(writer, value_.fundPwd)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserBankDeleteRequest {
        var fundPwd: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws unexpectedNull; a repeated key overwrites the earlier
                // value.
                0 -> fundPwd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fundPwd", "fundPwd", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // Missing keys are reported only here, as missingProperty, after the whole object has been
        // consumed.
        return UserBankDeleteRequest(
            fundPwd = fundPwd ?: throw Util.missingProperty("fundPwd", "fundPwd", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }
}
