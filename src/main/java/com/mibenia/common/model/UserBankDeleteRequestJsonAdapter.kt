package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonsupport.ApiEnvelopeAdapter

class UserBankDeleteRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserBankDeleteRequest>() {
    /**
     * The order of these names sets the indices that the when branches match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fundPwd", "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fundPwd")

    /**
     * Capacity 43 is 21 chars of prefix, 21 of the class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("UserBankDeleteRequest").append(')') }

    override fun toJson(writer: JsonWriter, value_: UserBankDeleteRequest?) {
        // Null requests are rejected; wrap this adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("fundPwd")
        stringAdapter.toJson(writer, value_.fundPwd)
        writer.g("id")
        stringAdapter.toJson(writer, value_.id)
        writer.f()
    }

    override fun fromJson(reader: JsonReader): UserBankDeleteRequest {
        var fundPwd: String? = null
        var id: String? = null
        reader.b()
        while (reader.f()) {
            when (reader.W(options)) {
                -1 -> {
                    reader.h0()
                    reader.i0()
                }
                // A JSON null fails here with unexpectedNull; an absent key fails below with
                // missingProperty.
                0 -> fundPwd = stringAdapter.fromJson(reader) ?: throw ApiEnvelopeAdapter.unexpectedNull("fundPwd", "fundPwd", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw ApiEnvelopeAdapter.unexpectedNull("id", "id", reader)
            }
        }
        reader.d()
        // No property has a default, so the primary constructor always suffices.
        return UserBankDeleteRequest(
            fundPwd = fundPwd ?: throw ApiEnvelopeAdapter.missingProperty("fundPwd", "fundPwd", reader),
            id = id ?: throw ApiEnvelopeAdapter.missingProperty("id", "id", reader)
        )
    }
}
