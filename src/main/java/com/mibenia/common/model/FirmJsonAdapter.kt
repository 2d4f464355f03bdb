/*
 * Reads and writes Firm as JSON for Moshi. fromJson records in a bit mask which of the eight keys
 * actually appeared. If all eight appeared, it calls the primary constructor directly. Otherwise
 * it reflects on Firm's synthetic defaults constructor and passes the mask, so absent properties
 * take their declared defaults. The resolved constructor is cached in a field shared across calls,
 * and toJson always emits all eight names in a fixed order using three shared value adapters.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class FirmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Firm>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firmCode",
        "firmName",
        "firmType",
        "gameType",
        "id",
        "img",
        "imgMobile",
        "remark"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firmCode"
    )

    /**
     * Any-typed properties go through Moshi's general-purpose object adapter, so they come back as
     * whatever shape the JSON holds, such as a map, list, string, number or boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "gameType"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    @Volatile
    private var constructorRef: Constructor<Firm>? = null

    override fun fromJson(reader: JsonReader): Firm {
        var firmCode: String? = null
        var firmName: String? = null
        var firmType: String? = null
        var gameType: Any? = null
        var id: Int? = null
        var img: String? = null
        var imgMobile: Any? = null
        var remark: Any? = null
        // Starts with all bits set; bit n is cleared when the key at options index n is read, so a
        // bit still set tells the defaults constructor to use that property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    firmCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    firmName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    firmType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    gameType = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    img = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    imgMobile = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    remark = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (mask0 == -256) {
            return Firm(
                firmCode = firmCode,
                firmName = firmName,
                firmType = firmType,
                gameType = gameType,
                id = id,
                img = img,
                imgMobile = imgMobile,
                remark = remark,
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Matches the Kotlin defaults constructor: the eight properties in declaration
                // order, then the int mask, then the marker type.
                val parameterTypes = arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                constructorRef = Firm::class.java.getDeclaredConstructor(*parameterTypes)
                this.constructorRef = constructorRef
            }
            // Example: JSON {"firmCode":"A","id":3} leaves mask0 as -1 with bits 0x1 and 0x10
            // cleared, i.e. -18, so this path runs and the six unread properties get their null
            // defaults.
            val args = arrayOfNulls<Any>(10)
            args[0] = firmCode
            args[1] = firmName
            args[2] = firmType
            args[3] = gameType
            args[4] = id
            args[5] = img
            args[6] = imgMobile
            args[7] = remark
            args[8] = mask0
            // The marker slot only makes the constructor signature distinct and is always passed
            // null here.
            args[9] = null
            return constructorRef.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Firm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null values still get their name written; the writer's serializeNulls setting decides
        // whether they survive.
        writer.beginObject()
        writer.name("firmCode")
        nullableStringAdapter.toJson(writer, value_.firmCode)
        writer.name("firmName")
        nullableStringAdapter.toJson(writer, value_.firmName)
        writer.name("firmType")
        nullableStringAdapter.toJson(writer, value_.firmType)
        writer.name("gameType")
        nullableAnyAdapter.toJson(writer, value_.gameType)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("imgMobile")
        nullableAnyAdapter.toJson(writer, value_.imgMobile)
        writer.name("remark")
        nullableAnyAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Firm)"
}
