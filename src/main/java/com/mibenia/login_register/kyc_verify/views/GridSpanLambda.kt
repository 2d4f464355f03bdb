package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.lazy.grid.z0_2

/**
 * Never yields a span: every call throws NullPointerException.
 */
class GridSpanLambda : (z0_2, Int) -> androidx.compose.foundation.lazy.grid.c_2 {
    override fun invoke(
        scope: z0_2,
        index: Int,
    ): androidx.compose.foundation.lazy.grid.c_2 = throw NullPointerException()
}
