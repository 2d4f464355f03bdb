package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.DeductionDetailsNavKey
import com.mibenia.wallet.views.deduction_detail.DeductionDetailsScreen

internal class DeductionDetailsContent(
    private val animationScope: w2_2,
) {
    @Composable
    operator fun invoke(key: DeductionDetailsNavKey) {
        // The key goes unused; the screen gets only the animation scope and its default view model.
        DeductionDetailsScreen(animationScope)
    }
}
