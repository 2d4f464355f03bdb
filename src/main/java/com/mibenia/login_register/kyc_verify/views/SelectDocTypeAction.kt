/*
 * A callable that, when invoked, marks the captured docType as the view model's selected document
 * type.
 */
package com.mibenia.login_register.kyc_verify.views

import com.mibenia.common.model.acount.DocType
import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM

internal class SelectDocTypeAction(
    private val vm: KYCVerifyVM, private val docType: DocType
) : () -> Unit {
    override fun invoke() {
        vm.selectedDocType = docType
    }
}
