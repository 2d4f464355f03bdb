package com.mibenia.account.views.place_of_birth

/**
 * Which list the place-of-birth sheet shows: provinces first, then the cities of the chosen one.
 */
enum class PlaceOfBirthStep {
    Province,
    City,
}
