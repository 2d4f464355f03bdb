/*
 * Renders the address section of the details screen. AddressFields turns province, city, address
 * and zip code from the view model into four MyDetailsItem rows, and AddressCard draws them under
 * a title in a rounded card of fixed height. Each value falls back to the set string and a
 * placeholder style when the view model holds null. Every row receives the same !isVerified flag,
 * and clicks go through ThrottleClickableBox to each item's onClick. The JvmName annotation fixes
 * the JVM class name of these top-level functions as AddressSection.
 */
@file:JvmName("AddressSection")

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
 * The row values come from vm.userDetails, while data is read only for the two verification flags;
 * restartNavigation is called with a NavigationEvent when the address or zip code row is clicked.
 */
@Composable
fun AddressFields(
    data: UserInfoData?,
    vm: MyDetailsVM,
    restartNavigation: w2_2
) {
    // Both flags must equal 1. A null data, or verified = 1 with fullVerified = 0, gives false, so
    // !isVerified is true and is passed to all four rows.
    val isVerified = (data?.verified == 1 && data?.fullVerified == 1)
    // Province and city rows open a dialog through MyDetailsDialogActions. Address and zip code
    // rows open their own page through restartNavigation instead.
    val addressItems = listOf(
        MyDetailsItem(
            stringResource(R.string.province),
            RightLabelBean(
                vm.userDetails?.province ?: stringResource(R.string.set),
                MaterialTheme.appColors.let {
                    // Only null counts as unset: an empty province string shows as empty bold
                    // text, not as the set placeholder.
                    if (vm.userDetails?.province == null) {
                        TextStyle(fontSize = 14.sp, color = it.placeholderText)
                    } else {
                        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700, color = it.valueText)
                    }
                }
            ),
            !isVerified
        ) { MyDetailsDialogActions(vm, 4).invoke() },
        MyDetailsItem(
            stringResource(R.string.city),
            RightLabelBean(
                vm.userDetails?.city ?: stringResource(R.string.set),
                MaterialTheme.appColors.let {
                    // The label fallback and this style branch test the same field; if they tested
                    // different fields, a set value could be drawn in the placeholder style.
                    if (vm.userDetails?.city == null) {
                        TextStyle(fontSize = 14.sp, color = it.placeholderText)
                    } else {
                        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700, color = it.valueText)
                    }
                }
            ),
            !isVerified
        ) { MyDetailsDialogActions(vm, 5).invoke() },
        MyDetailsItem(
            stringResource(R.string.address),
            RightLabelBean(
                vm.userDetails?.address ?: stringResource(R.string.set),
                MaterialTheme.appColors.let {
                    // Same null-only rule as the other rows, so a blank address is treated as a
                    // real value.
                    if (vm.userDetails?.address == null) {
                        TextStyle(fontSize = 14.sp, color = it.placeholderText)
                    } else {
                        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700, color = it.valueText)
                    }
                }
            ),
            !isVerified
        ) { restartNavigation(NavigationEvent.GoToAddress(AddressType.Current)) },
        MyDetailsItem(
            stringResource(R.string.zip_code),
            RightLabelBean(
                vm.userDetails?.zipCode ?: stringResource(R.string.set),
                MaterialTheme.appColors.let {
                    if (vm.userDetails?.zipCode == null) {
                        TextStyle(fontSize = 14.sp, color = it.placeholderText)
                    } else {
                        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700, color = it.valueText)
                    }
                }
            ),
            !isVerified
        ) { restartNavigation(NavigationEvent.GoToZipCode(AddressType.Current)) },
    )
    // AddressCard sizes itself from the length of this list, so adding or removing a row here
    // changes the card height automatically.
    AddressCard(stringResource(R.string.current_home_address), addressItems)
}

/**
 * An address card: the title, then one row per item with its value and, when it can be edited, a go arrow.
 */
@Composable
internal fun AddressCard(title: String, addressItems: List<MyDetailsItem>) {
    // The card height is the row height times the row count plus 35.dp for the title box. For
    // example, if rowHeight were 50.dp, the four rows give 50 × 4 + 35 = 235.dp. If the title box
    // height changes, this 35.dp must change with it.
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 10.dp, end = 12.dp)
            .fillMaxWidth()
            .height(rowHeight * addressItems.size + 35.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.appColors.cardBackground)
    ) {
        // Section title
        Box(
            modifier = Modifier.padding(start = 12.dp).height(35.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The title must fit the 35.dp box, because the card height reserves exactly that much
            // above the rows.
            Text(
                text = title,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W800,
                    color = MaterialTheme.appColors.titleText
                )
            )
        }
        // Each row gets weight 1f in the fixed-height column, so the rows split the height left
        // after the title equally; with the formula above, each row ends up exactly rowHeight
        // tall.
        addressItems.forEachIndexed { index, item ->
            ThrottleClickableBox(
                modifier = Modifier.fillMaxWidth().weight(1f),
                onClick = { item.onClick() }
            ) {
                // This content has the same layout as AddressItemContent; keep the two in step
                // when changing either, or rows will differ between screens.
                Column(
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp).fillMaxSize()
                ) {
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item.leftLabel,
                            style = TextStyle(
                                fontSize = 14.sp,
                                color = MaterialTheme.appColors.labelText
                            )
                        )
                        // The weighted spacer takes all free width, pushing the value and arrow to
                        // the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // A null label renders as empty text while the spacing and arrow stay in
                        // place.
                        Text(
                            text = item.rightLabel.label ?: "",
                            style = item.rightLabel.style
                        )
                        // The arrow takes 8.dp of padding plus 20.dp, so a row that shows it
                        // leaves 28.dp less width for the value.
                        if (item.isShowGo) {
                            Image(
                                painter = painterResource(R.mipmap.go),
                                contentDescription = "go",
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(20.dp)
                            )
                        }
                    }
                    // Dividers go only between rows: with one item none is drawn, and with four
                    // items three are drawn.
                    if (index != addressItems.lastIndex) {
                        Divider()
                    }
                }
            }
        }
    }
}
