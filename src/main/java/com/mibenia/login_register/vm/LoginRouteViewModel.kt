/*
 * A Hilt view model holds the Compose state for a login screen with two modes: account and
 * password, or phone and SMS code. Derived states check each input and combine into isCanLogin,
 * and login() picks the password path or the SMS-code path. When config captchaType is 1, password
 * login and SMS sending first await a token from requestTurnstileToken. Otherwise they loop on
 * digits from newDigitWaiter, inherited from DigitVerificationViewModel, until a request succeeds
 * or the wait is cancelled. Callback requests from requestListAsync are turned into suspend
 * Boolean results. On success the token and IDs go to MmkvStore, UiEvent.LogIn is dispatched and
 * user info is fetched.
 */
package com.mibenia.login_register.vm

import android.annotation.SuppressLint
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mibenia.common.dialog_views.DialogStatus
import com.mibenia.common.model.ImageData
import com.mibenia.common.model.LoginCodeRequest
import com.mibenia.common.model.LoginData
import com.mibenia.common.model.LoginRequest
import com.mibenia.common.repository.LoginRepository
import com.mibenia.common.self.requestApi
import com.mibenia.common.self.requestList
import com.mibenia.common.self.requestListAsync
import com.mibenia.common.self.requestListWithAction
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.utils.MmkvStore
import com.mibenia.common.utils.SizeConstants
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.utils.UiEventBus
import com.mibenia.common.utils.passwordPattern
import com.mibenia.common.vm.DigitVerificationViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import session.FeatureFlags

