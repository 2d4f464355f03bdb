/*
 * Builds the scrollable My Details screen as one column with these children: title bar, avatar
 * picker, five groups of user detail items, phone row, a KYC row that depends on config, and a
 * bottom button bound to the view model. Click and pick actions are read back from the composer
 * and rebuilt only when their inputs change, so later passes hand the same objects to the child
 * views. userInfo and section are passed down unchanged, null included.
 */
package com.mibenia.account.views.my_details

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.f0_2
import androidx.compose.foundation.k5_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.q5
import androidx.compose.material3.jh
import androidx.compose.runtime.g8
import androidx.compose.runtime.p4_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.graphics.c3_2
import androidx.compose.ui.graphics.l3_2

import com.mibenia.account.views.NavigatorAction
import com.mibenia.account.views.VmAction
import com.mibenia.account.views.VmValueAction
import com.mibenia.account.views.accountRoute.VerifiedBean
import com.mibenia.account.views.my_details.sub_views.UserAddressItems
import com.mibenia.account.views.my_details.sub_views.UserBaseInfoItems
import com.mibenia.account.views.my_details.sub_views.UserContactItems
import com.mibenia.account.views.my_details.sub_views.UserPersonalItems
import com.mibenia.account.views.my_details.sub_views.UserWorkItems
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.appColors
import com.mibenia.common.utils.getBottomInset
import com.mibenia.common.utils.getConfigData
import com.mibenia.common.views.AvatarPickerScreen
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R

