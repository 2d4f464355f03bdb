package com.mibenia.promo

import androidx.compose.foundation.lazy.LazyListScope

import com.mibenia.common.model.ActivityCategoryListBean
import com.mibenia.common.model.acount.ActivityImageListH5Response
import com.mibenia.login_register.views.MultiCaseLambda
import com.mibenia.promo.vm.PromoRouteVM

// [kind] selects which of the promo list lambdas this instance runs.
class PromoListContent(
    private val vm: PromoRouteVM,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The value's type must match kind: a LazyListScope for 0 and 1, and a list for any other
     * kind. A mismatch throws ClassCastException.
     */
    override fun invoke(value: Any?): Unit =
        when (kind) {
            // Category tabs get one item per category. Keys come from MultiCaseLambda(7), and the
            // content type is always null.
            0 -> {
                val scope = value as LazyListScope
                val activityCategoryList = vm.activityCategoryList
                val keyMapper = MultiCaseLambda(7)
                scope.items(
                    activityCategoryList.size,
                    IndexedItemMapper(keyMapper, activityCategoryList),
                    IndexedListMapper(activityCategoryList, NullKeyMapper),
                    { index -> PromoCategoryTabItem(vm, activityCategoryList)(this, index) },
                )
            }
            // Image cards pass no key, so items are identified by position and the content type is
            // always null.
            1 -> {
                val scope = value as LazyListScope
                val activityImageListH5 = vm.activityImageListH5
                scope.items(
                    count = activityImageListH5.size,
                    key = null,
                    contentType = ListItemMapper(activityImageListH5, NullItemMapper),
                    itemContent = { index -> PromoCategoryItem(vm, activityImageListH5)(this, index) },
                )
            }
            // These list casts are unchecked, so element types are not verified here. The else
            // branch takes every kind except 0, 1 and 2. Kind 2 puts the null "all" tab first.
            2 -> { vm.activityCategoryList = listOf(null) + (value as List<ActivityCategoryListBean?>).filterNotNull() }
            else -> { vm.activityImageListH5 = value as List<ActivityImageListH5Response> }
        }
}
