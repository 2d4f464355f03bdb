package com.mibenia.wallet

import androidx.navigation3.runtime.EntryProviderBuilder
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
        entries: EntryProviderBuilder<NavKey>,
        backStack: NavBackStack
    ) {
        // Shared by all wallet entries
        val navigator: (NavKey) -> Unit = { navKey ->
            backStack.add(navKey)
        }
        // All three entries share one navigator that pushes onto the same back stack; none passes
        // metadata.
        entries.addEntryProvider(
            WalletNavKey::class,
            WalletNavKeyToString,
            emptyMap(),
            WalletNavEntry(navigator)
        )
        entries.addEntryProvider(
            LinkWithdrawAccountNavKey::class,
            LinkWithdrawKeyToString,
            emptyMap(),
            LinkWithdrawAccountContent(navigator)
        )
        entries.addEntryProvider(
            DeductionDetailsNavKey::class,
            DeductionDetailsKeyToString,
            emptyMap(),
            DeductionDetailsContent(navigator)
        )
    }
}
