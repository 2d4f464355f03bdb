/*
 * A click action that shows the feature-under-development string as an info snack through the view
 * model, and changes no other state.
 */
package com.mibenia.promo

import com.mibenia.common.utils.MessageType
import com.mibenia.game.R
import com.mibenia.promo.vm.PromoRouteVM

import resources.StringResources

internal class ShowUnderDevelopmentAction(private val vm: PromoRouteVM) : Function0<Unit> {
    override fun invoke() {
        vm.showSnack(StringResources.getString(R.string.feature_under_development), MessageType.Info)
    }
}
