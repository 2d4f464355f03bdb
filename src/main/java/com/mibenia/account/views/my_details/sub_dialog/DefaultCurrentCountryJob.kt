/*
 * Sets the current country to the first one listed, and throws if the countries list is empty.
 */
package com.mibenia.account.views.my_details.sub_dialog

import com.mibenia.account.vm.MyDetailsVM

internal fun DefaultCurrentCountryJob(vm: MyDetailsVM) {
// 将当前居住地国家默认设为列表中的第一个
	vm.selectedCountryId = vm.countries[0].id
}
