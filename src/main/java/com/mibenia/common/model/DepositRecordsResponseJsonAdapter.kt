/*
 * Maps a deposit record JSON object with 34 members to and from DepositRecordsResponse, using
 * Moshi. Every member is optional and nullable. fromJson starts each local at null, fills those
 * whose names appear, skips unknown names and passes all 34 to the constructor by name, so absent
 * and null members both end up null. Five shared adapters, chosen by declared type, decode the
 * values, and loosely typed members go through the Any adapter. toJson writes the same members in
 * the order of the options list.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Every constructor parameter is passed explicitly, so no bitmask or cached reflective constructor
 * is needed, and the adapter holds only its lookups.
 */
class DepositRecordsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DepositRecordsResponse>() {

    /**
     * Index i in this list selects branch i in fromJson; entries 0 to 33 must stay in line with
     * the when cases, or values land in the wrong variables.
     */
    private val options = JsonReader.Options.of(
        "account", "accountMoney", "actualMoney", "addTime", "channel",
        "cryptoCurrency", "cryptoMoney", "exchangeRate", "frontRemark", "fullName", "id",
        "onlineType", "operatorTime", "orderNo", "payee", "payeeBankName", "payeeName",
        "payer", "payerBankName", "payerInfo", "payerName", "reason", "rebateMoney",
        "rechLevel", "rechMoney", "rechName", "rechTime", "rechType", "statDate",
        "status", "thirdChannel", "thirdOrderNo", "userId", "userName",
    )
    /**
     * Shared by the 14 text members, from account through userName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "account")
    /**
     * The boxed Double adapter serves accountMoney, exchangeRate, rebateMoney and rechMoney; a
     * JSON integer such as 50 is read as 50.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "accountMoney")
    /**
     * Serves the eight members whose JSON shape is left open. Moshi's standard object adapter
     * turns objects into Maps, arrays into Lists and every number into a Double, so an actualMoney
     * of 100 comes back as 100.0, not an Int.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "actualMoney")
    /**
     * The boxed Long adapter serves addTime, rechTime and statDate; a fractional or out-of-range
     * number fails the read rather than being cut down.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "addTime")
    /**
     * The boxed Int adapter serves channel, id, onlineType, status and userId, so each of them can
     * hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "channel")

    /**
     * Reads in one pass, in any member order; nothing is required, so an empty object {} gives a
     * response with every property null.
     */
    override fun fromJson(reader: JsonReader): DepositRecordsResponse {
        var account: String? = null
        var accountMoney: Double? = null
        var actualMoney: Any? = null
        var addTime: Long? = null
        var channel: Int? = null
        var cryptoCurrency: Any? = null
        var cryptoMoney: Any? = null
        var exchangeRate: Double? = null
        var frontRemark: Any? = null
        var fullName: String? = null
        var id: Int? = null
        var onlineType: Int? = null
        var operatorTime: Any? = null
        var orderNo: String? = null
        var payee: String? = null
        var payeeBankName: String? = null
        var payeeName: String? = null
        var payer: Any? = null
        var payerBankName: String? = null
        var payerInfo: Any? = null
        var payerName: String? = null
        var reason: String? = null
        var rebateMoney: Double? = null
        var rechLevel: String? = null
        var rechMoney: Double? = null
        var rechName: String? = null
        var rechTime: Long? = null
        var rechType: String? = null
        var statDate: Long? = null
        var status: Int? = null
        var thirdChannel: Any? = null
        var thirdOrderNo: String? = null
        var userId: Int? = null
        var userName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1, and both name and value are skipped, so extra members are
            // tolerated; a repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> account = nullableStringAdapter.fromJson(reader)
                1 -> accountMoney = nullableDoubleAdapter.fromJson(reader)
                // actualMoney, like the other Any members, may arrive as a string, number,
                // boolean, object or array; its type is known only at runtime.
                2 -> actualMoney = nullableAnyAdapter.fromJson(reader)
                3 -> addTime = nullableLongAdapter.fromJson(reader)
                4 -> channel = nullableIntAdapter.fromJson(reader)
                5 -> cryptoCurrency = nullableAnyAdapter.fromJson(reader)
                6 -> cryptoMoney = nullableAnyAdapter.fromJson(reader)
                7 -> exchangeRate = nullableDoubleAdapter.fromJson(reader)
                8 -> frontRemark = nullableAnyAdapter.fromJson(reader)
                9 -> fullName = nullableStringAdapter.fromJson(reader)
                10 -> id = nullableIntAdapter.fromJson(reader)
                11 -> onlineType = nullableIntAdapter.fromJson(reader)
                12 -> operatorTime = nullableAnyAdapter.fromJson(reader)
                13 -> orderNo = nullableStringAdapter.fromJson(reader)
                14 -> payee = nullableStringAdapter.fromJson(reader)
                15 -> payeeBankName = nullableStringAdapter.fromJson(reader)
                16 -> payeeName = nullableStringAdapter.fromJson(reader)
                17 -> payer = nullableAnyAdapter.fromJson(reader)
                18 -> payerBankName = nullableStringAdapter.fromJson(reader)
                19 -> payerInfo = nullableAnyAdapter.fromJson(reader)
                20 -> payerName = nullableStringAdapter.fromJson(reader)
                21 -> reason = nullableStringAdapter.fromJson(reader)
                22 -> rebateMoney = nullableDoubleAdapter.fromJson(reader)
                23 -> rechLevel = nullableStringAdapter.fromJson(reader)
                24 -> rechMoney = nullableDoubleAdapter.fromJson(reader)
                25 -> rechName = nullableStringAdapter.fromJson(reader)
                26 -> rechTime = nullableLongAdapter.fromJson(reader)
                27 -> rechType = nullableStringAdapter.fromJson(reader)
                // statDate shares the Long adapter, so it must be an integral number.
                28 -> statDate = nullableLongAdapter.fromJson(reader)
                29 -> status = nullableIntAdapter.fromJson(reader)
                30 -> thirdChannel = nullableAnyAdapter.fromJson(reader)
                31 -> thirdOrderNo = nullableStringAdapter.fromJson(reader)
                32 -> userId = nullableIntAdapter.fromJson(reader)
                33 -> userName = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any enclosing
        // adapter.
        reader.endObject()
        // All 34 values are passed by name, so the argument order need not match the constructor,
        // and no parameter falls back to a default.
        return DepositRecordsResponse(
            account = account, accountMoney = accountMoney, actualMoney = actualMoney,
            addTime = addTime, channel = channel, cryptoCurrency = cryptoCurrency,
            cryptoMoney = cryptoMoney, exchangeRate = exchangeRate, frontRemark = frontRemark,
            fullName = fullName, id = id, onlineType = onlineType,
            operatorTime = operatorTime, orderNo = orderNo, payee = payee,
            payeeBankName = payeeBankName, payeeName = payeeName, payer = payer,
            payerBankName = payerBankName, payerInfo = payerInfo, payerName = payerName,
            reason = reason, rebateMoney = rebateMoney, rechLevel = rechLevel,
            rechMoney = rechMoney, rechName = rechName, rechTime = rechTime,
            rechType = rechType, statDate = statDate, status = status,
            thirdChannel = thirdChannel, thirdOrderNo = thirdOrderNo,
            userId = userId, userName = userName,
        )
    }

