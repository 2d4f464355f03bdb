/*
 * Registers the account screens with a Navigation 3 entry provider under the ACCOUNT feature
 * route. register builds one value with w2_2 from the given back stack and passes that same value
 * to the content of all eleven entries, so every account screen navigates through one shared
 * object. Each entry pairs a NavKey type with a content key function, an empty metadata map and a
 * content object. Only the content object differs from one entry to the next, so adding a screen
 * means adding its key type, its key function and its content.
 */
package com.mibenia.account

import androidx.compose.animation.core.w2_2
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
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

class AccountFeature @Inject constructor() :
    FeatureApi {
    /**
     * Other code can read this value through FeatureApi to tell the account feature apart from
     * other features.
     */
    override val route: FeatureRoute = FeatureRoute.ACCOUNT

    /**
     * Every screen gets the same navigator, which turns a NavigationEvent into a change of
     * backStack.
     */
    override fun register(entries: EntryProviderScope<NavKey>, backStack: NavBackStack<NavKey>) {
        // Shared navigation callback handed to every account screen
        val onNavigate = w2_2(backStack, 6)

        // The first argument builds the entry's content key from the key instance. The empty map
        // gives the entry no metadata.
        entries.entry<AccountNavKey>(AccountKeyToString(), emptyMap(), AccountContent(onNavigate))

        entries.entry<MyDetailsNavKey>(MyDetailsKeyToString(), emptyMap(), MyDetailsContent(onNavigate))

        entries.entry<ChangeNickNameNavKey>(ChangeNickNameKeyToString(), emptyMap(), ChangeNickNameContent(onNavigate))

        entries.entry<ChangePasswordNavKey>(ChangePasswordKeyToString(), emptyMap(), ChangePasswordContent(onNavigate))

        entries.entry<WithdrawalPasswordNavKey>(WithdrawalPasswordKeyToString(), emptyMap(), WithdrawalPasswordContent(onNavigate))

        entries.entry<SecurityQuestionNavKey>(SecurityQuestionKeyToString(), emptyMap(), SecurityQuestionContent(onNavigate))

        entries.entry<FullNameNavKey>(FullNameKeyToString(), emptyMap(), FullNameContent(onNavigate))

        entries.entry<PlaceOfBirthNavKey>(PlaceOfBirthKeyToString(), emptyMap(), PlaceOfBirthContent(onNavigate))

        entries.entry<AddressNavKey>(AddressKeyToString(), emptyMap(), AddressContent(onNavigate))

        entries.entry<ZipCodeNavKey>(ZipCodeKeyToString(), emptyMap(), ZipCodeContent(onNavigate))

        entries.entry<ChangePhoneNumberNavKey>(ChangePhoneNumberKeyToString(), emptyMap(), ChangePhoneNumberContent(onNavigate))
    }
}
