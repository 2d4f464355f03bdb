/*
 * Converts OcrResult to and from JSON with Moshi, sharing one nullable String delegate for all
 * nine fields. fromJson walks the object once and uses each key's index in options to choose which
 * local to fill. It builds the result even when keys are missing, leaving those fields null.
 * toJson writes all nine keys in the same fixed order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OcrResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OcrResult>() {

    /**
     * The order of these names fixes indexes 0 to 8 matched in fromJson, so reordering here
     * requires reordering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ADDRESS", "COUNTRY", "DATE_OF_BIRTH", "EXPIRY_DATE",
            "FIRST_NAME", "ID_NUMBER", "LAST_NAME", "MIDDLE_NAME", "SEX"
        )

    /**
     * The same delegate serves every field because all nine are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ADDRESS")

    override fun toString(): String = "GeneratedJsonAdapter(OcrResult)"

    override fun fromJson(reader: JsonReader): OcrResult {
        reader.beginObject()

        var address: String? = null
        var country: String? = null
        var dateOfBirth: String? = null
        var expiryDate: String? = null
        var firstName: String? = null
        var idNumber: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var sex: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing key both leave the field null; a repeated key keeps
                // its last value.
                0 -> address = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
                3 -> expiryDate = nullableStringAdapter.fromJson(reader)
                4 -> firstName = nullableStringAdapter.fromJson(reader)
                5 -> idNumber = nullableStringAdapter.fromJson(reader)
                6 -> lastName = nullableStringAdapter.fromJson(reader)
                7 -> middleName = nullableStringAdapter.fromJson(reader)
                8 -> sex = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, such as an extra CONFIDENCE entry, are skipped together with
                    // their value so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return OcrResult(
            ADDRESS = address,
            COUNTRY = country,
            DATE_OF_BIRTH = dateOfBirth,
            EXPIRY_DATE = expiryDate,
            FIRST_NAME = firstName,
            ID_NUMBER = idNumber,
            LAST_NAME = lastName,
            MIDDLE_NAME = middleName,
            SEX = sex
        )
    }

    override fun toJson(writer: JsonWriter, value: OcrResult?) {
        // Callers that may pass null must wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        // Null fields are still passed to the delegate; unless the writer serializes nulls, Moshi
        // omits those keys from the output.
        writer.name("ADDRESS"); nullableStringAdapter.toJson(writer, value.ADDRESS)
        writer.name("COUNTRY"); nullableStringAdapter.toJson(writer, value.COUNTRY)
        writer.name("DATE_OF_BIRTH"); nullableStringAdapter.toJson(writer, value.DATE_OF_BIRTH)
        writer.name("EXPIRY_DATE"); nullableStringAdapter.toJson(writer, value.EXPIRY_DATE)
        writer.name("FIRST_NAME"); nullableStringAdapter.toJson(writer, value.FIRST_NAME)
        writer.name("ID_NUMBER"); nullableStringAdapter.toJson(writer, value.ID_NUMBER)
        writer.name("LAST_NAME"); nullableStringAdapter.toJson(writer, value.LAST_NAME)
        writer.name("MIDDLE_NAME"); nullableStringAdapter.toJson(writer, value.MIDDLE_NAME)
        writer.name("SEX"); nullableStringAdapter.toJson(writer, value.SEX)

        writer.endObject()
    }
}
