/*
 * Converts between JSON objects and RechCfg values using Moshi's streaming reader and writer, with
 * each of the 28 keys handled by hand. fromJson matches keys through the shared options table and
 * hands each value to one of five nested adapters, chosen by the field's Kotlin type. It builds
 * the RechCfg only after the closing brace. toJson walks the same keys in the same order with
 * those same adapters, and since every field is nullable, a missing key simply leaves null in the
 * result.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RechCfgJsonAdapter(moshi: Moshi) : JsonAdapter<RechCfg>() {
    /**
     * Key table for selectName, where a key's position is its branch number in fromJson, so
     * inserting or reordering an entry without renumbering the when branches would store values in
     * the wrong fields; Options pre-encodes the names so matching need not allocate a String per
     * key.
     */
    private val options = JsonReader.Options.of(
        "banks", "currency", "exchangeList", "exchangeRate", "frontDeskRemark", "id",
        "isAccount", "isEmail", "maxMoney", "minMoney", "onlineType", "onlineTypeId",
        "open", "pageDesc", "para1", "payUrl", "payee", "payeeName", "pcMobile",
        "prodName", "qrCode", "rebateFee", "rebateFeeNew", "rechName", "rechType",
        "remark", "remark2", "sort"
    )
    /**
     * The adapter is built from a parameterized List<BankX> type so that each array element is
     * decoded by whatever adapter Moshi holds for BankX.
     */
    private val nullableListOfBankXAdapter: JsonAdapter<List<BankX>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BankX::class.java),
        emptySet(), "banks"
    )
    /**
     * One adapter per value type is shared by every field of that type; the field name passed in
     * is just the first field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")
    /**
     * Fields typed Any? go through Moshi's untyped adapter, which yields Maps, Lists, Strings,
     * Doubles, Booleans or null depending on the JSON shape, so "exchangeList": [1, 2] becomes a
     * List holding 1.0 and 2.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "exchangeList")
    /**
     * The boxed javaObjectType is requested because Moshi's adapters for primitive double reject
     * JSON null, while the boxed ones read it as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "exchangeRate")
    /**
     * Reads JSON numbers as Int, so a fractional value such as "id": 1.5 fails with an exception
     * instead of being truncated to 1.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Fixed label returned when the adapter is printed; it contains no field values.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RechCfg)"

    override fun fromJson(reader: JsonReader): RechCfg {
        // beginObject throws when the value is not an object, a JSON null included, so null input
        // is only accepted through a nullSafe() wrapper.
        reader.beginObject()
        // All locals start as null, so a key that never appears keeps null in the built RechCfg,
        // and a key repeated in the input keeps its last value.
        var banks: List<BankX>? = null; var currency: String? = null; var exchangeList: Any? = null
        var exchangeRate: Double? = null; var frontDeskRemark: Any? = null; var id: Int? = null
        var isAccount: Int? = null; var isEmail: Int? = null; var maxMoney: Double? = null
        var minMoney: Double? = null; var onlineType: Int? = null; var onlineTypeId: Int? = null
        var open: Int? = null; var pageDesc: Any? = null; var para1: String? = null
        var payUrl: Any? = null; var payee: String? = null; var payeeName: String? = null
        var pcMobile: Int? = null; var prodName: Any? = null; var qrCode: Any? = null
        var rebateFee: Double? = null; var rebateFeeNew: Double? = null; var rechName: String? = null
        var rechType: String? = null; var remark: String? = null; var remark2: String? = null
        var sort: Int? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name for
            // an unknown key, which is why that branch skips both the name and its value,
            // including any nested object or array.
            when (reader.selectName(options)) {
                0 -> banks = nullableListOfBankXAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> exchangeList = nullableAnyAdapter.fromJson(reader)
                3 -> exchangeRate = nullableDoubleAdapter.fromJson(reader)
                4 -> frontDeskRemark = nullableAnyAdapter.fromJson(reader)
                5 -> id = nullableIntAdapter.fromJson(reader)
                6 -> isAccount = nullableIntAdapter.fromJson(reader)
                7 -> isEmail = nullableIntAdapter.fromJson(reader)
                8 -> maxMoney = nullableDoubleAdapter.fromJson(reader)
                9 -> minMoney = nullableDoubleAdapter.fromJson(reader)
                10 -> onlineType = nullableIntAdapter.fromJson(reader)
                11 -> onlineTypeId = nullableIntAdapter.fromJson(reader)
                12 -> open = nullableIntAdapter.fromJson(reader)
                13 -> pageDesc = nullableAnyAdapter.fromJson(reader)
                14 -> para1 = nullableStringAdapter.fromJson(reader)
                15 -> payUrl = nullableAnyAdapter.fromJson(reader)
                16 -> payee = nullableStringAdapter.fromJson(reader)
                17 -> payeeName = nullableStringAdapter.fromJson(reader)
                18 -> pcMobile = nullableIntAdapter.fromJson(reader)
                19 -> prodName = nullableAnyAdapter.fromJson(reader)
                20 -> qrCode = nullableAnyAdapter.fromJson(reader)
                21 -> rebateFee = nullableDoubleAdapter.fromJson(reader)
                22 -> rebateFeeNew = nullableDoubleAdapter.fromJson(reader)
                23 -> rechName = nullableStringAdapter.fromJson(reader)
                24 -> rechType = nullableStringAdapter.fromJson(reader)
                25 -> remark = nullableStringAdapter.fromJson(reader)
                26 -> remark2 = nullableStringAdapter.fromJson(reader)
                27 -> sort = nullableIntAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace so the reader sits just after this object for whatever parser
        // encloses it.
        reader.endObject()
        // Arguments are positional, so they must follow RechCfg's constructor parameter order
        // exactly; same-typed neighbours such as maxMoney and minMoney would otherwise swap
        // without any error.
        return RechCfg(banks, currency, exchangeList, exchangeRate, frontDeskRemark, id,
            isAccount, isEmail, maxMoney, minMoney, onlineType, onlineTypeId, open, pageDesc,
            para1, payUrl, payee, payeeName, pcMobile, prodName, qrCode, rebateFee,
            rebateFeeNew, rechName, rechType, remark, remark2, sort)
    }

    override fun toJson(writer: JsonWriter, value_: RechCfg?) {
        // Only non-null values are written here; null handling is left to the nullSafe() wrapper.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // Every key is written, in the same order as options; for a null field Moshi keeps the
        // name only when the writer's serializeNulls is on and otherwise drops the whole pair.
        writer.beginObject()
        writer.name("banks"); nullableListOfBankXAdapter.toJson(writer, value_.banks)
        writer.name("currency"); nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("exchangeList"); nullableAnyAdapter.toJson(writer, value_.exchangeList)
        writer.name("exchangeRate"); nullableDoubleAdapter.toJson(writer, value_.exchangeRate)
        writer.name("frontDeskRemark"); nullableAnyAdapter.toJson(writer, value_.frontDeskRemark)
        writer.name("id"); nullableIntAdapter.toJson(writer, value_.id)
        writer.name("isAccount"); nullableIntAdapter.toJson(writer, value_.isAccount)
        writer.name("isEmail"); nullableIntAdapter.toJson(writer, value_.isEmail)
        writer.name("maxMoney"); nullableDoubleAdapter.toJson(writer, value_.maxMoney)
        writer.name("minMoney"); nullableDoubleAdapter.toJson(writer, value_.minMoney)
        writer.name("onlineType"); nullableIntAdapter.toJson(writer, value_.onlineType)
        writer.name("onlineTypeId"); nullableIntAdapter.toJson(writer, value_.onlineTypeId)
        writer.name("open"); nullableIntAdapter.toJson(writer, value_.open)
        writer.name("pageDesc"); nullableAnyAdapter.toJson(writer, value_.pageDesc)
        writer.name("para1"); nullableStringAdapter.toJson(writer, value_.para1)
        writer.name("payUrl"); nullableAnyAdapter.toJson(writer, value_.payUrl)
        writer.name("payee"); nullableStringAdapter.toJson(writer, value_.payee)
        writer.name("payeeName"); nullableStringAdapter.toJson(writer, value_.payeeName)
        writer.name("pcMobile"); nullableIntAdapter.toJson(writer, value_.pcMobile)
        writer.name("prodName"); nullableAnyAdapter.toJson(writer, value_.prodName)
        writer.name("qrCode"); nullableAnyAdapter.toJson(writer, value_.qrCode)
        writer.name("rebateFee"); nullableDoubleAdapter.toJson(writer, value_.rebateFee)
        writer.name("rebateFeeNew"); nullableDoubleAdapter.toJson(writer, value_.rebateFeeNew)
        writer.name("rechName"); nullableStringAdapter.toJson(writer, value_.rechName)
        writer.name("rechType"); nullableStringAdapter.toJson(writer, value_.rechType)
        writer.name("remark"); nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("remark2"); nullableStringAdapter.toJson(writer, value_.remark2)
        writer.name("sort"); nullableIntAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }
}