    /**
     * Null input is refused rather than written as JSON null; callers that need nullable output
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DepositRecordsResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each member is written as a name, then its value; a null becomes JSON null, and the
        // writer's serializeNulls setting decides whether the pair is kept.
        writer.name("account"); nullableStringAdapter.toJson(writer, value_.account)
        writer.name("accountMoney"); nullableDoubleAdapter.toJson(writer, value_.accountMoney)
        // The Any adapter picks its writer from the value's runtime class, so a Map read in goes
        // back out as an object, and a Double read from 100 is written as 100.0.
        writer.name("actualMoney"); nullableAnyAdapter.toJson(writer, value_.actualMoney)
        writer.name("addTime"); nullableLongAdapter.toJson(writer, value_.addTime)
        writer.name("channel"); nullableIntAdapter.toJson(writer, value_.channel)
        writer.name("cryptoCurrency"); nullableAnyAdapter.toJson(writer, value_.cryptoCurrency)
        writer.name("cryptoMoney"); nullableAnyAdapter.toJson(writer, value_.cryptoMoney)
        writer.name("exchangeRate"); nullableDoubleAdapter.toJson(writer, value_.exchangeRate)
        writer.name("frontRemark"); nullableAnyAdapter.toJson(writer, value_.frontRemark)
        writer.name("fullName"); nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("id"); nullableIntAdapter.toJson(writer, value_.id)
        writer.name("onlineType"); nullableIntAdapter.toJson(writer, value_.onlineType)
        writer.name("operatorTime"); nullableAnyAdapter.toJson(writer, value_.operatorTime)
        writer.name("orderNo"); nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("payee"); nullableStringAdapter.toJson(writer, value_.payee)
        writer.name("payeeBankName"); nullableStringAdapter.toJson(writer, value_.payeeBankName)
        writer.name("payeeName"); nullableStringAdapter.toJson(writer, value_.payeeName)
        writer.name("payer"); nullableAnyAdapter.toJson(writer, value_.payer)
        writer.name("payerBankName"); nullableStringAdapter.toJson(writer, value_.payerBankName)
        writer.name("payerInfo"); nullableAnyAdapter.toJson(writer, value_.payerInfo)
        writer.name("payerName"); nullableStringAdapter.toJson(writer, value_.payerName)
        writer.name("reason"); nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("rebateMoney"); nullableDoubleAdapter.toJson(writer, value_.rebateMoney)
        writer.name("rechLevel"); nullableStringAdapter.toJson(writer, value_.rechLevel)
        writer.name("rechMoney"); nullableDoubleAdapter.toJson(writer, value_.rechMoney)
        writer.name("rechName"); nullableStringAdapter.toJson(writer, value_.rechName)
        writer.name("rechTime"); nullableLongAdapter.toJson(writer, value_.rechTime)
        writer.name("rechType"); nullableStringAdapter.toJson(writer, value_.rechType)
        writer.name("statDate"); nullableLongAdapter.toJson(writer, value_.statDate)
        writer.name("status"); nullableIntAdapter.toJson(writer, value_.status)
        writer.name("thirdChannel"); nullableAnyAdapter.toJson(writer, value_.thirdChannel)
        writer.name("thirdOrderNo"); nullableStringAdapter.toJson(writer, value_.thirdOrderNo)
        writer.name("userId"); nullableIntAdapter.toJson(writer, value_.userId)
        // userName is written last; adding a member means adding it to options, to the when
        // branches and the constructor call in fromJson, and here.
        writer.name("userName"); nullableStringAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }

    /**
     * Returned when the adapter is printed, naming the type it handles.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DepositRecordsResponse)"
}
