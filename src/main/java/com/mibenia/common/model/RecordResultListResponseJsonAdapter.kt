/*
 * Converts RecordResultListResponse objects to and from JSON objects with thirteen keys, using
 * Moshi. Reading walks the object's names in any order and stores each value in a local variable,
 * then builds the object once at the end. Writing emits every key in a fixed order. Four delegate
 * adapters, one per value type, are obtained from Moshi once at construction and reused in both
 * directions. Every property is nullable, so an absent key and a JSON null both come out as null.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RecordResultListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecordResultListResponse>() {
  /**
   * Each name's position in this list is the number matched in fromJson's when branches, so
   * reordering or inserting a name shifts every branch after it. For example, "markSport" is at
   * index 9 and so goes to nullableBooleanAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("betAmount", "betTime", "firmType",
      "gameCode", "gameEntryType", "gameType", "games", "h5ImgGame", "iconUrl", "markSport",
      "pcImgGame", "player", "profitAmount")

  /**
   * Shared by betAmount and profitAmount; requesting the boxed Double type lets a JSON null be
   * read as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "betAmount")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "betTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firmType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "markSport")

  public override fun toString(): String = "GeneratedJsonAdapter(RecordResultListResponse)"

  public override fun fromJson(reader: JsonReader): RecordResultListResponse {
    reader.beginObject()
    var betAmountOption: Double? = null
    var betTimeOption: Long? = null
    var firmTypeOption: String? = null
    var gameCodeOption: String? = null
    var gameEntryTypeOption: String? = null
    var gameTypeOption: String? = null
    var gamesOption: String? = null
    var h5ImgGameOption: String? = null
    var iconUrlOption: String? = null
    var markSportOption: Boolean? = null
    var pcImgGameOption: String? = null
    var playerOption: String? = null
    var profitAmountOption: Double? = null
    while (reader.hasNext()) {
      // selectName returns the matched name's index in options, or -1 for any name not listed. A
      // key that appears twice in the input overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> betAmountOption = nullableDoubleAdapter.fromJson(reader)
        1 -> betTimeOption = nullableLongAdapter.fromJson(reader)
        2 -> firmTypeOption = nullableStringAdapter.fromJson(reader)
        3 -> gameCodeOption = nullableStringAdapter.fromJson(reader)
        4 -> gameEntryTypeOption = nullableStringAdapter.fromJson(reader)
        5 -> gameTypeOption = nullableStringAdapter.fromJson(reader)
        6 -> gamesOption = nullableStringAdapter.fromJson(reader)
        7 -> h5ImgGameOption = nullableStringAdapter.fromJson(reader)
        8 -> iconUrlOption = nullableStringAdapter.fromJson(reader)
        9 -> markSportOption = nullableBooleanAdapter.fromJson(reader)
        10 -> pcImgGameOption = nullableStringAdapter.fromJson(reader)
        11 -> playerOption = nullableStringAdapter.fromJson(reader)
        12 -> profitAmountOption = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would read the
          // leftover value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required: a key missing from the input leaves its variable at null, so an empty
    // object {} yields a response with all thirteen fields null.
    return RecordResultListResponse(
        betAmount = betAmountOption,
        betTime = betTimeOption,
        firmType = firmTypeOption,
        gameCode = gameCodeOption,
        gameEntryType = gameEntryTypeOption,
        gameType = gameTypeOption,
        games = gamesOption,
        h5ImgGame = h5ImgGameOption,
        iconUrl = iconUrlOption,
        markSport = markSportOption,
        pcImgGame = pcImgGameOption,
        player = playerOption,
        profitAmount = profitAmountOption,
    )
  }

  /**
   * Each name is written before its value; whether a null value keeps its name in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: RecordResultListResponse?) {
    // A null top-level value is rejected here rather than being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("betAmount")
    nullableDoubleAdapter.toJson(writer, value_.betAmount)
    writer.name("betTime")
    nullableLongAdapter.toJson(writer, value_.betTime)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("gameCode")
    nullableStringAdapter.toJson(writer, value_.gameCode)
    writer.name("gameEntryType")
    nullableStringAdapter.toJson(writer, value_.gameEntryType)
    writer.name("gameType")
    nullableStringAdapter.toJson(writer, value_.gameType)
    writer.name("games")
    nullableStringAdapter.toJson(writer, value_.games)
    writer.name("h5ImgGame")
    nullableStringAdapter.toJson(writer, value_.h5ImgGame)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("markSport")
    nullableBooleanAdapter.toJson(writer, value_.markSport)
    writer.name("pcImgGame")
    nullableStringAdapter.toJson(writer, value_.pcImgGame)
    writer.name("player")
    nullableStringAdapter.toJson(writer, value_.player)
    writer.name("profitAmount")
    nullableDoubleAdapter.toJson(writer, value_.profitAmount)
    writer.endObject()
  }
}
