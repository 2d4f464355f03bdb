/*
 * Reads and writes ResetWithdrawBody as a JSON object through Moshi. fromJson collects each field
 * into a nullable local as its name appears, in any order, and constructs the body after the
 * object closes. userId and platformId share longAdapter, and both reject a JSON null as well as
 * being absent. newPassword accepts either case and stays null.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetWithdrawBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetWithdrawBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "platformId",
      "newPassword")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "userId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "newPassword")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResetWithdrawBody").append(')') }

  override fun fromJson(reader: JsonReader): ResetWithdrawBody {
    var userId: Long? = null
    var platformId: Long? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> platformId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformId",
            "platformId", reader)
        // An absent password and an explicit null both give null here, so the two cases cannot be
        // told apart after parsing.
        2 -> newPassword = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResetWithdrawBody(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        platformId = platformId ?: throw Util.missingProperty("platformId", "platformId", reader),
        newPassword = newPassword
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetWithdrawBody?) {
    // Because this adapter requires a non-null value, callers holding a body that may be null must
    // wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Fields go out in this fixed order, whatever order they were read in.
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("platformId")
    longAdapter.toJson(writer, value_.platformId)
    writer.name("newPassword")
    nullableStringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }
}
