/*
 * Shows the user's avatar, loaded by Coil from the icon URL or, when the user or URL is null, a
 * bundled mipmap resource, filling its parent and cropped to a 12dp rounded square.
 */
package com.mibenia.account.views.accountRoute

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.game.R

@Composable
fun AvatarPickerContent(userInfo: UserInfoData?) {
    // Falls back to the bundled portrait when no avatar URL is set
    val iconUrl = if (userInfo?.iconUrl == null) R.mipmap.default_portrait else userInfo.iconUrl
    // The model can be a URL or a resource id, so one call serves both branches.
    AsyncImage(
        model = iconUrl,
        contentDescription = "user avatar",
        modifier = Modifier.fillMaxSize()
            .clip(RoundedCornerShape(12.dp)),
        contentScale = ContentScale.Crop,
    )
}
