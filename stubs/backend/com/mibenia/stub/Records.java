/*
 * Part of the backend stand-in (see BackendServer): the records: deposits, withdrawals, transfers, transactions and bets.
 * Used because the real backend can't be had.
 */
package com.mibenia.stub;

final class Records {
    Records(BackendServer server, Accounts accounts) {
    }
}
