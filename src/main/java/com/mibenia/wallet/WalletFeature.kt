package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

import com.mibenia.common.FeatureApi
import com.mibenia.common.routes.DeductionDetailsNavKey
import com.mibenia.common.routes.LinkWithdrawAccountNavKey
import com.mibenia.common.routes.WalletNavKey
import com.mibenia.common.utils.FeatureRoute

import javax.inject.Inject

/**
 * Registers the wallet, withdraw-account linking and deduction-details screens under the WALLET
 * route.
 */
class WalletFeature @Inject constructor(): FeatureApi {
    override val route: FeatureRoute = FeatureRoute.WALLET

    override fun register(
        entries: EntryProviderScope<NavKey>,
        backStack: NavBackStack<NavKey>
    ) {
        // Shared by all wallet entries; it turns a NavigationEvent into a change of backStack.
        val navigator = w2_2(backStack, 6)
        // All three entries share one navigator that works on the same back stack; none passes
        // metadata.
        entries.addEntryProvider(
            WalletNavKey::class,
            WalletNavKeyToString,
            emptyMap(),
            { WalletNavEntry(navigator)(it) }
        )
        entries.addEntryProvider(
            LinkWithdrawAccountNavKey::class,
            LinkWithdrawKeyToString,
            emptyMap(),
            { LinkWithdrawAccountContent(navigator)(it) }
        )
        entries.addEntryProvider(
            DeductionDetailsNavKey::class,
            DeductionDetailsKeyToString,
            emptyMap(),
            { DeductionDetailsContent(navigator)(it) }
        )
    }
}
