/*
 * Pairs a discount string with a game type; Moshi reads it from JSON and it can travel in an
 * Android Parcel.
 */
package com.mibenia.common.model

import android.os.Parcelable
import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@KeepMembers
@Parcelize
data class UserGameTypeDiscount(
    var discount: String,
    val gameType: String
):Parcelable
