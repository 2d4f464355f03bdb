/*
 * Shows the user's avatar by handing a model, a "user avatar" description and a clipped modifier
 * to Coil's d0_2.a.
 */
package com.mibenia.account.views.my_details

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import coil.compose.d0_2

import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.game.R

fun com.mibenia.account.views.my_details.UserAvatarContent(userInfo: UserInfoData?, composer: y_2, changed: Int) {
    if ((changed and 0x11) != 16 || !composer.t()) {
        // Fall back to the default portrait when there is no icon url
        val model: Any = userInfo?.iconUrl ?: R.mipmap.default_portrait
        // The modifier chains h5_2.c, then clips it with the o_2.a shape.
        val modifier = androidx.compose.ui.draw.q_2.a(
            b0_2.d0.d0(h5_2.c),
            androidx.compose.foundation.shape.o_2.a
        )
        d0_2.a(
            model,
            "user avatar",
            modifier,
            androidx.compose.ui.layout.s_2.a_2.b,
            0.0f,
            composer,
            1572912,
            4024
        )
    } else {
        composer.v()
    }
}
