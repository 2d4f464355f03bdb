/*
 * One shared function instance that ignores its argument and returns null.
 */
package com.mibenia.login_register.kyc_verify.views

object NoOpLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
