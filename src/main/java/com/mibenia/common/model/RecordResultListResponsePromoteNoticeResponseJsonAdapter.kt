/*
 * Converts RecordResultListResponsePromoteNoticeResponse to and from a JSON object holding three
 * arrays. Each array goes to a list adapter that Moshi builds from a parameterized List type, so
 * the element types' own adapters parse the elements. Unlike a nullable-field adapter, this one
 * requires all three keys. An explicit null fails as soon as it is read, and a missing key fails
 * after the object is closed.
 */
package com.mibenia.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RecordResultListResponsePromoteNoticeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecordResultListResponsePromoteNoticeResponse>() {
  /**
   * Indexes 0, 1 and 2 select the matching list adapter in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recordResultListResponse",
      "promoteNoticeResponse", "recentGamesList")

  /**
   * Types.newParameterizedType builds the List<RecordResultListResponse> type, so Moshi returns
   * one adapter for the whole array.
   */
  private val listOfRecordResultListResponseAdapter: JsonAdapter<List<RecordResultListResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecordResultListResponse::class.java),
      emptySet(), "recordResultListResponse")

  private val listOfPromoteNoticeResponseAdapter: JsonAdapter<List<PromoteNoticeResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromoteNoticeResponse::class.java),
      emptySet(), "promoteNoticeResponse")

  private val listOfGameAdapter: JsonAdapter<List<Game>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Game::class.java), emptySet(), "recentGamesList")

  public override fun toString(): String = "GeneratedJsonAdapter(RecordResultListResponsePromoteNoticeResponse)"

  public override fun fromJson(reader: JsonReader): RecordResultListResponsePromoteNoticeResponse {
    reader.beginObject()
    var recordResultListResponseOption: List<RecordResultListResponse>? = null
    var promoteNoticeResponseOption: List<PromoteNoticeResponse>? = null
    var recentGamesListOption: List<Game>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once through Util.unexpectedNull, naming both the property
        // and the JSON key, instead of waiting for the missing-key check.
        0 -> recordResultListResponseOption = listOfRecordResultListResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("recordResultListResponse",
            "recordResultListResponse", reader)
        1 -> promoteNoticeResponseOption = listOfPromoteNoticeResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("promoteNoticeResponse",
            "promoteNoticeResponse", reader)
        2 -> recentGamesListOption = listOfGameAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("recentGamesList", "recentGamesList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any variable still null at this point means its key never appeared, so Util.missingProperty
    // throws. For example, {"recordResultListResponse": [], "promoteNoticeResponse": []} fails on
    // recentGamesList, while empty arrays are accepted.
    val result = RecordResultListResponsePromoteNoticeResponse(
        recordResultListResponse = recordResultListResponseOption ?:
            throw Util.missingProperty("recordResultListResponse",
            "recordResultListResponse", reader),
        promoteNoticeResponse = promoteNoticeResponseOption ?:
            throw Util.missingProperty("promoteNoticeResponse",
            "promoteNoticeResponse", reader),
        recentGamesList = recentGamesListOption ?: throw Util.missingProperty("recentGamesList",
            "recentGamesList", reader),
    )
    return result
  }

  /**
   * Writes the three keys in fixed order; because the list properties are non-null, each is always
   * written as an array.
   */
  public override fun toJson(writer: JsonWriter, value_: RecordResultListResponsePromoteNoticeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recordResultListResponse")
    listOfRecordResultListResponseAdapter.toJson(writer, value_.recordResultListResponse)
    writer.name("promoteNoticeResponse")
    listOfPromoteNoticeResponseAdapter.toJson(writer, value_.promoteNoticeResponse)
    writer.name("recentGamesList")
    listOfGameAdapter.toJson(writer, value_.recentGamesList)
    writer.endObject()
  }
}
