package com.mibenia.common.utils

/** The kind of a snack message, which sets how it is shown. */
enum class MessageType { Error, Info, Success }
