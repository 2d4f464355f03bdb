/*
 * Maps a bank code string to the mipmap resource ID of its logo, with a fallback image for any
 * code not listed.
 */
package com.mibenia.common.utils

import com.mibenia.game.R

object BankLogoMapper {
    fun getBankLogoRes(bankCode: String): Int {
        // Matching is exact and case-sensitive, so "BDO" gets its logo but "bdo" or " BDO" falls
        // to the default. The keys also mix casing, and "Metrobank" and "metropolitan" map to two
        // different logos.
        return when (bankCode) {
            "metropolitan" -> R.mipmap.bank_logo_metropolitan
            "paymaya" -> R.mipmap.bank_logo_maya
            "Eastwest" -> R.mipmap.bank_logo_eastwest
            "dragonpay1" -> R.mipmap.bank_logo_dragonpay1
            "UB" -> R.mipmap.bank_logo_ub
            "AUB" -> R.mipmap.bank_logo_aub
            "BDO" -> R.mipmap.bank_logo_bdo
            "BPI" -> R.mipmap.bank_logo_bpi
            "PNB" -> R.mipmap.bank_logo_pnb
            "RCBC" -> R.mipmap.bank_logo_rcbc
            "UCPB" -> R.mipmap.bank_logo_ucpb
            "land" -> R.mipmap.bank_logo_land
            "GCash" -> R.mipmap.bank_logo_gcash
            "Security" -> R.mipmap.bank_logo_security
            "Metrobank" -> R.mipmap.bank_logo_metrobank
            else -> R.mipmap.bank_logo_default // Default logo for unspecified banks
        }
    }
}
