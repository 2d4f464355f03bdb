/*
 * Part of the backend stand-in (see BackendServer): the player profile: details, address, place of birth, nickname, full name, avatar.
 * Used because the real backend can't be had.
 */
package com.mibenia.stub;

final class Profiles {
    Profiles(BackendServer server, Accounts accounts) {
    }
}
