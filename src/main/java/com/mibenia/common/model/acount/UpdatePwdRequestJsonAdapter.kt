/*
 * Converts UpdatePwdRequest to and from a JSON object with Moshi. fromJson matches each key by
 * index against a fixed options table and reads values through Long and String adapters taken from
 * the Moshi instance. toJson writes the same four keys in the same order. Both passwords must be
 * present and non-null, while either id may be missing or null.
 */
package com.mibenia.common.model.acount

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class UpdatePwdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePwdRequest?>() {
    /**
     * The positions 0 to 3 in this list are the branch numbers in fromJson, so reordering these
     * names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "platformId", "oldPassword", "newPassword")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")

    /**
     * Typed as nullable so that a JSON null reaches the explicit null checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "oldPassword")

    override fun fromJson(reader: JsonReader): UpdatePwdRequest {
        var userId: Long? = null
        var platformId: Long? = null
        var oldPassword: String? = null
        var newPassword: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not one of the four, so both its name and its value
            // are skipped and the key is ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> userId = nullableLongAdapter.fromJson(reader)
                1 -> platformId = nullableLongAdapter.fromJson(reader)
                2 -> {
                    oldPassword = stringAdapter.fromJson(reader)
                    // This rejects a key that is present with a null value, while a key that never
                    // appears is caught after endObject.
                    if (oldPassword == null) {
                        throw Util.unexpectedNull("oldPassword", "oldPassword", reader)
                    }
                }

                3 -> {
                    newPassword = stringAdapter.fromJson(reader)
                    if (newPassword == null) {
                        throw Util.unexpectedNull("newPassword", "newPassword", reader)
                    }
                }

                else -> {}
            }
        }
        reader.endObject()
        // For example, {"newPassword":"a"} reads without error but fails here as a missing
        // oldPassword.
        if (oldPassword == null) {
            throw Util.missingProperty("oldPassword", "oldPassword", reader)
        }
        if (newPassword == null) {
            throw Util.missingProperty("newPassword", "newPassword", reader)
        }
        return UpdatePwdRequest(userId, platformId, oldPassword, newPassword)
    }

    override fun toJson(writer: JsonWriter, value: UpdatePwdRequest?) {
        // A null request is refused, so writing a nullable value needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableLongAdapter.toJson(writer, value.userId)
        writer.name("platformId")
        nullableLongAdapter.toJson(writer, value.platformId)
        writer.name("oldPassword")
        stringAdapter.toJson(writer, value.oldPassword)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value.newPassword)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdatePwdRequest)"
    }
}
