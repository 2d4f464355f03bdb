/*
 * Reads and writes ExtBasicInfo as a JSON object with the keys certName, certNo and certType
 * through Moshi. One nullable String adapter is taken once from the constructor's Moshi instance
 * and handles all three values. fromJson accepts the keys in any order and skips unknown ones,
 * while toJson writes them in a fixed order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtBasicInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtBasicInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "certName",
            "certNo",
            "certType"
    )

    /**
     * One adapter serves all three fields, since each of them is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "certName")

    /**
     * The capacity 34 equals the label's length: 20 for GeneratedJsonAdapter plus 14 for
     * (ExtBasicInfo).
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ExtBasicInfo)") }

    override fun fromJson(reader: JsonReader): ExtBasicInfo {
        var certName: String? = null
        var certNo: String? = null
        var certType: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> certName = this.nullableStringAdapter.fromJson(reader)
                1 -> certNo = this.nullableStringAdapter.fromJson(reader)
                2 -> certType = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ExtBasicInfo(certName, certNo, certType)
    }

    override fun toJson(writer: JsonWriter, value_: ExtBasicInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        } else {
            writer.beginObject()
            writer.name("certName")
            this.nullableStringAdapter.toJson(writer, value_.certName)
            writer.name("certNo")
            this.nullableStringAdapter.toJson(writer, value_.certNo)
            writer.name("certType")
            this.nullableStringAdapter.toJson(writer, value_.certType)
            writer.endObject()
        }
    }
}
