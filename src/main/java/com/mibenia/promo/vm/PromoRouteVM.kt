/*
 * Keeps the promo screen's data as Compose state: the category tabs, the chosen category and the
 * images for it. Each loader hands a service call to requestListAsync and assigns its success
 * result, so composables reading these fields update when a response lands.
 */
package com.mibenia.promo.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.ActivityCategoryListBean
import com.mibenia.common.model.acount.ActivityImageListH5Response
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestListAsync
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromoRouteVM @Inject constructor(
    val repository: AccountRepository,
    val uiEventBus: UiEventBus
) : BaseViewModel(uiEventBus) {

    /**
     * Empty until getCategoryList succeeds, then always led by one null entry.
     */
    var activityCategoryList by mutableStateOf<List<ActivityCategoryListBean?>>(emptyList())
    /**
     * Null matches the leading null tab, so the "all" tab starts out selected.
     */
    var selectedActivityCategory: ActivityCategoryListBean? by mutableStateOf(null)
    var activityImageListH5 by mutableStateOf<List<ActivityImageListH5Response>>(
        emptyList()
    )


    /**
     * For example, a response of [A, null, B] becomes [null, A, B].
     */
    fun getCategoryList() {
        requestListAsync(
            { repository.accountService.activityCategoryList() },
            { list ->
                // Leading null entry is shown as the "all categories" tab
                activityCategoryList = listOf(null) + list.filterNotNull()
            }
        )
    }

    /**
     * Each success replaces the whole list, so with two overlapping calls, the response that
     * returns last is what gets shown.
     */
    fun getActivityImageListH5(activityCategoryId: Int?) {
        requestListAsync(
            { repository.accountService.activityImageListH5(activityCategoryId) },
            { activityImageListH5 = it }
        )
    }

}
