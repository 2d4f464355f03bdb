/*
 * Converts Bank to and from a JSON object through Moshi, passing each property to a delegate
 * adapter shared by its type. Reading walks the object key by key, matches each name against a
 * fixed key table, keeps each decoded value in a local, and builds Bank after the object closes.
 * Writing emits all ten keys in a fixed order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Bank>() {
    /**
     * A key's position in this table is the index that fromJson branches on, so adding or
     * reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankType", "currency", "maintainStatus",
            "maxAccountDigit", "name", "remark", "sort", "value", "bankName", "ico")

    /**
     * Uses the boxed Integer type so JSON null decodes to null; bankType, maintainStatus,
     * maxAccountDigit and sort all share this one delegate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "bankType")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "currency")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * remark has no fixed shape, so Moshi's generic adapter decodes whatever JSON value arrives,
     * such as a map, list, string, number or boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "remark")

    override fun fromJson(reader: JsonReader): Bank {
        // The locals start as null, so a missing key leaves its property null; if a key appears
        // twice, the later value overwrites the earlier one.
        var bankType: Int? = null
        var currency: List<String>? = null
        var maintainStatus: Int? = null
        var maxAccountDigit: Int? = null
        var name: String? = null
        var remark: Any? = null
        var sort: Int? = null
        var value: String? = null
        var bankName: String? = null
        var ico: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bankType = nullableIntAdapter.fromJson(reader)
                1 -> currency = nullableListOfStringAdapter.fromJson(reader)
                2 -> maintainStatus = nullableIntAdapter.fromJson(reader)
                3 -> maxAccountDigit = nullableIntAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> remark = nullableAnyAdapter.fromJson(reader)
                6 -> sort = nullableIntAdapter.fromJson(reader)
                7 -> value = nullableStringAdapter.fromJson(reader)
                8 -> bankName = nullableStringAdapter.fromJson(reader)
                9 -> ico = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unrecognised key, both its name and its whole value, however deeply
                    // nested, are consumed so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"X","extra":1} yields a Bank with name "X" and the other nine fields
        // null, and "extra" is dropped.
        return Bank(
            bankType = `bankType`,
            currency = `currency`,
            maintainStatus = `maintainStatus`,
            maxAccountDigit = `maxAccountDigit`,
            name = `name`,
            remark = `remark`,
            sort = `sort`,
            value = `value`,
            bankName = `bankName`,
            ico = `ico`
        )
    }

    /**
     * Writes every property in declaration order, null or not; whether null ones appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Bank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankType")
        nullableIntAdapter.toJson(writer, value_.bankType)

        writer.name("currency")
        nullableListOfStringAdapter.toJson(writer, value_.currency)

        writer.name("maintainStatus")
        nullableIntAdapter.toJson(writer, value_.maintainStatus)

        writer.name("maxAccountDigit")
        nullableIntAdapter.toJson(writer, value_.maxAccountDigit)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("remark")
        nullableAnyAdapter.toJson(writer, value_.remark)

        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value_.bankName)

        writer.name("ico")
        nullableStringAdapter.toJson(writer, value_.ico)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bank)"
}
