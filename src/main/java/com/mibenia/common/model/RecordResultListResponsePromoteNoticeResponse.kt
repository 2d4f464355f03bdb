package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * Record results, promote notices and recent games returned together.
 */
@KeepMembers
@JsonClass(generateAdapter = true)
public data class RecordResultListResponsePromoteNoticeResponse(
  public val recordResultListResponse: List<RecordResultListResponse>,
  public val promoteNoticeResponse: List<PromoteNoticeResponse>,
  public val recentGamesList: List<Game>,
)
