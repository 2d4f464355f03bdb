/*
 * Converts a ThirdGameItem to and from a JSON object with one key per constructor property. Two
 * adapters are fetched from the Moshi instance once, at construction: a boxed Int adapter for id,
 * isH5, isFlash and sort, and a String adapter for the other nine fields. Writing emits every key
 * in a fixed order, while reading accepts keys in any order and builds the item only after the
 * object closes.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class ThirdGameItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ThirdGameItem>() {

    /**
     * selectName returns a key's zero-based position in this list, and fromJson's branches 0 to 12
     * depend on it. Inserting or reordering a name here shifts every index after it.
     */
    private val options = JsonReader.Options.of(
            "id",
            "gameCategory",
            "firmType",
            "firmCode",
            "gameCode",
            "gameType",
            "chineseName",
            "englishName",
            "imageName",
            "isH5",
            "isFlash",
            "h5ImageName",
            "sort",
    )

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which reads and writes JSON
     * null as null, where the primitive int adapter would reject null. This one instance serves
     * all four Int fields, and "id" only labels lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "gameCategory")

    /**
     * A null item is refused rather than written as JSON null; the message points callers to the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ThirdGameItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, including null ones. Whether a name/null
        // pair reaches the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("gameCategory")
        nullableStringAdapter.toJson(writer, value_.gameCategory)
        writer.name("firmType")
        nullableStringAdapter.toJson(writer, value_.firmType)
        writer.name("firmCode")
        nullableStringAdapter.toJson(writer, value_.firmCode)
        writer.name("gameCode")
        nullableStringAdapter.toJson(writer, value_.gameCode)
        writer.name("gameType")
        nullableStringAdapter.toJson(writer, value_.gameType)
        writer.name("chineseName")
        nullableStringAdapter.toJson(writer, value_.chineseName)
        writer.name("englishName")
        nullableStringAdapter.toJson(writer, value_.englishName)
        writer.name("imageName")
        nullableStringAdapter.toJson(writer, value_.imageName)
        writer.name("isH5")
        nullableIntAdapter.toJson(writer, value_.isH5)
        writer.name("isFlash")
        nullableIntAdapter.toJson(writer, value_.isFlash)
        writer.name("h5ImageName")
        nullableStringAdapter.toJson(writer, value_.h5ImageName)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThirdGameItem)"

    /**
     * All thirteen locals start at null, so no key is required and an absent key leaves its
     * property null. For example, {"id":7,"extra":1} yields id 7, skips extra and leaves the other
     * twelve fields null.
     */
    override fun fromJson(reader: JsonReader): ThirdGameItem {
        reader.beginObject()

        var id: Int? = null
        var gameCategory: String? = null
        var firmType: String? = null
        var firmCode: String? = null
        var gameCode: String? = null
        var gameType: String? = null
        var chineseName: String? = null
        var englishName: String? = null
        var imageName: String? = null
        var isH5: Int? = null
        var isFlash: Int? = null
        var h5ImageName: String? = null
        var sort: Int? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> gameCategory = nullableStringAdapter.fromJson(reader)
                2 -> firmType = nullableStringAdapter.fromJson(reader)
                3 -> firmCode = nullableStringAdapter.fromJson(reader)
                4 -> gameCode = nullableStringAdapter.fromJson(reader)
                5 -> gameType = nullableStringAdapter.fromJson(reader)
                6 -> chineseName = nullableStringAdapter.fromJson(reader)
                7 -> englishName = nullableStringAdapter.fromJson(reader)
                8 -> imageName = nullableStringAdapter.fromJson(reader)
                9 -> isH5 = nullableIntAdapter.fromJson(reader)
                10 -> isFlash = nullableIntAdapter.fromJson(reader)
                11 -> h5ImageName = nullableStringAdapter.fromJson(reader)
                12 -> sort = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // For an unrecognized key, both the name and its value must be consumed, or
                    // the next selectName would land on the stray value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The item is built only after the closing brace is confirmed.
        reader.endObject()
        return ThirdGameItem(
            id = id,
            gameCategory = gameCategory,
            firmType = firmType,
            firmCode = firmCode,
            gameCode = gameCode,
            gameType = gameType,
            chineseName = chineseName,
            englishName = englishName,
            imageName = imageName,
            isH5 = isH5,
            isFlash = isFlash,
            h5ImageName = h5ImageName,
            sort = sort,
        )
    }
}
