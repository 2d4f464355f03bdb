package com.mibenia.common.dialog_views

/**
 * The icon a hint dialog shows: a success or a failure mark.
 */
enum class DialogStatus {
    Success,
    Failed
}
