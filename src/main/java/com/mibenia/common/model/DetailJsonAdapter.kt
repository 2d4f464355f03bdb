/*
 * Converts Detail values to and from JSON objects with eight fixed keys through Moshi. String, Int
 * and Double adapters are taken once from the constructor's Moshi instance, and fromJson and
 * toJson pass each field value to them. Reading gathers keys in any order into local variables
 * before building the Detail, while writing emits every key in one fixed order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailJsonAdapter(moshi: Moshi) : JsonAdapter<Detail>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson must be renumbered if a key is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "contract",
            "countLimit",
            "currency",
            "exchangeRate",
            "feeRate",
            "feeVal",
            "maxWithdrawMoney",
            "minWithdrawMoney"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contract")

    /**
     * javaObjectType gives the boxed Integer type, so this adapter can read and write JSON null
     * instead of needing a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "countLimit")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "exchangeRate")

    /**
     * The capacity 28 equals the label's length: 20 for GeneratedJsonAdapter plus 8 for (Detail).
     */
    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Detail)") }

    override fun fromJson(reader: JsonReader): Detail {
        var contract: String? = null
        var countLimit: Int? = null
        var currency: String? = null
        var exchangeRate: Double? = null
        var feeRate: Double? = null
        var feeVal: Int? = null
        var maxWithdrawMoney: Int? = null
        var minWithdrawMoney: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and a key that never appears leaves
            // its field null.
            when (reader.selectName(this.options)) {
                0 -> contract = this.nullableStringAdapter.fromJson(reader)

                1 -> countLimit = this.nullableIntAdapter.fromJson(reader)

                2 -> currency = this.nullableStringAdapter.fromJson(reader)

                3 -> exchangeRate = this.nullableDoubleAdapter.fromJson(reader)

                4 -> feeRate = this.nullableDoubleAdapter.fromJson(reader)

                5 -> feeVal = this.nullableIntAdapter.fromJson(reader)

                6 -> maxWithdrawMoney = this.nullableIntAdapter.fromJson(reader)

                7 -> minWithdrawMoney = this.nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Detail(contract, countLimit, currency, exchangeRate, feeRate, feeVal, maxWithdrawMoney, minWithdrawMoney)
    }

    override fun toJson(writer: JsonWriter, value_: Detail?) {
        if (value_ == null) {
            // Only a null Detail is rejected here; null fields inside it go through the nullable
            // adapters, and whether they appear depends on the writer's serializeNulls setting.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        } else {
            writer.beginObject()
            writer.name("contract")
            this.nullableStringAdapter.toJson(writer, value_.contract)
            writer.name("countLimit")
            this.nullableIntAdapter.toJson(writer, value_.countLimit)
            writer.name("currency")
            this.nullableStringAdapter.toJson(writer, value_.currency)
            writer.name("exchangeRate")
            this.nullableDoubleAdapter.toJson(writer, value_.exchangeRate)
            writer.name("feeRate")
            this.nullableDoubleAdapter.toJson(writer, value_.feeRate)
            writer.name("feeVal")
            this.nullableIntAdapter.toJson(writer, value_.feeVal)
            writer.name("maxWithdrawMoney")
            this.nullableIntAdapter.toJson(writer, value_.maxWithdrawMoney)
            writer.name("minWithdrawMoney")
            this.nullableIntAdapter.toJson(writer, value_.minWithdrawMoney)
            writer.endObject()
        }
    }
}
