/*
 * Builds the nickname-change screen as a full-screen column holding a title bar, a label, a text
 * field and a confirm button, all driven by one Hilt-provided ChangeNicknameVM. Each keystroke
 * goes through updateNickname and sets nicknameEdit. The field's error suffix and the button's
 * enabled state are both read from the model's flags on each recomposition. On confirm, the model
 * saves and refreshes, and only its completion callback posts a success event and navigates back.
 */
package com.mibenia.account.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavigationEvent
import com.mibenia.account.vm.ChangeNicknameVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R
import resources.StringResources

/**
 * Change Nickname screen: title bar, label, nickname field and confirm button.
 */
@Composable
fun ChangeNicknameContent(navigate: w2_2) {
    // hiltViewModel returns the same instance across recompositions, so the nickname and edit
    // flags survive redraws.
    val vm = hiltViewModel<ChangeNicknameVM>()
    Column(Modifier.fillMaxSize().background(MaterialTheme.getExtendedColors().screenBackground)) {
        // The title bar's back action returns without saving the nickname.
        TitleBar(stringResource(R.string.nickname)) { navigate(NavigationEvent.Back) }

        Text(
            text = stringResource(R.string.nickname),
            modifier = Modifier.padding(start = 12.dp, top = 20.dp, end = 12.dp),
            style = TextStyle(color = MaterialTheme.getExtendedColors().labelText, fontSize = 14.sp),
        )
        // showSuffix needs both flags, so a field the user has not touched shows no error even if
        // its starting value is invalid.
        TextInputField(
            value = vm.nickname,
            onValueChange = { vm.updateNickname(it); vm.nicknameEdit = true },
            modifier = Modifier
                .padding(top = 8.dp, start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            label = stringResource(R.string.placeholder_nickname),
            showSuffix = vm.nicknameEdit && !vm.nicknameValid,
            trailingIcon = { NicknameButton(vm)() },
            suffix = { NicknameErrorText(vm)() },
        )
        // The enabled state follows nicknameValid on each recomposition, so the save can only
        // start while the current nickname is valid.
        LabelButton(
            label = stringResource(R.string.confirm),
            enabled = vm.nicknameValid,
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp)
                .fillMaxWidth(),
            onClick = {
                vm.editNickNameAndRefreshUserInfo {
                    // Navigation happens only when the save invokes this callback, not as soon as
                    // the button is clicked.
                    vm.uiEventBus.dispatch(
                        UiEvent.EditUserInfoSuccess(StringResources.getString(R.string.nickname_update_successfully))
                    )
                    // This sends the same Back event as the title bar, so a successful save leaves
                    // the screen the same way cancelling does.
                    navigate(NavigationEvent.Back)
                }
            },
        )
    }
}
