package com.mibenia.common.utils

object WebPaths {
    val termsPath = "/terms-conditions"
    val privacyPath = "/privacy-policy"
    /**
     * Starts with '?', so append it only to a bare path.
     */
    val queryParams = "?platform=ExampleApp&mode=day&from=android"
}
