/*
 * Converts GetGameFirmsResponse to and from a flat JSON object of 34 keys using Moshi. The
 * constructor builds one name table and four value adapters (Int?, String?, Any?, Double?) from
 * the given Moshi instance. fromJson and toJson share these, and each field uses the adapter that
 * matches its property type. Reading walks the object key by key into local variables and builds
 * the response only after the closing brace, so keys may arrive in any order. Writing emits the
 * keys in the name table's order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetGameFirmsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetGameFirmsResponse>() {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this exact order. For example, "sort" is the 32nd entry, index 31, and
     * goes to the Double adapter. Inserting or moving a name without renumbering those branches
     * would send values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "certificate", "code", "enableDemo", "excludeCurrency",
        "excludeNation", "firmCode", "firmName", "firmShowName",
        "firmType", "gameEntryTypeEnum", "guestOpen", "iconUrl", "id",
        "imgH5", "imgH5Cover", "imgH5NightCover", "imgMobile", "imgPc",
        "imgPcCover", "imgPcNightCover", "jackpotOpen", "maintain", "mxOpen",
        "mxRateOpen", "open", "pagcorOpen", "pagcorRateOpen", "pageUrl",
        "platformId", "playCode", "remark", "sort", "sysOpen", "walletType",
    )

    /**
     * Asking for the boxed Integer type gets an adapter that reads JSON null as null and writes
     * null as JSON null. A fractional number such as 1.5 or a boolean makes it throw
     * JsonDataException. The trailing name only labels the lookup in Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "certificate",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "code",
    )
    /**
     * Values come back in whatever JSON shape arrived: maps, lists, strings, booleans or null, and
     * every number is read as a Double, so 3 becomes 3.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java, emptySet(),
        "excludeCurrency",
    )
    /**
     * sort is the only Double field, and integer JSON such as 5 is stored as 5.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "sort",
    )

    /**
     * Throws unless the next token starts an object. A missing key leaves its property null, so {}
     * yields a response with all 34 properties null. A repeated key keeps its last value, because
     * each branch simply reassigns.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): GetGameFirmsResponse {
        reader.beginObject()
        var certificate: Int? = null
        var code: String? = null
        var enableDemo: Int? = null
        var excludeCurrency: Any? = null
        var excludeNation: String? = null
        var firmCode: String? = null
        var firmName: String? = null
        var firmShowName: String? = null
        var firmType: String? = null
        var gameEntryTypeEnum: String? = null
        var guestOpen: Int? = null
        var iconUrl: Any? = null
        var id: Int? = null
        var imgH5: String? = null
        var imgH5Cover: String? = null
        var imgH5NightCover: String? = null
        var imgMobile: String? = null
        var imgPc: String? = null
        var imgPcCover: String? = null
        var imgPcNightCover: String? = null
        var jackpotOpen: Int? = null
        var maintain: Int? = null
        var mxOpen: Int? = null
        var mxRateOpen: Int? = null
        var open: Int? = null
        var pagcorOpen: Int? = null
        var pagcorRateOpen: Int? = null
        var pageUrl: Any? = null
        var platformId: Int? = null
        var playCode: String? = null
        var remark: String? = null
        var sort: Double? = null
        var sysOpen: Int? = null
        var walletType: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // extra keys never fail the read.
                    reader.skipValue()
                }

                0 -> certificate = nullableIntAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> enableDemo = nullableIntAdapter.fromJson(reader)
                3 -> excludeCurrency = nullableAnyAdapter.fromJson(reader)
                4 -> excludeNation = nullableStringAdapter.fromJson(reader)
                5 -> firmCode = nullableStringAdapter.fromJson(reader)
                6 -> firmName = nullableStringAdapter.fromJson(reader)
                7 -> firmShowName = nullableStringAdapter.fromJson(reader)
                8 -> firmType = nullableStringAdapter.fromJson(reader)
                9 -> gameEntryTypeEnum = nullableStringAdapter.fromJson(reader)
                10 -> guestOpen = nullableIntAdapter.fromJson(reader)
                11 -> iconUrl = nullableAnyAdapter.fromJson(reader)
                12 -> id = nullableIntAdapter.fromJson(reader)
                13 -> imgH5 = nullableStringAdapter.fromJson(reader)
                14 -> imgH5Cover = nullableStringAdapter.fromJson(reader)
                15 -> imgH5NightCover = nullableStringAdapter.fromJson(reader)
                16 -> imgMobile = nullableStringAdapter.fromJson(reader)
                17 -> imgPc = nullableStringAdapter.fromJson(reader)
                18 -> imgPcCover = nullableStringAdapter.fromJson(reader)
                19 -> imgPcNightCover = nullableStringAdapter.fromJson(reader)
                20 -> jackpotOpen = nullableIntAdapter.fromJson(reader)
                21 -> maintain = nullableIntAdapter.fromJson(reader)
                22 -> mxOpen = nullableIntAdapter.fromJson(reader)
                23 -> mxRateOpen = nullableIntAdapter.fromJson(reader)
                24 -> open = nullableIntAdapter.fromJson(reader)
                25 -> pagcorOpen = nullableIntAdapter.fromJson(reader)
                26 -> pagcorRateOpen = nullableIntAdapter.fromJson(reader)
                27 -> pageUrl = nullableAnyAdapter.fromJson(reader)
                28 -> platformId = nullableIntAdapter.fromJson(reader)
                29 -> playCode = nullableStringAdapter.fromJson(reader)
                30 -> remark = nullableStringAdapter.fromJson(reader)
                31 -> sort = nullableDoubleAdapter.fromJson(reader)
                32 -> sysOpen = nullableIntAdapter.fromJson(reader)
                33 -> walletType = nullableIntAdapter.fromJson(reader)
            }
        }
        // This must follow the loop so the reader ends up past this object's closing brace, where
        // a caller reading an enclosing array or object expects it.
        reader.endObject()

        // The arguments are positional, so their order must match the constructor's parameter
        // order. Many neighbours share a type, so a mismatch would compile and silently swap
        // values.
        return GetGameFirmsResponse(
            certificate, code, enableDemo, excludeCurrency, excludeNation, firmCode, firmName,
            firmShowName, firmType, gameEntryTypeEnum, guestOpen, iconUrl, id, imgH5,
            imgH5Cover, imgH5NightCover, imgMobile, imgPc, imgPcCover, imgPcNightCover,
            jackpotOpen, maintain, mxOpen, mxRateOpen, open, pagcorOpen, pagcorRateOpen,
            pageUrl, platformId, playCode, remark, sort, sysOpen, walletType,
        )
    }

    /**
     * Passing null throws instead of writing JSON null. For a null property, the nullable adapter
     * calls nullValue, and Moshi's writer then drops the pending name too unless serializeNulls is
     * on, so by default null properties vanish from the output.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GetGameFirmsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("certificate")
        nullableIntAdapter.toJson(writer, value_.certificate)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("enableDemo")
        nullableIntAdapter.toJson(writer, value_.enableDemo)
        writer.name("excludeCurrency")
        // The Any adapter picks a writer by each value's runtime class, so a map that fromJson
        // read comes back out as a JSON object.
        nullableAnyAdapter.toJson(writer, value_.excludeCurrency)
        writer.name("excludeNation")
        nullableStringAdapter.toJson(writer, value_.excludeNation)
        writer.name("firmCode")
        nullableStringAdapter.toJson(writer, value_.firmCode)
        writer.name("firmName")
        nullableStringAdapter.toJson(writer, value_.firmName)
        writer.name("firmShowName")
        nullableStringAdapter.toJson(writer, value_.firmShowName)
        writer.name("firmType")
        nullableStringAdapter.toJson(writer, value_.firmType)
        writer.name("gameEntryTypeEnum")
        nullableStringAdapter.toJson(writer, value_.gameEntryTypeEnum)
        writer.name("guestOpen")
        nullableIntAdapter.toJson(writer, value_.guestOpen)
        writer.name("iconUrl")
        nullableAnyAdapter.toJson(writer, value_.iconUrl)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("imgH5")
        nullableStringAdapter.toJson(writer, value_.imgH5)
        writer.name("imgH5Cover")
        nullableStringAdapter.toJson(writer, value_.imgH5Cover)
        writer.name("imgH5NightCover")
        nullableStringAdapter.toJson(writer, value_.imgH5NightCover)
        writer.name("imgMobile")
        nullableStringAdapter.toJson(writer, value_.imgMobile)
        writer.name("imgPc")
        nullableStringAdapter.toJson(writer, value_.imgPc)
        writer.name("imgPcCover")
        nullableStringAdapter.toJson(writer, value_.imgPcCover)
        writer.name("imgPcNightCover")
        nullableStringAdapter.toJson(writer, value_.imgPcNightCover)
        writer.name("jackpotOpen")
        nullableIntAdapter.toJson(writer, value_.jackpotOpen)
        writer.name("maintain")
        nullableIntAdapter.toJson(writer, value_.maintain)
        writer.name("mxOpen")
        nullableIntAdapter.toJson(writer, value_.mxOpen)
        writer.name("mxRateOpen")
        nullableIntAdapter.toJson(writer, value_.mxRateOpen)
        writer.name("open")
        nullableIntAdapter.toJson(writer, value_.open)
        writer.name("pagcorOpen")
        nullableIntAdapter.toJson(writer, value_.pagcorOpen)
        writer.name("pagcorRateOpen")
        nullableIntAdapter.toJson(writer, value_.pagcorRateOpen)
        writer.name("pageUrl")
        nullableAnyAdapter.toJson(writer, value_.pageUrl)
        writer.name("platformId")
        nullableIntAdapter.toJson(writer, value_.platformId)
        writer.name("playCode")
        nullableStringAdapter.toJson(writer, value_.playCode)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("sort")
        nullableDoubleAdapter.toJson(writer, value_.sort)
        writer.name("sysOpen")
        nullableIntAdapter.toJson(writer, value_.sysOpen)
        writer.name("walletType")
        nullableIntAdapter.toJson(writer, value_.walletType)
        writer.endObject()
    }

    /**
     * The capacity of 42 is exactly the label's length: 21 characters for "GeneratedJsonAdapter(",
     * 20 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(GetGameFirmsResponse)")
    }
}
