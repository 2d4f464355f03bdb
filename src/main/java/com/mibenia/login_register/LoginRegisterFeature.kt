/*
 * Plugs the login and register feature into navigation. register builds one navigate callback
 * bound to backStack, then adds one entry per nav key type to the given EntryProviderScope, and
 * each entry calls its screen with that callback and the key. Entries given a key mapper as
 * clazzContentKey get the key's toString result as their content key; the other entries pass no
 * mapper.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.mibenia.common.FeatureApi
import com.mibenia.common.routes.BettingHistoryDayNavKey
import com.mibenia.common.routes.BettingHistoryNavKey
import com.mibenia.common.routes.BettingStationNavKey
import com.mibenia.common.routes.ConversationRecordsNavKey
import com.mibenia.common.routes.DepositRecordsNavKey
import com.mibenia.common.routes.ForgetPasswordNavKey
import com.mibenia.common.routes.FoundsDetailsNavKey
import com.mibenia.common.routes.GameScreenNavKey
import com.mibenia.common.routes.KYCVerifyNavKey
import com.mibenia.common.routes.KycVerifyFillInfoNavKey
import com.mibenia.common.routes.LoginRegisterNavKey
import com.mibenia.common.routes.OnScanIDResultNavKey
import com.mibenia.common.routes.SearchGamesNavKey
import com.mibenia.common.routes.TransactionsHistoryNavKey
import com.mibenia.common.routes.WebViewScreenNavKey
import com.mibenia.common.routes.WithdrawRecordsNavKey
import com.mibenia.common.utils.FeatureRoute
import javax.inject.Inject

/**
 * Hilt can build this class through its empty injected constructor, with no dependencies.
 */
class LoginRegisterFeature @Inject constructor() : FeatureApi {

    override val route = FeatureRoute.LOGIN_REGISTER

    /**
     * Each call adds the same fixed set of sixteen entries to entries, and all of them share one
     * navigate instance built from backStack.
     */
    override fun register(
        entries: EntryProviderScope<NavKey>,
        backStack: NavBackStack<NavKey>
    ) {
        // One navigation callback shared by every screen of this feature; it turns a
        // NavigationEvent into a change of backStack.
        val navigate = w2_2(backStack, 6)
        with(entries) {
            // LoginRegisterKeyMapper makes the content key the key's toString result, so keys
            // whose strings are equal share a content key.
            entry<LoginRegisterNavKey>(clazzContentKey = LoginRegisterKeyMapper) {
                LoginRegisterScreenEntry(navigate)(it)
            }
            entry<ForgetPasswordNavKey>(clazzContentKey = ForgetPasswordKeyMapper) {
                ForgetPasswordScreenEntry(navigate)(it)
            }
            entry<WebViewScreenNavKey>(clazzContentKey = WebViewScreenKeyMapper) {
                WebViewScreenContent(navigate)(it)
            }
            entry<SearchGamesNavKey>(clazzContentKey = SearchGamesKeyMapper) {
                SearchGamesRoute(navigate)(it)
            }
            entry<BettingStationNavKey>(clazzContentKey = BettingStationKeyMapper) {
                BettingStationRoute(navigate)(it)
            }
            entry<KYCVerifyNavKey>(clazzContentKey = KycVerifyKeyMapper) {
                // This screen and OnScanIdResultRoute are the only ones given backStack directly
                // as well as navigate.
                KycVerifyRoute(navigate, backStack)(it)
            }
            // The lambda parameter is named data here, but it is the nav key, passed on just like
            // it in the other entries.
            entry<OnScanIDResultNavKey> { data ->
                OnScanIdResultRoute(navigate, backStack)(data)
            }
            // No clazzContentKey is passed here, and none is passed from here through
            // BettingHistoryDayNavKey.
            entry<KycVerifyFillInfoNavKey> {
                KycVerifyFillInfoRoute(navigate)(it)
            }
            // The key type is spelled FoundsDetailsNavKey while the screen is FundsDetailsRoute,
            // so search for both names.
            entry<FoundsDetailsNavKey> {
                FundsDetailsRoute(navigate)(it)
            }
            entry<DepositRecordsNavKey> {
                DepositRecordsScreen(navigate)(it)
            }
            entry<WithdrawRecordsNavKey> {
                WithdrawRecordsNavContent(navigate)(it)
            }
            entry<ConversationRecordsNavKey> {
                ConversationRecordsNavContent(navigate)(it)
            }
            entry<TransactionsHistoryNavKey> {
                TransactionsHistoryNavContent(navigate)(it)
            }
            entry<BettingHistoryNavKey> {
                BettingHistoryNavContent(navigate)(it)
            }
            entry<BettingHistoryDayNavKey> {
                // This screen receives the same navigation callback.
                BettingHistoryDayContent(navigate)(it)
            }
            // GameScreenNavKey is the only key after the unmapped group that again has its own
            // content key mapper.
            entry<GameScreenNavKey>(clazzContentKey = GameScreenKeyMapper) {
                GameScreenEntry(navigate)(it)
            }
        }
    }
}
