package com.mibenia.common.utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable

// Bottom inset of the navigation bars.
@Composable
fun getHorizontalPadding() = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

// Top inset of the status bars.
@Composable
fun getVerticalPadding() = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
