/*
 * A click action that marks a non-null category as selected and then reloads the image list with
 * that category's id. The selection is set before the load starts.
 */
package com.mibenia.promo

import com.mibenia.common.model.ActivityCategoryListBean
import com.mibenia.promo.vm.PromoRouteVM

internal class SelectCategoryAndLoadAction(
    private val vm: PromoRouteVM,
    private val category: ActivityCategoryListBean,
) : Function0<Unit> {
    override fun invoke() {
        vm.selectedActivityCategory = category
        vm.getActivityImageListH5(category.id)
    }
}
