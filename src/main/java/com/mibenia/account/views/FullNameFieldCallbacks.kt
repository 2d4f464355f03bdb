package com.mibenia.account.views

import androidx.compose.runtime.DisposableEffectScope
import com.mibenia.account.vm.FullNameVM

/**
 * Kind 0 is the DisposableEffect block; the other kinds are the first, middle and last name input handlers.
 */
class FullNameFieldCallbacks(
    val vm: FullNameVM,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 expects a DisposableEffectScope and every other kind expects a String. A value of the
     * wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        if (kind == 0) {
            value as DisposableEffectScope
            return FullNameReset(vm)
        }
        val s = value as String
        // Any kind other than 1 or 2 is treated as the last name.
        when (kind) {
            1 -> { vm.firstNameEdit = true; vm.firstName = s }
            2 -> { vm.middleNameEdit = true; vm.middleName = s }
            else -> { vm.lastNameEdit = true; vm.lastName = s }
        }
        return Unit
    }
}
