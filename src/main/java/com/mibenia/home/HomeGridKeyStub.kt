/*
 * Index-to-key function whose invoke throws NullPointerException for every index.
 */
package com.mibenia.home

class HomeGridKeyStub() : (Int) -> Any {
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
