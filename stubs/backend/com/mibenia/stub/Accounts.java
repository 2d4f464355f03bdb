/*
 * Part of the backend stand-in (see BackendServer): player accounts and their sessions, kept in
 * memory, used because the real backend can't be had. A request belongs to the session named by
 * its x-session-token header; calls that need a player answer HTTP 401 without a live session.
 */
package com.mibenia.stub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

final class Accounts {
    /** One player; the fields are the ones the app reads from user/info. */
    static final class Player {
        final long userId;
        String phone;
        String password;
        String nickName;
        double balance;
        long lastLoginAt = System.currentTimeMillis();
        String fundPassword;
        Integer safeQuestionType;
        String safeQuestion;
        /** Deposit and withdrawal records, newest first, with the fields of the app's record models. */
        final List<Map<String, Object>> deposits = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> withdrawals = new CopyOnWriteArrayList<>();
        String iconUrl;
        String fullName;
        int setted;
        final com.google.gson.JsonObject details = new com.google.gson.JsonObject();
        /** 1 once identity verification (KYC) has passed (user/info's fullVerified and verified). */
        int fullVerified;

        Player(long userId, String phone, String password) {
            this.userId = userId;
            this.phone = phone;
            this.password = password;
            this.nickName = "Player" + userId;
        }

        Map<String, Object> info() {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("userId", userId);
            t.put("platformId", 1);
            t.put("phone", phone);
            t.put("nickName", nickName);
            t.put("userName", phone);
            t.put("iconUrl", iconUrl);
            t.put("fullName", fullName);
            t.put("setted", setted);
            t.put("fullVerified", fullVerified);
            t.put("verified", fullVerified);
            t.put("memberTagList", List.of());
            t.put("passwordSet", password == null); // the app reads false as "has a login password"
            t.put("updatePayPw", fundPassword == null ? 1 : 0);
            t.put("safeQuestionType", safeQuestionType);
            return t;
        }
    }

    private final AtomicLong nextId = new AtomicLong(100001);
    private final Map<String, Player> byPhone = new ConcurrentHashMap<>();
    private final Map<String, Player> sessions = new ConcurrentHashMap<>();

    /** Finds the player with this phone number, registering one when there is none. */
    Player playerFor(String phone, String password) {
        return byPhone.computeIfAbsent(phone, p -> new Player(nextId.getAndIncrement(), p, password));
    }

    /** The player with this phone number, or null. */
    Player find(String phone) {
        return phone == null ? null : byPhone.get(phone);
    }

    /** Opens a session for the player and returns its token. */
    String openSession(Player player) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, player);
        return token;
    }

    /** The player of the request's session, or null. */
    Player current(BackendServer.Request req) {
        List<String> tokens = req.headers().get("X-session-token");
        return tokens == null || tokens.isEmpty() ? null : sessions.get(tokens.get(0));
    }

    /** Moves the player to a new phone number; false when another player has it. */
    boolean changePhone(Player player, String phone) {
        if (byPhone.putIfAbsent(phone, player) != null) return false;
        byPhone.remove(player.phone, player);
        player.phone = phone;
        return true;
    }

    BackendServer.Reply money(BackendServer.Request req) {
        Player p = current(req);
        return p == null ? unauthorized() : BackendServer.ok(p.balance);
    }

    BackendServer.Reply info(BackendServer.Request req) {
        Player p = current(req);
        return p == null ? unauthorized() : BackendServer.ok(p.info());
    }

    BackendServer.Reply logout(BackendServer.Request req) {
        List<String> tokens = req.headers().get("X-session-token");
        if (tokens != null && !tokens.isEmpty()) sessions.remove(tokens.get(0));
        return BackendServer.ok(Map.of());
    }

    static BackendServer.Reply unauthorized() {
        return BackendServer.fail(401, "Please log in again");
    }
}
