package com.mibenia.account.views

import com.mibenia.account.vm.FullNameVM

/**
 * Clear actions of the full name fields: kind 0 the last name, 1 the first name, 2 flips the
 * "do not have" middle name box, any other kind the middle name.
 */
class FullNameClearCallback(
    private val vm: FullNameVM,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> vm.lastName = ""
            1 -> vm.firstName = ""
            2 -> vm.setChecked(!vm.isHasNotMiddleName)
            else -> vm.middleName = ""
        }
    }
}
