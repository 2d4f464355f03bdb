package com.mibenia.account.views

import androidx.compose.runtime.o1_2
import com.mibenia.account.vm.FullNameVM

public class FullNameReset(private val viewModel: FullNameVM) : o1_2 {
    override fun a() {
        viewModel.firstName = ""
        viewModel.middleName = ""
        viewModel.lastName = ""
        // Unlike the other fields, which return to empty or false, this flag resets to true.
        viewModel.isHasNotMiddleName = true
        viewModel.run {
            firstNameEdit = false
            middleNameEdit = false; lastNameEdit = false
        }
    }
}
