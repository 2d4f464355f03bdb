/*
 * A suspending loader that fetches the category list first and then the image list, calling it
 * with a null argument.
 */
package com.mibenia.promo

import com.mibenia.promo.vm.PromoRouteVM

import kotlinx.coroutines.CoroutineScope

internal class PromoLoadCoroutine(private val vm: PromoRouteVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.getCategoryList()
        vm.getActivityImageListH5(null)
    }
}
