/*
 * Serializable navigation key whose only argument is a ResultStatus value.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import app.navigation.ResultStatus
import kotlinx.serialization.Serializable

@Serializable
data class OnScanIDResultNavKey(
    val scanResult: ResultStatus
) : NavKey
