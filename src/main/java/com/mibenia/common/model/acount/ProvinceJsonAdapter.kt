/*
 * Reads and writes Province as a JSON object with the keys countryId, id and name. fromJson
 * collects each known key into a nullable local and skips unknown keys. It builds Province only
 * when all three are present and non-null. toJson writes the three keys in that fixed order and
 * refuses a null value.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProvinceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Province>() {
  /**
   * selectName returns 0, 1 or 2 for these keys in this order, which matches the when branches
   * below, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryId", "id", "name")

  /**
   * One primitive int adapter serves both countryId and id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "countryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString() = "GeneratedJsonAdapter(Province)"

  public override fun fromJson(reader: JsonReader): Province {
    var countryId: Int? = null
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId", "countryId", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":5,"name":"x"} gets through the loop but throws here because countryId is
    // missing.
    return Province(
        countryId = countryId ?: throw Util.missingProperty("countryId", "countryId", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Province?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryId")
    intAdapter.toJson(writer, value_.countryId)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
