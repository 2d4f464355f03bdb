/*
 * Lets the user pick an image, decodes a scaled-down copy, shows it in a cropping dialog and
 * passes the confirmed crop to a callback. A click on the wrapped content opens the system photo
 * picker if it is available, otherwise a GetContent picker, asking for the storage permission
 * first when it has not been granted. Each picked URI goes to loadBitmapFromUri, which fills the
 * shared bitmap and showCropper states. Those two states make ImagePicker compose the dialog with
 * ImageCropper, and confirm, cancel or close clear showCropper again.
 */
package com.mibenia.common.views

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R
import com.garsavik.cropkit.CropColors
import com.garsavik.cropkit.CropController
import com.garsavik.cropkit.CropOptions
import com.garsavik.cropkit.CropShape
import com.garsavik.cropkit.GridLinesVisibility
import com.garsavik.cropkit.HandleShape
import kotlin.math.roundToInt

@Composable
fun ImagePicker(
    modifier: Modifier,
    onDenied: () -> Unit,
    onEditIcon: (Bitmap) -> Unit,
    content: @Composable () -> Unit,
    edit: @Composable BoxScope.() -> Unit) {
    val context = LocalContext.current
    // Holds the last decoded image; it is kept after the dialog closes and is replaced on the next
    // successful pick.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // The dialog shows only while this is true and bitmap is non-null; only loadBitmapFromUri sets
    // it to true, after a successful decode.
    val showCropper = remember { mutableStateOf(false) }

    // Keyed on context so the callback is rebuilt only when the context changes, and it writes
    // into the same remembered states each time.
    val onImagePicked: (Uri) -> Unit = remember(context) {
        { uri -> loadBitmapFromUri(context, bitmap, showCropper, uri) }
    }

    // A null URI means the user backed out of the picker, so nothing is decoded and no dialog
    // opens.
    val startForCapture = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let(onImagePicked)
    }

    // Used only when the system photo picker is unavailable, with an image MIME filter so only
    // images are offered.
    val pickPhoto = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let(onImagePicked)
    }

    // Without the system photo picker, gallery access needs the storage permission first
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            pickPhoto.launch("image/*")
        } else {
            onDenied()
        }
    }

    // The photo picker is preferred because it needs no permission. The storage permission is
    // checked next, and a permission request comes last, which then launches pickPhoto itself on
    // grant or calls onDenied on refusal.
    val onOpenGallery: () -> Unit = remember {
        {
            if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(context)) {
                startForCapture.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
                pickPhoto.launch("image/*")
            } else {
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    ThrottleClickableBox(
        modifier = modifier,
        onClick = onOpenGallery,
    ) {
        content()
        edit()
    }

    // Both conditions are checked so the dialog never opens without an image to crop.
    if (showCropper.value && bitmap.value != null) {
        val onClose = remember { {
            showCropper.value = false
        }}
        // Dismissing the dialog only hides it; the decoded bitmap is not cleared.
        ShowContainerDialog(onClose) {
            bitmap.value?.let { image ->
                ImageCropper(
                    bitmap = image,
                    onCancel = { showCropper.value = false },
                    onCropped = { controller ->
                        // The crop is cut out of the picked bitmap and handed on.
                        MultiActionHandler(0, controller, onEditIcon).invoke()
                        showCropper.value = false
                    }
                )
            }
        }
    }
}

@Composable
fun ImageCropper(
    bitmap: Bitmap,
    onCancel: () -> Unit,
    onCropped: (CropController) -> Unit) {
    val cropOptions = remember {
        CropOptions(CropShape.FixedRatio(1f), ContentScale.Fit, GridLinesVisibility.ALWAYS, HandleShape.CIRCLE, 5.dp, 10.dp)
    }
    val cropColors = remember {
        CropColors(
            Color.Black.copy(alpha = 0.8f),
            Color.Black.copy(alpha = 0.8f),
            Color.White,
            Color(0xFF00FF9D),
            Color(0xFF00FF9D)
        )
    }
    // Keyed on the bitmap, so a newly picked image gets a fresh controller instead of reusing the
    // previous crop state.
    val cropperConfig = remember(bitmap, cropOptions, cropColors) {
        CropController(bitmap, cropOptions, cropColors)
    }

    Column(
        modifier = Modifier
            .height(328.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.surface),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(MaterialTheme.extendedColors.headerBackground),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.upload_image),
                color = MaterialTheme.extendedColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        com.garsavik.cropkit.ImageCropper(
            Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .weight(1f),
            cropperConfig
        )
        LabelButton(
            stringResource(R.string.confirm),
            true,
            modifier = Modifier.padding(horizontal = 16.dp),
            height = 36.dp,
            onClick = remember(cropperConfig, onCropped) { {
                onCropped.invoke(cropperConfig)
            }}
        )
        ThrottleClickableBox(
            modifier = Modifier.padding(
                top = 10.dp,
                bottom = 15.dp,
            ),
            onClick = onCancel,
        ) {
            Text(
                text = stringResource(R.string.cancel),
                textAlign = TextAlign.Center,
                color = MaterialTheme.extendedColors.textTertiary
            )
        }
    }
}

