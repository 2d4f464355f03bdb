/*
 * Converts RealIdInitializeRequest to and from JSON with Moshi. fromJson records in a bitmask
 * which of the two defaulted callback URLs were present. It then picks the plain constructor when
 * both were, or a cached reflective defaults constructor otherwise, so absent URLs get their
 * declared defaults. toJson writes all four names in declaration order.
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
class RealIdInitializeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RealIdInitializeRequest>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("completeCallbackUrl", "identityType", "interruptCallbackUrl", "metaInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "completeCallbackUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "identityType")

  @Volatile
  private var constructorRef: Constructor<RealIdInitializeRequest>? = null

  /**
   * 45 is the exact length: 21 prefix characters, the 23-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RealIdInitializeRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): RealIdInitializeRequest {
    var completeCallbackUrl: String? = null
    var identityType: Int? = null
    var interruptCallbackUrl: String? = null
    var metaInfo: String? = null
    // All bits start set; clearing bit 0 or bit 2 marks completeCallbackUrl or
    // interruptCallbackUrl as read, while identityType and metaInfo have no default and are not
    // tracked.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          completeCallbackUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> identityType = nullableIntAdapter.fromJson(reader)
        2 -> {
          interruptCallbackUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> metaInfo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffa is all ones with bits 0 and 2 cleared, meaning both URLs were present and no
    // default is needed; if only completeCallbackUrl arrived, the mask is 0xfffffffe and the other
    // branch runs.
    if (mask == 0xfffffffa.toInt()) {
      return RealIdInitializeRequest(
          completeCallbackUrl = completeCallbackUrl,
          identityType = identityType,
          interruptCallbackUrl = interruptCallbackUrl,
          metaInfo = metaInfo,
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the four parameters, the int mask and a
      // marker; each set bit makes it use that parameter's default instead of the passed value.
      val localConstructor = this.constructorRef ?:
          RealIdInitializeRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          completeCallbackUrl,
          identityType,
          interruptCallbackUrl,
          metaInfo,
          mask,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RealIdInitializeRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("completeCallbackUrl")
    nullableStringAdapter.toJson(writer, value.completeCallbackUrl)
    writer.name("identityType")
    nullableIntAdapter.toJson(writer, value.identityType)
    writer.name("interruptCallbackUrl")
    nullableStringAdapter.toJson(writer, value.interruptCallbackUrl)
    writer.name("metaInfo")
    nullableStringAdapter.toJson(writer, value.metaInfo)
    writer.endObject()
  }
}
