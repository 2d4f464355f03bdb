/*
 * A single function object whose behavior depends on kind: effect setup that returns a reset
 * callback, grid content for vm.idList, or storing a loaded list. The argument is cast to the type
 * that kind expects, so a mismatch throws ClassCastException.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectScope
import com.mibenia.common.model.acount.DocType
import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM

// kind 0: disposable effect, kind 1: document type grid content, otherwise: id types loaded.
class KycDocTypeListLambda(
    private val vm: KYCVerifyVM, private val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as DisposableEffectScope
            ResetKycStateCallback(vm)
        }

        1 -> (p1 as LazyGridScope).run {
            // Read once so that the item count and the item content use the same list.
            val idList = vm.idList
            items(
                count = idList.size, key = null,
                contentType = IndexedItemMapper(idList, NoOpLambda),
                itemContent = { index -> DocTypeItemContent2(vm, idList)(this, index) }
            )
        }

        else -> vm.idList = p1 as List<DocType>
    }
}
