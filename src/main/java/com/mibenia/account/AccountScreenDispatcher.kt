package com.mibenia.account

import androidx.navigation3.runtime.NavKey
import com.mibenia.common.model.ImageData
import com.mibenia.common.routes.WebViewScreenNavKey

// Opens the link of a clicked image item, if it has one
class AccountScreenDispatcher(private val backStack: (NavKey) -> Unit) : (Int, ImageData) -> Unit {

    /**
     * The index is ignored. An item whose link is null or blank does nothing.
     */
    override fun invoke(index: Int, item: ImageData) {
        val imageLink = item.imageLink
        if (imageLink != null && !imageLink.isBlank()) {
            backStack(WebViewScreenNavKey(item.imageLink!!))
        }
    }
}
