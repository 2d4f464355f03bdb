/*
 * Reads ZLZFacade meta info with the shared resources context and stores it in vm.metaInfo.
 */
package com.mibenia.login_register.kyc_verify.views

import resources.StringResources
import com.ap.drabelio.hummer.api.ZLZFacade
import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM

internal fun FetchZlzMetaInfo(vm: KYCVerifyVM) {
    vm.metaInfo = ZLZFacade.getMetaInfo(StringResources.context)
}
