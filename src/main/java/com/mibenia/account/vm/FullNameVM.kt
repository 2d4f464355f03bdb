/*
 * Holds first, middle and last name fields as Compose state, each with an edit flag and a validity
 * flag derived from isValidName. A checkbox state decides whether the middle name field is used.
 * updateFullName reads all fields when it runs and sends them to the repository, both separately
 * and joined into one string, and the success callback goes with them.
 */
package com.mibenia.account.vm

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.utils.isValidName
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FullNameVM @Inject constructor(
    private val repository: AccountRepository,
    val uiEventBus: UiEventBus
) : BaseViewModel(uiEventBus) {

    /**
     * Each name field feeds its own derivedStateOf flag, so editing it re-runs
     * isValidName for that field only.
     */
    var firstName by mutableStateOf("")
    // 编辑函数添加x按钮的显示状态
    var firstNameEdit by mutableStateOf(false)
    // 名字是否有效
    val isFirstNameValid by derivedStateOf { checkFirstNameValid() }

    /**
     * isMiddleNameValid is computed from this field even while the checkbox state leaves it out of
     * the update.
     */
    var middleName by mutableStateOf("")
    // 编辑函数添加x按钮的显示状态
    var middleNameEdit by mutableStateOf(false)
    // 中间名字是否有效
    val isMiddleNameValid by derivedStateOf { checkMiddleNameValid() }

    var lastName by mutableStateOf("")

    // 编辑函数添加x按钮的显示状态
    var lastNameEdit by mutableStateOf(false)

    // 姓氏是否有效
    val isLastNameValid by derivedStateOf { checkLastNameValid() }

    // 是否没有 Middle Name(中间名)
    // is has not middle name checkBox state
    var isHasNotMiddleName by mutableStateOf(true)

    /**
     * This writes the checkbox value as it is, so a true value keeps middleName in the update.
     */
    fun setChecked(checked:Boolean){
        isHasNotMiddleName = checked
    }

    // 更新 Full Name
    fun updateFullName(onSuccess: () -> Unit){
        viewModelScope.launch {
            // While isHasNotMiddleName is true, the typed middle name is kept; otherwise it is
            // replaced with an empty string.
            val middle = if (isHasNotMiddleName) middleName else ""
            // An empty middle name becomes "N/A" in the separate argument, but the joined string
            // uses middle as it is. For example, Ann, B, Lee gives "Ann B Lee". The failure lambda
            // ignores both of its arguments.
            repository.updateFullName(
                firstName,
                // 中间名为空时传 N/A
                if (middle.isEmpty()) "N/A" else middle,
                lastName,
                "$firstName $middle $lastName",
                onSuccess,
                // 失败
                { _, _ -> }
            )
        }
    }

    /**
     * This is read only inside derivedStateOf, so firstName is the one state that re-runs it.
     */
    private fun checkFirstNameValid(): Boolean {
        return isValidName(firstName)
    }

    private fun checkMiddleNameValid(): Boolean {
        return isValidName(middleName)
    }

    /**
     * This is the same check that the first and middle name fields use, applied to lastName.
     */
    private fun checkLastNameValid(): Boolean {
        return isValidName(lastName)
    }
}
