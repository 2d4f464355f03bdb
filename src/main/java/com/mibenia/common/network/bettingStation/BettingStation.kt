package com.mibenia.common.network.bettingStation

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * A betting station (an office where bets are placed). The constructor fields are required;
 * appointmentTime and isSelected are client-side state that keep their values when a key is absent.
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class BettingStation(
    val id: Int,
    val name: String,
    val cityName: String,
    val code: String,
    val countryName: String,
    val lat: Double,
    val lon: Double,
    val officeEndTime: String,
    val officeStartTime: String,
    val pic: String,
    val provinceName: String,
    val state: Int,
    val telephone: String,
    val type: Int,
    val addr: String,
    val stationImage: String,
) {
    var appointmentTime: String = ""
    var isSelected: Boolean = false
}
