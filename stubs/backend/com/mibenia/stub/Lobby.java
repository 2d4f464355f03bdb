/*
 * Part of the backend stand-in (see BackendServer): the lobby: categories, firms, games, favourites, recent games, big wins, notices, game and trial URLs.
 * Used because the real backend can't be had.
 */
package com.mibenia.stub;

final class Lobby {
    Lobby(BackendServer server, Accounts accounts) {
    }
}
