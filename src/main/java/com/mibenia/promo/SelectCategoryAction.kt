/*
 * A click action that stores the given category as selected, even when it is null, and then
 * reloads the image list with a null argument.
 */
package com.mibenia.promo

import com.mibenia.common.model.ActivityCategoryListBean
import com.mibenia.promo.vm.PromoRouteVM

internal class SelectCategoryAction(
    private val vm: PromoRouteVM,
    private val category: ActivityCategoryListBean?,
) : Function0<Unit> {
    override fun invoke() {
        vm.selectedActivityCategory = category
        vm.getActivityImageListH5(null)
    }
}
