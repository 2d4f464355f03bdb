package com.mibenia.account

import androidx.navigation3.runtime.EntryProviderBuilder
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entry
import com.mibenia.account.views.AddressScreen
import com.mibenia.account.views.ChangeNicknameContent
import com.mibenia.account.views.ChangePasswordScreen
import com.mibenia.account.views.ChangePhoneNumberScreen
import com.mibenia.account.views.FullNameScreen
import com.mibenia.account.views.MyDetailsScreen
import com.mibenia.account.views.WithdrawalPasswordScreen
import com.mibenia.account.views.ZipCodeScreen
import com.mibenia.account.views.place_of_birth.PlaceOfBirthScreen
import com.mibenia.account.views.security_question.SecurityQuestionScreen
import com.mibenia.common.FeatureApi
import com.mibenia.common.routes.AccountNavKey
import com.mibenia.common.routes.AddressNavKey
import com.mibenia.common.routes.ChangeNickNameNavKey
import com.mibenia.common.routes.ChangePasswordNavKey
import com.mibenia.common.routes.ChangePhoneNumberNavKey
import com.mibenia.common.routes.FullNameNavKey
import com.mibenia.common.routes.MyDetailsNavKey
import com.mibenia.common.routes.PlaceOfBirthNavKey
import com.mibenia.common.routes.SecurityQuestionNavKey
import com.mibenia.common.routes.WithdrawalPasswordNavKey
import com.mibenia.common.routes.ZipCodeNavKey
import com.mibenia.common.utils.FeatureRoute
import javax.inject.Inject

/**
 * Registers the account screens under FeatureRoute.ACCOUNT, with each nav key type mapped to
 * exactly one screen.
 */
class AccountFeature @Inject constructor() :
    FeatureApi {
    override val route: FeatureRoute = FeatureRoute.ACCOUNT

    /**
     * Every screen gets the same callback, and it only pushes a key onto backStack. Nothing here
     * pops or replaces entries.
     */
    override fun register(entries: EntryProviderBuilder<NavKey>, backStack: NavBackStack) {
        // Shared navigation callback handed to every account screen
        val onNavigate: (NavKey) -> Unit = { key -> backStack.add(key) }

        // Entries are matched by key type, so their order does not matter. A new screen needs its
        // own key type and one entry line.
        entries.entry<AccountNavKey> { AccountRoute(onNavigate) }

        entries.entry<MyDetailsNavKey> { MyDetailsScreen(onNavigate) }

        entries.entry<ChangeNickNameNavKey> { ChangeNicknameContent(onNavigate) }

        entries.entry<ChangePasswordNavKey> { ChangePasswordScreen(onNavigate) }

        entries.entry<WithdrawalPasswordNavKey> { WithdrawalPasswordScreen(onNavigate) }

        entries.entry<SecurityQuestionNavKey> { SecurityQuestionScreen(onNavigate) }

        entries.entry<FullNameNavKey> { FullNameScreen(onNavigate) }

        entries.entry<PlaceOfBirthNavKey> { PlaceOfBirthScreen(onNavigate) }

        entries.entry<AddressNavKey> { AddressScreen(onNavigate) }

        entries.entry<ZipCodeNavKey> { ZipCodeScreen(onNavigate) }

        entries.entry<ChangePhoneNumberNavKey> { ChangePhoneNumberScreen(onNavigate) }
    }
}
