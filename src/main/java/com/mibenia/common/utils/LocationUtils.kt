package com.mibenia.common.utils

/** The final states of a payment that PaymentStatusPoller waits for. */
enum class LocationUtils { PAID, FAILED }
