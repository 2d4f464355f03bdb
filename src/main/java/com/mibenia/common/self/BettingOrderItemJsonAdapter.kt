/*
 * Converts BettingOrderItem to and from a JSON object by key name. fromJson walks the object once,
 * matches each key against the options table by index, and hands the value to one of four shared
 * typed adapters. Unknown keys are skipped, and the item is built only after endObject. toJson
 * writes the sixteen properties under their keys in one fixed order, whatever order they were read
 * in.
 */
package com.mibenia.common.self

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BettingOrderItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BettingOrderItem>() {
  /**
   * The position of each name here is the index that selectName returns, and it must match the
   * when branches 0 to 15; reordering this list would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "validBetAmount", "sysValidBetAmount", "netAmount", "statDate", "userCount", "betCount",
      "betAmount", "firmType", "firmCode", "gameName", "sysNetAmount", "gameCategoryName",
      "jackpot", "jackBonus", "gameNameCount", "statisticsDate")

  /**
   * The boxed Double type lets a JSON null decode to null instead of failing. All seven Double
   * properties share this adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "validBetAmount")

  /**
   * Long values are read as whole numbers, so a value with a fraction fails instead of being
   * rounded.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "statDate")

  /**
   * Int values outside the Int range fail instead of wrapping.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "userCount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firmType")

  /**
   * Expects the reader to be at the start of an object. It never returns null. If a key appears
   * twice, the later value wins because the local is simply reassigned:
   * {"betCount":3,"betCount":5} gives betCount 5.
   */
  override fun fromJson(reader: JsonReader): BettingOrderItem? {
    reader.beginObject()
    // Every local starts as null, so any key missing from the JSON yields null in the built item.
    var validBetAmount: Double? = null
    var sysValidBetAmount: Double? = null
    var netAmount: Double? = null
    var statDate: Long? = null
    var userCount: Int? = null
    var betCount: Int? = null
    var betAmount: Double? = null
    var firmType: String? = null
    var firmCode: String? = null
    var gameName: String? = null
    var sysNetAmount: Double? = null
    var gameCategoryName: String? = null
    var jackpot: Double? = null
    var jackBonus: Double? = null
    var gameNameCount: Int? = null
    var statisticsDate: Long? = null
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          validBetAmount = nullableDoubleAdapter.fromJson(reader)
        }
        1 -> {
          sysValidBetAmount = nullableDoubleAdapter.fromJson(reader)
        }
        2 -> {
          netAmount = nullableDoubleAdapter.fromJson(reader)
        }
        3 -> {
          statDate = nullableLongAdapter.fromJson(reader)
        }
        4 -> {
          userCount = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          betCount = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          betAmount = nullableDoubleAdapter.fromJson(reader)
        }
        7 -> {
          firmType = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          firmCode = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          gameName = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          sysNetAmount = nullableDoubleAdapter.fromJson(reader)
        }
        11 -> {
          gameCategoryName = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          jackpot = nullableDoubleAdapter.fromJson(reader)
        }
        13 -> {
          jackBonus = nullableDoubleAdapter.fromJson(reader)
        }
        14 -> {
          gameNameCount = nullableIntAdapter.fromJson(reader)
        }
        15 -> {
          statisticsDate = nullableLongAdapter.fromJson(reader)
        }
        -1 -> {
          // Skips the unknown name and its whole value, including any nested object or array, so
          // the next hasNext and selectName start at the following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the caller's reader is left just past this object before the
    // item is returned.
    reader.endObject()
    return BettingOrderItem(
        validBetAmount = validBetAmount,
        sysValidBetAmount = sysValidBetAmount,
        netAmount = netAmount,
        statDate = statDate,
        userCount = userCount,
        betCount = betCount,
        betAmount = betAmount,
        firmType = firmType,
        firmCode = firmCode,
        gameName = gameName,
        sysNetAmount = sysNetAmount,
        gameCategoryName = gameCategoryName,
        jackpot = jackpot,
        jackBonus = jackBonus,
        gameNameCount = gameNameCount,
        statisticsDate = statisticsDate,
    )
  }

  /**
   * Rejects a null value with NullPointerException; callers needing null must use the nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value: BettingOrderItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validBetAmount")
    nullableDoubleAdapter.toJson(writer, value.validBetAmount)
    writer.name("sysValidBetAmount")
    nullableDoubleAdapter.toJson(writer, value.sysValidBetAmount)
    writer.name("netAmount")
    nullableDoubleAdapter.toJson(writer, value.netAmount)
    writer.name("statDate")
    nullableLongAdapter.toJson(writer, value.statDate)
    writer.name("userCount")
    nullableIntAdapter.toJson(writer, value.userCount)
    writer.name("betCount")
    nullableIntAdapter.toJson(writer, value.betCount)
    writer.name("betAmount")
    nullableDoubleAdapter.toJson(writer, value.betAmount)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value.firmType)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value.firmCode)
    writer.name("gameName")
    nullableStringAdapter.toJson(writer, value.gameName)
    writer.name("sysNetAmount")
    nullableDoubleAdapter.toJson(writer, value.sysNetAmount)
    writer.name("gameCategoryName")
    nullableStringAdapter.toJson(writer, value.gameCategoryName)
    writer.name("jackpot")
    nullableDoubleAdapter.toJson(writer, value.jackpot)
    writer.name("jackBonus")
    nullableDoubleAdapter.toJson(writer, value.jackBonus)
    writer.name("gameNameCount")
    nullableIntAdapter.toJson(writer, value.gameNameCount)
    writer.name("statisticsDate")
    nullableLongAdapter.toJson(writer, value.statisticsDate)
    writer.endObject()
  }

  /**
   * The capacity of 38 equals the result's length: 21 characters of prefix, 16 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BettingOrderItem").append(')')
    }
}
