package com.mibenia.wallet.vm

/**
 * The two tabs of the wallet screen.
 */
enum class WalletType {
    Deposit,
    Withdraw,
}
