/*
 * Reads and writes BettingHistoryDayPage as a JSON object whose seven keys match its property
 * names. One nullable Double adapter is shared by the five Double fields, and the order-list
 * adapter is resolved from the parameterized type OrderListWrapper<BettingOrderDayItem>. fromJson
 * records each key it sees in a bitmask and calls the constructor directly only when all seven
 * keys appear. Otherwise it calls the reflective defaults constructor, cached after the first
 * lookup, so missing keys take the class defaults. toJson writes all seven names in declaration
 * order.
 */
package com.mibenia.common.self

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BettingHistoryDayPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BettingHistoryDayPage>() {
  /**
   * The index of each name is what selectName returns; index i matches the when branch i and
   * clears bit 1 shl i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderList", "totalBet", "totalWin", "totalCount", "totalBetSum", "totalJackpot", "totalJackBonus")

  private val nullableOrderListBettingOrderDayItemAdapter: JsonAdapter<OrderListWrapper<BettingOrderDayItem>?>

  private val nullableDoubleAdapter: JsonAdapter<Double?>

  private val nullableIntAdapter: JsonAdapter<Int?>

  @Volatile
  private var constructorCache: Constructor<BettingHistoryDayPage>? = null

  init {
    // The element type must be given explicitly, since OrderListWrapper::class.java alone carries
    // no type argument for Moshi to resolve.
    val orderListWrapperType = Types.newParameterizedType(OrderListWrapper::class.java, BettingOrderDayItem::class.java)
    this.nullableOrderListBettingOrderDayItemAdapter = moshi.adapter(orderListWrapperType, emptySet(), "orderList")
    this.nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "totalBet")
    this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCount")
  }

  override fun fromJson(reader: JsonReader): BettingHistoryDayPage {
    // Equals -1: every bit set means every parameter still uses its default until its key is read.
    var mask = 0xFFFFFFFF.toInt()
    var orderList: OrderListWrapper<BettingOrderDayItem>? = null
    var totalBet: Double? = null
    var totalWin: Double? = null
    var totalCount: Int? = null
    var totalBetSum: Double? = null
    var totalJackpot: Double? = null
    var totalJackBonus: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          orderList = this.nullableOrderListBettingOrderDayItemAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null replaces a default; for
          // totalBet that yields null rather than 0.0.
          mask = mask and (0x00000001.inv())
        }
        1 -> {
          totalBet = this.nullableDoubleAdapter.fromJson(reader)
          mask = mask and (0x00000002.inv())
        }
        2 -> {
          totalWin = this.nullableDoubleAdapter.fromJson(reader)
          mask = mask and (0x00000004.inv())
        }
        3 -> {
          totalCount = this.nullableIntAdapter.fromJson(reader)
          mask = mask and (0x00000008.inv())
        }
        4 -> {
          totalBetSum = this.nullableDoubleAdapter.fromJson(reader)
          mask = mask and (0x00000010.inv())
        }
        5 -> {
          totalJackpot = this.nullableDoubleAdapter.fromJson(reader)
          mask = mask and (0x00000020.inv())
        }
        6 -> {
          totalJackBonus = this.nullableDoubleAdapter.fromJson(reader)
          mask = mask and (0x00000040.inv())
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF80 has the low seven bits clear, one per property. For {"totalBet":5.0}, mask ends
    // as ~0x2, so the reflective path runs with totalBet 5.0, totalWin 0.0, totalCount 0 and the
    // other fields null.
    return if (mask == 0xFFFFFF80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BettingHistoryDayPage(
        orderList = orderList,
        totalBet = totalBet,
        totalWin = totalWin,
        totalCount = totalCount,
        totalBetSum = totalBetSum,
        totalJackpot = totalJackpot,
        totalJackBonus = totalJackBonus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache ?: BettingHistoryDayPage::class.java.getDeclaredConstructor(OrderListWrapper::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it }
      // The boxed parameter types mirror the nullable properties; the trailing Int is the defaults
      // mask and the null fills the DefaultConstructorMarker slot.
      val localResult = localConstructor.newInstance(orderList,
          totalBet,
          totalWin,
          totalCount,
          totalBetSum,
          totalJackpot,
          totalJackBonus,
          mask,
          /* DefaultConstructorMarker */ null)
      localResult
    }
  }

  override fun toJson(writer: JsonWriter, value: BettingHistoryDayPage?) {
    // Null is rejected rather than written; callers that need null output must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderList")
    this.nullableOrderListBettingOrderDayItemAdapter.toJson(writer, value.orderList)
    writer.name("totalBet")
    this.nullableDoubleAdapter.toJson(writer, value.totalBet)
    writer.name("totalWin")
    this.nullableDoubleAdapter.toJson(writer, value.totalWin)
    writer.name("totalCount")
    this.nullableIntAdapter.toJson(writer, value.totalCount)
    writer.name("totalBetSum")
    this.nullableDoubleAdapter.toJson(writer, value.totalBetSum)
    writer.name("totalJackpot")
    this.nullableDoubleAdapter.toJson(writer, value.totalJackpot)
    writer.name("totalJackBonus")
    this.nullableDoubleAdapter.toJson(writer, value.totalJackBonus)
    writer.endObject()
  }

  /**
   * Capacity 43 is the literal's length.
   */
  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(BettingHistoryDayPage)") }
}
