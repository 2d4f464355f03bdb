/*
 * Converts CheckScanIDResultResponse to and from JSON by handing each of its five properties to a
 * per-type adapter taken from the Moshi instance at construction. Reading walks the object once,
 * matches each key to its index in options, and stores the decoded value in a local; the data
 * class is built only after the loop. Writing emits all five keys in a fixed order. Because every
 * property is nullable, nothing is checked for absence or null.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CheckScanIDResultResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckScanIDResultResponse>() {
    /**
     * The order here fixes the indexes that selectName returns and that the when branches in
     * fromJson test, so reordering entries means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ekycResult",
        "extBasicInfo",
        "extFaceInfo",
        "extIdInfo",
        "result",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ekycResult",
    )

    private val nullableExtBasicInfoAdapter: JsonAdapter<ExtBasicInfo?> = moshi.adapter(
        ExtBasicInfo::class.java,
        emptySet(),
        "extBasicInfo",
    )

    private val nullableExtFaceInfoAdapter: JsonAdapter<ExtFaceInfo?> = moshi.adapter(
        ExtFaceInfo::class.java,
        emptySet(),
        "extFaceInfo",
    )

    private val nullableExtIdInfoAdapter: JsonAdapter<ExtIdInfo?> = moshi.adapter(
        ExtIdInfo::class.java,
        emptySet(),
        "extIdInfo",
    )

    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(
        Result::class.java,
        emptySet(),
        "result",
    )

    public override fun toString(): String = "GeneratedJsonAdapter(CheckScanIDResultResponse)"

    public override fun fromJson(reader: JsonReader): CheckScanIDResultResponse {
        var ekycResult: String? = null
        var extBasicInfo: ExtBasicInfo? = null
        var extFaceInfo: ExtFaceInfo? = null
        var extIdInfo: ExtIdInfo? = null
        var result: Result? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> ekycResult = nullableStringAdapter.fromJson(reader)
                1 -> extBasicInfo = nullableExtBasicInfoAdapter.fromJson(reader)
                2 -> extFaceInfo = nullableExtFaceInfoAdapter.fromJson(reader)
                3 -> extIdInfo = nullableExtIdInfoAdapter.fromJson(reader)
                4 -> result = nullableResultAdapter.fromJson(reader)
                -1 -> {
                    // -1 marks an unknown key: both its name and its whole value must be consumed
                    // so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local at null, which this constructor accepts for
        // every parameter.
        return CheckScanIDResultResponse(
            ekycResult = ekycResult,
            extBasicInfo = extBasicInfo,
            extFaceInfo = extFaceInfo,
            extIdInfo = extIdInfo,
            result = result,
        )
    }

    /**
     * Names every key in a fixed order whatever its value; how a null value is written is left to
     * each property adapter and the writer.
     */
    public override fun toJson(writer: JsonWriter, value_: CheckScanIDResultResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ekycResult")
        nullableStringAdapter.toJson(writer, value_.ekycResult)
        writer.name("extBasicInfo")
        nullableExtBasicInfoAdapter.toJson(writer, value_.extBasicInfo)
        writer.name("extFaceInfo")
        nullableExtFaceInfoAdapter.toJson(writer, value_.extFaceInfo)
        writer.name("extIdInfo")
        nullableExtIdInfoAdapter.toJson(writer, value_.extIdInfo)
        writer.name("result")
        nullableResultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
