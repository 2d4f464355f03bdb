/*
 * Part of the backend stand-in (see BackendServer): the wallet: payment channels, deposits, withdrawals, linked accounts, deduction checks.
 * Used because the real backend can't be had.
 */
package com.mibenia.stub;

final class Wallets {
    Wallets(BackendServer server, Accounts accounts) {
    }
}
