/*
 * Waits on the view model's getValidCode, so it must run in a coroutine.
 */
package com.mibenia.common.views

import com.mibenia.common.vm.VerificationViewModel

internal suspend fun ValidCodeRefreshEffect(vm: VerificationViewModel) {
    vm.getValidCode()
}
