/*
 * Converts UserBankMyResponse to and from a JSON object with Moshi. fromJson reads the object's
 * keys one at a time, matches each against a fixed name table, and hands the value to one of four
 * delegate adapters chosen by the property's type. toJson writes all ten keys back in that same
 * table order. Every property is nullable, so no key is required, and a missing or null key leaves
 * that property null. The delegate adapters are looked up once from the Moshi instance given to
 * the constructor and reused on every call.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserBankMyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserBankMyResponse>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on those indices (addTime is 0, uwType is 9), so reordering or inserting a name here shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addTime",
        "bankCode",
        "bankName",
        "cardNo",
        "id",
        "platformId",
        "subAddress",
        "updateTime",
        "userId",
        "uwType",
    )

    /**
     * Uses the boxed Long type so a JSON null decodes to null instead of failing. This one adapter
     * serves both addTime and updateTime.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "addTime"
        )
    /**
     * Shared by bankCode, bankName, cardNo and uwType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "bankCode"
        )
    /**
     * Uses the boxed Int type, shared by id, platformId and userId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id"
        )
    /**
     * subAddress is typed Any, so any JSON value is accepted in Moshi's default form: objects
     * become Map, arrays become List, and numbers become Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "subAddress"
        )

    override fun fromJson(reader: JsonReader): UserBankMyResponse {
        // Every local starts null, and that is also the final value of any key absent from the
        // input.
        var addTime: Long? = null
        var bankCode: String? = null
        var bankName: String? = null
        var cardNo: String? = null
        var id: Int? = null
        var platformId: Int? = null
        var subAddress: Any? = null
        var updateTime: Long? = null
        var userId: Int? = null
        var uwType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    addTime = this.nullableLongAdapter.fromJson(reader)

                }
                1 -> {
                    bankCode = this.nullableStringAdapter.fromJson(reader)

                }
                2 -> {
                    bankName = this.nullableStringAdapter.fromJson(reader)

                }
                3 -> {
                    cardNo = this.nullableStringAdapter.fromJson(reader)

                }
                4 -> {
                    id = this.nullableIntAdapter.fromJson(reader)

                }
                5 -> {
                    platformId = this.nullableIntAdapter.fromJson(reader)

                }
                6 -> {
                    subAddress = this.nullableAnyAdapter.fromJson(reader)

                }
                7 -> {
                    updateTime = this.nullableLongAdapter.fromJson(reader)

                }
                8 -> {
                    userId = this.nullableIntAdapter.fromJson(reader)

                }
                9 -> {
                    uwType = this.nullableStringAdapter.fromJson(reader)

                }
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped here to keep the reader aligned. For example,
                    // {"extra":5,"id":7} skips extra and sets id to 7.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and must come after the loop has drained every key.
        reader.endObject()
        return UserBankMyResponse(
            addTime = addTime,
            bankCode = bankCode,
            bankName = bankName,
            cardNo = cardNo,
            id = id,
            platformId = platformId,
            subAddress = subAddress,
            updateTime = updateTime,
            userId = userId,
            uwType = uwType,
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: UserBankMyResponse?) {
        // Only non-null values are written; callers with a nullable value wrap this adapter in
        // nullSafe().
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to the writer, and its serializeNulls setting decides
        // whether they appear as null or are dropped.
        writer.beginObject()
        writer.name("addTime")
        this.nullableLongAdapter.toJson(writer, `value_`.addTime)
        writer.name("bankCode")
        this.nullableStringAdapter.toJson(writer, `value_`.bankCode)
        writer.name("bankName")
        this.nullableStringAdapter.toJson(writer, `value_`.bankName)
        writer.name("cardNo")
        this.nullableStringAdapter.toJson(writer, `value_`.cardNo)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, `value_`.id)
        writer.name("platformId")
        this.nullableIntAdapter.toJson(writer, `value_`.platformId)
        writer.name("subAddress")
        this.nullableAnyAdapter.toJson(writer, `value_`.subAddress)
        writer.name("updateTime")
        this.nullableLongAdapter.toJson(writer, `value_`.updateTime)
        writer.name("userId")
        this.nullableIntAdapter.toJson(writer, `value_`.userId)
        writer.name("uwType")
        this.nullableStringAdapter.toJson(writer, `value_`.uwType)
        writer.endObject()
    }

    /**
     * A label for logging and debugging only.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"UserBankMyResponse"})"
}
