/*
 * Converts a SportBillQueryResponse to and from a JSON object of six nullable fields: a time as
 * Long, balance and money as Double, and three strings. Reading keeps any missing or null field as
 * null and never throws for absence. Writing emits every field in a fixed order through three
 * shared adapters.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SportBillQueryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SportBillQueryResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("addTime", "balance", "money", "orderNo", "tranTypeName", "userName")
    /**
     * Adapters are obtained once per instance and shared between fields of the same type, so
     * balance and money reuse one Double adapter and the three strings one String adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "addTime")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "balance")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderNo")

    override fun fromJson(reader: JsonReader): SportBillQueryResponse {
        var addTime: Long? = null
        var balance: Double? = null
        var money: Double? = null
        var orderNo: String? = null
        var tranTypeName: String? = null
        var userName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addTime = nullableLongAdapter.fromJson(reader)
                1 -> balance = nullableDoubleAdapter.fromJson(reader)
                2 -> money = nullableDoubleAdapter.fromJson(reader)
                3 -> orderNo = nullableStringAdapter.fromJson(reader)
                4 -> tranTypeName = nullableStringAdapter.fromJson(reader)
                5 -> userName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SportBillQueryResponse(
            addTime = addTime,
            balance = balance,
            money = money,
            orderNo = orderNo,
            tranTypeName = tranTypeName,
            userName = userName
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportBillQueryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still handed to their adapters, so whether they appear as null in the
        // output depends on the writer's serializeNulls setting.
        writer.name("addTime")
        nullableLongAdapter.toJson(writer, value_.addTime)
        writer.name("balance")
        nullableDoubleAdapter.toJson(writer, value_.balance)
        writer.name("money")
        nullableDoubleAdapter.toJson(writer, value_.money)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("tranTypeName")
        nullableStringAdapter.toJson(writer, value_.tranTypeName)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SportBillQueryResponse)"
}
