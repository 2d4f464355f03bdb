/*
 * Adapts failure callbacks to a two-argument function object, reporting p2 as a failed hint. p1 is
 * never read.
 */
package com.mibenia.login_register.views

import com.mibenia.common.dialog_views.DialogStatus
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

class ForgetPasswordHandlers(
    private val viewModel: ForgetPasswordViewmodel,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The changed argument is discarded, and only kind is kept.
     */
    constructor(viewModel: ForgetPasswordViewmodel, changed: Int, kind: Int) : this(viewModel, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kind 2 also stores the message in verifyCodeError, so the verification code field
            // can show it. p2 must be a String, or the cast throws.
            2 -> {
                val msg = p2 as String
                viewModel.verifyCodeError = msg
                viewModel.showHint(DialogStatus.Failed, message = msg)
                return Unit
            }
            else -> {
                val msg = p2 as String
                viewModel.showHint(DialogStatus.Failed, message = msg)
                return Unit
            }
        }
    }
}
