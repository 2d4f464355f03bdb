/*
 * Maps one betting-order record between JSON and BettingOrderDayItem with Moshi, covering 56 keys.
 * Six adapters, one per value type (Long, Double, Int, String, any JSON value, and a list of any
 * values), are fetched once when the adapter is built and reused by every property of that type.
 * fromJson reads keys in whatever order they arrive into nullable locals and passes them all to
 * the constructor by name, so a missing key and a JSON null both end up as null. toJson writes
 * every property back under the same key names, in the order of the options list.
 */
package com.mibenia.common.self

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Auto-generated JsonAdapter for [BettingOrderDayItem].
 */
class BettingOrderDayItemJsonAdapter(moshi: Moshi) : JsonAdapter<BettingOrderDayItem>() {
    /**
     * selectName returns a key's position in this list, and the when in fromJson depends on it:
     * index 0 is addTime and 55 is zdlName. Inserting or reordering a name here without shifting
     * the branches would store values in the wrong locals. Matching is exact, so "outlet_id" must
     * keep its underscore to match the incoming key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addTime", "betAmount", "betTime", "bettingStationCode", "bettingStationId", "channelType", "cost", "costAmount", "creditAccount", "currency", "device", "dlId", "dlName", "extType", "firmCode", "firmName", "firmType", "flag", "fullName", "gameCode", "gameFirmId", "gameName", "gameType", "jackBonus", "jackpot", "netAmount", "odds", "orderNo", "outlet_id", "platformCode", "platformId", "platformName", "queryCode", "rebate", "rebateAmount", "remark", "statDate", "superRebates", "sysBetAmount", "sysJackBonus", "sysJackpot", "sysNetAmount", "sysRate", "sysRebateAmount", "sysValidBetAmount", "testFlag", "thirdUserName", "updateTime", "userId", "userIp", "userName", "validBetAmount", "walletType", "workerNo", "zdlId", "zdlName")
    /**
     * This adapter serves addTime, betTime, statDate and updateTime, even though its string
     * argument names only addTime. Moshi's Long adapter throws on a number with a fraction such as
     * 1.5 instead of truncating it.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "addTime",
        )
    /**
     * Shared by every Double amount and rate, from betAmount through validBetAmount. An integer in
     * the JSON, such as 10, is read as 10.0.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "betAmount",
        )
    /**
     * Used for the properties whose JSON shape is left open: bettingStationCode, bettingStationId,
     * extType, gameCode, odds, remark and walletType. Moshi's Object adapter turns an object into
     * a Map, an array into a List and any number into a Double, so a code sent as 7 arrives as
     * 7.0.
     */
    private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(
            Any::class.java,
            emptySet(),
            "bettingStationCode",
        )
    /**
     * Covers every Int property, such as channelType, dlId and userId. A value with a fraction, or
     * one beyond the Int range such as 3000000000, makes fromJson throw rather than truncate.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "channelType",
        )
    /**
     * Reads every String property, from currency to zdlName. Each target is nullable, so a JSON
     * null is stored as null rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "currency",
        )
    /**
     * Only superRebates uses this list adapter. Each element goes through Moshi's Object handling,
     * so numbers in the list come back as Double and nested objects come back as Map.
     */
    private val superRebatesAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "superRebates",
        )
    /**
     * Consumes exactly one JSON object from reader and stops after its closing brace. There is no
     * mask and no defaults constructor here: every constructor argument is passed explicitly, so a
     * key absent from the JSON gives null and the class's own parameter defaults never apply.
     */
    override fun fromJson(reader: JsonReader): BettingOrderDayItem {
        var addTime: Long? = null
        var betAmount: Double? = null
        var betTime: Long? = null
        var bettingStationCode: Any? = null
        var bettingStationId: Any? = null
        var channelType: Int? = null
        var cost: Double? = null
        var costAmount: Double? = null
        var creditAccount: Int? = null
        var currency: String? = null
        var device: Int? = null
        var dlId: Int? = null
        var dlName: String? = null
        var extType: Any? = null
        var firmCode: String? = null
        var firmName: String? = null
        var firmType: String? = null
        var flag: Int? = null
        var fullName: String? = null
        var gameCode: Any? = null
        var gameFirmId: Int? = null
        var gameName: String? = null
        var gameType: String? = null
        var jackBonus: Int? = null
        var jackpot: Int? = null
        var netAmount: Double? = null
        var odds: Any? = null
        var orderNo: String? = null
        var outlet_id: String? = null
        var platformCode: String? = null
        var platformId: Int? = null
        var platformName: String? = null
        var queryCode: String? = null
        var rebate: Double? = null
        var rebateAmount: Double? = null
        var remark: Any? = null
        var statDate: Long? = null
        var superRebates: List<Any>? = null
        var sysBetAmount: Double? = null
        var sysJackBonus: Int? = null
        var sysJackpot: Int? = null
        var sysNetAmount: Double? = null
        var sysRate: Double? = null
        var sysRebateAmount: Double? = null
        var sysValidBetAmount: Double? = null
        var testFlag: Int? = null
        var thirdUserName: String? = null
        var updateTime: Long? = null
        var userId: Int? = null
        var userIp: String? = null
        var userName: String? = null
        var validBetAmount: Double? = null
        var walletType: Any? = null
        var workerNo: Int? = null
        var zdlId: Int? = null
        var zdlName: String? = null
        // Throws if the next token is not an object, for example a top-level array or a bare null.
        // A nullable body needs this adapter wrapped with nullSafe().
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch overwrites its local, so when a key appears twice the later value wins.
            // Different keys can arrive in any order.
            when (reader.selectName(options)) {
                0 -> {
                    addTime = longAdapter.fromJson(reader)
                }
                1 -> {
                    betAmount = doubleAdapter.fromJson(reader)
                }
                2 -> {
                    betTime = longAdapter.fromJson(reader)
                }
                3 -> {
                    bettingStationCode = objectAdapter.fromJson(reader)
                }
                4 -> {
                    bettingStationId = objectAdapter.fromJson(reader)
                }
                5 -> {
                    channelType = integerAdapter.fromJson(reader)
                }
                6 -> {
                    cost = doubleAdapter.fromJson(reader)
                }
                7 -> {
                    costAmount = doubleAdapter.fromJson(reader)
                }
                8 -> {
                    creditAccount = integerAdapter.fromJson(reader)
                }
                9 -> {
                    currency = stringAdapter.fromJson(reader)
                }
                10 -> {
                    device = integerAdapter.fromJson(reader)
                }
                11 -> {
                    dlId = integerAdapter.fromJson(reader)
                }
                12 -> {
                    dlName = stringAdapter.fromJson(reader)
                }
                13 -> {
                    extType = objectAdapter.fromJson(reader)
                }
                14 -> {
                    firmCode = stringAdapter.fromJson(reader)
                }
                15 -> {
                    firmName = stringAdapter.fromJson(reader)
                }
                16 -> {
                    firmType = stringAdapter.fromJson(reader)
                }
                17 -> {
                    flag = integerAdapter.fromJson(reader)
                }
                18 -> {
                    fullName = stringAdapter.fromJson(reader)
                }
                19 -> {
                    gameCode = objectAdapter.fromJson(reader)
                }
                20 -> {
                    gameFirmId = integerAdapter.fromJson(reader)
                }
                21 -> {
                    gameName = stringAdapter.fromJson(reader)
                }
                22 -> {
                    gameType = stringAdapter.fromJson(reader)
                }
                23 -> {
                    jackBonus = integerAdapter.fromJson(reader)
                }
                24 -> {
                    jackpot = integerAdapter.fromJson(reader)
                }
                25 -> {
                    netAmount = doubleAdapter.fromJson(reader)
                }
                26 -> {
                    odds = objectAdapter.fromJson(reader)
                }
                27 -> {
                    orderNo = stringAdapter.fromJson(reader)
                }
                28 -> {
                    outlet_id = stringAdapter.fromJson(reader)
                }
                29 -> {
                    platformCode = stringAdapter.fromJson(reader)
                }
                30 -> {
                    platformId = integerAdapter.fromJson(reader)
                }
                31 -> {
                    platformName = stringAdapter.fromJson(reader)
                }
                32 -> {
                    queryCode = stringAdapter.fromJson(reader)
                }
                33 -> {
                    rebate = doubleAdapter.fromJson(reader)
                }
                34 -> {
                    rebateAmount = doubleAdapter.fromJson(reader)
                }
                35 -> {
                    remark = objectAdapter.fromJson(reader)
                }
                36 -> {
                    statDate = longAdapter.fromJson(reader)
                }
                37 -> {
                    superRebates = superRebatesAdapter.fromJson(reader)
                }
                38 -> {
                    sysBetAmount = doubleAdapter.fromJson(reader)
                }
                39 -> {
                    sysJackBonus = integerAdapter.fromJson(reader)
                }
                40 -> {
                    sysJackpot = integerAdapter.fromJson(reader)
                }
                41 -> {
                    sysNetAmount = doubleAdapter.fromJson(reader)
                }
                42 -> {
                    sysRate = doubleAdapter.fromJson(reader)
                }
                43 -> {
                    sysRebateAmount = doubleAdapter.fromJson(reader)
                }
                44 -> {
                    sysValidBetAmount = doubleAdapter.fromJson(reader)
                }
                45 -> {
                    testFlag = integerAdapter.fromJson(reader)
                }
                46 -> {
                    thirdUserName = stringAdapter.fromJson(reader)
                }
                47 -> {
                    updateTime = longAdapter.fromJson(reader)
                }
                48 -> {
                    userId = integerAdapter.fromJson(reader)
                }
                49 -> {
                    userIp = stringAdapter.fromJson(reader)
                }
                50 -> {
                    userName = stringAdapter.fromJson(reader)
                }
                51 -> {
                    validBetAmount = doubleAdapter.fromJson(reader)
                }
                52 -> {
                    walletType = objectAdapter.fromJson(reader)
                }
                53 -> {
                    workerNo = integerAdapter.fromJson(reader)
                }
                54 -> {
                    zdlId = integerAdapter.fromJson(reader)
                }
                55 -> {
                    zdlName = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // A key outside the 56 names is skipped together with its whole value, nested
                    // objects included. For example, an extra "status": {"a": 1} is passed over
                    // without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Once hasNext reports false the reader sits at the closing brace, so for a well-formed
        // object this consumes it and returns the reader to the enclosing context.
        reader.endObject()
        // Arguments are passed by name, so the constructor's parameter order does not matter here.
        // Each name must still match a parameter of BettingOrderDayItem.
        return BettingOrderDayItem(
            addTime = addTime,
            betAmount = betAmount,
            betTime = betTime,
            bettingStationCode = bettingStationCode,
            bettingStationId = bettingStationId,
            channelType = channelType,
            cost = cost,
            costAmount = costAmount,
            creditAccount = creditAccount,
            currency = currency,
            device = device,
            dlId = dlId,
            dlName = dlName,
            extType = extType,
            firmCode = firmCode,
            firmName = firmName,
            firmType = firmType,
            flag = flag,
            fullName = fullName,
            gameCode = gameCode,
            gameFirmId = gameFirmId,
            gameName = gameName,
            gameType = gameType,
            jackBonus = jackBonus,
            jackpot = jackpot,
            netAmount = netAmount,
            odds = odds,
            orderNo = orderNo,
            outlet_id = outlet_id,
            platformCode = platformCode,
            platformId = platformId,
            platformName = platformName,
            queryCode = queryCode,
            rebate = rebate,
            rebateAmount = rebateAmount,
            remark = remark,
            statDate = statDate,
            superRebates = superRebates,
            sysBetAmount = sysBetAmount,
            sysJackBonus = sysJackBonus,
            sysJackpot = sysJackpot,
            sysNetAmount = sysNetAmount,
            sysRate = sysRate,
            sysRebateAmount = sysRebateAmount,
            sysValidBetAmount = sysValidBetAmount,
            testFlag = testFlag,
            thirdUserName = thirdUserName,
            updateTime = updateTime,
            userId = userId,
            userIp = userIp,
            userName = userName,
            validBetAmount = validBetAmount,
            walletType = walletType,
            workerNo = workerNo,
            zdlId = zdlId,
            zdlName = zdlName,
        )
    }

    /**
     * Rejects a null value outright. Otherwise it writes all 56 names every time, in options
     * order, whichever keys the object was originally read from. A property holding null still has
     * its name written and null handed to its adapter; whether that pair appears in the output
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BettingOrderDayItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addTime")
        longAdapter.toJson(writer, value.addTime)
        writer.name("betAmount")
        doubleAdapter.toJson(writer, value.betAmount)
        writer.name("betTime")
        longAdapter.toJson(writer, value.betTime)
        writer.name("bettingStationCode")
        // For a non-null value, the Object adapter picks an adapter from the value's runtime
        // class, so a Map read in goes back out as a JSON object and a List as an array.
        objectAdapter.toJson(writer, value.bettingStationCode)
        writer.name("bettingStationId")
        objectAdapter.toJson(writer, value.bettingStationId)
        writer.name("channelType")
        integerAdapter.toJson(writer, value.channelType)
        writer.name("cost")
        doubleAdapter.toJson(writer, value.cost)
        writer.name("costAmount")
        doubleAdapter.toJson(writer, value.costAmount)
        writer.name("creditAccount")
        integerAdapter.toJson(writer, value.creditAccount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("device")
        integerAdapter.toJson(writer, value.device)
        writer.name("dlId")
        integerAdapter.toJson(writer, value.dlId)
        writer.name("dlName")
        stringAdapter.toJson(writer, value.dlName)
        writer.name("extType")
        objectAdapter.toJson(writer, value.extType)
        writer.name("firmCode")
        stringAdapter.toJson(writer, value.firmCode)
        writer.name("firmName")
        stringAdapter.toJson(writer, value.firmName)
        writer.name("firmType")
        stringAdapter.toJson(writer, value.firmType)
        writer.name("flag")
        integerAdapter.toJson(writer, value.flag)
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("gameCode")
        objectAdapter.toJson(writer, value.gameCode)
        writer.name("gameFirmId")
        integerAdapter.toJson(writer, value.gameFirmId)
        writer.name("gameName")
        stringAdapter.toJson(writer, value.gameName)
        writer.name("gameType")
        stringAdapter.toJson(writer, value.gameType)
        writer.name("jackBonus")
        integerAdapter.toJson(writer, value.jackBonus)
        writer.name("jackpot")
        integerAdapter.toJson(writer, value.jackpot)
        writer.name("netAmount")
        doubleAdapter.toJson(writer, value.netAmount)
        writer.name("odds")
        objectAdapter.toJson(writer, value.odds)
        writer.name("orderNo")
        stringAdapter.toJson(writer, value.orderNo)
        // Written under the same underscored key it is read from, so a round trip keeps the name
        // unchanged.
        writer.name("outlet_id")
        stringAdapter.toJson(writer, value.outlet_id)
        writer.name("platformCode")
        stringAdapter.toJson(writer, value.platformCode)
        writer.name("platformId")
        integerAdapter.toJson(writer, value.platformId)
        writer.name("platformName")
        stringAdapter.toJson(writer, value.platformName)
        writer.name("queryCode")
        stringAdapter.toJson(writer, value.queryCode)
        writer.name("rebate")
        doubleAdapter.toJson(writer, value.rebate)
        writer.name("rebateAmount")
        doubleAdapter.toJson(writer, value.rebateAmount)
        writer.name("remark")
        objectAdapter.toJson(writer, value.remark)
        writer.name("statDate")
        longAdapter.toJson(writer, value.statDate)
        writer.name("superRebates")
        // The list is written element by element through the Object adapter, so nested Maps and
        // Lists keep their JSON shape.
        superRebatesAdapter.toJson(writer, value.superRebates)
        writer.name("sysBetAmount")
        doubleAdapter.toJson(writer, value.sysBetAmount)
        writer.name("sysJackBonus")
        integerAdapter.toJson(writer, value.sysJackBonus)
        writer.name("sysJackpot")
        integerAdapter.toJson(writer, value.sysJackpot)
        writer.name("sysNetAmount")
        doubleAdapter.toJson(writer, value.sysNetAmount)
        writer.name("sysRate")
        doubleAdapter.toJson(writer, value.sysRate)
        writer.name("sysRebateAmount")
        doubleAdapter.toJson(writer, value.sysRebateAmount)
        writer.name("sysValidBetAmount")
        doubleAdapter.toJson(writer, value.sysValidBetAmount)
        writer.name("testFlag")
        integerAdapter.toJson(writer, value.testFlag)
        writer.name("thirdUserName")
        stringAdapter.toJson(writer, value.thirdUserName)
        writer.name("updateTime")
        longAdapter.toJson(writer, value.updateTime)
        writer.name("userId")
        integerAdapter.toJson(writer, value.userId)
        writer.name("userIp")
        stringAdapter.toJson(writer, value.userIp)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.name("validBetAmount")
        doubleAdapter.toJson(writer, value.validBetAmount)
        writer.name("walletType")
        objectAdapter.toJson(writer, value.walletType)
        writer.name("workerNo")
        integerAdapter.toJson(writer, value.workerNo)
        writer.name("zdlId")
        integerAdapter.toJson(writer, value.zdlId)
        writer.name("zdlName")
        stringAdapter.toJson(writer, value.zdlName)
        // Closes the object begun at the top of this method. Each name above was followed by
        // exactly one value, which the writer requires before the object can close.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class, so the adapter is identifiable wherever it is
     * printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BettingOrderDayItem)"
}