@HiltViewModel
class LoginRouteViewModel @Inject constructor(val loginRepository: LoginRepository, private val uiEventBus: UiEventBus) :
    DigitVerificationViewModel(uiEventBus) {
    /**
     * Chooses which branch isCanLogin checks and which path login() runs.
     */
    var showPasswordLogin by mutableStateOf(false) // 是否切换到密码登录

    /**
     * Recomputed whenever a state it reads changes, and the terms checkbox is required in both
     * modes. For example, phone "09123456789", code "1234" and terms checked give true only while
     * showPasswordLogin is false.
     */
    val isCanLogin: Boolean by derivedStateOf {
        if (showPasswordLogin)
            isAccountValid && isPasswordValid && agreeTermsChecked
        else
            isPhoneValid && isVerifyCodeValid && agreeTermsChecked
    }




    /**
     * Runs only from handleLoginSuccess, after the session values are written. The result is both
     * published to FeatureFlags.userInfo and persisted.
     */
    private fun callPersonalInfo() {
        requestList({ loginRepository.api.getUserInfo(null, null) },
            { userInfoData ->
                FeatureFlags.userInfo.value = userInfoData
                FeatureFlags.saveUserInfo(userInfoData)
            })
    }

    // 需要 OTP 登录时的验证码（4位）输入
    var verifyTenDaysCode by mutableStateOf("")
    // 是否为4位
    val isVerifyTenDaysCodeValid: Boolean by derivedStateOf {
        // Checks length only, so "ab12" also passes.
        verifyTenDaysCode.length == 4
    }


    // 账号密码登录
    var account by mutableStateOf("")
    // 是否输入合法 2–20 字母数字中文 _ -
    val isAccountValid: Boolean by derivedStateOf {
        // Allows 2 to 20 characters from ASCII letters, digits, the 4e00–9fa5 ideograph range,
        // space, underscore and hyphen, and the lookahead rejects two whitespace characters in a
        // row. For example "ab c" passes, while "ab  c" and "a" fail.
        Regex("^(?!.*\\s{2})[A-Za-z0-9\\u4e00-\\u9fa5 _-]{2,20}$").matches(account)
    }
    // 密码
    var password by mutableStateOf("")
    // 是否合法
    val isPasswordValid: Boolean by derivedStateOf {
        passwordPattern.matches(password)
    }

    // 手机验证码登录
    var phone by mutableStateOf("")
    // 是否以 09 开头且为 11 位
    val isPhoneValid: Boolean by derivedStateOf {
        // Does not check that the remaining characters are digits, so "09abcdefghi" passes.
        phone.startsWith("09") && phone.length == 11
    }
    // 短信验证码（4位）输入
    var verifyCode by mutableStateOf("")
    // 是否为4位
    val isVerifyCodeValid: Boolean by derivedStateOf {
        // Checks length only, like isVerifyTenDaysCodeValid.
        verifyCode.length == 4
    }
    // 是否已勾选协议
    var agreeTermsChecked by mutableStateOf(ConfigStore.getConfig()?.let { it.registerTermsDefaultCheckedSwitch ==1} ?: false)
        /**
         * Writes go through setChecked. The initial value is true only when a config exists and
         * registerTermsDefaultCheckedSwitch is 1, and a null config gives false.
         */
        private set

    fun setChecked(v: Boolean) {
        agreeTermsChecked = v
    }

    //==================UI Events=========================

    var expanded by mutableStateOf(false)
        private set

    fun toggleExpanded() {
        expanded = !expanded
    }

    var passwordVisible by mutableStateOf(false)
        private set

    fun togglePasswordVisible() {
        passwordVisible = !passwordVisible
    }

    //轮播图
    val imageUrls: List<String> by lazy {
        // 从ConfigData中获取轮播图URL列表
        val config = ConfigStore.getConfig() ?: return@lazy emptyList()
        // Keeps images whose imageType equals SizeConstants.DEFAULT_SIZE and whose imageName1 is
        // non-empty, then sorts them by imageSort and then createdAt, both descending. The filter
        // ensures the !! below cannot throw. Because the property is lazy, the list is built once
        // on first read and later config changes are not picked up.
        config.imageList
            ?.filter { it.imageType == SizeConstants.DEFAULT_SIZE && it.imageName1?.isNotEmpty() == true }
            ?.sortedWith(
                compareByDescending<ImageData> { it.imageSort }
                    .thenByDescending { it.createdAt }
            )
            ?.map { it.imageName1!! }
            ?: emptyList()
    }

    // 登录失败弹窗状态
    var showLoginFailedDialog by mutableStateOf(false)
    var loginFailedTips by mutableStateOf("")

    /**
     * The LogIn event is dispatched before the token is stored. A null data stores "" and -1L for
     * the three keys.
     */
    fun handleLoginSuccess(data: LoginData?) {
        showLoginResult(true)
        MmkvStore.putValue("token", data?.token ?: "")
        MmkvStore.putValue("user_id", data?.userId ?: -1L)
        MmkvStore.putValue("platformId", data?.platformId ?: -1L)
        callPersonalInfo()
    }



    /**
     * On success showTips is ignored. On failure a null tip becomes "" and the failure dialog
     * opens.
     */
    fun showLoginResult(isSuccessful: Boolean, showTips: String? = "") {
        if (isSuccessful) uiEventBus.dispatch(UiEvent.LogIn) else {
            loginFailedTips = showTips ?: ""
            showLoginFailedDialog = true
        }
    }



    suspend fun login() = if (showPasswordLogin) loginWithPassword() else loginWithVerifyCode()

    suspend fun loginWithPassword(): Boolean {
        // A missing config counts as false, which sends the flow to the digit-entry loop.
        val isNeedTu = ConfigStore.getConfig()?.let {
            it.captchaType ==1 } ?: false

        if (isNeedTu){
            // Suspends until a token is delivered, and the same token fills both buildParams
            // arguments.
            val retToken = requestTurnstileToken().await()
            val req = LoginRequest(account, password)
            val isTokenCaptcha = ConfigStore.getConfig()?.let { it.captchaType == 1 } ?: false
            if (isTokenCaptcha)
                req.buildParams(retToken, retToken)
            else
                req.buildParams(MmkvStore.getString("lastIdentity"), retToken)
            // Turns the callback request into a suspend Boolean. The isActive checks keep a
            // cancelled or already-resumed continuation from being resumed.
            return suspendCancellableCoroutine { cont ->
            requestListAsync({ loginRepository.api.login(req) },
                { loginData ->
                    val data = loginData[0]
                    // When needOTPLogin is set, the login is not finished here: the phone is kept
                    // for sendSMSAndLogin and true is still returned. Callers must therefore check
                    // notLoginForTenDays.
                    notLoginForTenDays = data.needOTPLogin
                    if (notLoginForTenDays) {
                        phone = data.phone ?: ""
                    } else {
                        handleLoginSuccess(data)
                    }
                    if (cont.isActive) cont.resume(true)
                },
                onError = { _, msg ->
                    showLoginResult(false, msg)
                    if (cont.isActive) cont.resume(false)
                })
            }
        }else{
            // Each pass waits for a new code. If the wait is cancelled the method returns false. A
            // failed request or an exception starts another pass, and only a successful request
            // closes the dialog and returns true.
            while (true) {
                // 等待用户输入验证码
                val code = try {
                    newDigitWaiter().await()
                } catch (e: CancellationException) {
                    return false
                } finally {
                    // Runs on both success and cancellation, so the next pass starts with no
                    // leftover waiter.
                    digitWaiter = null  // 重置等待器
                }
                try {
                    val req = LoginRequest(account, password)
                    val isTokenCaptcha = ConfigStore.getConfig()?.let { it.captchaType == 1 } ?: false
                    if (isTokenCaptcha)
                        req.buildParams(code, code)
                    else
                        req.buildParams(MmkvStore.getString("lastIdentity"), code)
                    val success = suspendCancellableCoroutine { cont ->
                    requestListAsync({ loginRepository.api.login(req) },
                        { loginData ->
                            val data = loginData[0]
                            notLoginForTenDays = data.needOTPLogin
                            if (notLoginForTenDays) {
                                phone = data.phone ?: ""
                            } else {
                                handleLoginSuccess(data)
                            }
                            if (cont.isActive) cont.resume(true)
                        },
                        onError = { _, msg ->
                            showLoginResult(false, msg)
                            if (cont.isActive) cont.resume(false)
                        })
                    }
                    // The failure dialog has already been shown by showLoginResult in onError, so
                    // the loop just waits for another code.
                    if (!success) continue
                } catch (e: Exception) {
                    // 继续循环，重新弹窗
                    continue
                }
                // The digit dialog is closed only after a successful request, including the
                // needOTPLogin case.
                showDigitVerificationDialog = false
                return true
            }
        }
    }



    /**
     * Unlike the password path, this calls loginRepository.login and does not read needOTPLogin.
     * Any success goes straight to handleLoginSuccess.
     */
    suspend fun loginWithVerifyCode(): Boolean = suspendCancellableCoroutine { cont ->
        val loginRequest = LoginRequest(phone, null, verify = verifyCode)
        requestListAsync({ loginRepository.login(loginRequest) }, { loginData ->
            handleLoginSuccess(loginData[0])
            if (cont.isActive) {
                cont.resume(true)
            }
        }, onError = { _, msg ->
            showLoginResult(false, msg)
            if (cont.isActive) {
                cont.resume(false)
            }
        })
    }

    /**
     * agreeTermsChecked is reset to false here, not to the config default used at construction.
     */
    fun resetInputs() {
        account = ""
        password = ""
        phone = ""
        verifyCode = ""
        notLoginForTenDays = false
        passwordVisible = false
        agreeTermsChecked = false
        expanded = false
        showDigitVerificationDialog = false
        verifyDigitError = ""
        showLoginFailedDialog = false
        showOTPDialog = false
    }

    // 是否需要 OTP 验证登录
    var notLoginForTenDays by mutableStateOf(false)

    /**
     * Works in two steps: the 4-digit code is first checked with verifySMSCode, and only on
     * success is the same code sent as the login verify value. A failed check returns false
     * without opening the failure dialog.
     */
    suspend fun sendSMSAndLogin(): Boolean {
        val data = mapOf("phone" to phone, "securityCode" to verifyTenDaysCode)
        val ret = requestApi { loginRepository.api.verifySMSCode(data) }
        if (ret.success) {
            return suspendCancellableCoroutine { cont ->
                val loginRequest = LoginRequest(phone, null, verify = verifyTenDaysCode)
                requestListAsync({ loginRepository.login(loginRequest) }, { loginData ->
                    handleLoginSuccess(loginData[0])
                    if (cont.isActive) {
                        cont.resume(true)
                    }
                }, onError = { _, msg ->
                    showLoginResult(false, msg)
                    if (cont.isActive) {
                        cont.resume(false)
                    }
                })
            }
        }
        return false
    }


    /**
     * With captchaType 1 both request parameters are the token. Otherwise they are the stored
     * lastIdentity value and the typed code. Null arguments become "".
     */
    @SuppressLint("SuspiciousIndentation")
    suspend fun sendSmsLogin(turnstileToken: String? = "", validCode: String? = ""): Boolean =
        suspendCancellableCoroutine { cont ->
            val req = LoginCodeRequest(phone)
            val isNeedTU = ConfigStore.getConfig()?.let {
                it.captchaType ==1 } ?: false
            if (isNeedTU)
            req.buildParams(turnstileToken?:"", turnstileToken?:"")
            else
                req.buildParams(MmkvStore.getString("lastIdentity"),validCode?:"")
            requestListWithAction({ loginRepository.api.loginOrRegSendValidCode(req) },
                onSuccess = {
                    // 成功时恢复协程
                    if (cont.isActive) {
                        cont.resume(true)
                    }
                },
                onError = { _, msg ->
                    verifyDigitError = msg
                    showHint(iconEnum = DialogStatus.Failed, title = msg)
                    if (cont.isActive) {
                        cont.resume(false)
                    }
                })
        }

    /**
     * 尝试发送验证码（自动处理 Turnstile 或普通验证码）
     * @return true 表示发送成功，false 表示失败
     */
    suspend fun trySendCode(): Boolean {
        // An invalid phone returns false before any request is made.
        if (!isPhoneValid) return false

        val isNeedEPSC = ConfigStore.getConfig()?.let { it.captchaType == 1 } ?: false

        if (isNeedEPSC) {
            // Turnstile 流程：获取 token 后直接发送
            val retToken = requestTurnstileToken().await()
            // The token path makes a single attempt and returns its result with no retry.
            return sendSmsLogin(retToken, retToken)
        } else {
            // 普通验证码流程：循环直到成功
            while (true) {
                val code = try {
                    newDigitWaiter().await()
                } catch (e: CancellationException) {
                    return false
                } finally {
                    digitWaiter = null  // 重置等待器
                }
                // An exception counts as a failure, so the loop prompts for a new code instead of
                // propagating it.
                val success = try {
                    sendSmsLogin(code, code)
                } catch (e: Exception) {
                    // 发生异常，继续循环
                    false
                }
                if (success) {
                    // The dialog closes only after a successful send, and a cancelled wait returns
                    // false.
                    showDigitVerificationDialog = false  // 关闭 dialog
                    return true
                }
                // 失败继续循环，重新弹窗
            }
        }
    }
}
