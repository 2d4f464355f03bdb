/*
 * Converts QueryTransfersResponse to and from a JSON object with Moshi, sharing one value adapter
 * per Kotlin type across the nineteen properties. fromJson matches each incoming name against the
 * options table by index and decodes its value into a local. It builds the response only once the
 * object is closed, so every property is optional and nullable. toJson emits the same nineteen
 * names in the same order, handing each value, null or not, to the matching adapter.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class QueryTransfersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<QueryTransfersResponse>() {

  /**
   * selectName returns a position in this list, so the order here fixes the numbers in fromJson's
   * when branches; a new field must be appended here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addTime", "currency", "dlId", "dlName",
      "firmTypeIn", "firmTypeOut", "id", "money", "operator", "operatorTime", "orderNo",
      "platformId", "remark", "statDate", "status", "sysMoney", "sysRate", "userId", "userName")

  /**
   * Shared by addTime, operatorTime and statDate; the boxed Long type lets a JSON null decode to
   * null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "addTime")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  /**
   * Shared by dlId, id, platformId, status and userId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "dlId")

  /**
   * Shared by money, sysMoney and sysRate.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "money")

  /**
   * operator has no fixed type, so Moshi's Object adapter decodes it into maps, lists, strings,
   * booleans or Double numbers as the JSON dictates.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "operator")

  /**
   * The capacity 44 is the exact length of the result: 21 characters of prefix, 22 of the type
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("QueryTransfersResponse").append(')')
  }

  /**
   * Every local starts null, so a missing key leaves its property null; if a key appears twice,
   * the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): QueryTransfersResponse {
    var addTime: Long? = null
    var currency: String? = null
    var dlId: Int? = null
    var dlName: String? = null
    var firmTypeIn: String? = null
    var firmTypeOut: String? = null
    var id: Int? = null
    var money: Double? = null
    var operator: Any? = null
    var operatorTime: Long? = null
    var orderNo: String? = null
    var platformId: Int? = null
    var remark: String? = null
    var statDate: Long? = null
    var status: Int? = null
    var sysMoney: Double? = null
    var sysRate: Double? = null
    var userId: Int? = null
    var userName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unlisted name yields -1 and leaves the name unread, which the last branch then
      // consumes.
      when (reader.selectName(options)) {
        0 -> addTime = nullableLongAdapter.fromJson(reader)
        1 -> currency = nullableStringAdapter.fromJson(reader)
        2 -> dlId = nullableIntAdapter.fromJson(reader)
        3 -> dlName = nullableStringAdapter.fromJson(reader)
        4 -> firmTypeIn = nullableStringAdapter.fromJson(reader)
        5 -> firmTypeOut = nullableStringAdapter.fromJson(reader)
        6 -> id = nullableIntAdapter.fromJson(reader)
        7 -> money = nullableDoubleAdapter.fromJson(reader)
        8 -> operator = nullableAnyAdapter.fromJson(reader)
        9 -> operatorTime = nullableLongAdapter.fromJson(reader)
        10 -> orderNo = nullableStringAdapter.fromJson(reader)
        11 -> platformId = nullableIntAdapter.fromJson(reader)
        12 -> remark = nullableStringAdapter.fromJson(reader)
        13 -> statDate = nullableLongAdapter.fromJson(reader)
        14 -> status = nullableIntAdapter.fromJson(reader)
        15 -> sysMoney = nullableDoubleAdapter.fromJson(reader)
        16 -> sysRate = nullableDoubleAdapter.fromJson(reader)
        17 -> userId = nullableIntAdapter.fromJson(reader)
        18 -> userName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next selectName would find a value where a name
          // is expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property is required, so construction cannot fail on missing data.
    return QueryTransfersResponse(
        addTime = addTime,
        currency = currency,
        dlId = dlId,
        dlName = dlName,
        firmTypeIn = firmTypeIn,
        firmTypeOut = firmTypeOut,
        id = id,
        money = money,
        operator = operator,
        operatorTime = operatorTime,
        orderNo = orderNo,
        platformId = platformId,
        remark = remark,
        statDate = statDate,
        status = status,
        sysMoney = sysMoney,
        sysRate = sysRate,
        userId = userId,
        userName = userName,
    )
  }

  override fun toJson(writer: JsonWriter, value: QueryTransfersResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Names are written in the same order as the options table; whether a null value's name
    // appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("addTime")
    nullableLongAdapter.toJson(writer, value.addTime)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("dlId")
    nullableIntAdapter.toJson(writer, value.dlId)
    writer.name("dlName")
    nullableStringAdapter.toJson(writer, value.dlName)
    writer.name("firmTypeIn")
    nullableStringAdapter.toJson(writer, value.firmTypeIn)
    writer.name("firmTypeOut")
    nullableStringAdapter.toJson(writer, value.firmTypeOut)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("money")
    nullableDoubleAdapter.toJson(writer, value.money)
    writer.name("operator")
    nullableAnyAdapter.toJson(writer, value.operator)
    writer.name("operatorTime")
    nullableLongAdapter.toJson(writer, value.operatorTime)
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value.orderNo)
    writer.name("platformId")
    nullableIntAdapter.toJson(writer, value.platformId)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("statDate")
    nullableLongAdapter.toJson(writer, value.statDate)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("sysMoney")
    nullableDoubleAdapter.toJson(writer, value.sysMoney)
    writer.name("sysRate")
    nullableDoubleAdapter.toJson(writer, value.sysRate)
    writer.name("userId")
    nullableIntAdapter.toJson(writer, value.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value.userName)
    writer.endObject()
  }
}
