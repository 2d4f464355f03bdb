/*
 * Converts UserRebate to and from a JSON object holding gameCate as a string and cateId and rebate
 * as integers. fromJson fills three nullable locals while walking the object, then constructs
 * UserRebate once endObject has run. toJson writes the fields in the same fixed order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRebateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRebate>() {
  /**
   * Positions match the when branches in fromJson: 0 is gameCate, 1 is cateId and 2 is rebate,
   * while -1 is any other key, skipped along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameCate", "cateId", "rebate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameCate")

  /**
   * Shared by cateId and rebate, so a JSON null for either throws unexpectedNull rather than
   * defaulting to 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cateId")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserRebate").append(')') }

  override fun fromJson(reader: JsonReader): UserRebate {
    var gameCate: String? = null
    var cateId: Int? = null
    var rebate: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // gameCate
        0 -> gameCate = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("gameCate", "gameCate",
                reader)
        // cateId
        1 -> cateId = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("cateId", "cateId", reader)
        // rebate
        2 -> rebate = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("rebate", "rebate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the three keys is missing, missingProperty throws. For example,
    // {"gameCate":"x","cateId":1} fails on rebate.
    return UserRebate(
        gameCate = gameCate ?: throw Util.missingProperty("gameCate", "gameCate", reader),
        cateId = cateId ?: throw Util.missingProperty("cateId", "cateId", reader),
        rebate = rebate ?: throw Util.missingProperty("rebate", "rebate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserRebate?) {
      // Null input is refused; callers that need null output wrap this adapter with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
    writer.name("gameCate")
    stringAdapter.toJson(writer, value_.gameCate)
    writer.name("cateId")
    intAdapter.toJson(writer, value_.cateId)
    writer.name("rebate")
    intAdapter.toJson(writer, value_.rebate)
    writer.endObject()
  }
}
