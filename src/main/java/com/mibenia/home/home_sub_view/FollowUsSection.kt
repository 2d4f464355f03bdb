package com.mibenia.home.home_sub_view

import androidx.compose.runtime.Composable

/**
 * The "follow us" block of the home grid. The project holds no follow-us entries (FollowUsBean
 * icon and link) and no art for them, so it draws nothing.
 */
object FollowUsSection {
    @Composable
    fun Content() {
    }
}
