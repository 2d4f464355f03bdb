/*
 * Gathers the record-result list, promote notices and, for a logged-in user, recent games by
 * starting each request concurrently, then waits for them and packs their rows into one combined
 * response.
 */
package com.mibenia.common.repository

import session.FeatureFlags
import com.mibenia.common.model.RecentGameRequest
import com.mibenia.common.model.RecordResultListResponsePromoteNoticeResponse
import com.mibenia.common.self.requestList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HomeDataFetch(
    private val repository: AccountRepository,
    private val typeList: Int,
    private val device: Int,
) {

    /**
     * coroutineScope makes load return only after every async child has finished, and a failure in
     * one child cancels the others and is rethrown here.
     */
    suspend fun load(): RecordResultListResponsePromoteNoticeResponse = coroutineScope {
        val recordDeferred =
            async { requestList { repository.accountService.getRecordResultList() } }
        val promoteDeferred =
            async { requestList { repository.accountService.getPromoteNotice(typeList) } }
        // Recent games are only requested for a logged-in user
        val recentGamesDeferred = if (FeatureFlags.isLoggedIn()) {
            async {
                requestList {
                    repository.accountService.getRecentGames(RecentGameRequest(device))
                }
            }
        } else {
            // A null deferred means no recent-games request was started.
            null
        }

        // All requests are already running, so awaiting them in sequence costs about as long as
        // the slowest one.
        val recordListResult = recordDeferred.await()
        val promoteNoticeListResult = promoteDeferred.await()
        val recentGamesResult = recentGamesDeferred?.await()
        // With no recent-games request, the third argument falls back to an empty list through
        // orEmpty.
        RecordResultListResponsePromoteNoticeResponse(
            recordListResult.resolveRows(),
            promoteNoticeListResult.resolveRows(),
            recentGamesResult?.resolveRows().orEmpty()
        )
    }
}
