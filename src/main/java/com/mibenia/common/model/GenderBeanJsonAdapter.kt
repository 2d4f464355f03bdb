/*
 * Converts GenderBean values to and from JSON objects with Moshi, and requires both id and label.
 * Non-null adapters decode each value. A present key holding null fails at once with
 * Util.unexpectedNull. A key that never appears fails after the loop with Util.missingProperty.
 * toJson writes both keys in order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenderBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenderBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label")

  /**
   * Int::class.java is the primitive int type, so this adapter yields non-null values and rejects
   * a JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

  override fun toString(): String = "GeneratedJsonAdapter(GenderBean)"

  override fun fromJson(reader: JsonReader): GenderBean {
    var id: Int? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis check turns a null result into JsonDataException, naming the property and the
        // reader path.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys such as "extra" are dropped; selectName left the name unread, so it is
          // skipped first.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The locals are still null only when their key never appeared; for example {"id":1} fails
    // here because label is missing.
    return GenderBean(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenderBean?) {
    if (value_ == null) {
      // Refuses null; the nullSafe() wrapper writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
