/*
 * Converts DocType to and from a JSON object with the keys docType, identityType, nameEn and
 * nameZh. Every field is nullable, so reading never fails on a null or absent key: such fields
 * stay null, unknown keys are skipped and a repeated key keeps its last value. Writing hands every
 * field to its adapter in a fixed order, whether or not the field is null.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocType>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("docType", "identityType", "nameEn", "nameZh")

    /**
     * The Any adapter lets docType hold whatever JSON value arrives, such as a number, string,
     * boolean, list or map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "docType")

    /**
     * Unlike a primitive, the boxed Int type lets identityType be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "identityType")

    /**
     * Used for both nameEn and nameZh.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameEn")

    override fun fromJson(reader: JsonReader): DocType {
        reader.beginObject()
        var docType: Any? = null
        var identityType: Int? = null
        var nameEn: String? = null
        var nameZh: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> docType = nullableAnyAdapter.fromJson(reader)
                1 -> identityType = nullableIntAdapter.fromJson(reader)
                2 -> nameEn = nullableStringAdapter.fromJson(reader)
                3 -> nameZh = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A field whose key never appeared reaches the constructor as null rather than raising an
        // error.
        return DocType(
            docType = docType,
            identityType = identityType,
            nameEn = nameEn,
            nameZh = nameZh,
        )
    }

    override fun toJson(writer: JsonWriter, value: DocType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("docType")
        nullableAnyAdapter.toJson(writer, value.docType)
        writer.name("identityType")
        nullableIntAdapter.toJson(writer, value.identityType)
        writer.name("nameEn")
        nullableStringAdapter.toJson(writer, value.nameEn)
        writer.name("nameZh")
        nullableStringAdapter.toJson(writer, value.nameZh)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DocType)"
}
