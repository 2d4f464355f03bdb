package com.mibenia.common.views

import androidx.compose.runtime.o1_2
import com.mibenia.common.model.ConfigViewModel

/**
 * Calls allTransferOut on the view model whenever a() is invoked.
 */
class ConfigTransferOutObserver(private val viewModel: ConfigViewModel) : o1_2 {
    override fun a() {
        viewModel.allTransferOut()
    }
}
