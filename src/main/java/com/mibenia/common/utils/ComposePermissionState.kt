/*
 * Pairs a permission's current status with the callback that requests it.
 */
package com.mibenia.common.utils

data class ComposePermissionState(
    val status: PermissionState,
    val requestPermission: () -> Unit,
)
