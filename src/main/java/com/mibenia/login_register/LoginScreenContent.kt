package com.mibenia.login_register

import android.app.Activity
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.account.views.change_number.ActivityFinishAction
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.CopyrightText
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.ThrottleTextButton
import com.mibenia.game.R
import com.mibenia.login_register.vm.LoginRouteViewModel
import kotlinx.coroutines.CoroutineScope

class LoginScreenContent(
    private val viewModel: LoginRouteViewModel,
    private val animationScope: w2_2,
    private val phone: String?,
    private val scope: CoroutineScope,
    private val activity: Activity?,
    private val state: State<Float>
) {
    @Composable
    operator fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // When true, the account and password fields are shown with animationScope. When
            // false, the phone and code fields get the optional phone, even when it is null.
            if (viewModel.showPasswordLogin) {
                LoginScreens.AccountAndPasswordFields(viewModel, animationScope)
            } else {
                LoginScreens.PhoneAndVerifyCodeFields(viewModel, phone)
            }
            // Keyed on viewModel only, so the same action object survives recomposition. The
            // button's lambda calls it on each throttled click.
            val onToggleMode = remember(viewModel) { LoginRouteActions(viewModel, 1) }
            ThrottleTextButton(
                { onToggleMode() }
            ) {
                PasswordLoginToggleButton(viewModel)()
            }
            Surface(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .fillMaxWidth()
                    .animateContentSize(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.extendedColors.cardBackground,
                border = BorderStroke(1.dp, MaterialTheme.extendedColors.divider)
            ) {
                LoginScreenContent2(viewModel, animationScope, state)()
            }
            Spacer(Modifier.height(20.dp))
            // Read once per composition; while it is false the login box is disabled.
            val canLogin = viewModel.isCanLogin
            // Keyed on both scope and viewModel, because the action captures both.
            val onLogin = remember(scope, viewModel) { LoginLaunchAction(viewModel, scope) }
            ThrottleClickableBox(
                enabled = canLogin,
                onClick = { onLogin() },
                content = { LoginButtonContent(viewModel)(this) }
            )
            // Takes the column's leftover height, so the customer service button and footer sit at
            // the bottom when the height is bounded.
            Spacer(Modifier.weight(1f))
            val onCustomerService = remember(activity) { ActivityFinishAction(activity, 1) }
            ThrottleClickableBox(
                onClick = { onCustomerService() },
                content = LoginRegisterSingletons.CustomerServiceButton
            )
            Spacer(Modifier.height(17.dp))
            Row(Modifier.fillMaxWidth()) {
                Spacer(Modifier.width(67.dp))
                Image(
                    painterResource(R.mipmap.pagcor),
                    "pagcorIcon",
                    Modifier.width(121.dp).height(50.dp)
                )
                // The fixed widths add up to 376dp, so on a 400dp row this weighted gap is 24dp,
                // and each badge stays 67dp from its edge.
                Spacer(Modifier.weight(1f))
                Image(
                    painterResource(R.mipmap.gambling),
                    "gamblingIcon",
                    Modifier.width(121.dp).height(50.dp)
                )
                Spacer(Modifier.width(67.dp))
            }
            // Divider line above the copyright text
            Spacer(
                Modifier
                    .padding(12.dp, 10.dp, 12.dp, 10.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.extendedColors.divider, RectangleShape)
            )
            CopyrightText()
            Spacer(Modifier.height(22.dp))
        }
    }
}
