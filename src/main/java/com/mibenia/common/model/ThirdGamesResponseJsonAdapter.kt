/*
 * Converts a ThirdGamesResponse to and from a JSON object with the keys gameCategories,
 * gameFirmMap and thirdDictMap. Each value passes through a collection adapter fetched once from
 * the Moshi instance, and that adapter in turn resolves the element adapters, such as the
 * ThirdGameItem adapter for thirdDictMap's lists.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class ThirdGamesResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ThirdGamesResponse>() {

    private val options = JsonReader.Options.of(
            "gameCategories",
            "gameFirmMap",
            "thirdDictMap",
    )

    /**
     * Types.newParameterizedType rebuilds the List<GameCategory> type that erasure drops, so Moshi
     * can find the adapter for GameCategory elements.
     */
    private val nullableListOfGameCategoryAdapter: JsonAdapter<List<GameCategory>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, GameCategory::class.java),
                    emptySet(), "gameCategories"
            )

    private val nullableMapOfStringGameFirmAdapter: JsonAdapter<Map<String, GameFirm>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, GameFirm::class.java), emptySet(), "gameFirmMap")

    /**
     * The type is nested, a String-keyed map of lists. For {"k":[{...},{...}]}, key k maps to a
     * list of two ThirdGameItem values.
     */
    private val nullableMapOfStringListOfThirdGameItemAdapter: JsonAdapter<Map<String, List<ThirdGameItem>>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, ThirdGameItem::class.java)), emptySet(), "thirdDictMap")

    /**
     * All three keys are written in options order, and a null property is written as null, not as
     * an empty collection.
     */
    override fun toJson(writer: JsonWriter, value_: ThirdGamesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("gameCategories")
        nullableListOfGameCategoryAdapter.toJson(writer, value_.gameCategories)
        writer.name("gameFirmMap")
        nullableMapOfStringGameFirmAdapter.toJson(writer, value_.gameFirmMap)
        writer.name("thirdDictMap")
        nullableMapOfStringListOfThirdGameItemAdapter.toJson(writer, value_.thirdDictMap)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThirdGamesResponse)"

    /**
     * Any key may be missing, which leaves its property null. Unknown keys are skipped name and
     * value, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ThirdGamesResponse {
        reader.beginObject()

        var gameCategories: List<GameCategory>? = null
        var gameFirmMap: Map<String, GameFirm>? = null
        var thirdDictMap: Map<String, List<ThirdGameItem>>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gameCategories = nullableListOfGameCategoryAdapter.fromJson(reader)
                1 -> gameFirmMap = nullableMapOfStringGameFirmAdapter.fromJson(reader)
                2 -> thirdDictMap = nullableMapOfStringListOfThirdGameItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ThirdGamesResponse(
            gameCategories = gameCategories,
            gameFirmMap = gameFirmMap,
            thirdDictMap = thirdDictMap,
        )
    }
}
