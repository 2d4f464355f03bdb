/*
 * Converts JSON objects with the keys "success", "msg", "code" and "t" to and from ApiResult. Each
 * value goes through a Moshi adapter that is set up once at construction, and the "t" value uses
 * an adapter for the single type argument T. While reading, a bitmask tracks which of the two
 * defaultable fields appeared. If both appeared, the constructor is called directly; otherwise the
 * defaults constructor is found by reflection and cached.
 */
package com.mibenia.common.self

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ApiResultJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<ApiResult<T>>() {
  init {
    // Exactly one Type is needed because ApiResult has one type variable; types[0] then supplies
    // the adapter for T.
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  /**
   * The position of each name here is the index selectName returns, which the when branches rely
   * on; the data value is read from key "t".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code", "t")

  private val successAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

  private val msgAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "msg")

  private val codeAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "code")

  private val dataAdapter: JsonAdapter<T?>

  @Volatile
  private var constructorCache: Constructor<ApiResult<T>>? = null

  init {
    this.dataAdapter = moshi.adapter(types[0], emptySet(), "data")
  }

  override fun fromJson(reader: JsonReader): ApiResult<T> {
    // All bits start set. Reading msg clears bit 1 and reading data clears bit 3, even when the
    // JSON value is null, so an explicit null overrides the default.
    var mask = -1
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    var data: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> success = this.successAdapter.fromJson(reader) ?: throw unexpectedNull("success",
            "success", reader)
        1 -> {
          msg = this.msgAdapter.fromJson(reader)
          mask = mask and (0x00000002.inv())
        }
        2 -> code = this.codeAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
            reader)
        3 -> {
          data = this.dataAdapter.fromJson(reader)
          mask = mask and (0x00000008.inv())
        }
      }
    }
    reader.endObject()
    // ~0xa is -11, meaning bits 1 and 3 are both cleared. For example, {"success":true,"code":0}
    // leaves mask at -1, so the reflective path runs and msg and data take ApiResult's defaults.
    return if (mask == 0x0000000a.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiResult(
        success = success ?: throw missingProperty("success", "success", reader),
        msg = msg,
        code = code ?: throw missingProperty("code", "code", reader),
        data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache ?: (ApiResult::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Object::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ApiResult<T>>)
          .also { this.constructorCache = it }
      // Arguments follow ApiResult's parameter order, then the mask telling the constructor which
      // defaults to apply, then a null marker; success and code still throw missingProperty when
      // absent.
      val localResult = localConstructor.newInstance(
          success ?: throw missingProperty("success", "success", reader),
          msg,
          code ?: throw missingProperty("code", "code", reader),
          data,
          mask,
          /* DefaultConstructorMarker */ null)
      localResult
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiResult<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    this.successAdapter.toJson(writer, value.success)
    writer.name("msg")
    this.msgAdapter.toJson(writer, value.msg)
    writer.name("code")
    this.codeAdapter.toJson(writer, value.code)
    // Written under "t" to match the key fromJson reads.
    writer.name("t")
    this.dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(ApiResult)") }
}
