package com.mibenia.account.views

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
import com.mibenia.account.vm.ChangeNicknameVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R

/**
 * Change Nickname screen: title bar, label, nickname field and confirm button.
 */
@Composable
fun ChangeNicknameContent(navigate: (NavRoute) -> Unit) {
    // hiltViewModel scopes the VM to the current navigation entry, so nickname and nicknameEdit
    // survive recomposition.
    val vm = hiltViewModel<ChangeNicknameVM>()
    Column(Modifier.fillMaxSize().background(MaterialTheme.getExtendedColors().screenBackground)) {
        // The title bar's back action returns to Account without saving the nickname.
        TitleBar(stringResource(R.string.nickname)) { navigate(NavRoute.Account) }

        Text(
            text = stringResource(R.string.nickname),
            modifier = Modifier.padding(start = 12.dp, top = 20.dp, end = 12.dp),
            style = TextStyle(color = MaterialTheme.getExtendedColors().labelText, fontSize = 14.sp),
        )
        // Setting nicknameEdit on the first keystroke keeps the field out of the error state until
        // the user has typed something.
        TextInputField(
            text = vm.nickname,
            onTextChange = { vm.nickname = it; vm.nicknameEdit = true },
            modifier = Modifier
                .padding(top = 8.dp, start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            placeholder = stringResource(R.string.placeholder_nickname),
            isError = vm.nicknameEdit && !vm.nicknameValid,
            trailingIcon = { NicknameButton(vm) },
            supportingText = { NicknameErrorText(vm) },
        )
        // The button stays disabled while the nickname is invalid, whether or not it has been
        // edited.
        LabelButton(
            text = stringResource(R.string.confirm),
            enabled = vm.nicknameValid,
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp)
                .fillMaxWidth(),
            onClick = {
                vm.updateUserInfo() {
                    // Navigation happens only when updateUserInfo invokes this callback, not as
                    // soon as the button is clicked.
                    navigate(NavRoute.Account)
                }
            },
        )
    }
}
