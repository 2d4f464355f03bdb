package com.mibenia.account.views

import androidx.compose.animation.core.w2_2
import app.navigation.AddressType
import app.navigation.NavigationEvent
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.acount.Uide

/**
 * Saves the typed address (index 0) or zip code (any other index) into the current or permanent
 * address, as type says, and goes back once the save succeeded.
 */
class AddressSubmitActions(
    private val type: AddressType,
    private val viewModel: MyDetailsVM,
    private val navigator: w2_2,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val uide = when (index) {
            0 -> if (type == AddressType.Current) Uide(address = viewModel.address) else Uide(permanentAddress = viewModel.address)
            else -> if (type == AddressType.Current) Uide(zipCode = viewModel.zipCode) else Uide(permanentZipCode = viewModel.zipCode)
        }
        viewModel.updateUIDE(uide) { navigator(NavigationEvent.Back) }
    }
}
