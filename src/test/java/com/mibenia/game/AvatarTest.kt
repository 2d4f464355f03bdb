package com.mibenia.game

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.geometry.CropHandleFactory
import app.geometry.RectHitTest
import com.garsavik.cropkit.CropColors
import com.garsavik.cropkit.CropController
import com.garsavik.cropkit.CropOptions
import com.garsavik.cropkit.CropShape
import com.garsavik.cropkit.GridLinesVisibility
import com.garsavik.cropkit.HandleShape
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import session.FeatureFlags

/** A2 avatar change (pick, crop, upload) and the crop rules X7 rests on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarTest : AppTest() {
    @Test
    fun pickedImageIsCroppedAndUploaded() {
        logIn(backend.sessionFor("09170000201", 0.0))
        // A 1536x512 picture in red, green and blue thirds: capped at 1024 px it is 1024x341, and
        // the centred square crop keeps the green third.
        val picture = Bitmap.createBitmap(1536, 512, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply {
            drawColor(Color.RED)
            clipRect(512, 0, 1024, 512); drawColor(Color.GREEN)
        }
        Canvas(picture).apply { clipRect(1024, 0, 1536, 512); drawColor(Color.BLUE) }
        val file = File.createTempFile("pick", ".png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        compose.launchMain { activity ->
            compose.onAllNodesWithText("Account")[0].performClick()
            compose.waitFor { compose.shown("Account Balance") }
            compose.onAllNodesWithContentDescription("user avatar")[0].performClick()
            // The photo picker answers as a user's pick would.
            compose.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val request = shadowOf(activity).nextStartedActivityForResult
            activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            compose.waitFor { compose.shown("Confirm") }
            compose.onAllNodesWithText("Confirm")[0].performClick()
            compose.waitFor { FeatureFlags.userInfo.value?.iconUrl != null }
        }
        val url = FeatureFlags.userInfo.value!!.iconUrl!!
        val avatar = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(avatar.width, avatar.height)
        val centre = avatar.getPixel(avatar.width / 2, avatar.height / 2)
        assertTrue(Color.green(centre) > 200 && Color.red(centre) < 60 && Color.blue(centre) < 60)
    }

    @Test
    fun handlesSitOnTheCropRectAndHitTestsIncludeEdges() {
        val handles = CropHandleFactory.createCropHandles(Rect(100f, 100f, 300f, 200f), 10f)
        assertEquals(Rect(90f, 90f, 110f, 110f), handles.topLeft)
        assertEquals(Rect(290f, 190f, 310f, 210f), handles.bottomRight)
        assertEquals(Rect(190f, 90f, 210f, 110f), handles.topCenter)
        assertEquals(Rect(90f, 140f, 110f, 160f), handles.leftCenter)
        assertTrue(RectHitTest.containsPoint(Offset(110f, 110f), handles.topLeft))
        assertFalse(RectHitTest.containsPoint(Offset(110.5f, 100f), handles.topLeft))
    }

    @Test
    fun dragsKeepTheSquareCropOnTheImage() {
        val controller = CropController(
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888),
            CropOptions(CropShape.FixedRatio(1f), ContentScale.Fit, GridLinesVisibility.ALWAYS, HandleShape.CIRCLE, 5.dp, 10.dp),
            CropColors(androidx.compose.ui.graphics.Color.Black, androidx.compose.ui.graphics.Color.Black,
                androidx.compose.ui.graphics.Color.White, androidx.compose.ui.graphics.Color.Green, androidx.compose.ui.graphics.Color.Green),
        )
        val crop = controller.cropImageState
        crop.onContainerSizeChanged(Size(400f, 400f))
        shadowOf(Looper.getMainLooper()).idle()
        // The 400x200 image is centred in the 400x400 box; the largest centred square is the crop.
        assertEquals(Rect(0f, 100f, 400f, 300f), crop.state.value.imageRect)
        assertEquals(Rect(100f, 100f, 300f, 300f), crop.state.value.cropRect)

        // Pulling the top-left handle far out grows the square only as far as the image allows.
        crop.onDragStart(Offset(100f, 100f))
        crop.onDrag(Offset(-500f, -500f))
        crop.onDragEnd()
        assertEquals(Rect(100f, 100f, 300f, 300f), crop.state.value.cropRect)

        // Moving the rect stops at the image edge.
        crop.onDragStart(Offset(200f, 200f))
        crop.onDrag(Offset(1000f, 1000f))
        crop.onDragEnd()
        assertEquals(Rect(200f, 100f, 400f, 300f), crop.state.value.cropRect)

        // Shrinking it from the bottom-right handle keeps the ratio, down to the minimum side.
        val min = Resources.getSystem().displayMetrics.density * 10f
        crop.onDragStart(Offset(400f, 300f))
        crop.onDrag(Offset(-1000f, -50f))
        crop.onDragEnd()
        assertEquals(Rect(200f, 100f, 200f + min, 100f + min), crop.state.value.cropRect)

        // A drag that starts off the rect and its handles does nothing.
        crop.onDragStart(Offset(10f, 10f))
        crop.onDrag(Offset(50f, 50f))
        assertEquals(Rect(200f, 100f, 200f + min, 100f + min), crop.state.value.cropRect)
    }
}
