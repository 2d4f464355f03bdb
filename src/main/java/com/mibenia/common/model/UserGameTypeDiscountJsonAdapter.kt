/*
 * Reads and writes a UserGameTypeDiscount as a JSON object with string fields discount and
 * gameType, using one shared Moshi String adapter for both. Reading collects each field into a
 * nullable local and builds the object only after the JSON object closes.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserGameTypeDiscountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGameTypeDiscount>() {
  /**
   * Index order here drives the when branches: 0 is discount, 1 is gameType, and -1 is any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discount", "gameType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "discount")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserGameTypeDiscount").append(')') }

  override fun fromJson(reader: JsonReader): UserGameTypeDiscount {
    var discount: String? = null
    var gameType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null throws rather than
      // being stored.
      when (reader.selectName(options)) {
        // discount
        0 -> discount = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("discount", "discount", reader)
        // gameType
        1 -> gameType = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("gameType", "gameType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty here, so both fields are required.
    return UserGameTypeDiscount(
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        gameType = gameType ?: throw Util.missingProperty("gameType", "gameType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserGameTypeDiscount?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
    writer.name("discount")
    stringAdapter.toJson(writer, value_.discount)
    writer.name("gameType")
    stringAdapter.toJson(writer, value_.gameType)
    writer.endObject()
  }
}
