/*
 * Converts GameFirm values to and from JSON objects with Moshi, key by key. fromJson matches each
 * incoming key by its position in options, passes the value to one of four type adapters built
 * once in the constructor, and builds the result from local variables; toJson writes the same 34
 * keys back in the same order. Every local starts as null and every adapter used accepts null, so
 * no key is required and missing, null or unknown keys never fail the read. Each index in options
 * must match its branch in the when block of fromJson.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameFirmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameFirm>() {
  /**
   * selectName returns a name's position in this list, or -1 when it matches none; for example
   * "id" is at index 12 and so lands in branch 12. Inserting or removing a name shifts every later
   * index, so the when branches in fromJson must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("certificate", "code", "enableDemo", "excludeCurrency", "excludeNation", "firmCode", "firmName", "firmShowName", "firmType", "gameEntryTypeEnum", "guestOpen", "iconUrl", "id", "imgH5", "imgH5Cover", "imgH5NightCover", "imgMobile", "imgPc", "imgPcCover", "imgPcNightCover", "jackpotOpen", "maintain", "mxOpen", "mxRateOpen", "open", "pagcorOpen", "pagcorRateOpen", "pageUrl", "platformId", "playCode", "remark", "sort", "sysOpen", "walletType")

  /**
   * A single adapter serves every field of its type; the trailing name is just the first field
   * that uses it. The boxed Int type from javaObjectType makes a JSON null read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "certificate")

  /**
   * Moshi's Any adapter yields generic values: maps, lists, strings, booleans, null, and every
   * number as a Double, so a code of 5 arrives as 5.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "excludeNation")

  /**
   * sort is read as a Double, so an integral 3 in the input becomes 3.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "sort")

  override fun toString(): String = "GeneratedJsonAdapter(GameFirm)"

  override fun fromJson(reader: JsonReader): GameFirm {
    // All locals begin null, so a key that is missing from the input gives the same null property
    // as a key that holds an explicit null.
    var certificate: Int? = null
    var code: Any? = null
    var enableDemo: Int? = null
    var excludeCurrency: Any? = null
    var excludeNation: String? = null
    var firmCode: String? = null
    var firmName: String? = null
    var firmShowName: String? = null
    var firmType: String? = null
    var gameEntryTypeEnum: Any? = null
    var guestOpen: Int? = null
    var iconUrl: Any? = null
    var id: Int? = null
    var imgH5: String? = null
    var imgH5Cover: String? = null
    var imgH5NightCover: String? = null
    var imgMobile: Any? = null
    var imgPc: String? = null
    var imgPcCover: String? = null
    var imgPcNightCover: String? = null
    var jackpotOpen: Int? = null
    var maintain: Int? = null
    var mxOpen: Int? = null
    var mxRateOpen: Int? = null
    var open: Int? = null
    var pagcorOpen: Int? = null
    var pagcorRateOpen: Int? = null
    var pageUrl: Any? = null
    var platformId: Any? = null
    var playCode: String? = null
    var remark: Any? = null
    var sort: Double? = null
    var sysOpen: Int? = null
    var walletType: Int? = null
    // beginObject throws JsonDataException when the next token is not an object, such as an array
    // or a bare null.
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key simply assigns its local again, so the last value in the input wins.
      when (reader.selectName(options)) {
        // The Int adapter rejects a fractional number such as 1.5 with JsonDataException rather
        // than truncating it.
        0 -> certificate = nullableIntAdapter.fromJson(reader)
        1 -> code = nullableAnyAdapter.fromJson(reader)
        2 -> enableDemo = nullableIntAdapter.fromJson(reader)
        3 -> excludeCurrency = nullableAnyAdapter.fromJson(reader)
        4 -> excludeNation = nullableStringAdapter.fromJson(reader)
        5 -> firmCode = nullableStringAdapter.fromJson(reader)
        6 -> firmName = nullableStringAdapter.fromJson(reader)
        7 -> firmShowName = nullableStringAdapter.fromJson(reader)
        8 -> firmType = nullableStringAdapter.fromJson(reader)
        9 -> gameEntryTypeEnum = nullableAnyAdapter.fromJson(reader)
        10 -> guestOpen = nullableIntAdapter.fromJson(reader)
        11 -> iconUrl = nullableAnyAdapter.fromJson(reader)
        12 -> id = nullableIntAdapter.fromJson(reader)
        13 -> imgH5 = nullableStringAdapter.fromJson(reader)
        14 -> imgH5Cover = nullableStringAdapter.fromJson(reader)
        15 -> imgH5NightCover = nullableStringAdapter.fromJson(reader)
        16 -> imgMobile = nullableAnyAdapter.fromJson(reader)
        17 -> imgPc = nullableStringAdapter.fromJson(reader)
        18 -> imgPcCover = nullableStringAdapter.fromJson(reader)
        19 -> imgPcNightCover = nullableStringAdapter.fromJson(reader)
        20 -> jackpotOpen = nullableIntAdapter.fromJson(reader)
        21 -> maintain = nullableIntAdapter.fromJson(reader)
        22 -> mxOpen = nullableIntAdapter.fromJson(reader)
        23 -> mxRateOpen = nullableIntAdapter.fromJson(reader)
        24 -> open = nullableIntAdapter.fromJson(reader)
        25 -> pagcorOpen = nullableIntAdapter.fromJson(reader)
        26 -> pagcorRateOpen = nullableIntAdapter.fromJson(reader)
        27 -> pageUrl = nullableAnyAdapter.fromJson(reader)
        28 -> platformId = nullableAnyAdapter.fromJson(reader)
        29 -> playCode = nullableStringAdapter.fromJson(reader)
        30 -> remark = nullableAnyAdapter.fromJson(reader)
        31 -> sort = nullableDoubleAdapter.fromJson(reader)
        32 -> sysOpen = nullableIntAdapter.fromJson(reader)
        33 -> walletType = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName leaves the unmatched name unread, so both calls are needed to move
          // on to the next key; skipValue discards a nested object or array whole.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace once hasNext is false, leaving the reader just past this object
    // so that an enclosing array or object can keep reading.
    reader.endObject()
    // Named arguments bind each local to its property, so the order of options does not have to
    // follow the constructor's parameter order.
    return GameFirm(
      certificate = certificate,
      code = code,
      enableDemo = enableDemo,
      excludeCurrency = excludeCurrency,
      excludeNation = excludeNation,
      firmCode = firmCode,
      firmName = firmName,
      firmShowName = firmShowName,
      firmType = firmType,
      gameEntryTypeEnum = gameEntryTypeEnum,
      guestOpen = guestOpen,
      iconUrl = iconUrl,
      id = id,
      imgH5 = imgH5,
      imgH5Cover = imgH5Cover,
      imgH5NightCover = imgH5NightCover,
      imgMobile = imgMobile,
      imgPc = imgPc,
      imgPcCover = imgPcCover,
      imgPcNightCover = imgPcNightCover,
      jackpotOpen = jackpotOpen,
      maintain = maintain,
      mxOpen = mxOpen,
      mxRateOpen = mxRateOpen,
      open = open,
      pagcorOpen = pagcorOpen,
      pagcorRateOpen = pagcorRateOpen,
      pageUrl = pageUrl,
      platformId = platformId,
      playCode = playCode,
      remark = remark,
      sort = sort,
      sysOpen = sysOpen,
      walletType = walletType,
    )
  }

  override fun toJson(writer: JsonWriter, value_: GameFirm?) {
    if (value_ == null) {
      // A null value is refused here; the same adapter wrapped in nullSafe() writes a JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether the null pairs actually appear
    // depends on the writer's serializeNulls setting, which is off by default.
    writer.name("certificate")
    nullableIntAdapter.toJson(writer, value_.certificate)
    writer.name("code")
    // Any values are written according to their runtime type, so a code read earlier as 5.0 is
    // written back as 5.0, not 5.
    nullableAnyAdapter.toJson(writer, value_.code)
    writer.name("enableDemo")
    nullableIntAdapter.toJson(writer, value_.enableDemo)
    writer.name("excludeCurrency")
    nullableAnyAdapter.toJson(writer, value_.excludeCurrency)
    writer.name("excludeNation")
    nullableStringAdapter.toJson(writer, value_.excludeNation)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("firmName")
    nullableStringAdapter.toJson(writer, value_.firmName)
    writer.name("firmShowName")
    nullableStringAdapter.toJson(writer, value_.firmShowName)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("gameEntryTypeEnum")
    nullableAnyAdapter.toJson(writer, value_.gameEntryTypeEnum)
    writer.name("guestOpen")
    nullableIntAdapter.toJson(writer, value_.guestOpen)
    writer.name("iconUrl")
    nullableAnyAdapter.toJson(writer, value_.iconUrl)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("imgH5")
    nullableStringAdapter.toJson(writer, value_.imgH5)
    writer.name("imgH5Cover")
    nullableStringAdapter.toJson(writer, value_.imgH5Cover)
    writer.name("imgH5NightCover")
    nullableStringAdapter.toJson(writer, value_.imgH5NightCover)
    writer.name("imgMobile")
    nullableAnyAdapter.toJson(writer, value_.imgMobile)
    writer.name("imgPc")
    nullableStringAdapter.toJson(writer, value_.imgPc)
    writer.name("imgPcCover")
    nullableStringAdapter.toJson(writer, value_.imgPcCover)
    writer.name("imgPcNightCover")
    nullableStringAdapter.toJson(writer, value_.imgPcNightCover)
    writer.name("jackpotOpen")
    nullableIntAdapter.toJson(writer, value_.jackpotOpen)
    writer.name("maintain")
    nullableIntAdapter.toJson(writer, value_.maintain)
    writer.name("mxOpen")
    nullableIntAdapter.toJson(writer, value_.mxOpen)
    writer.name("mxRateOpen")
    nullableIntAdapter.toJson(writer, value_.mxRateOpen)
    writer.name("open")
    nullableIntAdapter.toJson(writer, value_.open)
    writer.name("pagcorOpen")
    nullableIntAdapter.toJson(writer, value_.pagcorOpen)
    writer.name("pagcorRateOpen")
    nullableIntAdapter.toJson(writer, value_.pagcorRateOpen)
    writer.name("pageUrl")
    nullableAnyAdapter.toJson(writer, value_.pageUrl)
    writer.name("platformId")
    nullableAnyAdapter.toJson(writer, value_.platformId)
    writer.name("playCode")
    nullableStringAdapter.toJson(writer, value_.playCode)
    writer.name("remark")
    nullableAnyAdapter.toJson(writer, value_.remark)
    writer.name("sort")
    // A Double is written with its fraction, so a sort of 3.0 comes out as 3.0.
    nullableDoubleAdapter.toJson(writer, value_.sort)
    writer.name("sysOpen")
    nullableIntAdapter.toJson(writer, value_.sysOpen)
    writer.name("walletType")
    nullableIntAdapter.toJson(writer, value_.walletType)
    // Closes the object that beginObject opened; nesting must balance or the writer throws.
    writer.endObject()
  }
}
