/*
 * Converts a SetSecurityQuestionRequest to and from a JSON object with the keys safeQuestionType,
 * safeQuestion and password, using Moshi. fromJson reads the keys in any order and leaves any
 * absent key as null. toJson always writes all three names in a fixed order.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetSecurityQuestionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SetSecurityQuestionRequest>() {
    /**
     * The order of these names sets the index that selectName returns, which the when branches in
     * fromJson match as 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("safeQuestionType", "safeQuestion", "password")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "safeQuestionType")
    /**
     * One String? adapter is shared by safeQuestion and password.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "safeQuestion")
    override fun toString(): String { return "GeneratedJsonAdapter(SetSecurityQuestionRequest)" }

    override fun fromJson(reader: JsonReader): SetSecurityQuestionRequest {
        reader.beginObject()
        var safeQuestionType: Int? = null
        var safeQuestion: String? = null
        var password: String? = null
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped so extra fields do not
            // fail the read; if a key repeats, its last value wins.
            when (reader.selectName(options)) {
                0 -> safeQuestionType = nullableIntAdapter.fromJson(reader)
                1 -> safeQuestion = nullableStringAdapter.fromJson(reader)
                2 -> password = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All three arguments are passed by name, so a missing key reaches the constructor as null
        // rather than as a declared default.
        return SetSecurityQuestionRequest(safeQuestionType = safeQuestionType,
        safeQuestion = safeQuestion,
        password = password)
    }

    override fun toJson(writer: JsonWriter, value_: SetSecurityQuestionRequest?) {
        // A null value is rejected here; a caller that must write null has to wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("safeQuestionType")
        nullableIntAdapter.toJson(writer, value_.safeQuestionType)
        writer.name("safeQuestion")
        nullableStringAdapter.toJson(writer, value_.safeQuestion)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
