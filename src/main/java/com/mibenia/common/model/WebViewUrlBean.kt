package com.mibenia.common.model

import com.mibenia.common.utils.HostConfig
import com.mibenia.common.utils.WebPaths

const val aboutUs = "About Us"

const val responsibility = "Responsible Gaming Policy"

const val terms_conditions = "Terms and Conditions"

const val privacy_policy = "Privacy Policy"

const val pagcor = "www.pagcor.ph/regulatory/responsible-gaming.php"

const val pagcorValue = "https://www.pagcor.ph/regulatory/responsible-gaming.php"

const val osea = "https://OSEA.pagcor.ph"

const val oseaValue = "https://osea.pagcor.ph/"

/**
 * Built on each access, so it follows the current HostConfig host. The pagcor and osea keys map to
 * different-cased or full https URLs.
 */
val webViewUrlMap: Map<String, String> get() = mapOf(
    aboutUs to "${HostConfig.host}/about-us${WebPaths.queryParams}",
    responsibility to "${HostConfig.host}/responsibility${WebPaths.queryParams}",
    terms_conditions to "${HostConfig.host}/terms-conditions${WebPaths.queryParams}",
    privacy_policy to "${HostConfig.host}/privacy-policy${WebPaths.queryParams}",
    pagcor to pagcorValue,
    osea to oseaValue
)
