/*
 * Asks the scan-result view model to refresh user info.
 */
package com.mibenia.login_register.kyc_verify.views

import com.mibenia.login_register.kyc_verify.vm.OnScanResultVM

internal fun RefreshUserInfo(vm: OnScanResultVM) {
    vm.refreshUserInfo()
}
