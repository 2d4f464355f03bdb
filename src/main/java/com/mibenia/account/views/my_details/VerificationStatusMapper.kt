/*
 * Translates the numeric verification code in user info into a VerifiedBean carrying a display
 * color, a localized label and a float type used as a status value, and exposes a shared row
 * height. The verified code picks the branch, and fullVerified matters only when verified is 1.
 */
package com.mibenia.account.views.my_details

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mibenia.account.views.accountRoute.VerifiedBean
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.game.R
import resources.StringResources

/**
 * Maps the user's verification state to its color, label and status value,
 * or null when the state is missing or unknown.
 */
fun toStatusItem(data: UserInfoData?): VerifiedBean? {
    // A null data or a null verified field both lead to a null result at the check below.
    val verified: Int? = data?.verified?.toInt()
    val fullVerified: Int? = data?.fullVerified?.toInt()
    // The float type values are separate from the input codes: code 3 yields -1f and code 5 yields
    // 5f, so a consumer must compare against these floats, not the raw code.
    val notVerified = 0f
    val partiallyVerified = 1.5f
    val pending = 2f
    val verifiedFull = 1f
    val failed = -1f
    val additionalInfo = 5f
    val review = 6f
    return if (verified == null) null
    else when (verified) {
        0 -> {
            VerifiedBean(
                color = Color(0xFFC1D8FF),
                text = StringResources.getString(R.string.unverified),
                type = notVerified
            )
        }

        1 -> {
            // Any fullVerified other than 1, including null, yields the partially verified state.
            // Only verified 1 together with fullVerified 1 gives the full verified state with type
            // 1f.
            if (fullVerified == 1) {
                return VerifiedBean(
                    color = Color(0xFF0ACF83),
                    text = StringResources.getString(R.string.verified),
                    type = verifiedFull
                )
            } else {
                return VerifiedBean(
                    color = Color(0xFFA259FF),
                    text = StringResources.getString(R.string.partially),
                    type = partiallyVerified
                )
            }
        }

        2 -> {
            return VerifiedBean(
                color = Color(0xFFFFDC52),
                text = StringResources.getString(R.string.pending),
                type = pending
            )
        }

        // Codes 3, 7 and 9 share the failed state. Unlisted codes such as 4 or 8 fall through to
        // the else branch and give null.
        3, 7, 9 -> {
            return VerifiedBean(
                color = Color(0xFFFF5757),
                text = StringResources.getString(R.string.failed),
                type = failed
            )
        }

        // Codes 2, 5 and 6 share one color and differ only in label and type.
        5 -> {
            return VerifiedBean(
                color = Color(0xFFFFDC52),
                text = StringResources.getString(R.string.additionalInfo),
                type = additionalInfo
            )
        }

        6 -> {
            return VerifiedBean(
                color = Color(0xFFFFDC52),
                text = StringResources.getString(R.string.review),
                type = review
            )
        }

        else -> null
    }
}

/**
 * Same 48 dp value as the height of the phone verification bar.
 */
val rowHeight: Dp = 48.dp
