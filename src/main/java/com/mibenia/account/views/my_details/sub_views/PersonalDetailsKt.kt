/*
 * Builds the personal-details card of the My Details screen as a Compose column of six rows. Each
 * row's label and style come from the view model's userDetails, while the verification flags on
 * the passed UserInfoData decide whether the rows can be tapped. Tapping a row either runs
 * MyDetailsDialogActions with that row's own number or, for place of birth, invokes
 * placeOfBirthState with a navigation event. The column's height is set to a multiple of the row
 * count, and DetailTextRowWithGo draws each row.
 */
@file:JvmName("PersonalDetailsKt")

package com.mibenia.account.views.my_details.sub_views

import androidx.compose.animation.core.w2_2
import app.navigation.NavigationEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.views.my_details.MyDetailsItem
import com.mibenia.account.views.my_details.RightLabelBean
import com.mibenia.account.views.my_details.sub_dialog.MyDetailsDialogActions
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

/**
 * Labels and click targets read vm.userDetails and vm.salarySourceList, but tappability reads only
 * data. A null data makes showGoOnNormal true, because null != 1. Example: verified = 1 with
 * fullVerified = 0 also gives true, and only 1 and 1 give false.
 */
@Composable
fun PersonalDetailsList(
    data: UserInfoData?,
    vm: MyDetailsVM,
    placeOfBirthState: w2_2
) {
    // Rows stay editable until the account is both verified and fully verified
    val showGoOnNormal = data?.verified != 1 || data.fullVerified != 1

    // Rebuilt on every recomposition, and list order is display order. For most fields the label
    // is the stored value, or the "set" string when it is null. In that null case the style
    // switches to the 14sp hint colour, otherwise to 14sp primary text at weight 700.
    val items = listOf(
        MyDetailsItem(
            leftLabel = stringResource(R.string.nationality),
            rightLabel = RightLabelBean(
                label = vm.userDetails?.nationality.takeUnless { vm.userDetails?.nationality == null } ?: stringResource(R.string.set),
                style =
                if (vm.userDetails?.nationality == null) TextStyle(MaterialTheme.getExtendedColors().hintText, 14.sp)
                else TextStyle(MaterialTheme.getExtendedColors().primaryText, 14.sp, fontWeight = FontWeight(700)),
            ),
            isShowGo = showGoOnNormal,
            onClick = { MyDetailsDialogActions(vm, 6).invoke() }
        ),
        MyDetailsItem(
            leftLabel = stringResource(R.string.gender),
            rightLabel = RightLabelBean(
                label = if (vm.userDetails?.gender != null) {
                    // A non-null gender maps 0 to female and 1 to male, and any other value, for
                    // example 2 or -1, shows "others"; only null falls through to "set".
                    when (vm.userDetails?.gender) {
                        0 -> stringResource(R.string.female)
                        1 -> stringResource(R.string.male)
                        else -> stringResource(R.string.others)
                    }
                } else stringResource(R.string.set),
                style =
                if (vm.userDetails?.gender == null) TextStyle(MaterialTheme.getExtendedColors().hintText, 14.sp)
                else TextStyle(MaterialTheme.getExtendedColors().primaryText, 14.sp, fontWeight = FontWeight(700)),
            ),
            isShowGo = showGoOnNormal,
            onClick = { MyDetailsDialogActions(vm, 7).invoke() }
        ),
        MyDetailsItem(
            leftLabel = stringResource(R.string.birthday),
            rightLabel = RightLabelBean(
                label = vm.userDetails?.birthday.takeUnless { vm.userDetails?.birthday == null } ?: stringResource(R.string.set),
                style =
                if (vm.userDetails?.birthday == null) TextStyle(MaterialTheme.getExtendedColors().hintText, 14.sp)
                else TextStyle(MaterialTheme.getExtendedColors().primaryText, 14.sp, fontWeight = FontWeight(700)),
            ),
            isShowGo = showGoOnNormal,
            onClick = { MyDetailsDialogActions(vm, 8).invoke() }
        ),
        MyDetailsItem(
            leftLabel = stringResource(R.string.place_of_birth),
            rightLabel = RightLabelBean(
                label = vm.userDetails?.placeOfBirth.takeUnless { vm.userDetails?.placeOfBirth == null } ?: stringResource(R.string.set),
                style =
                if (vm.userDetails?.placeOfBirth == null) TextStyle(MaterialTheme.getExtendedColors().hintText, 14.sp)
                else TextStyle(MaterialTheme.getExtendedColors().primaryText, 14.sp, fontWeight = FontWeight(700)),
            ),
            isShowGo = showGoOnNormal,
            onClick = { placeOfBirthState(NavigationEvent.GoToPlaceOfBirth) }
        ),
        MyDetailsItem(
            leftLabel = stringResource(R.string.source_of_income),
            rightLabel = RightLabelBean(
                // Source id 6 shows the name stored on the user, others are looked up in the source list
                label = if (vm.userDetails?.salarySource == null) stringResource(R.string.set) else if (vm.userDetails?.salarySource?.id == 6) vm.userDetails?.salarySource?.name else vm.salarySourceList.find { it.id == vm.userDetails?.salarySource?.id }?.name,
                style =
                if (vm.userDetails?.salarySource == null) TextStyle(MaterialTheme.getExtendedColors().hintText, 14.sp)
                else TextStyle(MaterialTheme.getExtendedColors().primaryText, 14.sp, fontWeight = FontWeight(700)),
            ),
            isShowGo = showGoOnNormal,
            onClick = { MyDetailsDialogActions(vm, 9).invoke() }
        ),
        MyDetailsItem(
            leftLabel = stringResource(R.string.nature_of_work),
            rightLabel = RightLabelBean(
                label = vm.userDetails?.natureOfWork.takeUnless { vm.userDetails?.natureOfWork == null } ?: stringResource(R.string.set),
                style =
                if (vm.userDetails?.natureOfWork == null) TextStyle(MaterialTheme.getExtendedColors().hintText, 14.sp)
                else TextStyle(MaterialTheme.getExtendedColors().primaryText, 14.sp, fontWeight = FontWeight(700)),
            ),
            isShowGo = showGoOnNormal,
            onClick = { MyDetailsDialogActions(vm, 10).invoke() }
        )
    )
    // Row height is read from the package-level value in my_details, so this card matches the
    // other My Details cards.
    val rowHeight = com.mibenia.account.views.my_details.rowHeight

    // The height applies inside the padding, so six items give exactly six row heights of content.
    // The clip comes before the background, so the RectangleShape fill is still cut to the 8dp
    // rounded corners.
    Column(
        modifier = Modifier
            .padding(12.dp, 10.dp, 12.dp)
            .fillMaxWidth()
            .height(rowHeight * items.size)
            .clip(RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.getExtendedColors().cardBackground, shape = RectangleShape)
    ) {
        // Each box takes weight 1f, so the fixed column height is split evenly and each row gets
        // one rowHeight. The enabled flag mirrors isShowGo, so once verification is complete the
        // rows stop reacting to taps.
        items.forEachIndexed { index, item ->
            ThrottleClickableBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                enabled = item.isShowGo,
                onClick = { item.onClick() }
            ) {
                // The row is given its position and the whole list, not just its own item.
                DetailTextRowWithGo(index, items, item)
            }
        }
    }
}
