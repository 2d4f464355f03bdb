/*
 * Starts three view-model loads back to back: country, salary list, then works query.
 */
package com.mibenia.account.views.my_details

import com.mibenia.account.vm.MyDetailsVM

//接口预加载
fun LoadMyDetailsData(vm: MyDetailsVM) {
    vm.getCountry()
    vm.getUserSalaryList()
    vm.getWorksQueryAll()
}
