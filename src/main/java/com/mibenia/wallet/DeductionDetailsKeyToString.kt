/*
 * Turns a deduction details navigation key into its toString() text, returned typed as Any.
 */
package com.mibenia.wallet

import com.mibenia.common.routes.DeductionDetailsNavKey

object DeductionDetailsKeyToString : (DeductionDetailsNavKey) -> Any {
    override fun invoke(
        it: DeductionDetailsNavKey
    ): Any {
        return it.toString()
    }
}
