/*
 * Part of the backend stand-in (see BackendServer): account security: login and withdrawal passwords, security question, phone number.
 * Used because the real backend can't be had.
 */
package com.mibenia.stub;

final class Security {
    Security(BackendServer server, Accounts accounts) {
    }
}
