/*
 * When an invite code is present, switches the selected tab to index 4 and makes sure
 * LoginRegisterNavKey is on top of the account back stack.
 */
package com.mibenia.game

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

import com.mibenia.common.routes.LoginRegisterNavKey

internal class InviteCodeRedirectJob(
    private val accountStack: NavBackStack<NavKey>,
    private val inviteCode: State<String?>,
    private val selectedTab: MutableIntState
) {
    fun invoke() {
        if (inviteCode.value == null) {
            return
        }

        selectedTab.intValue = 4
        // last() throws on an empty list, so the stack must hold at least one entry here.
        val lastKey = accountStack.last()
        // Checking the top entry keeps repeated calls from pushing duplicate login screens.
        if (lastKey != LoginRegisterNavKey) {
            accountStack.add(LoginRegisterNavKey)
        }
    }
}
