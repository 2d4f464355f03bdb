/*
 * Holds the Compose state for a screen that sets a security question: the question list, the
 * selected question, the typed answer and the login password with its validity and visibility
 * flags. querySafeQuestionType fills securityQuestionList. resetSecurityQuestion sends the current
 * selection, answer and password through the repository, so these fields should be set before it
 * is called.
 */
package com.mibenia.account.vm

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.acount.SafeQuestion
import com.mibenia.common.model.acount.SetSecurityQuestionRequest
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestListAsync
import com.mibenia.common.utils.passwordPattern
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SecurityQuestionVM @Inject constructor(
    private val repository: AccountRepository,
    val uiEventBus: UiEventBus
) : BaseViewModel(uiEventBus) {

    var showSecurityQuestionBottomDialog by mutableStateOf(false)
    var securityQuestionList by mutableStateOf(listOf<SafeQuestion>())
    var selectedSafeQuestion by mutableStateOf<SafeQuestion?>(null)
    var loginPassword by mutableStateOf("")
    var loginPasswordEdit by mutableStateOf(false)
    /**
     * derivedStateOf re-runs the passwordPattern match only when loginPassword changes, and
     * readers recompose only when the Boolean result flips.
     */
    val isLoginPwdValid by derivedStateOf {
        passwordPattern.matches(loginPassword)
    }
    var answer by mutableStateOf("")
    var loginPasswordVisible by mutableStateOf(false)


    fun querySafeQuestionType() {
        // The fetched list replaces securityQuestionList wholesale, so a second call overwrites
        // the earlier options rather than appending to them.
        requestListAsync(
            { repository.accountService.querySafeQuestionType() },
            { securityQuestionList = it }
        )
    }

    /**
     * onSuccess runs only from the repository's success action; on failure the error message is
     * shown as a snack, and a null message becomes an empty snack.
     */
    fun resetSecurityQuestion(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // safeQuestionType is null when no question is selected; the request is still built and
            // sent.
            val request = SetSecurityQuestionRequest(
                safeQuestionType = selectedSafeQuestion?.id,
                safeQuestion = answer,
                password = loginPassword,
            )
            repository.setSecurityQuestion(
                request = request,
                successAction = { onSuccess() },
                onError = { _, msg -> showSnack(msg.orEmpty()) }
            )
        }
    }

    fun toggleLoginPasswordVisible() {
        loginPasswordVisible = !loginPasswordVisible
    }
}
