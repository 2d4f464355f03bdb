/*
 * Converts NicknameRequest to and from a JSON object with the single string key nickName. Reading
 * skips unknown keys and throws when nickName is null or absent. Writing throws on a null value.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NicknameRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NicknameRequest>() {
  /**
   * selectName returns index 0 for nickName and -1 for any other key, which picks the branch
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nickName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nickName")

  public override fun toString() = "GeneratedJsonAdapter(NicknameRequest)"

  public override fun fromJson(reader: JsonReader): NicknameRequest {
    var nickName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once instead of leaving nickName unset.
        0 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName", "nickName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, nickName is still null, so this throws as a missing property.
    return NicknameRequest(
        nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NicknameRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.endObject()
  }
}
