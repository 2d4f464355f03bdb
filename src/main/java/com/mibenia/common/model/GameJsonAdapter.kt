/*
 * Converts Game values to and from JSON objects with Moshi. fromJson reads each key, looks up its
 * index in options, and decodes the value with one of five shared adapters, for Int, String, Any,
 * Boolean and Long. It then builds a Game from locals that stay null when their key is absent.
 * toJson emits all 21 keys in the order of options. Unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Game>() {
  /**
   * Branch numbers in fromJson are positions in this list. For example "gameId" sits at 11, right
   * after "id" at 10, so any reordering here must also be made in the when block.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countPlayed", "extraParam", "firmCode", "firmId", "firmName", "firmType", "gameCode", "gameEntryTagName", "gameName", "gameType", "id", "gameId", "imgBigGame", "imgGame", "jackpotAmount", "jackpotOpen", "maintain", "markCollect", "supportTrial", "thirdGameCategory", "updateTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "countPlayed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "extraParam")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "imgBigGame")

  /**
   * markCollect accepts only JSON true or false; a number such as 1 fails with JsonDataException
   * instead of becoming true.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "markCollect")

  /**
   * updateTime uses a Long, so a value such as 10000000000, which is beyond the Int range, still
   * reads without overflow.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "updateTime")

  override fun toString(): String = "GeneratedJsonAdapter(Game)"

  override fun fromJson(reader: JsonReader): Game {
    var countPlayed: Int? = null
    var extraParam: String? = null
    var firmCode: String? = null
    var firmId: Int? = null
    var firmName: String? = null
    var firmType: String? = null
    var gameCode: String? = null
    var gameEntryTagName: String? = null
    var gameName: String? = null
    var gameType: String? = null
    var id: Int? = null
    var gameId: Int? = null
    var imgBigGame: Any? = null
    var imgGame: String? = null
    var jackpotAmount: Int? = null
    var jackpotOpen: Int? = null
    var maintain: Int? = null
    var markCollect: Boolean? = null
    // supportTrial goes through the Any adapter and keeps whatever JSON type arrives: true stays a
    // Boolean, while 1 becomes the Double 1.0.
    var supportTrial: Any? = null
    var thirdGameCategory: String? = null
    var updateTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is assigned twice, so the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> countPlayed = nullableIntAdapter.fromJson(reader)
        1 -> extraParam = nullableStringAdapter.fromJson(reader)
        2 -> firmCode = nullableStringAdapter.fromJson(reader)
        3 -> firmId = nullableIntAdapter.fromJson(reader)
        4 -> firmName = nullableStringAdapter.fromJson(reader)
        5 -> firmType = nullableStringAdapter.fromJson(reader)
        6 -> gameCode = nullableStringAdapter.fromJson(reader)
        7 -> gameEntryTagName = nullableStringAdapter.fromJson(reader)
        8 -> gameName = nullableStringAdapter.fromJson(reader)
        9 -> gameType = nullableStringAdapter.fromJson(reader)
        10 -> id = nullableIntAdapter.fromJson(reader)
        11 -> gameId = nullableIntAdapter.fromJson(reader)
        12 -> imgBigGame = nullableAnyAdapter.fromJson(reader)
        13 -> imgGame = nullableStringAdapter.fromJson(reader)
        // jackpotAmount is an Int, so a fractional amount such as 10.5, or a value beyond the Int
        // range, fails the whole read with JsonDataException.
        14 -> jackpotAmount = nullableIntAdapter.fromJson(reader)
        15 -> jackpotOpen = nullableIntAdapter.fromJson(reader)
        16 -> maintain = nullableIntAdapter.fromJson(reader)
        17 -> markCollect = nullableBooleanAdapter.fromJson(reader)
        18 -> supportTrial = nullableAnyAdapter.fromJson(reader)
        19 -> thirdGameCategory = nullableStringAdapter.fromJson(reader)
        20 -> updateTime = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After -1 the name has not been consumed, so skipName must come before skipValue;
          // otherwise the next selectName would see a value where it expects a name.
          reader.skipValue()
        }
      }
    }
    // Reached only after every key has been consumed; it reads the closing brace and leaves the
    // reader after this object.
    reader.endObject()
    return Game(
      countPlayed = countPlayed,
      extraParam = extraParam,
      firmCode = firmCode,
      firmId = firmId,
      firmName = firmName,
      firmType = firmType,
      gameCode = gameCode,
      gameEntryTagName = gameEntryTagName,
      gameName = gameName,
      gameType = gameType,
      id = id,
      gameId = gameId,
      imgBigGame = imgBigGame,
      imgGame = imgGame,
      jackpotAmount = jackpotAmount,
      jackpotOpen = jackpotOpen,
      maintain = maintain,
      markCollect = markCollect,
      supportTrial = supportTrial,
      thirdGameCategory = thirdGameCategory,
      updateTime = updateTime,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Game?) {
    if (value_ == null) {
      // Passing null throws; the nullSafe() wrapper of this adapter writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields still get their names written; with serializeNulls off, which is the default,
    // the writer drops each name whose value is null.
    writer.name("countPlayed")
    nullableIntAdapter.toJson(writer, value_.countPlayed)
    writer.name("extraParam")
    nullableStringAdapter.toJson(writer, value_.extraParam)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("firmId")
    nullableIntAdapter.toJson(writer, value_.firmId)
    writer.name("firmName")
    nullableStringAdapter.toJson(writer, value_.firmName)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("gameCode")
    nullableStringAdapter.toJson(writer, value_.gameCode)
    writer.name("gameEntryTagName")
    nullableStringAdapter.toJson(writer, value_.gameEntryTagName)
    writer.name("gameName")
    nullableStringAdapter.toJson(writer, value_.gameName)
    writer.name("gameType")
    nullableStringAdapter.toJson(writer, value_.gameType)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("gameId")
    nullableIntAdapter.toJson(writer, value_.gameId)
    writer.name("imgBigGame")
    nullableAnyAdapter.toJson(writer, value_.imgBigGame)
    writer.name("imgGame")
    nullableStringAdapter.toJson(writer, value_.imgGame)
    writer.name("jackpotAmount")
    nullableIntAdapter.toJson(writer, value_.jackpotAmount)
    writer.name("jackpotOpen")
    nullableIntAdapter.toJson(writer, value_.jackpotOpen)
    writer.name("maintain")
    nullableIntAdapter.toJson(writer, value_.maintain)
    writer.name("markCollect")
    nullableBooleanAdapter.toJson(writer, value_.markCollect)
    writer.name("supportTrial")
    nullableAnyAdapter.toJson(writer, value_.supportTrial)
    writer.name("thirdGameCategory")
    nullableStringAdapter.toJson(writer, value_.thirdGameCategory)
    writer.name("updateTime")
    // A Long is written as an integral number, so an updateTime read as 10000000000 writes back
    // unchanged.
    nullableLongAdapter.toJson(writer, value_.updateTime)
    writer.endObject()
  }
}
