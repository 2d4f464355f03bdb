/*
 * Part of the backend stand-in (see BackendServer): logging in and registering: password and SMS logins, captcha checks, forgotten passwords.
 * Used because the real backend can't be had.
 */
package com.mibenia.stub;

final class Logins {
    Logins(BackendServer server, Accounts accounts) {
    }
}
