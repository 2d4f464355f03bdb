package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.login_register.funds_details.WithdrawMethodBean

//条目的文字资源转为显示文本
internal val RecordLabelFunction: @Composable (WithdrawMethodBean) -> String = { item -> stringResource(item.value) }
