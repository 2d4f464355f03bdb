/*
 * Part of the backend stand-in (see BackendServer): identity verification: document types, scan initialisation and results, personal details.
 * Used because the real backend can't be had.
 */
package com.mibenia.stub;

final class Kyc {
    Kyc(BackendServer server, Accounts accounts) {
    }
}