fun MyDetailsContent(
    scrollState: q5,
    navigator: w2_2,
    vm: MyDetailsVM,
    userInfo: UserInfoData?,
    section: VerifiedBean?,
    composer: y_2,
    changed: Int
) {
    // Mask 3 keeps the two low bits of changed. The body is skipped only when they equal 2 and
    // composer.t() is true: changed = 6 masks to 2 and may skip, while 7 masks to 3 and always
    // runs.
    if ((changed and 3) != 2 || !composer.t()) {
        val rectangle: l3_2 = c3_2.a
        val columnModifier = k5_2.b(
            f0_2.b(h5_2.c, jh.a.appColors(composer).background, rectangle),
            scrollState,
            true
        )
        val columnPolicy: h0_2 = g0_2.a(
            androidx.compose.foundation.layout.l_2.d,
            androidx.compose.ui.f_2.a_2.o,
            composer,
            48
        )

        // Emit the column layout node
        val keyHash = composer.x().hashCode()
        val localMap: p4_2 = composer.z()
        val materialized: b0_2 = androidx.compose.ui.q_2.c(composer, columnModifier)
        val factory = androidx.compose.ui.node.l_2.a_2.b_4
        // The node sequence matches the row views: a u() null check, then s(), then N with the
        // factory on the n() path or A() otherwise, followed by the four g8.b setters.
        if (composer.u() == null) {
            androidx.compose.runtime.r_2.b()
        }
        composer.s()
        if (composer.n()) {
            composer.N(factory)
        } else {
            composer.A()
        }
        g8.b(composer, columnPolicy, androidx.compose.ui.node.l_2.a_2.g_4)
        g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
        val setKeyHash = androidx.compose.ui.node.l_2.a_2.i
        if (composer.n() || composer.h() != keyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(keyHash, composer, keyHash, setKeyHash)
        }
        g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)

        val title = c1.i_2.b(composer, R.string.my_details)
        // The back action is read back through composer.h(). It is rebuilt as
        // NavigatorAction(navigator, 11) only when composer.L(navigator) is true or the stored
        // value is the y_2.a_2.b sentinel, and the new value goes to composer.E for reuse.
        composer.M(-1453281455)
        val navigatorChanged = composer.L(navigator)
        var backEvent = composer.h()
        if (navigatorChanged || backEvent === y_2.a_2.b) {
            backEvent = NavigatorAction(navigator, 11)
            composer.E(backEvent)
        }
        composer.D()
        TitleBar(title, backEvent as r9.a_2<*>, composer, 0)

        // The picker gets 26f as the second of its four padding values and 80f through h5_2.n.
        val pickerModifier = h5_2.n(z3_2.j(b0_2.d0, 0.0f, 26f, 0.0f, 0.0f, 13), 80f)
        composer.M(-1453274925)
        // pickAction and pickResult follow the same reuse rule, keyed on vm through composer.m.
        // Each sits in its own M/D bracket with a distinct key.
        val vmChangedForPick = composer.m(vm)
        var pickAction = composer.h()
        if (vmChangedForPick || pickAction === y_2.a_2.b) {
            pickAction = VmAction(vm, 11)
            composer.E(pickAction)
        }
        composer.D()
        composer.M(-1453271109)
        val vmChangedForResult = composer.m(vm)
        var pickResult = composer.h()
        if (vmChangedForResult || pickResult === y_2.a_2.b) {
            pickResult = VmValueAction(vm, 4)
            composer.E(pickResult)
        }
        composer.D()
        val avatarContent = androidx.compose.runtime.internal.g_2.c(
            1561429627,
            { scope: x_2, innerComposer: y_2, innerChanged: Int ->
                com.mibenia.account.views.my_details.UserAvatarContent(userInfo, innerComposer, innerChanged)
            },
            composer
        )
        AvatarPickerScreen(
            pickerModifier,
            pickAction as r9.a_2<*>,
            pickResult as r9.l_2<*, *>,
            avatarContent,
            MyDetailsComposables.editAvatarIconComposable,
            composer,
            27654
        )

        // The view-model flag is shifted three bits left so it sits above UserInfoData's flag;
        // with both $stable values at 1 the result is 1 or 8 = 9. Every item group below receives
        // this value instead of changed.
        val stableFlags = UserInfoData.`$stable` or (MyDetailsVM.`$stable` shl 3)
        UserBaseInfoItems(userInfo, vm, navigator, composer, stableFlags)
        UserContactItems(userInfo, vm, navigator, composer, stableFlags)
        UserPersonalItems(userInfo, vm, navigator, composer, stableFlags)
        UserAddressItems(userInfo, vm, navigator, composer, stableFlags)
        UserWorkItems(userInfo, vm, navigator, composer, stableFlags)

        // These values are shared by the phone and KYC rows; horizontalPadding also serves as the
        // bottom button's corner radius.
        val horizontalPadding = 12f
        val topPadding = 10f
        val itemHeight = 48f
        val itemCorner = 8f

        // Phone row
        val phoneModifier = f0_2.b(
            androidx.compose.ui.draw.q_2.a(
                h5_2.e(
                    z3_2.j(b0_2.d0, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8).d0(h5_2.a),
                    itemHeight
                ),
                androidx.compose.foundation.shape.o_2.a(itemCorner)
            ),
            jh.a.appColors(composer).cardBackground,
            rectangle
        )
        composer.M(-1453232775)
        // Kotlin's or evaluates both composer.L(navigator) and composer.m(userInfo) on every pass,
        // unlike ||, so the second check is never skipped when the first is true.
        val phoneInputsChanged = composer.L(navigator) or composer.m(userInfo)
        var phoneClick = composer.h()
        if (phoneInputsChanged || phoneClick === y_2.a_2.b) {
            // The phone click captures both navigator and userInfo, which is why it is keyed on
            // both.
            phoneClick = androidx.compose.runtime.b0_2(8, navigator, userInfo)
            composer.E(phoneClick)
        }
        composer.D()
        ThrottleClickableBox(
            phoneModifier, 0L, false, phoneClick as r9.a_2<*>, null, null, null,
            androidx.compose.runtime.internal.g_2.c(
                1963585847,
                { scope: x_2, innerComposer: y_2, innerChanged: Int ->
                    com.mibenia.account.views.my_details.PhoneRowContent(userInfo, innerComposer, innerChanged)
                },
                composer
            ),
            composer, 12582912, 118
        )

        // KYC row, shown only when real-name verification is required for recharge or withdraw
        composer.M(-1453176265)
        // Both flags must be exactly the string "1". A null config makes both comparisons false
        // and hides the row, and getConfigData() is called again for the withdraw flag only when
        // the recharge flag is not "1".
        if (getConfigData()?.realNameRechargeVerified == "1" ||
            getConfigData()?.realNameWithdrawVerified == "1"
        ) {
            val kycModifier = f0_2.b(
                androidx.compose.ui.draw.q_2.a(
                    h5_2.e(
                        z3_2.j(b0_2.d0, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8).d0(h5_2.a),
                        itemHeight
                    ),
                    androidx.compose.foundation.shape.o_2.a(itemCorner)
                ),
                jh.a.appColors(composer).cardBackground,
                rectangle
            )
            // The KYC click differs from the back action only in its second argument, 12, and is
            // keyed on navigator alone.
            composer.M(-1453171938)
            val navigatorChangedForKyc = composer.L(navigator)
            var kycClick = composer.h()
            if (navigatorChangedForKyc || kycClick === y_2.a_2.b) {
                kycClick = NavigatorAction(navigator, 12)
                composer.E(kycClick)
            }
            composer.D()
            // section reaches KycVerifyRowContent only through this lambda, so a null section
            // still shows the row, just without status text.
            ThrottleClickableBox(
                kycModifier, 0L, false, kycClick as r9.a_2<*>, null, null, null,
                androidx.compose.runtime.internal.g_2.c(
                    72890940,
                    { scope: x_2, innerComposer: y_2, innerChanged: Int ->
                        com.mibenia.account.views.my_details.KycVerifyRowContent(section, innerComposer, innerChanged)
                    },
                    composer
                ),
                composer, 12582912, 118
            )
        }
        // This D() closes the bracket opened before the config check and runs whether or not the
        // KYC row was shown.
        composer.D()

        // Bottom button
        val buttonModifier = f0_2.b(
            androidx.compose.ui.draw.q_2.a(
                h5_2.e(
                    z3_2.i(
                        b0_2.d0,
                        horizontalPadding,
                        topPadding,
                        horizontalPadding,
                        getBottomInset(composer) + 16
                    ).d0(h5_2.a),
                    44f
                ),
                androidx.compose.foundation.shape.o_2.a(horizontalPadding)
            ),
            jh.a.appColors(composer).buttonBackground,
            rectangle
        )
        // The button's bottom padding is getBottomInset plus 16, so an inset of 24 gives 40, and
        // its height is 44f against 48f for the rows. Its click, VmAction(vm, 12), uses the same
        // reuse rule as the pick action.
        composer.M(-1453111864)
        val vmChangedForButton = composer.m(vm)
        var buttonClick = composer.h()
        if (vmChangedForButton || buttonClick === y_2.a_2.b) {
            buttonClick = VmAction(vm, 12)
            composer.E(buttonClick)
        }
        composer.D()
        ThrottleClickableBox(
            buttonModifier, 0L, false, buttonClick as r9.a_2<*>, null, null, null,
            MyDetailsComposables.logoutButtonComposable,
            composer, 12582912, 118
        )
        composer.J()
    } else {
        composer.v()
    }
}
