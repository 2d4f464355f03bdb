/*
 * Function of an Int index whose invoke always throws NullPointerException.
 */
package com.mibenia.login_register.kyc_verify.views

class ThrowingIntLambda : (Int) -> Any {
    override fun invoke(index: Int): Any = throw NullPointerException()
}
