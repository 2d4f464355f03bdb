/*
 * Converts ValidCodeData to and from a JSON object whose identity and img keys share one nullable
 * String adapter. Keys that are absent in the input stay null.
 */
package com.mibenia.common.model.validCode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidCodeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidCodeData>() {
  /**
   * The index order sets the when branches in fromJson: identity is 0 and img is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identity", "img")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "identity"
  )

  override fun toString(): String = "GeneratedJsonAdapter(ValidCodeData)"

  override fun fromJson(reader: JsonReader): ValidCodeData {
    var identity: String? = null
    var img: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values, so extra fields don't break
      // parsing.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> identity = nullableStringAdapter.fromJson(reader)
        1 -> img = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ValidCodeData(
        identity = identity,
        img = img
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidCodeData?) {
    // A null value is rejected instead of being written; wrapping the adapter with nullSafe() is
    // needed to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identity")
    nullableStringAdapter.toJson(writer, value_.identity)
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.endObject()
  }
}
