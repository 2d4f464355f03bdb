/*
 * Loads an image captcha and holds the code the user types. getValidCode sends the last stored
 * identity and saves the returned one for the next call. It decodes the base64 image on a
 * background thread into captchaBitmap, which Compose observes.
 */
package com.mibenia.common.vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.validCode.ValidCodeData
import com.mibenia.common.model.validCode.ValidCodeRequest
import com.mibenia.common.repository.LoginRepository
import com.mibenia.common.self.requestList
import com.mibenia.common.utils.MmkvStore
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VerificationViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    uiEventBus: UiEventBus
) : BaseViewModel(uiEventBus) {

    var verifyDigitCode by mutableStateOf("")

    /**
     * This recomputes only when verifyDigitCode changes. "12a4" is valid, and "123" or "12345" is
     * not.
     */
    val isVerifyDigitCodeValid: Boolean by derivedStateOf { verifyDigitCode.length == 4 }

    private val _captchaBitmap = mutableStateOf<Bitmap?>(null)
    val captchaBitmap: MutableState<Bitmap?> = _captchaBitmap

    private fun base64ToBitmap(base64Str: String): Bitmap? {
        return try {
            // "data:image/png;base64,AAAA" yields "AAAA". A string without the marker is kept
            // whole, so bare base64 also decodes.
            val dataPart = base64Str.substringAfter("base64,")
            val bytes = Base64.decode(dataPart, Base64.DEFAULT)
            // This returns null when the bytes are not a decodable image. Malformed base64 throws
            // and is caught below, so it also gives null.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getValidCode() {
        val lastIdentity = MmkvStore.getString("lastIdentity")
        requestList(
            { loginRepository.api.getValidCode(ValidCodeRequest(lastIdentity)) },
            onSuccess     = { data -> onValidCodeReceived(this@VerificationViewModel, data) },
            onError       = { code, msg -> onValidCodeError(code, msg) }
        )
    }

    companion object {
        private fun onValidCodeReceived(
            model: VerificationViewModel,
            data: ValidCodeData,
        ) {
            // A missing identity is stored as an empty string and is sent on the next request.
            MmkvStore.putValue("lastIdentity", data.identity ?: "")
            // With no image, the current bitmap stays as it is.
            val img = data.img ?: return
            model.viewModelScope.launch(Dispatchers.Default) {
                val bitmap = model.base64ToBitmap(img)
                // Decoding runs on Default and the state write runs on Main. A failed decode
                // writes null and clears the previous image.
                withContext(Dispatchers.Main) {
                    model._captchaBitmap.value = bitmap
                }
            }
        }

        private fun onValidCodeError(
            code: Int,
            msg: String,
        ) {
        }
    }
}
