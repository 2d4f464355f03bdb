/*
 * Declares a class with no state; PaymentStatusPoller takes an instance of it as its scope
 * parameter.
 */
package com.mibenia.common.utils

class ReservedState()
