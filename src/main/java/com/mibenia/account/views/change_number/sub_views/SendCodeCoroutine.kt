/*
 * Suspending pass-through that returns the Boolean from vm.trySendCode(phone) unchanged.
 */
package com.mibenia.account.views.change_number.sub_views

import com.mibenia.account.vm.ChangePhoneNumberVM

internal suspend fun sendCodeCoroutine(vm: ChangePhoneNumberVM, phone: String): Boolean = vm.trySendCode(phone)
