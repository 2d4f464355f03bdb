/*
 * Converts ResetPhoneRequest to and from a JSON object with Moshi. fromJson streams the object's
 * names and matches each against options by index. It decodes each value with one of three
 * delegate adapters, then builds the instance only after endObject, failing if a required field
 * never appeared. toJson writes all four names in declaration order. The delegate adapters are
 * fetched from the Moshi instance once, at construction, and reused for every call.
 */
package com.mibenia.common.model.acount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPhoneRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPhoneRequest>() {
  /**
   * The index of each name here is its case label in fromJson, so reordering these names requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "resetPhase", "verificationMethod", "verificationMethodValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "resetPhase")

  /**
   * Kept apart from stringAdapter so that a JSON null decodes to null here instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "verificationMethodValue")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResetPhoneRequest").append(')') }

  override fun fromJson(reader: JsonReader): ResetPhoneRequest {
    var code: String? = null
    var resetPhase: Boolean? = null
    var verificationMethod: String? = null
    var verificationMethodValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null code, resetPhase or verificationMethod throws at once, while a
        // missing one throws later, in the constructor call.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> resetPhase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resetPhase",
            "resetPhase", reader)
        2 -> verificationMethod = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verificationMethod", "verificationMethod", reader)
        3 -> verificationMethodValue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A result of -1 means the name is not in options, and skipping both the name and its
          // value lets extra fields pass without failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResetPhoneRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        resetPhase = resetPhase ?: throw Util.missingProperty("resetPhase", "resetPhase", reader),
        verificationMethod = verificationMethod ?: throw Util.missingProperty("verificationMethod",
            "verificationMethod", reader),
        verificationMethodValue = verificationMethodValue
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetPhoneRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("resetPhase")
    booleanAdapter.toJson(writer, value_.resetPhase)
    writer.name("verificationMethod")
    stringAdapter.toJson(writer, value_.verificationMethod)
    writer.name("verificationMethodValue")
    nullableStringAdapter.toJson(writer, value_.verificationMethodValue)
    writer.endObject()
  }
}
