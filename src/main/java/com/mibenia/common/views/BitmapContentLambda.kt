/*
 * Shows ImageCropper for a bitmap held in shared state, and on dismiss or on a crop result hides
 * it by clearing both the visible flag and the bitmap.
 */
package com.mibenia.common.views

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garsavik.cropkit.CropController

internal class BitmapContentLambda(
    private val onClick: (CropController) -> Unit,
    private val bitmapState: MutableState<Bitmap?>,
    private val visibleState: MutableState<Boolean>,
) {
    // 处理 BitmapContentLambda 相关的界面响应逻辑。
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ) {
        // The bitmap state must be non-null whenever this is composed; a null value throws here.
        val bitmap: Bitmap = bitmapState.value!!
        val onDismiss: () -> Unit = remember {
            {
                visibleState.value = false
                bitmapState.value = null
            }
        }
        val onResult: (CropController) -> Unit = remember(onClick) {
            { result ->
                onClick(result)
                visibleState.value = false
                bitmapState.value = null
            }
        }
        ImageCropper(bitmap, onDismiss, onResult)
    }
}
