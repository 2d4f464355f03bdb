/*
 * Keeps the nickname being edited as Compose state and derives from it whether the nickname is
 * valid. The current value is then submitted to the repository, which gets the caller's success
 * callback.
 */
package com.mibenia.account.vm

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeNicknameVM @Inject constructor(
    private val repository: AccountRepository,
    val uiEventBus: UiEventBus
) : BaseViewModel(uiEventBus) {
    var nickname by mutableStateOf("")
        private set

    // 昵称是否可用
    val nicknameValid by derivedStateOf {
        // This accepts 2 to 20 characters drawn from Latin letters, digits, the CJK ideograph
        // range, space, underscore and hyphen, and it rejects two whitespace characters in a row.
        // For example, "ab" and "Tom_Lee-1" pass, while "a" and "a  b" fail.
        Regex("^(?!.*\\s{2})[A-Za-z0-9\\u4e00-\\u9fa5 _-]{2,20}\$").matches(nickname)
    }

    // 编辑昵称旁的按钮状态
    var nicknameEdit by mutableStateOf(false)

    // 向服务器修改昵称，并刷新本地用户信息
    fun editNickNameAndRefreshUserInfo(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // The nickname is read when the coroutine runs, so the repository is sent whatever
            // updateNickname last set.
            repository.updateNickname(nickname, onSuccess)
        }
    }

    // 更新昵称
    fun updateNickname(nick: String) {
        nickname = nick
    }
}
