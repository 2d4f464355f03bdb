/*
 * Converts LiveSyncUserInfoVO to and from JSON through Moshi. fromJson collects up to nine named
 * values and records in an Int bitmask whether loginSrc was supplied. With loginSrc present it
 * calls the primary constructor. Otherwise it calls a synthetic constructor that takes the mask,
 * so the class can apply its own default. That constructor is looked up once and cached in a
 * volatile field shared by later calls, and toJson writes all nine properties in a fixed order.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Moshi JSON adapter for LiveSyncUserInfoVO. When loginSrc is absent, the synthetic
// default-arguments constructor is called through reflection.
@StabilityInferred(parameters = 0)
class LiveSyncUserInfoVOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveSyncUserInfoVO>() {

    /**
     * The position of each name is its branch index in fromJson. loginSrc sits at index 8,
     * matching bit 8 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "platUserId", "userName", "nickName", "platformCode",
        "iconUrl", "sign", "timestamp", "testFlag",
        "loginSrc",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "platUserId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userName")

    /**
     * testFlag is the only Int? property that uses this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "testFlag")

    /**
     * This is the primitive long adapter, so loginSrc is always a number when read or written.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "loginSrc")

    @Volatile
    private var constructorRef: Constructor<LiveSyncUserInfoVO>? = null

    override fun fromJson(reader: JsonReader): LiveSyncUserInfoVO {
        var platUserId: Long? = null
        var userName: String? = null
        var nickName: String? = null
        var platformCode: String? = null
        var iconUrl: String? = null
        var sign: String? = null
        var timestamp: Long? = null
        var testFlag: Int? = null
        // This starts at 0L rather than null, so a value of the right type exists for argument
        // slot 8 even when the key is missing.
        var loginSrc: Long? = 0L
        // Bit i set means parameter i was not supplied. Only bit 8 (loginSrc) is ever cleared in
        // this method.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> platUserId = nullableLongAdapter.fromJson(reader)
                1 -> userName = nullableStringAdapter.fromJson(reader)
                2 -> nickName = nullableStringAdapter.fromJson(reader)
                3 -> platformCode = nullableStringAdapter.fromJson(reader)
                4 -> iconUrl = nullableStringAdapter.fromJson(reader)
                5 -> sign = nullableStringAdapter.fromJson(reader)
                6 -> timestamp = nullableLongAdapter.fromJson(reader)
                7 -> testFlag = nullableIntAdapter.fromJson(reader)
                8 -> {
                    loginSrc = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("loginSrc", "loginSrc", reader)
                    // 0xFFFFFEFF has every bit except bit 8 (value 256), so -1 and 0xFFFFFEFF
                    // gives -257, the value tested after the loop.
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -257 means loginSrc was read, so the direct constructor is used with no reflection. For
        // example, {"loginSrc":3} takes this path and {} falls through.
        if (mask == -257) {
            return LiveSyncUserInfoVO(
                platUserId = platUserId,
                userName = userName,
                nickName = nickName,
                platformCode = platformCode,
                iconUrl = iconUrl,
                sign = sign,
                timestamp = timestamp,
                testFlag = testFlag,
                loginSrc = loginSrc!!,
            )
        }

        var ctor = constructorRef
        if (ctor == null) {
            // There are 11 slots: the nine properties, then the Int mask, then the marker. The
            // types must match the declared parameters exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val paramTypes = Array<Class<*>>(11) { Any::class.java }
            paramTypes[0] = Long::class.javaObjectType          // platUserId: Long?
            paramTypes[1] = String::class.java                  // userName: String?
            paramTypes[2] = String::class.java                  // nickName: String?
            paramTypes[3] = String::class.java                  // platformCode: String?
            paramTypes[4] = String::class.java                  // iconUrl: String?
            paramTypes[5] = String::class.java                  // sign: String?
            paramTypes[6] = Long::class.javaObjectType          // timestamp: Long?
            paramTypes[7] = Int::class.javaObjectType           // testFlag: Int?
            paramTypes[8] = Long::class.javaPrimitiveType!!     // loginSrc: Long (primitive)
            paramTypes[9] = Int::class.javaPrimitiveType!!      // bitmask of parameters left at their defaults
            paramTypes[10] = Util.DEFAULT_CONSTRUCTOR_MARKER!! // Kotlin synthetic marker
            ctor = LiveSyncUserInfoVO::class.java.getDeclaredConstructor(*paramTypes).also {
                constructorRef = it
            }
        }

        // The argument order mirrors paramTypes. newInstance unboxes the Long in slot 8 and the
        // Int in slot 9 to their primitive parameters.
        val args = arrayOfNulls<Any>(11)
        args[0] = platUserId                  // field #0: Long?
        args[1] = userName                    // field #1: String?
        args[2] = nickName                    // field #2: String?
        args[3] = platformCode                // field #3: String?
        args[4] = iconUrl                     // field #4: String?
        args[5] = sign                        // field #5: String?
        args[6] = timestamp                   // field #6: Long?
        args[7] = testFlag                    // field #7: Int?
        args[8] = loginSrc                    // field #8: Long (placeholder 0 when absent)
        args[9] = mask                        // bitmask: -1 when loginSrc is absent
        args[10] = null                       // Kotlin synthetic DefaultConstructorMarker

        // Any exception thrown inside the constructor comes out of newInstance wrapped in an
        // InvocationTargetException.
        return ctor.newInstance(*args) as LiveSyncUserInfoVO
    }

    /**
     * The nine properties are written in the same order as the options table, and loginSrc always
     * as a number.
     */
    override fun toJson(writer: JsonWriter, value_: LiveSyncUserInfoVO?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("platUserId"); nullableLongAdapter.toJson(writer, value_.platUserId)
        writer.name("userName"); nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("nickName"); nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("platformCode"); nullableStringAdapter.toJson(writer, value_.platformCode)
        writer.name("iconUrl"); nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("sign"); nullableStringAdapter.toJson(writer, value_.sign)
        writer.name("timestamp"); nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("testFlag"); nullableIntAdapter.toJson(writer, value_.testFlag)
        writer.name("loginSrc"); longAdapter.toJson(writer, value_.loginSrc)
        writer.endObject()
    }

    /**
     * 40 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(", 18 for
     * LiveSyncUserInfoVO and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(LiveSyncUserInfoVO)") }
}
