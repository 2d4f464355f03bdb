/*
 * Content-type function that throws NullPointerException for every index.
 */
package com.mibenia.account.views.place_of_birth.sub_views

class ThrowingContentType :  (Int) -> Any {
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
