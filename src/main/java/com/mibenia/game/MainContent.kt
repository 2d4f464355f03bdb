/*
 * Builds the main screen as five bottom tabs, each with its own back stack and an entry provider
 * built from the features routed to that tab plus the login/register features. The selected tab
 * index picks the current stack, and two effects keep currentKey in step with that stack's top and
 * chromeKey in step with currentKey. The top bar, bottom bar and content are drawn for chromeKey.
 * One long-lived effect gets every stack, the tabs, the event bus and the snack state. Dialogs, a
 * loading indicator and a snack dialog are layered on top, driven by view model flags and
 * snackEvent.
 */
package com.mibenia.game

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import com.mibenia.common.FeatureApi
import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.routes.AccountNavKey
import com.mibenia.common.routes.GamesNavKey
import com.mibenia.common.routes.HomeNavKey
import com.mibenia.common.routes.PromoNavKey
import com.mibenia.common.routes.WalletNavKey
import com.mibenia.common.utils.FeatureRoute
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.utils.UiEventBus
import androidx.compose.ui.Modifier
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.SimpleIconButton
import com.mibenia.common.views.SnackBarDialog
import resources.StringResources

@Composable
internal fun MainContent(
    features: List<@JvmSuppressWildcards FeatureApi>,
    configViewModel: ConfigViewModel,
    appState: UiEventBus,
    scaffoldState: SnackbarHostState
) {
    // Each stack starts at its tab's root key, and all five stay remembered whichever tab is
    // shown, so each tab keeps its own navigation while another is selected.
    val homeStack = rememberNavBackStack(HomeNavKey)
    val gameStack = rememberNavBackStack(GamesNavKey)
    val promoStack = rememberNavBackStack(PromoNavKey)
    val walletStack = rememberNavBackStack(WalletNavKey)
    val accountStack = rememberNavBackStack(AccountNavKey)

    // Each filter is recomputed only when the features list changes. A feature whose route is none
    // of these six values is registered in no provider.
    val homeFeatures = remember(features) { features.filter { it.route == FeatureRoute.HOME } }
    val gameFeatures = remember(features) { features.filter { it.route == FeatureRoute.GAMES } }
    val promoFeatures = remember(features) { features.filter { it.route == FeatureRoute.PROMO } }
    val walletFeatures = remember(features) { features.filter { it.route == FeatureRoute.WALLET } }
    val accountFeatures = remember(features) { features.filter { it.route == FeatureRoute.ACCOUNT } }
    val loginRegisterFeatures = remember(features) { features.filter { it.route == FeatureRoute.LOGIN_REGISTER } }

    // Login/register screens are registered into every tab's entry provider
    val homeProvider = remember(homeFeatures) {
        // Keyed only on homeFeatures, but loginRegisterFeatures comes from the same features list,
        // so both change together. The same pattern repeats for the other four tabs, each
        // registering against its own stack.
        entryProvider<NavKey> {
            homeFeatures.forEach { it.register(this, homeStack) }
            loginRegisterFeatures.forEach { it.register(this, homeStack) }
        }
    }
    val gameProvider = remember(gameFeatures) {
        entryProvider<NavKey> {
            gameFeatures.forEach { it.register(this, gameStack) }
            loginRegisterFeatures.forEach { it.register(this, gameStack) }
        }
    }
    val promoProvider = remember(promoFeatures) {
        entryProvider<NavKey> {
            promoFeatures.forEach { it.register(this, promoStack) }
            loginRegisterFeatures.forEach { it.register(this, promoStack) }
        }
    }
    val accountProvider = remember(accountFeatures) {
        entryProvider<NavKey> {
            accountFeatures.forEach { it.register(this, accountStack) }
            loginRegisterFeatures.forEach { it.register(this, accountStack) }
        }
    }
    val walletProvider = remember(walletFeatures) {
        entryProvider<NavKey> {
            walletFeatures.forEach { it.register(this, walletStack) }
            loginRegisterFeatures.forEach { it.register(this, walletStack) }
        }
    }

    // Index of the selected bottom tab
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }

    // Starts as null until the view model's flow emits. Each new value restarts the effect, which
    // is passed the State and the tab index holder rather than plain values.
    val inviteCode = configViewModel.inviteCode.collectAsState(null)
    LaunchedEffect(inviteCode.value) {
        InviteCodeRedirectJob(accountStack, inviteCode, selectedTab).invoke()
    }

    // Remembered without keys, so the labels, stacks and providers captured at first composition
    // are kept. The list order fixes the tab indices: 0 home, 1 games, 2 promo, 3 wallet, 4
    // account.
    val tabs = remember {
        listOf(
            TabBean(
                StringResources.getString(R.string.home),
                R.mipmap.selected_home,
                R.mipmap.unselected_home,
                homeStack,
                homeProvider,
            ),
            TabBean(
                StringResources.getString(R.string.games),
                R.mipmap.selected_games,
                R.mipmap.unselected_games,
                gameStack,
                gameProvider,
            ),
            TabBean(
                StringResources.getString(R.string.promo),
                R.mipmap.selected_promo,
                R.mipmap.unselected_promo,
                promoStack,
                promoProvider,
            ),
            TabBean(
                StringResources.getString(R.string.wallet),
                R.mipmap.selected_wallet,
                R.mipmap.unselected_wallet,
                walletStack,
                walletProvider,
            ),
            TabBean(
                StringResources.getString(R.string.account),
                R.mipmap.selected_mine,
                R.mipmap.unselected_mine,
                accountStack,
                accountProvider,
            ),
        )
    }

    // Holds the snack being shown. A non-null value shows SnackBarDialog at the end, and each
    // change restarts MiddleSnackHider, which receives the holder itself.
    val snackEvent = remember { mutableStateOf<UiEvent.ShowSnack?>(null) }
    LaunchedEffect(snackEvent.value) {
        MiddleSnackHider(snackEvent)
    }

    // selectedTab must stay in 0..4, the size of tabs, or this lookup throws.
    val currentTab = tabs[selectedTab.intValue]

    // Top key of the selected tab's back stack
    val currentKey = remember(selectedTab.intValue) { mutableStateOf(currentTab.stack.last()) }
    // Restarts on a tab change or when the current stack object differs, handing TabNavKeySync the
    // tab and the holder it updates.
    LaunchedEffect(selectedTab.intValue, currentTab.stack) {
        TabNavKeySync(currentTab, currentKey)
    }

    // Key the bars and content are drawn for
    val chromeKey = remember(selectedTab.intValue) { mutableStateOf<NavKey>(currentKey.value) }
    LaunchedEffect(currentKey.value) {
        ChromeKeySync(currentKey, chromeKey)
    }

    // Keyed only on the stack and bus instances, so tab or snack changes do not restart it. The
    // mutable holders are passed so it reads their current values.
    LaunchedEffect(homeStack, gameStack, promoStack, accountStack, appState) {
        GameUiEventEffect(
            appState,
            scaffoldState,
            homeStack,
            gameStack,
            promoStack,
            accountStack,
            configViewModel,
            walletStack,
            snackEvent,
            selectedTab,
            tabs
        )
    }

    // The five tab root keys, passed with chromeKey to the bottom bar and the content.
    val bottomBarNavKeys = remember {
        setOf<NavKey>(HomeNavKey, GamesNavKey, PromoNavKey, WalletNavKey, AccountNavKey)
    }

    // Only the first three tabs' roots; the wallet and account roots are left out of this set,
    // which goes to the top bar and the content.
    val gameScreenNavKeys = remember { setOf<NavKey>(HomeNavKey, GamesNavKey, PromoNavKey) }

    // Both bars and the content read chromeKey rather than currentKey, so they switch together.
    Scaffold(
        topBar = {
            TopBarContent(
                gameScreenNavKeys,
                tabs,
                configViewModel,
                chromeKey,
                selectedTab
            )
        },
        bottomBar = {
            BottomBarContent(
                bottomBarNavKeys,
                chromeKey,
                tabs,
                selectedTab,
                homeStack,
                appState
            )
        },
        snackbarHost = { SnackbarHost(scaffoldState) },
        content = {
            appScaffoldContent(
                gameScreenNavKeys,
                bottomBarNavKeys,
                chromeKey,
                tabs,
                selectedTab
            )(it)
        }
    )

    // Each dialog's dismiss callback clears the same view model flag that shows it.
    if (configViewModel.showLoginSuccessDialog) {
        ShowContainerDialog({ configViewModel.showLoginSuccessDialog = false }) {
            LoginDialogContent(configViewModel).invoke(Modifier)
        }
    }

    if (configViewModel.showVerifyTipsDialog) {
        ShowContainerDialog({ configViewModel.showVerifyTipsDialog = false }) {
            // Gets the currentTab resolved above for this composition.
            TabDialogContent(configViewModel, currentTab).invoke(Modifier)
        }
    }

    if (configViewModel.showTryPlayDialog) {
        ShowContainerDialog({ configViewModel.showTryPlayDialog = false }) {
            // Unlike the other two dialogs, it receives the full tabs list and the index holder.
            TabSwitchContent(configViewModel, tabs, selectedTab).invoke(Modifier)
        }
    }

    // Shown whenever isLoading is true, whichever tab is selected.
    if (configViewModel.isLoading) SimpleIconButton()

    // Dismissing sets snackEvent to null, which removes this dialog and restarts MiddleSnackHider
    // with null.
    snackEvent.value?.apply {
        SnackBarDialog(msg, snackEnum) { snackEvent.value = null }
    }
}
