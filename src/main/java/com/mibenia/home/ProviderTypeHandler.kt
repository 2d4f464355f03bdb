/*
 * Forwards a provider tap to the view model, passing the firm first and the position second.
 */
package com.mibenia.home

import com.mibenia.common.model.Firm
import com.mibenia.home.vm.HomeVM

class ProviderTypeHandler(
    val vm: HomeVM
) : (Int, Firm) -> Unit {
    override fun invoke(position: Int, firm: Firm) {
        vm.sendProviderTypePosition(firm, position)
    }
}
