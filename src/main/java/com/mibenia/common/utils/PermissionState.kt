package com.mibenia.common.utils

/** Where a runtime permission stands; PERMANENTLY_DENIED means the system won't ask again. */
enum class PermissionState { GRANTED, DENIED, PERMANENTLY_DENIED }
