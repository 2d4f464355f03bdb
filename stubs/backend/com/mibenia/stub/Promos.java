/*
 * Part of the backend stand-in (see BackendServer): the promotions: categories and their images.
 * Used because the real backend can't be had.
 */
package com.mibenia.stub;

final class Promos {
    Promos(BackendServer server, Accounts accounts) {
    }
}
