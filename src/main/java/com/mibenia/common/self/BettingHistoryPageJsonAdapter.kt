/*
 * Converts a betting-history page between JSON and BettingHistoryPage with Moshi, using the four
 * keys orderList, totalBet, totalWin and totalCount. fromJson reads each value into a local and
 * records in a bitmask which keys it saw. If all four keys arrived, it calls the constructor
 * directly. Otherwise it calls a reflective defaults constructor, cached in constructorCache, so
 * that missing keys take the class's declared defaults. toJson writes the same four names in a
 * fixed order, and totalBet and totalWin share one Double adapter.
 */
package com.mibenia.common.self

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Auto-generated JsonAdapter for [BettingHistoryPage].
 */
class BettingHistoryPageJsonAdapter(moshi: Moshi) : JsonAdapter<BettingHistoryPage>() {
    /**
     * Key order fixes the indices that selectName returns, and the when branches in fromJson match
     * them as 0 to 3, so change both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderList", "totalBet", "totalWin", "totalCount")
    private val orderListAdapter: JsonAdapter<List<BettingOrderItem>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, BettingOrderItem::class.java),
            emptySet(),
            "orderList",
        )
    private val totalBetAdapter: JsonAdapter<Double?> = moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "totalBet",
        )
    private val totalCountAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "totalCount",
        )
    @Volatile private var constructorCache: Constructor<BettingHistoryPage>? = null
    override fun fromJson(reader: JsonReader): BettingHistoryPage {
        var orderList: List<BettingOrderItem>? = null
        var totalBet: Double? = null
        var totalWin: Double? = null
        var totalCount: Int? = null
        // Every bit starts set, and reading key n clears bit n even when its JSON value is null.
        // So an explicit null replaces a default, while a missing key keeps its bit set for the
        // defaults constructor.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderList = orderListAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    totalBet = totalBetAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    totalWin = totalBetAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    totalCount = totalCountAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when the low four bits are all cleared, meaning every key was present.
        // For example, a body with only orderList and totalCount leaves mask at 0xFFFFFFF6. The 2
        // and 4 bits are still set, so the else branch gives totalBet and totalWin their defaults.
        if (mask == 0xffffffF0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return BettingHistoryPage(
                orderList = orderList,
                totalBet = totalBet,
                totalWin = totalWin,
                totalCount = totalCount,
            )
        } else {
            // The lookup matches Kotlin's synthetic defaults constructor: the four fields, then an
            // int mask, then a marker parameter, which receives null. Two threads may both look it
            // up at first; the results are equivalent, and @Volatile makes the stored one visible
            // to other threads.
            val localConstructor = constructorCache ?: BettingHistoryPage::class.java.getDeclaredConstructor(List::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorCache = it}
            return localConstructor.newInstance(orderList, totalBet,
                    totalWin, totalCount, mask, null)
        }
    }
    override fun toJson(writer: JsonWriter, value: BettingHistoryPage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderList")
        orderListAdapter.toJson(writer, value.orderList)
        writer.name("totalBet")
        totalBetAdapter.toJson(writer, value.totalBet)
        writer.name("totalWin")
        totalBetAdapter.toJson(writer, value.totalWin)
        writer.name("totalCount")
        totalCountAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BettingHistoryPage)"
}
