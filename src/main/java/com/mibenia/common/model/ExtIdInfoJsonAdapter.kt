/*
 * Converts between JSON objects and ExtIdInfo with Moshi. fromJson matches each key against a
 * fixed name table and hands the value to a per-type adapter, then builds the object from whatever
 * was read. All six properties are nullable and have no defaults here, so a missing key and a key
 * set to null both end as null. toJson writes the six names in a fixed order and passes each value
 * to the same shared adapters.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class ExtIdInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtIdInfo>() {
    /**
     * The index order here is what selectName returns, so it must stay in step with the when
     * branches 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "backPageImg",
        "docEdition",
        "docErrorDetails",
        "ekycResultDoc",
        "frontPageImg",
        "ocrResult"
    )

    /**
     * One String? adapter serves all four string properties; the trailing name argument is just
     * the first property it was requested for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "backPageImg"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "docEdition"
    )

    private val nullableOcrResultAdapter: JsonAdapter<OcrResult?> = moshi.adapter(
        OcrResult::class.java,
        emptySet(),
        "ocrResult"
    )

    override fun fromJson(reader: JsonReader): ExtIdInfo {
        var backPageImg: String? = null
        var docEdition: Int? = null
        var docErrorDetails: String? = null
        var ekycResultDoc: String? = null
        var frontPageImg: String? = null
        var ocrResult: OcrResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped along with their value, so extra fields
            // are ignored; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> backPageImg = nullableStringAdapter.fromJson(reader)
                1 -> docEdition = nullableIntAdapter.fromJson(reader)
                2 -> docErrorDetails = nullableStringAdapter.fromJson(reader)
                3 -> ekycResultDoc = nullableStringAdapter.fromJson(reader)
                4 -> frontPageImg = nullableStringAdapter.fromJson(reader)
                5 -> ocrResult = nullableOcrResultAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ExtIdInfo(
            backPageImg = backPageImg,
            docEdition = docEdition,
            docErrorDetails = docErrorDetails,
            ekycResultDoc = ekycResultDoc,
            frontPageImg = frontPageImg,
            ocrResult = ocrResult,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtIdInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written, even for null values; whether a null pair actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("backPageImg")
        nullableStringAdapter.toJson(writer, value_.backPageImg)
        writer.name("docEdition")
        nullableIntAdapter.toJson(writer, value_.docEdition)
        writer.name("docErrorDetails")
        nullableStringAdapter.toJson(writer, value_.docErrorDetails)
        writer.name("ekycResultDoc")
        nullableStringAdapter.toJson(writer, value_.ekycResultDoc)
        writer.name("frontPageImg")
        nullableStringAdapter.toJson(writer, value_.frontPageImg)
        writer.name("ocrResult")
        nullableOcrResultAdapter.toJson(writer, value_.ocrResult)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtIdInfo)"
}
