/*
 * Converts RechargeConfigResponse to and from JSON with Moshi. At construction it gets one list
 * adapter for each of the five properties and reuses them for every read and write. Reading
 * matches each key against a fixed name table and passes the value to the list adapter at that
 * index. Writing emits all five keys in a fixed order. Absent keys leave their property null, and
 * unknown keys are skipped.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RechargeConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RechargeConfigResponse>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list without changing the when branches would put values into the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("banks", "rechCfgs", "rechSort", "rechTypes", "uwTypes"))

    /**
     * Resolved from Moshi once, here, so later reads and writes do not look up the adapter again.
     */
    private val nullableListOfBankAdapter: JsonAdapter<List<Bank>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Bank::class.java), emptySet(), "banks")

    private val nullableListOfRechCfgAdapter: JsonAdapter<List<RechCfg>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RechCfg::class.java), emptySet(), "rechCfgs")

    private val nullableListOfRechSortAdapter: JsonAdapter<List<RechSort>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RechSort::class.java), emptySet(), "rechSort")

    private val nullableListOfRechTypeAdapter: JsonAdapter<List<RechType>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RechType::class.java), emptySet(), "rechTypes")

    private val nullableListOfUwTypeAdapter: JsonAdapter<List<UwType>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UwType::class.java), emptySet(), "uwTypes")

    override fun toString(): String =
        "GeneratedJsonAdapter(RechargeConfigResponse)"

    override fun fromJson(reader: JsonReader): RechargeConfigResponse {
        reader.beginObject()

        // All five start null, so a key absent from the JSON leaves its property null instead of
        // raising an error.
        var banks: List<Bank>? = null
        var rechCfgs: List<RechCfg>? = null
        var rechSort: List<RechSort>? = null
        var rechTypes: List<RechType>? = null
        var uwTypes: List<UwType>? = null

        // Keys can come in any order; if a key appears twice, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    banks = nullableListOfBankAdapter.fromJson(reader)
                }

                1 -> {
                    rechCfgs = nullableListOfRechCfgAdapter.fromJson(reader)
                }

                2 -> {
                    rechSort = nullableListOfRechSortAdapter.fromJson(reader)
                }

                3 -> {
                    rechTypes = nullableListOfRechTypeAdapter.fromJson(reader)
                }

                4 -> {
                    uwTypes = nullableListOfUwTypeAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    // The name must be consumed before its value, so skipName has to run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }

        // Runs only after hasNext is false, which closes this object before the result is built.
        reader.endObject()
        return RechargeConfigResponse(
            banks = banks,
            rechCfgs = rechCfgs,
            rechSort = rechSort,
            rechTypes = rechTypes,
            uwTypes = uwTypes
        )
    }

    /**
     * All five keys are written every time, in the same order as the options table, whether or not
     * a property is null.
     */
    override fun toJson(writer: JsonWriter, value_: RechargeConfigResponse?) {
        // A null top-level value is rejected here rather than written as JSON null.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("banks")
        nullableListOfBankAdapter.toJson(writer, value_.banks)
        writer.name("rechCfgs")
        nullableListOfRechCfgAdapter.toJson(writer, value_.rechCfgs)
        writer.name("rechSort")
        nullableListOfRechSortAdapter.toJson(writer, value_.rechSort)
        writer.name("rechTypes")
        nullableListOfRechTypeAdapter.toJson(writer, value_.rechTypes)
        writer.name("uwTypes")
        nullableListOfUwTypeAdapter.toJson(writer, value_.uwTypes)
        writer.endObject()
    }
}
