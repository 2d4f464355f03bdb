/*
 * Builds four MyDetailsItem rows for the permanent address and hands them to AddressCard under the
 * permanent home address title. Row values and styles come from vm.userDetails, while the
 * verification flag comes from the data parameter, so the two can describe different states of the
 * account. The list, its strings and its click lambdas are rebuilt on every recomposition.
 */
package com.mibenia.account.views.my_details.sub_views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.AddressType
import app.navigation.NavigationEvent
import com.mibenia.account.views.my_details.MyDetailsItem
import com.mibenia.account.views.my_details.RightLabelBean
import com.mibenia.account.views.my_details.rowHeight
import com.mibenia.account.views.my_details.sub_dialog.MyDetailsDialogActions
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

/**
 * stringResource and MaterialTheme are read while the list is built, so this must run during
 * composition; the rows cannot be built once and cached outside it.
 */
@Composable
fun AddressForm(
    data: UserInfoData?,
    vm: MyDetailsVM,
    restartNavigation: w2_2
) {
    // A row counts as verified only when both flags equal 1. A null data object counts as
    // unverified, so every row keeps its go arrow.
    val isVerified = (data?.verified == 1 && data?.fullVerified == 1)
    // Same rows as AddressFields, for the permanent address. Province and city rows open the
    // permanent dialogs; address and zip code rows open their own page for the permanent type.
    val addressItems = listOf(
        MyDetailsItem(
            stringResource(R.string.province),
            RightLabelBean(
                vm.userDetails?.permanentProvince ?: stringResource(R.string.set),
                MaterialTheme.appColors.let {
                    // Only null falls back to the "set" placeholder in placeholder colour. An
                    // empty string is not null, so it is drawn in the bold value style as a blank
                    // value.
                    if (vm.userDetails?.permanentProvince == null) {
                        // The safe call makes this branch also cover a null userDetails, so with
                        // no details loaded all four rows show the set placeholder in
                        // placeholderText at 14 sp.
                        TextStyle(fontSize = 14.sp, color = it.placeholderText)
                    } else {
                        // Only weight and colour separate a stored value from the placeholder;
                        // both styles keep 14 sp so the text size does not jump when a value
                        // arrives.
                        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700, color = it.valueText)
                    }
                }
            ),
            !isVerified
        ) { MyDetailsDialogActions(vm, 2).invoke() },
        MyDetailsItem(
            stringResource(R.string.city),
            RightLabelBean(
                vm.userDetails?.permanentCity ?: stringResource(R.string.set),
                MaterialTheme.appColors.let {
                    // Each row tests its own field, so a saved province with no city gives a bold
                    // province row next to a placeholder city row. The province and city taps
                    // build MyDetailsDialogActions with codes 2 and 3 inside the click lambda, so
                    // a new action object is made on every tap.
                    if (vm.userDetails?.permanentCity == null) {
                        TextStyle(fontSize = 14.sp, color = it.placeholderText)
                    } else {
                        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700, color = it.valueText)
                    }
                }
            ),
            !isVerified
        ) { MyDetailsDialogActions(vm, 3).invoke() },
        MyDetailsItem(
            stringResource(R.string.address),
            RightLabelBean(
                vm.userDetails?.permanentAddress ?: stringResource(R.string.set),
                MaterialTheme.appColors.let {
                    // A value made only of spaces is not null either, so it also gets the bold
                    // style while looking blank.
                    if (vm.userDetails?.permanentAddress == null) {
                        TextStyle(fontSize = 14.sp, color = it.placeholderText)
                    } else {
                        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700, color = it.valueText)
                    }
                }
            ),
            !isVerified
        ) { restartNavigation(NavigationEvent.GoToAddress(AddressType.Permanent)) },
        MyDetailsItem(
            stringResource(R.string.zip_code),
            RightLabelBean(
                vm.userDetails?.permanentZipCode ?: stringResource(R.string.set),
                MaterialTheme.appColors.let {
                    // The zip code is shown exactly as stored, with no formatting or length check.
                    if (vm.userDetails?.permanentZipCode == null) {
                        TextStyle(fontSize = 14.sp, color = it.placeholderText)
                    } else {
                        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700, color = it.valueText)
                    }
                }
            ),
            !isVerified
        ) { restartNavigation(NavigationEvent.GoToZipCode(AddressType.Permanent)) },
    )
    // The rows are passed in the order province, city, address, zip code.
    AddressCard(stringResource(R.string.permanent_home_address), addressItems)
}
