package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * **Withdrawal Password** — 设置取款密码独立页。
 */
@Serializable
object WithdrawalPasswordNavKey : NavKey
