/*
 * Reads and writes AreaAll as a JSON object whose three keys each hold an array. Element handling
 * goes to list adapters that Moshi builds from the City, Country and Province types. fromJson
 * insists on all three arrays being present and non-null. toJson expects a non-null AreaAll and
 * writes the arrays in a fixed order.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AreaAllJsonAdapter(moshi: Moshi) : JsonAdapter<AreaAll>() {
  /**
   * selectName returns 0 for cities, 1 for countries and 2 for provinces, and the when in fromJson
   * relies on these indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cities", "countries", "provinces")

  private val listOfCityAdapter: JsonAdapter<List<City>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      City::class.java), emptySet(), "cities")

  private val mutableListOfCountryAdapter: JsonAdapter<List<Country>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java), emptySet(), "countries")

  private val listOfProvinceAdapter: JsonAdapter<List<Province>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Province::class.java), emptySet(), "provinces")

  override fun toString(): String = "GeneratedJsonAdapter(AreaAll)"

  override fun fromJson(reader: JsonReader): AreaAll {
    reader.beginObject()
    var cities: List<City>? = null
    var countries: List<Country>? = null
    var provinces: List<Province>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null such as "cities": null fails here at once via unexpectedNull, while an
        // empty array is accepted and yields an empty list.
        0 -> cities = listOfCityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cities", "cities",
            reader)
        1 -> countries = mutableListOfCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries",
            "countries", reader)
        2 -> provinces = listOfProvinceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provinces", "provinces",
            reader)
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is read. So {"cities":[],"countries":[]}
    // fails on provinces via missingProperty even though the other two arrays parsed.
    return AreaAll(
      cities = cities ?: throw Util.missingProperty("cities", "cities", reader),
      countries = countries ?: throw Util.missingProperty("countries", "countries", reader),
      provinces = provinces ?: throw Util.missingProperty("provinces", "provinces", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AreaAll?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cities")
    listOfCityAdapter.toJson(writer, value_.cities)
    writer.name("countries")
    mutableListOfCountryAdapter.toJson(writer, value_.countries)
    writer.name("provinces")
    listOfProvinceAdapter.toJson(writer, value_.provinces)
    writer.endObject()
  }
}
