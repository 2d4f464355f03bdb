/*
 * Reads any JSON object into a new EmptyData by skipping every key, and writes EmptyData as an
 * empty object.
 */
package com.mibenia.common.self

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmptyData>() {
  /**
   * No names are listed, so selectName returns -1 for every key and each one goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): EmptyData? {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmptyData()
  }

  override fun toJson(writer: JsonWriter, value: EmptyData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * The capacity of 31 equals the result's length: 21 for the prefix, 9 for the name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("EmptyData").append(')')
    }
}
