/*
 * Holds the form state for changing a login password and a withdrawal password, each with current,
 * new and confirm fields plus edit flags and visibility toggles, all as Compose snapshot state so
 * the UI recomposes on change. Validity flags are derivedStateOf values that recompute when the
 * text they read changes, and isNewPwdValid also follows selectedTab. The UI writes the fields,
 * reads the flags and then calls updatePassword or updateWithdrawPassword, which build a request
 * from the current userInfo snapshot and the typed text and pass it to AccountRepository. The two
 * reset methods clear one form each, and an init collector turns ForgetWithdrawPassword bus events
 * into hints.
 */
package com.mibenia.account.vm

import session.FeatureFlags
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.mibenia.account.views.password_setting.PasswordType
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.UpdateFundPwdRequest
import com.mibenia.common.model.acount.UpdatePwdRequest
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.utils.isValidPinCode
import com.mibenia.common.utils.passwordPattern
import com.mibenia.common.utils.strongPasswordPattern
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 密码设置 VM
 *
 */
@HiltViewModel
class PasswordSettingVM @Inject constructor(
    private val repository: AccountRepository,
    @JvmField val uiEventBus: UiEventBus,
) : BaseViewModel(uiEventBus)
{
    init {
        // Collects for the whole life of viewModelScope, so hints arrive even while the withdrawal
        // tab is not shown; every event type other than ForgetWithdrawPassword is ignored.
        viewModelScope.launch {
            uiEventBus.eventsFlow.collect {
                when (it) {
                    is UiEvent.ForgetWithdrawPassword -> {
                        showHint(message = it.hintMessage)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Same flow as FeatureFlags.userInfo; the update methods read its value only at call time, so
     * a null user sends null userId and platformId.
     */
    val userInfo: StateFlow<UserInfoData?> = FeatureFlags.userInfo

    var selectedTab by mutableStateOf(PasswordType.LOGIN_PASSWORD)

    // 登录密码
    var currentPassword by mutableStateOf("")
    var currentPasswordEdit by mutableStateOf(false)
    val isCurrentPwdValid by derivedStateOf { passwordPattern.matches(currentPassword) }
    var currentPasswordVisible by mutableStateOf(false)
        private set
    fun toggleCurrentPasswordVisible() {
        currentPasswordVisible = !currentPasswordVisible
    }

    // 取款密码
    var currentWithdrawPassword by mutableStateOf("")
    var currentWithdrawPasswordEdit by mutableStateOf(false)
    /**
     * The current withdrawal password is checked with passwordPattern, while the new one below is
     * checked with isValidPinCode.
     */
    val isCurrentWithdrawPwdValid by derivedStateOf { passwordPattern.matches(currentWithdrawPassword) }
    var currentWithdrawPasswordVisible by mutableStateOf(false)
        /**
         * The private setter means only the toggle and resetLoginPasswordContent change this flag.
         */
        private set
    fun toggleCurrentWithdrawPasswordVisible() {
        currentWithdrawPasswordVisible = !currentWithdrawPasswordVisible
    }

    // 登录密码
    var newPassword by mutableStateOf("")
    var newPasswordEdit by mutableStateOf(false)
    /**
     * Reads selectedTab as well as newPassword, so switching tabs re-checks the same text. The
     * login tab needs strongPasswordPattern and the other tab uses isValidPinCode.
     */
    val isNewPwdValid by derivedStateOf {
        if (selectedTab == PasswordType.LOGIN_PASSWORD) {
            strongPasswordPattern.matches(newPassword)
        }
        else {
            isValidPinCode(newPassword)
        }
    }
    var newPasswordVisible by mutableStateOf(false)
        private set
    fun toggleNewPasswordVisible() {
        newPasswordVisible = !newPasswordVisible
    }
    // 取款密码
    var newWithdrawPassword by mutableStateOf("")
    var newWithdrawPasswordEdit by mutableStateOf(false)
    val isNewWithdrawPwdValid by derivedStateOf {
        isValidPinCode(newWithdrawPassword)
    }
    var newWithdrawPasswordVisible by mutableStateOf(false)
        private set
    fun toggleNewWithdrawPasswordVisible() {
        newWithdrawPasswordVisible = !newWithdrawPasswordVisible
    }

    // 登录密码
    var confirmPassword by mutableStateOf("")
    var confirmPasswordEdit by mutableStateOf(false)
    /**
     * Both fields start empty, so "" == "" makes this true before anything is typed; typing "ab"
     * in newPassword alone turns it false.
     */
    val isConfirmPwdValid by derivedStateOf { newPassword == confirmPassword }
    var confirmPasswordVisible by mutableStateOf(false)
        private set
    fun toggleConfirmPasswordVisible() {
        confirmPasswordVisible = !confirmPasswordVisible
    }
    // 取款密码
    var confirmWithdrawPassword by mutableStateOf("")
    var confirmWithdrawPasswordEdit by mutableStateOf(false)
    /**
     * Recomputes when either withdrawal field changes, and like the login check it is true while
     * both are still empty.
     */
    val isConfirmWithdrawPwdValid by derivedStateOf { newWithdrawPassword == confirmWithdrawPassword }
    var confirmWithdrawPasswordVisible by mutableStateOf(false)
        private set
    fun toggleConfirmWithdrawPasswordVisible() {
        confirmWithdrawPasswordVisible = !confirmWithdrawPasswordVisible
    }

    /**
     * Clears only the login form; selectedTab and the withdrawal fields stay as they are, so
     * switching tabs does not reset the other form unless the caller does.
     */
    fun resetLoginPasswordContent() {
        currentPassword = ""
        newPassword = ""
        confirmPassword = ""
        currentPasswordEdit = false
        newPasswordEdit = false
        confirmPasswordEdit = false
        currentPasswordVisible = false
        newPasswordVisible = false
        confirmPasswordVisible = false
    }

    fun resetWithdrawPasswordContent() {
        currentWithdrawPassword = ""
        newWithdrawPassword = ""
        confirmWithdrawPassword = ""
        currentWithdrawPasswordEdit = false
        newWithdrawPasswordEdit = false
        confirmWithdrawPasswordEdit = false
        currentWithdrawPasswordVisible = false
        newWithdrawPasswordVisible = false
        confirmWithdrawPasswordVisible = false
    }

    /**
     * Nothing here checks the validity flags, so the caller must do that before calling. The value
     * sent as the new password is confirmPassword, which equals newPassword only when
     * isConfirmPwdValid holds.
     */
    fun updatePassword(onSuccess: () -> Unit) {
        viewModelScope.launch {
            repository.changePassword(
                request = UpdatePwdRequest(
                    userId = userInfo.value?.userId,
                    platformId = userInfo.value?.platformId,
                    oldPassword = currentPassword,
                    newPassword = confirmPassword
                ),
                // 密码修改成功
                onSuccess = PasswordUpdateNotifier(this@PasswordSettingVM, onSuccess, 0),
                onError = PasswordErrorNotifier(this@PasswordSettingVM, 0)
            )
        }
    }

    /**
     * Mirrors updatePassword with the withdrawal fields, sending confirmWithdrawPassword as the
     * new value through updateFundPassword.
     */
    fun updateWithdrawPassword(onSuccess: () -> Unit) {
        viewModelScope.launch {
            repository.updateFundPassword(
                request = UpdateFundPwdRequest(
                    userId = userInfo.value?.userId,
                    platformId = userInfo.value?.platformId,
                    oldPassword = currentWithdrawPassword,
                    newPassword = confirmWithdrawPassword,
                ),
                // 修改取款密码成功
                onSuccess = PasswordUpdateNotifier(this@PasswordSettingVM, onSuccess, 1),
                onError = PasswordErrorNotifier(this@PasswordSettingVM, 1)
            )
        }
    }
}
