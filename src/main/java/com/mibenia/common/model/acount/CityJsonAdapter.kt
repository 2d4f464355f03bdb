/*
 * Reads and writes City as a flat JSON object of three integers and one string. fromJson gathers
 * values into nullable locals and skips unknown keys, then requires all four values to be present.
 * toJson writes them back in declaration order.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "countryId",
      "id",
      "name",
      "provinceId"
  )

  /**
   * Shared by countryId, id and provinceId, so a change of number type must cover all three.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "countryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(City)"

  override fun fromJson(reader: JsonReader): City {
    reader.beginObject()
    var countryId: Int? = null
    var id: Int? = null
    var name: String? = null
    var provinceId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any of the four keys fails with an exception instead of leaving the
        // value unset. The int adapter also rejects a number such as 2.5.
        0 -> countryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId", "countryId", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> provinceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provinceId", "provinceId", reader)
      }
    }
    reader.endObject()
    // Missing keys are reported here, after endObject. So {"id":5,"name":"X","countryId":1} is
    // read to the end and then fails on provinceId.
    return City(
      countryId = countryId ?: throw Util.missingProperty("countryId", "countryId", reader),
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      provinceId = provinceId ?: throw Util.missingProperty("provinceId", "provinceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: City?) {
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
    writer.name("provinceId")
    intAdapter.toJson(writer, value_.provinceId)
    writer.endObject()
  }
}
