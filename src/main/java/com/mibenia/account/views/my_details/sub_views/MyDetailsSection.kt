/*
 * Builds the account-details card from optional user data: nickname, password and
 * security-question rows stacked in one rounded column whose height is rowHeight times the row
 * count. Each row sits in a ThrottleClickableBox that is enabled only when the row shows its
 * arrow, and a click runs that row's own onClick. Navigation goes through switchLambda with a
 * navigation event, while the security-question row may instead ask the view model to show a
 * failure hint. With null data the nickname row shows an empty value and no arrow, and the
 * security row shows its unset state; null callbacks make clicks do nothing.
 */
@file:JvmName("DrawDetails")

package com.mibenia.account.views.my_details.sub_views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import com.mibenia.account.views.my_details.MyDetailsItem
import com.mibenia.account.views.my_details.RightLabelBean
import app.navigation.NavigationEvent
import com.mibenia.account.views.my_details.rowHeight
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.dialog_views.DialogStatus
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import resources.StringResources

/**
 * stringResource and the theme colours can only be read during composition, so the row list is
 * rebuilt on every recomposition instead of being held elsewhere.
 */
@Composable
fun DrawDetails(
    data: UserInfoData?,
    vm: MyDetailsVM?,
    switchLambda: w2_2?,
) {
    // The nickname row shows the arrow only when setted equals 0; null data gives null == 0, which
    // is false, so no arrow. The password row always shows it. The security row shows the set text
    // in action style with an arrow while safeQuestionType is null, and the configured text in
    // bold value style with no arrow otherwise.
    val rows = listOf(
        MyDetailsItem(
            leftLabel = stringResource(R.string.nickname),
            rightLabel = RightLabelBean(
                data?.nickName,
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().valueText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700)
                )
            ),
            isShowGo = data?.setted == 0,
            onClick = {
                switchLambda?.invoke(NavigationEvent.GoToChangeNickName)
            }
        ),
        MyDetailsItem(
            leftLabel = stringResource(R.string.password_setting),
            rightLabel = RightLabelBean(
                stringResource(R.string.edit),
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().actionText,
                    fontSize = 14.sp
                )
            ),
            isShowGo = true,
            onClick = {
                switchLambda?.invoke(NavigationEvent.GoToChangePassword)
            }
        ),
        MyDetailsItem(
            leftLabel = stringResource(R.string.security_question),
            rightLabel = RightLabelBean(
                stringResource(if (data?.safeQuestionType == null) R.string.set else R.string.configed),
                style = if (data?.safeQuestionType == null) TextStyle(
                    color = MaterialTheme.getExtendedColors().actionText,
                    fontSize = 14.sp
                ) else TextStyle(
                    color = MaterialTheme.getExtendedColors().valueText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700)
                )
            ),
            isShowGo = data?.safeQuestionType == null,
            onClick = {
                // Only a non-null data with passwordSet exactly false opens the page. A null
                // passwordSet shows the hint instead.
                if (data != null && data.passwordSet == false) {
                    // If switchLambda is null this branch does nothing.
                    switchLambda?.invoke(NavigationEvent.GoToSecurityQuestion)
                } else {
                    // Reached for null data, passwordSet true and passwordSet null; a null vm
                    // means no hint appears. The text comes from StringResources rather than
                    // stringResource because this click lambda runs outside composition.
                    vm?.showHint(
                        DialogStatus.Failed,
                        message = StringResources.getString(R.string.set_login_password_warn)
                    )
                }
            }
        )
    )
    // 一个圆角容器：
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 8.dp, end = 12.dp)
            .fillMaxWidth()
            .height((rowHeight * rows.size))
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.getExtendedColors().cardBackground)
    ) {
        // Each box takes weight(1f), so the fixed column height rowHeight × rows.size splits into
        // equal slices of rowHeight each. enabled follows isShowGo, so a row without the arrow
        // ignores clicks, for example the nickname row once setted is not 0.
        rows.forEachIndexed { index, row ->
            ThrottleClickableBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                enabled = row.isShowGo,
                onClick = {
                    row.onClick.invoke()
                }
            ) {
                // Same layout as DetailTextRowWithGo, except that here the right text has no
                // weight, no single-line limit and no 10dp gap. A long value is therefore not cut
                // with an ellipsis.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp)
                        .fillMaxSize()
                ) {
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 左侧文字
                        Text(
                            text = row.leftLabel,
                            style = TextStyle(
                                color = MaterialTheme.getExtendedColors().labelText,
                                fontSize = 14.sp
                            )
                        )
                        // The Spacer takes all free width, pushing the right text and the arrow to
                        // the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        // 右侧文字
                        Text(
                            text = row.rightLabel.label ?: "",
                            style = row.rightLabel.style
                        )
                        // This uses the same flag as the box's enabled, so the arrow appears on
                        // exactly the rows that react to clicks.
                        if (row.isShowGo) {
                            Image(
                                painter = painterResource(R.mipmap.go),
                                contentDescription = "go",
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(20.dp)
                            )
                        }
                    }
                    // 非末尾才画分隔线
                    if (index != rows.lastIndex) {
                        // Dividers are drawn inside each row's 12dp padding, so they stop 12dp
                        // short of the card edges and none appears under the security-question
                        // row.
                        Divider()
                    }
                }
            }
        }
    }
}
