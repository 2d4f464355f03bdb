/*
 * Converts RealIdInitializeResponse to and from JSON with Moshi. fromJson reads the four names
 * into locals and builds the response, with result as the only required property. A JSON null for
 * result and a missing result key each throw, while the three strings may be absent or null.
 * toJson writes the names in declaration order, delegating result to its own adapter.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class RealIdInitializeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RealIdInitializeResponse>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("clientCfg", "result", "rsaPubKey", "transactionId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clientCfg")

  /**
   * Obtained from Moshi, so decoding of RealIdInitializeResult follows whatever adapter is
   * registered for that type.
   */
  private val realIdInitializeResultAdapter: JsonAdapter<RealIdInitializeResult> =
      moshi.adapter(RealIdInitializeResult::class.java, emptySet(), "result")

  /**
   * 46 is the exact length: 21 prefix characters, the 24-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RealIdInitializeResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RealIdInitializeResponse {
    var clientCfg: String? = null
    var result: RealIdInitializeResult? = null
    var rsaPubKey: String? = null
    var transactionId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clientCfg = nullableStringAdapter.fromJson(reader)
        // An explicit null for result fails here with a JsonDataException naming the field and the
        // reader's path.
        1 -> result = realIdInitializeResultAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("result", "result", reader)
        2 -> rsaPubKey = nullableStringAdapter.fromJson(reader)
        3 -> transactionId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with result still null means the key never appeared, which fails through
    // missingProperty.
    return RealIdInitializeResponse(
        clientCfg = clientCfg,
        result = result ?: throw Util.missingProperty("result", "result",
            reader),
        rsaPubKey = rsaPubKey,
        transactionId = transactionId,
    )
  }

  override fun toJson(writer: JsonWriter, value: RealIdInitializeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("clientCfg")
    nullableStringAdapter.toJson(writer, value.clientCfg)
    writer.name("result")
    realIdInitializeResultAdapter.toJson(writer, value.result)
    writer.name("rsaPubKey")
    nullableStringAdapter.toJson(writer, value.rsaPubKey)
    writer.name("transactionId")
    nullableStringAdapter.toJson(writer, value.transactionId)
    writer.endObject()
  }
}
