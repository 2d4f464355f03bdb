/*
 * Renders the dialog body for typing another source of income as free text: a title strip, a
 * multi-line field, a confirm button and a cancel link. The text lives in vm.otherSourceOfIncome
 * rather than in local state. Each keystroke goes to vm.theOtherSourceOfIncomeValueChanged, and
 * the field, its hint and the confirm button all read that property back. Confirm and cancel both
 * hand control to DialogDismissActions, with different codes. A dispose effect resets the text
 * when the section leaves composition, so the next opening starts from an empty field.
 */
package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.views.DialogDismissActions
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

// ── 收入来源弹窗 ──────────────────────────────────────────────────────────────
@Composable
fun SourceOfIncomeSection(vm: MyDetailsVM) {
    // 退出组合时（对话框关闭后）清空输入框
    DisposableEffect(Unit) {
        // Runs once, when the section leaves composition after confirm or cancel has already acted
        // on the text. Keying the effect on Unit means recompositions while typing never restart
        // it, so the input is not wiped mid-edit.
        onDispose { vm.otherSourceOfIncome = "" }
    }

    // Confirm is enabled only once some text is entered; it saves the text as the source of income
    // and closes the dialog. The dispose effect above then clears vm.otherSourceOfIncome.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.extendedColors.cardBackground),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // A 40dp header strip painted in the border colour, with the title centred inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(MaterialTheme.extendedColors.borderColor),
            contentAlignment = Alignment.Center,
        ) {
            // Weight 700 is bold. The title reuses the source_of_income string that also serves as
            // the empty-field hint below.
            Text(
                text = stringResource(R.string.source_of_income),
                style = TextStyle(
                    color = MaterialTheme.extendedColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                ),
            )
        }

        // ── 其他收入来源输入框 ────────────────────────────────────────────────
        BasicTextField(
            value = vm.otherSourceOfIncome,
            onValueChange = { vm.theOtherSourceOfIncomeValueChanged(it) },
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .fillMaxWidth()
                .height(120.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, MaterialTheme.extendedColors.borderColor, RoundedCornerShape(12.dp))
                .background(MaterialTheme.extendedColors.inputBackground),
            textStyle = TextStyle(
                color = MaterialTheme.extendedColors.textPrimary,
                fontSize = 14.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
            cursorBrush = SolidColor(MaterialTheme.extendedColors.textPrimary),
            decorationBox = { innerTextField ->
                Box(modifier = Modifier.padding(start = 12.dp, top = 12.dp)) {
                    // 输入为空时显示提示文字
                    if (vm.otherSourceOfIncome.isEmpty()) {
                        // The placeholder is drawn in the same Box as the inner text field and
                        // shows only while the text is empty. It disappears on the first typed
                        // character and comes back if all the text is deleted.
                        Text(
                            text = stringResource(R.string.source_of_income),
                            color = MaterialTheme.extendedColors.textHint,
                            fontSize = 14.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                    // The decoration box must call this exactly once. It draws the editable text
                    // and cursor, offset here by the 12dp start and top padding of the enclosing
                    // Box.
                    innerTextField()
                }
            },
        )

        // ── 确认按钮 ──────────────────────────────────────────────────────
        LabelButton(
            label = stringResource(R.string.confirm),
            enabled = vm.otherSourceOfIncome.isNotEmpty(),
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .fillMaxWidth(),
            onClick = DialogDismissActions(vm, 20)
        )

        // ── 取消按钮 ──────────────────────────────────────────────────────
        ThrottleClickableBox(
            modifier = Modifier.padding(top = 16.dp, bottom = 20.dp),
            onClick = DialogDismissActions(vm, 21),
        ) {
            // Cancel closes the dialog without saving, and the typed text is still cleared on
            // dispose.
            Text(stringResource(R.string.cancel))
        }
    }
}
