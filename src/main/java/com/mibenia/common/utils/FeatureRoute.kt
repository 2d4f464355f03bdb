package com.mibenia.common.utils

/** The tab a feature's screens are registered in; LOGIN_REGISTER screens join every tab. */
enum class FeatureRoute { HOME, GAMES, PROMO, WALLET, ACCOUNT, LOGIN_REGISTER }
