/*
 * Packs two click actions into one () -> Unit, chosen by mode, and reads its four untyped slots
 * differently for each mode. Mode 0 hands a date string built from three int states to a callback,
 * and any other mode starts an image pick through one of three launchers. The slots are cast on
 * every call, so a slot holding the wrong class throws ClassCastException when the action is
 * invoked.
 */
package com.mibenia.common.views

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableIntState
import androidx.core.content.ContextCompat

class ImagePickerAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val onConfirm = first as (String) -> Unit
                val year = second as MutableIntState
                val month = third as MutableIntState
                val day = fourth as MutableIntState
                // Zero-padded widths of 4, 2 and 2 turn year 987, month 3, day 7 into 0987-03-07;
                // the values are read at click time.
                onConfirm(String.format("%04d-%02d-%02d", year.intValue, month.intValue, day.intValue))
            }
            else -> {
                // Generic type arguments are erased, so these casts check only the launcher class
                // and not its input or output types.
                val pickMediaLauncher = first as ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
                val getContentLauncher = second as ManagedActivityResultLauncher<String, Uri?>
                val permissionLauncher = third as ManagedActivityResultLauncher<String, Boolean>
                val context = fourth as Context
                // API 33 and later go straight to the image-only visual media picker, with no
                // permission check.
                if (Build.VERSION.SDK_INT >= 33) {
                    pickMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                } else {
                    if (ContextCompat.checkSelfPermission(
                            context,
                            "android.permission.READ_EXTERNAL_STORAGE"
                        )
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        getContentLauncher.launch("image/*")
                    } else {
                        // Without the permission, this call only requests it and does not open a
                        // picker.
                        permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE")
                    }
                }
            }
        }
    }
}
