/*
 * Reads and writes UseBankAddRequest as a JSON object through Moshi, passing each value to a
 * String, nullable String or nullable Int adapter. toJson writes all six keys in a fixed order.
 * fromJson matches keys against options and records in a bit mask which defaulted fields appeared.
 * It then calls either the primary constructor or, when a default is needed, the Kotlin synthetic
 * defaults constructor, which is found by reflection and cached in constructorRef.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UseBankAddRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UseBankAddRequest>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson; unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankName", "cardNo", "fullName", "updatePayPw", "uwType", "securityCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bankName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fullName")
    /**
     * javaObjectType selects Integer rather than int, so a JSON null can be held.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "updatePayPw")

    /**
     * Caches the reflective lookup; volatile so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<UseBankAddRequest>? = null

    /**
     * Capacity 39 equals the result length: 21 for the prefix, 17 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("UseBankAddRequest").append(')') }

    override fun toJson(writer: JsonWriter, value_: UseBankAddRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("cardNo")
        stringAdapter.toJson(writer, value_.cardNo)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("updatePayPw")
        nullableIntAdapter.toJson(writer, value_.updatePayPw)
        writer.name("uwType")
        stringAdapter.toJson(writer, value_.uwType)
        writer.name("securityCode")
        stringAdapter.toJson(writer, value_.securityCode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UseBankAddRequest {
        var bankName: String? = null
        var cardNo: String? = null
        var fullName: String? = null
        var updatePayPw: Int? = null
        var uwType: String? = null
        var securityCode: String? = null
        // Starts with every bit set; bit 2 (value 4) stands for fullName and bit 3 (value 8) for
        // updatePayPw, matching their parameter positions, and a set bit means use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present JSON null on a required field throws unexpectedNull here, unlike an
                // absent key, which fails later with missingProperty; a repeated key overwrites
                // the earlier value.
                0 -> bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankName", "bankName", reader)
                1 -> cardNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNo", "cardNo", reader)
                2 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null overrides the
                    // default rather than falling back to it.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    updatePayPw = nullableIntAdapter.fromJson(reader)
                    // For example, "updatePayPw": null yields null instead of 3.
                    mask0 = mask0 and 8.inv()
                }
                4 -> uwType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uwType", "uwType", reader)
                5 -> securityCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("securityCode", "securityCode", reader)
            }
        }
        reader.endObject()
        // both properties with defaults were read, so the primary constructor can be used
        if (mask0 == 0xfffffff3.toInt()) {
            return UseBankAddRequest(
                bankName = bankName ?: throw Util.missingProperty("bankName", "bankName", reader),
                cardNo = cardNo ?: throw Util.missingProperty("cardNo", "cardNo", reader),
                fullName = fullName,
                updatePayPw = updatePayPw,
                uwType = uwType ?: throw Util.missingProperty("uwType", "uwType", reader),
                securityCode = securityCode ?: throw Util.missingProperty("securityCode", "securityCode", reader)
            )
        }
        // otherwise the synthetic constructor fills in the defaults selected by the mask
        val constructorRef = this.constructorRef ?:
                UseBankAddRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
        // mask0 still has bit 2 or 3 set for each key not seen; for example, reading only
        // updatePayPw gives 0xfffffff7, so fullName gets its default null. The trailing null fills
        // the marker parameter.
        return constructorRef.newInstance(
            bankName ?: throw Util.missingProperty("bankName", "bankName", reader),
            cardNo ?: throw Util.missingProperty("cardNo", "cardNo", reader),
            fullName,
            updatePayPw,
            uwType ?: throw Util.missingProperty("uwType", "uwType", reader),
            securityCode ?: throw Util.missingProperty("securityCode", "securityCode", reader),
            mask0,
            null
        )
    }
}
