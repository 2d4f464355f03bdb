/*
 * Converts GameCategory to and from a JSON object for Moshi. Reading walks the keys once, matches
 * each against a fixed name table, stores its value in a local, then builds the category from
 * those locals. Writing emits all five keys in a fixed order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JSON adapter for [GameCategory]. */
class GameCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<GameCategory>() {

  /**
   * selectName returns positions in this table, so the when branches below must keep the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id","typeName","sort","code","gameFirmIds")

  /**
   * The boxed Integer type makes this adapter turn JSON null into a null Int rather than failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "typeName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "sort")

  override fun toString() = "GeneratedJsonAdapter(GameCategory)"

  override fun fromJson(reader: JsonReader): GameCategory {
    var id: Int? = null
    var typeName: String? = null
    var sort: Double? = null
    var code: String? = null
    var gameFirmIds: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one; a key that never
      // appears leaves its local null.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> typeName = nullableStringAdapter.fromJson(reader)
        2 -> sort = nullableDoubleAdapter.fromJson(reader)
        3 -> code = nullableStringAdapter.fromJson(reader)
        4 -> gameFirmIds = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameCategory(
        id = id,
        typeName = typeName,
        sort = sort,
        code = code,
        gameFirmIds = gameFirmIds,
    )
  }

  /**
   * Null fields go through the nullable adapters as JSON null; the writer's serializeNulls setting
   * decides whether those keys are written.
   */
  override fun toJson(writer: JsonWriter, value_: GameCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)

    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)

    writer.name("sort")
    nullableDoubleAdapter.toJson(writer, value_.sort)

    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)

    writer.name("gameFirmIds")
    nullableStringAdapter.toJson(writer, value_.gameFirmIds)

    writer.endObject()
  }
}
