/*
 * Converts ActivityImageListH5Response to and from a JSON object with Moshi. It uses one shared
 * name table and five per-type adapters, all resolved from the Moshi instance when the adapter is
 * built. fromJson walks the object key by key and sends each known key to the matching adapter by
 * its position in options. It then builds the response from whatever it collected, so any property
 * may come back null. toJson writes all twenty-one properties back under the same names in a fixed
 * order.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivityImageListH5ResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ActivityImageListH5Response>() {
  /**
   * selectName returns indices in this order: 0 is activityId and 20 is titleText. Inserting or
   * reordering a name here shifts every later index, so the when branches in fromJson must be
   * renumbered with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "activityId", "activityType", "amount", "contentImage", "contentText", "createdAt", "endTime",
      "frontPageShow", "id", "imageLink", "imageSort", "indexImage", "isFiba", "isPayDay", "multiple",
      "popImage", "reward", "startTime", "subTitleText", "titleImage", "titleText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "activityId")

  /**
   * The boxed Int type lets a JSON null come back as null, while a fractional number such as 1.5
   * fails instead of being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "activityType")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  /**
   * Decodes to Moshi's plain value types, so a number such as 12 arrives as the Double 12.0, an
   * object as a Map and an array as a List. It serves createdAt, imageLink, isPayDay and multiple.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "createdAt")

  /**
   * Long keeps endTime and startTime from failing on numbers beyond the Int range.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "endTime")

  override fun toString(): String = "GeneratedJsonAdapter(ActivityImageListH5Response)"

  /**
   * Absent keys and explicit JSON nulls both leave the local at null, and nothing is rejected for
   * being missing. A key seen twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ActivityImageListH5Response {
    reader.beginObject()
    var activityId: String? = null
    var activityType: Int? = null
    var amount: Double? = null
    var contentImage: String? = null
    var contentText: String? = null
    var createdAt: Any? = null
    var endTime: Long? = null
    var frontPageShow: Int? = null
    var id: String? = null
    var imageLink: Any? = null
    var imageSort: Int? = null
    var indexImage: String? = null
    var isFiba: Int? = null
    var isPayDay: Any? = null
    var multiple: Any? = null
    var popImage: String? = null
    var reward: Double? = null
    var startTime: Long? = null
    var subTitleText: String? = null
    var titleImage: String? = null
    var titleText: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> activityId = nullableStringAdapter.fromJson(reader)
        1 -> activityType = nullableIntAdapter.fromJson(reader)
        2 -> amount = nullableDoubleAdapter.fromJson(reader)
        3 -> contentImage = nullableStringAdapter.fromJson(reader)
        4 -> contentText = nullableStringAdapter.fromJson(reader)
        5 -> createdAt = nullableAnyAdapter.fromJson(reader)
        6 -> endTime = nullableLongAdapter.fromJson(reader)
        7 -> frontPageShow = nullableIntAdapter.fromJson(reader)
        8 -> id = nullableStringAdapter.fromJson(reader)
        9 -> imageLink = nullableAnyAdapter.fromJson(reader)
        10 -> imageSort = nullableIntAdapter.fromJson(reader)
        11 -> indexImage = nullableStringAdapter.fromJson(reader)
        12 -> isFiba = nullableIntAdapter.fromJson(reader)
        13 -> isPayDay = nullableAnyAdapter.fromJson(reader)
        14 -> multiple = nullableAnyAdapter.fromJson(reader)
        15 -> popImage = nullableStringAdapter.fromJson(reader)
        16 -> reward = nullableDoubleAdapter.fromJson(reader)
        17 -> startTime = nullableLongAdapter.fromJson(reader)
        18 -> subTitleText = nullableStringAdapter.fromJson(reader)
        19 -> titleImage = nullableStringAdapter.fromJson(reader)
        20 -> titleText = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Arguments are passed by position, so this order must match the constructor's parameter
    // order. Two swapped String arguments would compile and silently mix up values.
    return ActivityImageListH5Response(
        activityId, activityType, amount, contentImage, contentText, createdAt, endTime,
        frontPageShow, id, imageLink, imageSort, indexImage, isFiba, isPayDay, multiple, popImage,
        reward, startTime, subTitleText, titleImage, titleText)
  }

  override fun toJson(writer: JsonWriter, value_: ActivityImageListH5Response?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is named even when its value is null; on a writer whose serializeNulls is
    // off, Moshi drops such pairs instead of writing null.
    writer.beginObject()
    writer.name("activityId")
    nullableStringAdapter.toJson(writer, value_.activityId)
    writer.name("activityType")
    nullableIntAdapter.toJson(writer, value_.activityType)
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("contentImage")
    nullableStringAdapter.toJson(writer, value_.contentImage)
    writer.name("contentText")
    nullableStringAdapter.toJson(writer, value_.contentText)
    writer.name("createdAt")
    nullableAnyAdapter.toJson(writer, value_.createdAt)
    writer.name("endTime")
    nullableLongAdapter.toJson(writer, value_.endTime)
    writer.name("frontPageShow")
    nullableIntAdapter.toJson(writer, value_.frontPageShow)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("imageLink")
    nullableAnyAdapter.toJson(writer, value_.imageLink)
    writer.name("imageSort")
    nullableIntAdapter.toJson(writer, value_.imageSort)
    writer.name("indexImage")
    nullableStringAdapter.toJson(writer, value_.indexImage)
    writer.name("isFiba")
    nullableIntAdapter.toJson(writer, value_.isFiba)
    writer.name("isPayDay")
    nullableAnyAdapter.toJson(writer, value_.isPayDay)
    writer.name("multiple")
    nullableAnyAdapter.toJson(writer, value_.multiple)
    writer.name("popImage")
    nullableStringAdapter.toJson(writer, value_.popImage)
    writer.name("reward")
    nullableDoubleAdapter.toJson(writer, value_.reward)
    writer.name("startTime")
    nullableLongAdapter.toJson(writer, value_.startTime)
    writer.name("subTitleText")
    nullableStringAdapter.toJson(writer, value_.subTitleText)
    writer.name("titleImage")
    nullableStringAdapter.toJson(writer, value_.titleImage)
    writer.name("titleText")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.endObject()
  }
}
