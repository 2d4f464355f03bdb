/*
 * Builds the user card of the details screen from a possibly null UserInfoData, with username, ID
 * and full-name rows. UserDetailsContent turns the data into MyDetailsItem entries and sizes the
 * card from their count. It wraps each entry in a ThrottleClickableBox that calls the entry's
 * onClick, and a file-private DetailRowContent3 draws each row. Only the full-name row reacts to a
 * tap, and only while no full name is set, by passing NavigationEvent.GoToFullName to
 * switchLambda.
 */
@file:JvmName("MyDetailsUserSection")

package com.mibenia.account.views.my_details.sub_views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.views.my_details.MyDetailsItem
import com.mibenia.account.views.my_details.RightLabelBean
import app.navigation.NavigationEvent
import com.mibenia.account.views.my_details.rowHeight
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.colors
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

@Composable
fun UserDetailsContent(data: UserInfoData?, vm: MyDetailsVM, switchLambda: w2_2) {

    // The list is rebuilt on each recomposition and reads strings and theme colors there, so the
    // labels follow the latest data. A null username is drawn as an empty string. The ID goes
    // through a string template and falls back to an empty string when data or userId is null.
    val items = listOf(
        MyDetailsItem(
            leftLabel = stringResource(id = R.string.username),
            rightLabel = RightLabelBean(
                label = data?.userName,
                style = TextStyle(color = MaterialTheme.colors.title, fontSize = 14.sp, fontWeight = FontWeight(700))
            ),
            isShowGo = false,
        ) {
            // no- ops
        },
        MyDetailsItem(
            leftLabel = stringResource(id = R.string.id),
            rightLabel = RightLabelBean(
                label = data?.userId?.let { "$it" } ?: "",
                style = TextStyle(color = MaterialTheme.colors.title, fontSize = 14.sp, fontWeight = FontWeight(700))
            ),
            isShowGo = false,
        ) {
            // no- ops
        },
        MyDetailsItem(
            leftLabel = stringResource(id = R.string.full_name),
            rightLabel = RightLabelBean(
                label = data?.fullName ?: stringResource(id = R.string.set),
                style = if (data?.fullName == null) {
                    // A missing full name shows the R.string.set text in the lighter sub color
                    // without bold and turns the arrow on. A null data takes this branch too,
                    // because data?.fullName is then null.
                    TextStyle(color = MaterialTheme.colors.sub, fontSize = 14.sp)
                } else {
                    TextStyle(color = MaterialTheme.colors.title, fontSize = 14.sp, fontWeight = FontWeight(700))
                }
            ),
            isShowGo = data?.fullName == null
        ) {
            // Opening the full name page is this row's only effect. The username and ID rows do
            // nothing when tapped.
            if (data?.fullName == null) {
                // The same fullName == null test drives the style, the arrow and this navigation,
                // so all three must change together. Once a name is set, the row looks and acts
                // like the read-only ones.
                switchLambda(NavigationEvent.GoToFullName)
            }
        }
    )

    // Card height scales with row count. Each row takes an equal share through weight(1f), so each
    // row is rowHeight tall, and three rows give three times that.
    val allCount = rowHeight * items.size

    // Padding comes before height, clip and background, so the 10dp top margin and the 12dp side
    // margins stay outside the card. Clipping before background gives the bg2 fill its 8dp
    // corners.
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 10.dp, end = 12.dp)
            .fillMaxWidth()
            .height(allCount)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.bg2)
    ) {
        // A tap anywhere in a row's box calls that item's onClick. The index is passed on so the
        // last row can leave out its divider.
        items.forEachIndexed { index, item ->
            ThrottleClickableBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onClick = {
                    item.onClick()
                }
            ) {
                DetailRowContent3(index, items, item)
            }
        }
    }
}

/**
 * The items list is used only to compare index with the last index, so rows 0 and 1 get a divider
 * and row 2 does not.
 */
@Composable
private fun DetailRowContent3(index: Int, items: List<MyDetailsItem>, item: MyDetailsItem) {
    Column(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxSize()
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = item.leftLabel,
                style = TextStyle(color = MaterialTheme.colors.primary, fontSize = 14.sp),
            )

            Spacer(modifier = Modifier.width(10.dp))

            // With weight(1f), this Text is measured after the left label and the arrow, so a long
            // value gets an ellipsis rather than pushing the arrow out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = item.rightLabel.label ?: "",
                style = item.rightLabel.style,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.End,
            )

            if (item.isShowGo) {
                Image(
                    painter = painterResource(id = R.mipmap.go),
                    contentDescription = "go",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(20.dp),
                )
            }

        }

        if (index != items.size - 1) {
            Divider()
        }
    }
}
