package com.mibenia.login_register

import androidx.navigation3.runtime.EntryProviderBuilder
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.entry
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
 * Registers this feature's screens on the shared navigation graph under
 * FeatureRoute.LOGIN_REGISTER.
 */
class LoginRegisterFeature @Inject constructor() : FeatureApi {

    override val route = FeatureRoute.LOGIN_REGISTER

    override fun register(
        entries: EntryProviderBuilder<Any>,
        backStack: NavBackStack<Any>
    ) {
        // One navigation callback shared by every screen of this feature
        val navigate: (Any) -> Unit = { key -> backStack.add(key) }
        with(entries) {
            // Entries with a clazzContentKey mapper get their content key from that mapper; the
            // others use the library default.
            entry<LoginRegisterNavKey>(clazzContentKey = LoginRegisterKeyMapper) {
                LoginRegisterScreenEntry(onNavigate = navigate)
            }
            entry<ForgetPasswordNavKey>(clazzContentKey = ForgetPasswordKeyMapper) {
                ForgetPasswordScreenEntry(onNavigate = navigate)
            }
            entry<WebViewScreenNavKey>(clazzContentKey = WebViewScreenKeyMapper) {
                WebViewScreenContent(onNavigate = navigate)
            }
            entry<SearchGamesNavKey>(clazzContentKey = SearchGamesKeyMapper) {
                SearchGamesRoute(onNavigate = navigate)
            }
            entry<BettingStationNavKey>(clazzContentKey = BettingStationKeyMapper) {
                BettingStationRoute(onNavigate = navigate)
            }
            entry<KYCVerifyNavKey>(clazzContentKey = KycVerifyKeyMapper) {
                // This route also receives the back stack itself, so it can change the stack
                // beyond pushing.
                KycVerifyRoute(onNavigate = navigate, navBack = backStack)
            }
            // The pushed key instance is handed to the route as its data.
            entry<OnScanIDResultNavKey> { data ->
                OnScanIdResultRoute(data = data, onNavigate = navigate, navBack = backStack)
            }
            entry<KycVerifyFillInfoNavKey> {
                KycVerifyFillInfoRoute(onNavigate = navigate)
            }
            entry<FoundsDetailsNavKey> {
                FundsDetailsRoute(onNavigate = navigate)
            }
            entry<DepositRecordsNavKey> {
                DepositRecordsScreen(onNavigate = navigate)
            }
            entry<WithdrawRecordsNavKey> {
                WithdrawRecordsNavContent(onNavigate = navigate)
            }
            entry<ConversationRecordsNavKey> {
                ConversationRecordsNavContent(onNavigate = navigate)
            }
            entry<TransactionsHistoryNavKey> {
                TransactionsHistoryNavContent(onNavigate = navigate)
            }
            entry<BettingHistoryNavKey> {
                BettingHistoryNavContent(onNavigate = navigate)
            }
            entry<BettingHistoryDayNavKey> {
                // This screen receives the same push callback, passed as onBackClick.
                BettingHistoryDayContent(onBackClick = navigate)
            }
            entry<GameScreenNavKey>(clazzContentKey = GameScreenKeyMapper) {
                GameScreenEntry(
                    onNavigate = navigate
                )
            }
        }
    }
}
