/*
 * Adapts the view model into a (Bitmap) -> Unit callback that hands each bitmap to its avatar
 * upload.
 */
package com.mibenia.account.views.accountRoute

import android.graphics.Bitmap
import com.mibenia.account.vm.AccountRouteVM

class AvatarUploadCallback(private val vm: AccountRouteVM) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        vm.uploadAvatar(bitmap)
    }
}
