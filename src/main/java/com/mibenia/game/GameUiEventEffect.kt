/*
 * Collects events from the UI event bus and turns each one into snackbar, session or navigation
 * changes across the five tab back stacks. Snack events go to middleSnack. Login removes the login
 * route from the stacks and may switch tab. Logout clears the stored user data. The list, wallet
 * and scroll events call trimToRoot on every stack and then set a fixed tab index. Play events
 * pass a GameLaunchHandler and a NavigateToLoginAction to ConfigViewModel.playGame, and those two
 * objects share the tabs and the selected-tab state.
 */
package com.mibenia.game

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.mibenia.common.extend.trimToRoot
import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.routes.LoginRegisterNavKey
import com.mibenia.common.utils.MmkvStore
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.utils.UiEventBus
import session.FeatureFlags

/**
 * Returns only when eventsFlow completes, so the caller must run it in a coroutine that lives as
 * long as the screen.
 */
suspend fun GameUiEventEffect(
    uiEventBus: UiEventBus,
    snackBarHostState: SnackbarHostState,
    homeStack: NavBackStack<NavKey>,
    gamesStack: NavBackStack<NavKey>,
    promoStack: NavBackStack<NavKey>,
    accountStack: NavBackStack<NavKey>,
    configViewModel: ConfigViewModel,
    walletStack: NavBackStack<NavKey>,
    middleSnack: MutableState<UiEvent.ShowSnack?>,
    selectedTab: MutableIntState,
    tabs: List<TabBean>
) {
    uiEventBus.eventsFlow.collect { event ->
        when (event) {
            is UiEvent.ShowSnack -> {
                // Dismisses any snackbar already showing in snackBarHostState, so that it does not
                // overlap the message now held in middleSnack.
                snackBarHostState.currentSnackbarData?.dismiss()
                middleSnack.value = event
            }

            is UiEvent.LogIn -> {
                // Prune every stack and switch to the first tab whose stack was changed.
                var foundIndex: Int? = null
                // The list order is home, games, promo, wallet, account, so an index here is the tab
                // index. All five stacks are visited even after a match.
                listOf(homeStack, gamesStack, promoStack, walletStack, accountStack).forEachIndexed { index, stack ->
                    if (stack.removeAll { it == LoginRegisterNavKey } && foundIndex == null) {
                        foundIndex = index
                    }
                }
                // If no stack held the login route, the selected tab stays as it was. For example,
                // if only promoStack and accountStack held it, foundIndex is 2 and tab 2 is
                // selected.
                foundIndex?.let { selectedTab.intValue = it }
                // The success dialog flag is set whether or not any stack changed.
                configViewModel.showLoginSuccessDialog = true
            }

            is UiEvent.Logout -> {
                // Clears the in-memory user first, then removes each stored key from MMKV, so the
                // logged-out state is kept in storage as well as in memory.
                FeatureFlags.userInfo.value = null
                MmkvStore.getMmkv().removeValueForKey("userInfoKey")
                MmkvStore.getMmkv().removeValueForKey("token")
                MmkvStore.getMmkv().removeValueForKey("user_id")
                MmkvStore.getMmkv().removeValueForKey("platformId")
                trimToRoot(homeStack, gamesStack, promoStack, walletStack, accountStack)
                selectedTab.intValue = 0
            }

            is UiEvent.GameTypeScrollPosition -> {
                trimToRoot(homeStack, gamesStack, promoStack, walletStack, accountStack)
                // ProviderTypeScrollPosition below does the same, and neither branch reads fields
                // of its event here.
                selectedTab.intValue = 1
            }

            is UiEvent.ProviderTypeScrollPosition -> {
                trimToRoot( homeStack, gamesStack, promoStack, walletStack, accountStack)
                selectedTab.intValue = 1
            }

            is UiEvent.PlayGame -> {
                // Unlike PlayGameNow, this leaves the stacks as they are, and both callbacks get 0
                // as their last argument instead of 1.
                configViewModel.playGame(
                    event.firmType,
                    event.gameCode,
                    GameLaunchHandler(configViewModel, tabs, event, selectedTab, 0),
                    NavigateToLoginAction(tabs, selectedTab, 0)
                )
            }

            is UiEvent.PlayGameNow -> {
                // Stacks are trimmed before the branch, so a PlayGameNow that is not from a game
                // still resets every tab.
                trimToRoot(homeStack, gamesStack, promoStack, walletStack, accountStack)
                if (event.isFromGame) {
                    configViewModel.playGame(
                        event.firmType,
                        event.gameCode,
                        GameLaunchHandler(configViewModel, tabs, event, selectedTab, 1),
                        NavigateToLoginAction(tabs, selectedTab, 1)
                    )
                } else {
                    selectedTab.intValue = 0
                }
            }

            is UiEvent.GoBackToGameList -> {
                trimToRoot(homeStack, gamesStack, promoStack, walletStack, accountStack)
                selectedTab.intValue = 0
            }

            is UiEvent.GoToWallet -> {
                trimToRoot(homeStack, gamesStack, promoStack, walletStack, accountStack)
                // Index 3 matches walletStack's position in the list used by the LogIn branch.
                selectedTab.intValue = 3
            }

            else -> {}
        }
    }
}
