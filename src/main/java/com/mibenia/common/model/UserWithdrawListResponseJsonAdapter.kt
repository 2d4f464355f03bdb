/*
 * Converts between JSON objects and UserWithdrawListResponse using Moshi's streaming reader and
 * writer. The constructor fetches six delegate adapters from the given Moshi once. Each delegate
 * is reused for every property of its type, so a Double field and an Int field follow different
 * parsing rules. fromJson matches each key against a fixed name table and leaves absent keys null,
 * so a missing key is never an error. toJson writes all 27 properties in that same fixed order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserWithdrawListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserWithdrawListResponse>() {
    /**
     * Key table for selectName. Each name's position is the index used by the when branches in
     * fromJson. Adding, removing or reordering a name here means renumbering those branches too,
     * or values land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountMoney", "actualMoney", "appendInfo", "applyMoney", "applyTime", "appointmentDate", "appointmentHour", "bankAccount", "bankCard", "bankName", "channel", "checkStatus", "children", "cryptoCurrency", "cryptoMoney", "deductMoney", "exchangeRate", "fee", "id", "mainStatus", "operatorTime", "orderNo", "orderState", "reason", "userId", "userName", "uwType")

    /**
     * Serves accountMoney, applyMoney, deductMoney, exchangeRate and fee. Because it handles the
     * boxed Double, a JSON null reads as null instead of failing. The trailing name only labels
     * Moshi's error messages.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(
            Double::class.javaObjectType,
            emptySet<Annotation?>(),
            "accountMoney",
        )

    /**
     * Serves actualMoney, channel, checkStatus, id, mainStatus, orderState and userId. A
     * fractional value such as 12.5 makes Moshi throw instead of truncating it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet<Annotation?>(),
            "actualMoney",
        )

    /**
     * Serves appendInfo, appointmentDate, appointmentHour, cryptoCurrency and cryptoMoney.
     * Whatever JSON shape arrives is kept: objects become maps, arrays become lists and numbers
     * become Double, so callers must check the runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(
            Any::class.java,
            emptySet<Annotation?>(),
            "appendInfo",
        )

    /**
     * Serves applyTime and operatorTime, which are read as Long so values beyond the Int range are
     * kept.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(
            Long::class.javaObjectType,
            emptySet<Annotation?>(),
            "applyTime",
        )

    /**
     * Serves bankAccount, bankCard, bankName, orderNo, reason, userName and uwType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet<Annotation?>(),
            "bankAccount",
        )

    /**
     * Elements go through Moshi's Any handling, so each one is a map, list, string, Double,
     * boolean or null.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
        moshi.adapter<List<Any?>?>(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet<Annotation?>(),
            "children",
        )

    /**
     * The builder's capacity of 46 is exactly the label's length.
     */
    override fun toString(): String = StringBuilder(46).append("GeneratedJsonAdapter(UserWithdrawListResponse)").toString()

    /**
     * beginObject throws if the next token is not an object. An empty object {} yields an instance
     * with every property null.
     */
    override fun fromJson(reader: JsonReader): UserWithdrawListResponse {
        reader.beginObject()
        var accountMoney: Double? = null
        var actualMoney: Int? = null
        var appendInfo: Any? = null
        var applyMoney: Double? = null
        var applyTime: Long? = null
        var appointmentDate: Any? = null
        var appointmentHour: Any? = null
        var bankAccount: String? = null
        var bankCard: String? = null
        var bankName: String? = null
        var channel: Int? = null
        var checkStatus: Int? = null
        var children: List<Any?>? = null
        var cryptoCurrency: Any? = null
        var cryptoMoney: Any? = null
        var deductMoney: Double? = null
        var exchangeRate: Double? = null
        var fee: Double? = null
        var id: Int? = null
        var mainStatus: Int? = null
        var operatorTime: Long? = null
        var orderNo: String? = null
        var orderState: Int? = null
        var reason: String? = null
        var userId: Int? = null
        var userName: String? = null
        var uwType: String? = null
        while (reader.hasNext()) {
            // selectName returns the table index of the next key, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> accountMoney = nullableDoubleAdapter.fromJson(reader)

                1 -> actualMoney = nullableIntAdapter.fromJson(reader)

                2 -> appendInfo = nullableAnyAdapter.fromJson(reader)

                3 -> applyMoney = nullableDoubleAdapter.fromJson(reader)

                4 -> applyTime = nullableLongAdapter.fromJson(reader)

                5 -> appointmentDate = nullableAnyAdapter.fromJson(reader)

                6 -> appointmentHour = nullableAnyAdapter.fromJson(reader)

                7 -> bankAccount = nullableStringAdapter.fromJson(reader)

                8 -> bankCard = nullableStringAdapter.fromJson(reader)

                9 -> bankName = nullableStringAdapter.fromJson(reader)

                10 -> channel = nullableIntAdapter.fromJson(reader)

                11 -> checkStatus = nullableIntAdapter.fromJson(reader)

                12 -> children = nullableListOfNullableAnyAdapter.fromJson(reader)

                13 -> cryptoCurrency = nullableAnyAdapter.fromJson(reader)

                14 -> cryptoMoney = nullableAnyAdapter.fromJson(reader)

                15 -> deductMoney = nullableDoubleAdapter.fromJson(reader)

                16 -> exchangeRate = nullableDoubleAdapter.fromJson(reader)

                17 -> fee = nullableDoubleAdapter.fromJson(reader)

                18 -> id = nullableIntAdapter.fromJson(reader)

                19 -> mainStatus = nullableIntAdapter.fromJson(reader)

                20 -> operatorTime = nullableLongAdapter.fromJson(reader)

                21 -> orderNo = nullableStringAdapter.fromJson(reader)

                22 -> orderState = nullableIntAdapter.fromJson(reader)

                23 -> reason = nullableStringAdapter.fromJson(reader)

                24 -> userId = nullableIntAdapter.fromJson(reader)

                25 -> userName = nullableStringAdapter.fromJson(reader)

                26 -> uwType = nullableStringAdapter.fromJson(reader)

            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        return UserWithdrawListResponse(
            accountMoney = accountMoney,
            actualMoney = actualMoney,
            appendInfo = appendInfo,
            applyMoney = applyMoney,
            applyTime = applyTime,
            appointmentDate = appointmentDate,
            appointmentHour = appointmentHour,
            bankAccount = bankAccount,
            bankCard = bankCard,
            bankName = bankName,
            channel = channel,
            checkStatus = checkStatus,
            children = children,
            cryptoCurrency = cryptoCurrency,
            cryptoMoney = cryptoMoney,
            deductMoney = deductMoney,
            exchangeRate = exchangeRate,
            fee = fee,
            id = id,
            mainStatus = mainStatus,
            operatorTime = operatorTime,
            orderNo = orderNo,
            orderState = orderState,
            reason = reason,
            userId = userId,
            userName = userName,
            uwType = uwType,
        )
    }

    /**
     * Writes one object with all 27 names in table order. With Moshi's default writer settings, a
     * name whose value is null is left out. When the writer has serializeNulls set, that name is
     * written with null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: UserWithdrawListResponse?,
    ) {
        // A null instance is refused here rather than written as JSON null. Wrapping this adapter
        // with nullSafe() handles that case before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountMoney")
        nullableDoubleAdapter.toJson(writer, value_.accountMoney)
        writer.name("actualMoney")
        nullableIntAdapter.toJson(writer, value_.actualMoney)
        writer.name("appendInfo")
        nullableAnyAdapter.toJson(writer, value_.appendInfo)
        writer.name("applyMoney")
        nullableDoubleAdapter.toJson(writer, value_.applyMoney)
        writer.name("applyTime")
        nullableLongAdapter.toJson(writer, value_.applyTime)
        writer.name("appointmentDate")
        nullableAnyAdapter.toJson(writer, value_.appointmentDate)
        writer.name("appointmentHour")
        nullableAnyAdapter.toJson(writer, value_.appointmentHour)
        writer.name("bankAccount")
        nullableStringAdapter.toJson(writer, value_.bankAccount)
        writer.name("bankCard")
        nullableStringAdapter.toJson(writer, value_.bankCard)
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("channel")
        nullableIntAdapter.toJson(writer, value_.channel)
        writer.name("checkStatus")
        nullableIntAdapter.toJson(writer, value_.checkStatus)
        writer.name("children")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.children)
        writer.name("cryptoCurrency")
        nullableAnyAdapter.toJson(writer, value_.cryptoCurrency)
        writer.name("cryptoMoney")
        nullableAnyAdapter.toJson(writer, value_.cryptoMoney)
        writer.name("deductMoney")
        nullableDoubleAdapter.toJson(writer, value_.deductMoney)
        writer.name("exchangeRate")
        nullableDoubleAdapter.toJson(writer, value_.exchangeRate)
        writer.name("fee")
        nullableDoubleAdapter.toJson(writer, value_.fee)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("mainStatus")
        nullableIntAdapter.toJson(writer, value_.mainStatus)
        writer.name("operatorTime")
        nullableLongAdapter.toJson(writer, value_.operatorTime)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("orderState")
        nullableIntAdapter.toJson(writer, value_.orderState)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("uwType")
        nullableStringAdapter.toJson(writer, value_.uwType)
        writer.endObject()
    }
}
