/*
 * Wraps the account endpoints of AccountService: paging game lists, updating passwords, names,
 * security questions and the avatar, initializing real-ID checks, and fetching a game's login URL.
 * Most update methods follow one pattern. They call the service, and on success they run the
 * caller's callback and then refreshUserInfo. On failure they pass the server code and message to
 * an error callback. Exceptions caught in their try blocks are printed and dropped.
 * refreshUserInfo is where the shared FeatureFlags.userInfo is written, and uploadAvatar reads it
 * to fill its text fields.
 */
package com.mibenia.common.repository

import android.annotation.SuppressLint
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.mibenia.common.model.Game
import com.mibenia.common.model.RecordResultListResponsePromoteNoticeResponse
import com.mibenia.account.vm.PasswordErrorNotifier
import com.mibenia.account.vm.PasswordUpdateNotifier
import com.mibenia.common.GetPage789GamesRequest
import com.mibenia.common.model.RealIdInitializeRequest
import com.mibenia.common.model.RealIdInitializeResponse
import com.mibenia.common.model.UpdateFundPwdRequest
import com.mibenia.common.model.acount.IconUrlRequest
import com.mibenia.common.model.acount.NicknameRequest
import com.mibenia.common.model.acount.ResetWithdrawBody
import com.mibenia.common.model.acount.SetSecurityQuestionRequest
import com.mibenia.common.model.acount.UpdatePwdRequest
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.self.ApiResult
import com.mibenia.common.self.requestApi
import com.mibenia.common.services.AccountService
import session.FeatureFlags
import resources.StringResources
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AccountRepository(
    val accountService: AccountService
) {
    /**
     * Pager calls this factory for each new PagingSource, for example after invalidation, so each
     * generation gets a fresh provider built from the same request. The page size comes from
     * request.pageSize, the next page is loaded once the list is within two items of its end, and
     * no null placeholders are shown.
     */
    fun pageGames(request: GetPage789GamesRequest) = Pager(
        PagingConfig(pageSize = request.pageSize, prefetchDistance = 2, enablePlaceholders = false)
    ) {
        // At runtime only the PagingSource type is checked by this cast; the Int and Game type
        // arguments are not, which is why the unchecked warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        PagerProvider(request, this, 4).invoke() as PagingSource<Int, Game>
    }.flow


    suspend fun changePassword(
        request: UpdatePwdRequest,
        onSuccess: PasswordUpdateNotifier,
        onError: PasswordErrorNotifier
    ) {
        try {
            val apiResult = requestApi {
                accountService.updatePwd(request)
            }

            // The success callback runs before refreshUserInfo, so the caller is told of success
            // even if the follow-up user-info fetch then throws; that exception lands in the catch
            // below and is only printed.
            if (apiResult.success) {
                onSuccess()
                refreshUserInfo()
            } else {
                onError(apiResult.code, apiResult.msg)
            }
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so if the request itself throws, neither
            // callback runs.
            e.printStackTrace()
        }
    }

    suspend fun updateNickname(
        nickname: String,
        onSuccess: () -> Unit
    ) {

        try {
            val request = NicknameRequest(nickname)
            // This call does not go through requestApi, so a thrown error goes straight to the
            // catch, and a non-success result ends the method with no callback at all.
            val result = accountService.editNickname(request)

            if (result.success) {
                onSuccess()
                refreshUserInfo()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    suspend fun updateFullName(
        firstName: String,
        middleName: String,
        lastName: String,
        fullName: String,
        onSuccess: () -> Unit,
        onError: (Int, String?) -> Unit
    ) {
        try {
            // All four parts are sent exactly as given, empty strings included, in one map keyed
            // by field name.
            val fields = mutableMapOf(
                "firstName" to firstName,
                "middleName" to middleName,
                "lastName" to lastName,
                "fullName" to fullName
            )
            val apiResult = requestApi {
                accountService.changeUserName(fields)
            }
            // Same order as changePassword: callback first, then refresh; a non-success result
            // hands the server code and message to onError.
            if (apiResult.success) {
                onSuccess()
                refreshUserInfo()
            } else {
                onError(apiResult.code, apiResult.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // verifyRealId and startObRealIDVerification are left out: AccountService has no endpoint for
    // them and nothing calls them.
    // suspend fun verifyRealId(
    //     realName: String,
    //     idNumber: String
    // ) = coroutineScope {
    //     // Nothing is caught here, so exceptions reach the caller.
    //     requestApi {
    //         accountService.verifyRealId(realName, idNumber)
    //     }
    // }

    // @SuppressLint("CheckResult")
    // suspend fun startObRealIDVerification() = coroutineScope {
    //     requestApi {
    //         accountService.startObRealIDVerification(
    //             FeatureFlags.WS_BIZ_TYPE

    //         )
    //     }

    // }

    suspend fun initializeRealId(
        metaInfo: String,
        identityType: Int?
    ): ApiResult<RealIdInitializeResponse> {
        // identityType may be null and is passed on unchanged.
        val request = RealIdInitializeRequest(
            identityType = identityType,
            metaInfo = metaInfo
        )
        // Nothing is caught here, so any exception that requestApi lets through reaches the
        // caller, who also reads the returned ApiResult.
        return requestApi {
            accountService.realIdInitialize(request)
        }


    }


    @SuppressLint("CheckResult")
    suspend fun setSecurityQuestion(
        request: SetSecurityQuestionRequest,
        successAction: () -> Unit,
        onError: (Int, String?) -> Unit
    ) {

        try {
            val apiResult = requestApi {
                accountService.setSafeQuestion(request)
            }

            // As in the other update methods, successAction runs before the refresh, and a
            // non-success result goes to onError.
            if (apiResult.success) {
                successAction()
                refreshUserInfo()
            } else {
                onError(apiResult.code, apiResult.msg)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    suspend fun resetWithdrawPassword(
        newPassword: String,
        userId: Long,
        platformId: Long,
        successAction: () -> Unit,
        onError: (Int, String?) -> Unit
    ) {

        // The user and platform ids come from the caller; nothing is read from FeatureFlags for
        // this request.
        try {
            // 构造请求对象
            val request = ResetWithdrawBody(
                userId = userId,
                platformId = platformId,
                newPassword = newPassword
            )
            // 发起请求并处理结果
            val apiResult = requestApi {
                accountService.resetWithdraw(request)
            }
            if (apiResult.success) {
                // 成功时执行回调
                successAction()
                refreshUserInfo()
            } else {
                onError(apiResult.code, apiResult.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 更新资金密码（提现密码 / 取款密码）
     */
    suspend fun updateFundPassword(
        request: UpdateFundPwdRequest,
        onSuccess: PasswordUpdateNotifier,
        onError: PasswordErrorNotifier
    ) {
        try {
            val apiResult = requestApi {
                accountService.updateFundPwd(request)
            }

            // Uses the same notifier types as changePassword, so one pair of caller callbacks can
            // serve both methods.
            if (apiResult.success) {
                onSuccess()
                refreshUserInfo()
            } else {
                onError(apiResult.code, apiResult.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Writes the bitmap to a temp file in the app cache, wraps it with four text fields as
     * multipart parts and hands them to uploadImage. The temp file is deleted whether that call
     * returns or throws, but an exception while creating or writing the file escapes before the
     * try is reached.
     */
    suspend fun uploadAvatar(
        bitmap: android.graphics.Bitmap
    ) {
        // 创建临时文件
        val context = StringResources.context

        val format = android.graphics.Bitmap.CompressFormat.JPEG
        // With format fixed to JPEG, the else branch gives ".jpg", which matches the image/jpeg
        // media type used below.
        val extension = when (format) {
            android.graphics.Bitmap.CompressFormat.PNG -> ".png"
            android.graphics.Bitmap.CompressFormat.WEBP -> ".webp"
            else -> ".jpg"
        }

        // createTempFile puts a generated unique part between prefix and suffix, giving a name
        // like avatar_<random>.jpg, so separate uploads do not write to the same file.
        val tempFile = File.createTempFile("avatar_", extension, context.cacheDir)

        fun toPlainTextBody(value: String): RequestBody {
            return value.toRequestBody("text/plain".toMediaType())
        }
        // 写入文件
        FileOutputStream(tempFile).use { out ->
            bitmap.compress(format, 90, out)
        }

        // 创建 Multipart
        val requestFile = tempFile.asRequestBody("image/jpeg".toMediaType())
        // The form field is named "file", and the server receives the temp file's generated name.
        val body = MultipartBody.Part.createFormData("file", tempFile.name, requestFile)

        // With no cached user, the safe calls yield null, and toString() then sends the literal
        // text "null".
        val id = toPlainTextBody(FeatureFlags.userInfo.value?.userId.toString())
        val platformCode = toPlainTextBody(FeatureFlags.userInfo.value?.liveSyncUserInfoVO?.platformCode.toString())
        val biztype = toPlainTextBody("cx_sports")
        val type = toPlainTextBody("0")
        try {
            uploadImage(body, id, platformCode, biztype, type)
        } finally {
            // Runs in finally so the cached file is removed even when uploadImage throws.
            tempFile.delete()
        }

    }

    /**
     * Neither service call goes through requestApi; any exception from either is printed and
     * swallowed.
     */
    @SuppressLint("CheckResult")
    suspend fun uploadImage(
        file: MultipartBody.Part,
        id: RequestBody,
        platformCode: RequestBody,
        biztype: RequestBody,
        type: RequestBody
    ) {
        try {
            val uploadResult = accountService
                .uploadImg(file, id, platformCode, biztype, type)

            // The upload must return image data with a path; if either is null the method returns
            // without setting the icon or refreshing.
            val img = uploadResult.data ?: return
            val path = img.path ?: return

            // The stored path from the upload becomes the new avatar, and a non-success result
            // simply skips the refresh.
            val iconResult = accountService.editIconUrl(IconUrlRequest(path))
            if (iconResult.success) {
                refreshUserInfo()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only non-null data replaces the cached user: it is set on FeatureFlags.userInfo first and
     * then saved. Exceptions from getUserInfo are not caught here, so they reach the caller.
     */
    suspend fun refreshUserInfo() {

        val userInfo = getUserInfo()
        userInfo.data?.let { data ->
            FeatureFlags.userInfo.value = data
            FeatureFlags.saveUserInfo(data)
        }
        // 错误/空数据：静默处理，不影响已有缓存的用户状态
    }

    /**
     * Both arguments are passed as null, and the service result is returned directly, without
     * requestApi.
     */
    suspend fun getUserInfo(): ApiResult<UserInfoData> = accountService.getUserInfo(null, null)

    /**
     * The home page's lists: big wins, promotion notices (type list 1) and, when logged in, the
     * recent games of this device type (2).
     */
    suspend fun fetchDefaults(): RecordResultListResponsePromoteNoticeResponse = HomeDataFetch(this, 1, 2).load()

    /**
     * The logged-in player's URL for a game (GET /api/front/thirdapi/{firmType}/login).
     */
    suspend fun executeAsync(firmType: String?, gameCode: String?): ApiResult<String> {
        // A null firmType or gameCode is sent as an empty string.
        val result = requestApi { accountService.goToPlayGame(firmType.orEmpty(), gameCode.orEmpty(), 7) }
        // Re-wraps the result, keeping success, msg and code but replacing data with its
        // forwardUrl, which is null when the response carried no data.
        return ApiResult(result.success, result.msg, result.code, result.data?.forwardUrl)
    }
}
