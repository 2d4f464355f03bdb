/*
 * Delegates to MyDetailsSubDialogs with MyDetailsVM.$stable as flags when the mask-3 check lets
 * the body run; otherwise it calls composer.v().
 */
package com.mibenia.account.views.my_details

import androidx.compose.runtime.y_2

import com.mibenia.account.views.my_details.sub_dialog.MyDetailsSubDialogs
import com.mibenia.account.vm.MyDetailsVM

fun MyDetailsDialogHost2(vm: MyDetailsVM, composer: y_2, changed: Int) {
    if ((changed and 3) != 2 || !composer.t()) {
        MyDetailsSubDialogs(vm, composer, MyDetailsVM.`$stable`)
    } else {
        composer.v()
    }
}
