/*
 * A lambda over an Int index that throws NullPointerException on every call.
 */
package com.mibenia.common.views

class UnreachableLambda : (Int) -> Any? {
    override fun invoke(index: Int): kotlin.Any? {
        throw NullPointerException()
    }
}