// --- Bitmap loading helpers ---

private const val MAX_FACE_SIZE = 1024

internal fun loadBitmapFromUri(
    context: Context,
    bitmap: MutableState<Bitmap?>,
    showCropper: MutableState<Boolean>,
    uri: Uri
) {
    // Stays null if decoding throws or the stream cannot be opened, and then neither state is
    // touched, so no dialog appears.
    var decoded: Bitmap? = null
    try {
        val contentResolver = context.contentResolver
        decoded =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(contentResolver, uri),
                    ::configureDecoder
                )
            } else {
                decodeBitmapLegacy(contentResolver, uri)
            }
    } catch (e: Exception) {
        // Failures are only logged; the caller gets no error signal apart from the dialog not
        // opening.
        e.printStackTrace()
    }
    if (decoded != null) {
        bitmap.value = decoded
        showCropper.value = true
    }
}

internal fun configureDecoder(
    decoder: ImageDecoder,
    info: ImageDecoder.ImageInfo,
    src: ImageDecoder.Source
) {
    val width = info.size.width
    val height = info.size.height
    val largest = maxOf(width, height).toFloat()
    // The ratio shrinks the longer side to MAX_FACE_SIZE while keeping the aspect ratio. For a
    // 4000x3000 image the ratio is 3.90625 and the target is 1024x768. Images with both sides at
    // or below 1024 keep a ratio of 1 and decode at full size.
    val ratio = if (largest > MAX_FACE_SIZE) largest / MAX_FACE_SIZE else 1f
    decoder.setTargetSize((width / ratio).roundToInt(), (height / ratio).roundToInt())
    // Returning true makes the decoder hand back the partly decoded image instead of throwing when
    // the data is truncated or corrupt.
    decoder.setOnPartialImageListener { exception ->
        exception.printStackTrace()
        true
    }
}

private fun decodeBitmapLegacy(contentResolver: ContentResolver, uri: Uri): Bitmap? {
    return contentResolver.openInputStream(uri)?.use { stream ->
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeStream(stream, null, opts)
        val largest = maxOf(opts.outWidth, opts.outHeight)
        // Integer division, and BitmapFactory rounds inSampleSize down to a power of two. For
        // 3000x2000 the sample size is 3000 / 1024 = 2, which gives about 1500x1000. For anything
        // up to 1024 the sample size is 1.
        val sampleSize = if (largest > MAX_FACE_SIZE) largest / MAX_FACE_SIZE else 1
        val sampled = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        // The first stream has already been read for the bounds, so a second stream is opened for
        // the real decode. A null stream on either open gives a null result.
        contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, sampled)
        }
    }
}
