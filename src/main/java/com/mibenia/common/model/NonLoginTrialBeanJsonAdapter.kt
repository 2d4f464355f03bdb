/*
 * Converts NonLoginTrialBean to and from a JSON object with Moshi. fromJson reads keys in any
 * order and matches each name against options to pick the string or boolean delegate. It then
 * checks that both fields were seen before building the bean. toJson writes the two keys in fixed
 * order through the same delegates, which come from the Moshi instance passed in.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NonLoginTrialBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NonLoginTrialBean>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("forwardUrl", "isTransferWallet")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "forwardUrl")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "isTransferWallet")

    override fun toString(): String = "GeneratedJsonAdapter(NonLoginTrialBean)"

    override fun fromJson(reader: JsonReader): NonLoginTrialBean {
        reader.beginObject()

        var forwardUrl: String? = null
        var isTransferWallet: Boolean? = null

        while (reader.hasNext()) {
            // Index 0 is forwardUrl and 1 is isTransferWallet, following options; a repeated key
            // overwrites the earlier value, and an explicit JSON null throws at once.
            when (reader.selectName(options)) {
                0 -> forwardUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "forwardUrl", "forwardUrl", reader)
                1 -> isTransferWallet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isTransferWallet", "isTransferWallet", reader)
                -1 -> {
                    // Unknown names yield -1, and both the name and its value are skipped so the
                    // reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Absence is only checked after the whole object is consumed, so {"isTransferWallet":true}
        // fails here on forwardUrl.
        if (forwardUrl == null)
            throw Util.missingProperty("forwardUrl", "forwardUrl", reader)
        if (isTransferWallet == null) throw Util.missingProperty("isTransferWallet",
            "isTransferWallet", reader)

        return NonLoginTrialBean(forwardUrl, isTransferWallet)
    }

    override fun toJson(writer: JsonWriter, value: NonLoginTrialBean?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("forwardUrl")
        stringAdapter.toJson(writer, value.forwardUrl)
        writer.name("isTransferWallet")
        booleanAdapter.toJson(writer, value.isTransferWallet)
        writer.endObject()
    }

}
