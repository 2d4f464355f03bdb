/*
 * Draws the user's avatar cropped to a circle, loading iconUrl when it is present and a bundled
 * portrait otherwise.
 */
package com.mibenia.account.views.my_details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.game.R

@Composable
fun UserAvatarContent(userInfo: UserInfoData?) {
    // Fall back to the default portrait when there is no icon url
    val model: Any = userInfo?.iconUrl ?: R.mipmap.default_portrait
    val modifier = Modifier
        .fillMaxSize()
        .clip(CircleShape)
    // The model is typed Any because it holds either the url string or an Int resource id. Only
    // null falls back to the portrait, so an empty url is still passed on. Crop fills the circle
    // without gaps.
    AsyncImage(
        model,
        "user avatar",
        modifier,
        contentScale = ContentScale.Crop,
    )
}
