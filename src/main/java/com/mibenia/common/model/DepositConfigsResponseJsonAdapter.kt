/*
 * Converts DepositConfigsResponse to and from JSON objects with Moshi, using one key for each of
 * its 28 properties. fromJson matches keys in any order against a fixed options table and hands
 * each value to one of five shared typed adapters. It also records which keys appeared in a
 * bitmask. When every key was present it calls the Kotlin constructor directly; otherwise it uses
 * reflection to call a constructor that also takes the mask and a DefaultConstructorMarker, so
 * absent properties take whatever defaults DepositConfigsResponse declares. toJson writes the
 * properties back under the same keys in the same fixed order.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * Moshi is used only to look up the delegate adapters when the adapter is built; it is a plain
 * constructor parameter, so no reference to it is kept.
 */
class DepositConfigsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DepositConfigsResponse>() {
  /**
   * A name's position in this list is both the selectName result that fromJson's branches match
   * and the bit that branch clears in mask0. For example, "id" is index 5 and clears bit 5 with
   * 0xffffffdf. Reordering the list without renumbering both breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banks", "currency",
      "exchangeList", "exchangeRate", "frontDeskRemark", "id", "isAccount", "isEmail", "maxMoney",
      "minMoney", "onlineType", "onlineTypeId", "open", "pageDesc", "para1", "payUrl", "payee",
      "payeeName", "pcMobile", "prodName", "qrCode", "rebateFee", "rebateFeeNew", "rechName",
      "rechType", "remark", "remark2", "sort")

  /**
   * The element type is nullable, so a JSON null inside the banks array stays a null entry in the
   * list.
   */
  private val nullableListOfNullableBankAdapter: JsonAdapter<List<Bank?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Bank::class.javaObjectType),
      emptySet(), "banks")

  /**
   * Every String? property shares this adapter, not only currency.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  /**
   * Serves exchangeList, frontDeskRemark, pageDesc, payUrl, prodName and qrCode. Moshi's object
   * adapter decides the runtime type from the JSON shape: a map, list, string, double, boolean or
   * null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "exchangeList")

  /**
   * Uses the boxed Double so the value can be null; it serves exchangeRate, maxMoney, minMoney,
   * rebateFee and rebateFeeNew.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "exchangeRate")

  /**
   * Shared by all eight Int? properties: id, isAccount, isEmail, onlineType, onlineTypeId, open,
   * pcMobile and sort.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<DepositConfigsResponse>? = null

  /**
   * Gives a fixed label for debugging output; 44 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DepositConfigsResponse").append(')') }

  /**
   * Reads one JSON object. Unknown keys are skipped, and if a key repeats, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): DepositConfigsResponse {
    reader.beginObject()
    // Every local starts as null, so an absent key and an explicit JSON null look the same here;
    // only mask0 tells them apart.
    var `banks`: List<Bank?>? = null
    var `currency`: String? = null
    var `exchangeList`: Any? = null
    var `exchangeRate`: Double? = null
    var `frontDeskRemark`: Any? = null
    var `id`: Int? = null
    var `isAccount`: Int? = null
    var `isEmail`: Int? = null
    var `maxMoney`: Double? = null
    var `minMoney`: Double? = null
    var `onlineType`: Int? = null
    var `onlineTypeId`: Int? = null
    var `open`: Int? = null
    var `pageDesc`: Any? = null
    var `para1`: String? = null
    var `payUrl`: Any? = null
    var `payee`: String? = null
    var `payeeName`: String? = null
    var `pcMobile`: Int? = null
    var `prodName`: Any? = null
    var `qrCode`: Any? = null
    var `rebateFee`: Double? = null
    var `rebateFeeNew`: Double? = null
    var `rechName`: String? = null
    var `rechType`: String? = null
    var `remark`: String? = null
    var `remark2`: String? = null
    var `sort`: Int? = null
    // Starts with all 32 bits set, and each recognized key clears its own bit, so a cleared bit
    // means the key was present. Bits 28 to 31 are never touched.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          `banks` = this.nullableListOfNullableBankAdapter.fromJson(reader)
          // 0xfffffffe has every bit set except bit 0, so this clears only the bit for "banks".
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          `currency` = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          `exchangeList` = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          `exchangeRate` = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          `frontDeskRemark` = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          `id` = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          `isAccount` = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          `isEmail` = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          `maxMoney` = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          `minMoney` = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          `onlineType` = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          `onlineTypeId` = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          `open` = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          `pageDesc` = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          `para1` = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          `payUrl` = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          `payee` = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          `payeeName` = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          `pcMobile` = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          `prodName` = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          `qrCode` = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          `rebateFee` = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          `rebateFeeNew` = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          `rechName` = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          `rechType` = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          `remark` = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          `remark2` = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          `sort` = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        -1 -> {
          // selectName returns -1 for a name that is not in options. The name and its whole value,
          // even a nested object or array, must be consumed so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so a caller reading an enclosing structure resumes in the right
    // place.
    reader.endObject()
    // The two values are equal only when all 28 low bits were cleared, meaning every key appeared:
    // -1 with bits 0 to 27 cleared leaves 0xf0000000. If just sort is missing, bit 27 stays set,
    // the mask is 0xf8000000, and the else branch runs.
    if (mask0 == 0xf0000000.toInt()) {
      // Every argument is passed explicitly here, including nulls, so no defaults apply.
      return DepositConfigsResponse(
        banks = `banks`,
        currency = `currency`,
        exchangeList = `exchangeList`,
        exchangeRate = `exchangeRate`,
        frontDeskRemark = `frontDeskRemark`,
        id = `id`,
        isAccount = `isAccount`,
        isEmail = `isEmail`,
        maxMoney = `maxMoney`,
        minMoney = `minMoney`,
        onlineType = `onlineType`,
        onlineTypeId = `onlineTypeId`,
        open = `open`,
        pageDesc = `pageDesc`,
        para1 = `para1`,
        payUrl = `payUrl`,
        payee = `payee`,
        payeeName = `payeeName`,
        pcMobile = `pcMobile`,
        prodName = `prodName`,
        qrCode = `qrCode`,
        rebateFee = `rebateFee`,
        rebateFeeNew = `rebateFeeNew`,
        rechName = `rechName`,
        rechType = `rechType`,
        remark = `remark`,
        remark2 = `remark2`,
        sort = `sort`,
      )
    } else {
      // Reads the field once into a local so the null check and the later use see the same value.
      val localConstructorRef = this.constructorRef
      val constructor: Constructor<DepositConfigsResponse> =
          if (localConstructorRef == null) {
            // This parameter list must match the property order and types exactly, followed by the
            // int mask and the marker. If a property is added, removed or retyped, this list, the
            // options table and the bit numbers must change together, or the lookup throws
            // NoSuchMethodException.
            val newConstructor = DepositConfigsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Any::class.java,
                Double::class.javaObjectType,
                Any::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Any::class.java,
                String::class.java,
                Any::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Any::class.java,
                Any::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            newConstructor
          } else {
            localConstructorRef
          }
      // A set bit i in mask0 tells the constructor that parameter i was absent and should take its
      // default; the trailing null fills the marker parameter.
      return constructor.newInstance(
          `banks`,
          `currency`,
          `exchangeList`,
          `exchangeRate`,
          `frontDeskRemark`,
          `id`,
          `isAccount`,
          `isEmail`,
          `maxMoney`,
          `minMoney`,
          `onlineType`,
          `onlineTypeId`,
          `open`,
          `pageDesc`,
          `para1`,
          `payUrl`,
          `payee`,
          `payeeName`,
          `pcMobile`,
          `prodName`,
          `qrCode`,
          `rebateFee`,
          `rebateFeeNew`,
          `rechName`,
          `rechType`,
          `remark`,
          `remark2`,
          `sort`,
          mask0,
          null
      )
    }
  }

  /**
   * Writes properties in options order, and each delegate adapter decides how a null property is
   * written. A null object is rejected because this adapter does not handle null on its own.
   */
  override fun toJson(writer: JsonWriter, value_: DepositConfigsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banks")
    this.nullableListOfNullableBankAdapter.toJson(writer, value_.banks)
    writer.name("currency")
    this.nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("exchangeList")
    this.nullableAnyAdapter.toJson(writer, value_.exchangeList)
    writer.name("exchangeRate")
    this.nullableDoubleAdapter.toJson(writer, value_.exchangeRate)
    writer.name("frontDeskRemark")
    this.nullableAnyAdapter.toJson(writer, value_.frontDeskRemark)
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("isAccount")
    this.nullableIntAdapter.toJson(writer, value_.isAccount)
    writer.name("isEmail")
    this.nullableIntAdapter.toJson(writer, value_.isEmail)
    writer.name("maxMoney")
    this.nullableDoubleAdapter.toJson(writer, value_.maxMoney)
    writer.name("minMoney")
    this.nullableDoubleAdapter.toJson(writer, value_.minMoney)
    writer.name("onlineType")
    this.nullableIntAdapter.toJson(writer, value_.onlineType)
    writer.name("onlineTypeId")
    this.nullableIntAdapter.toJson(writer, value_.onlineTypeId)
    writer.name("open")
    this.nullableIntAdapter.toJson(writer, value_.open)
    writer.name("pageDesc")
    this.nullableAnyAdapter.toJson(writer, value_.pageDesc)
    writer.name("para1")
    this.nullableStringAdapter.toJson(writer, value_.para1)
    writer.name("payUrl")
    this.nullableAnyAdapter.toJson(writer, value_.payUrl)
    writer.name("payee")
    this.nullableStringAdapter.toJson(writer, value_.payee)
    writer.name("payeeName")
    this.nullableStringAdapter.toJson(writer, value_.payeeName)
    writer.name("pcMobile")
    this.nullableIntAdapter.toJson(writer, value_.pcMobile)
    writer.name("prodName")
    this.nullableAnyAdapter.toJson(writer, value_.prodName)
    writer.name("qrCode")
    this.nullableAnyAdapter.toJson(writer, value_.qrCode)
    writer.name("rebateFee")
    this.nullableDoubleAdapter.toJson(writer, value_.rebateFee)
    writer.name("rebateFeeNew")
    this.nullableDoubleAdapter.toJson(writer, value_.rebateFeeNew)
    writer.name("rechName")
    this.nullableStringAdapter.toJson(writer, value_.rechName)
    writer.name("rechType")
    this.nullableStringAdapter.toJson(writer, value_.rechType)
    writer.name("remark")
    this.nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("remark2")
    this.nullableStringAdapter.toJson(writer, value_.remark2)
    writer.name("sort")
    this.nullableIntAdapter.toJson(writer, value_.sort)
    // Closes the object opened above; each name call before this point must be followed by exactly
    // one value write.
    writer.endObject()
  }
}
