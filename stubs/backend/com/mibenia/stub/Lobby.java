/*
 * Part of the backend stand-in (see BackendServer): the lobby: categories, firms, games, favourites, recent games, big wins, notices, game and trial URLs.
 * Used because the real backend can't be had. The catalogue comes from the data file stubs/backend/lobby.json;
 * favourites, recent games and the balance moved into a game are kept in memory per player. The game and trial
 * URLs point at plain pages this stand-in serves itself (/game/...), as do the legal pages of the footer.
 */
package com.mibenia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the catalogue once in the constructor and registers every lobby route, so the handlers
 * only read the loaded game list and write the three per-player maps. Catalogue answers copy each
 * game, drop its categoryIds and recommended fields, prefix image paths with the Host header the
 * request arrived on, and set markCollect from the favourites map. A game login moves the player's
 * whole balance into inGames and puts the game at the front of the recent list, which is capped at
 * ten entries. transferOut gives that held amount back. Both balance moves lock on the player
 * object.
 */
final class Lobby {
    private static final int RECENT_MAX = 10;
    private static final Map<String, String> PAGES = Map.of("/about-us", "About Us", "/responsibility", "Responsible Gaming",
            "/terms-conditions", "Terms and Conditions", "/privacy-policy", "Privacy Policy",
            "/first-deposit-bonus", "First Deposit Bonus");

    private final Accounts accounts;
    private final JsonObject data;
    private final List<JsonObject> games = new ArrayList<>();
    private final Map<Long, Set<Integer>> favourites = new ConcurrentHashMap<>();
    private final Map<Long, LinkedList<Integer>> recent = new ConcurrentHashMap<>();
    private final Map<Long, Double> inGames = new ConcurrentHashMap<>();

    Lobby(BackendServer server, Accounts accounts) {
        this.accounts = accounts;
        try {
            data = BackendServer.loadData("lobby.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        data.getAsJsonArray("games").forEach(g -> games.add(g.getAsJsonObject()));
        server.route("POST /api/front/gameEntryGames/getHall789Games", this::hall);
        server.route("POST /api/front/gameEntryGames/getPage789Games", this::page);
        server.route("POST /api/front/gameEntryGames/collect789Games", this::collect);
        server.route("POST /api/front/recentGamesHistory/getRecentGames", this::recentGames);
        server.route("GET /api/front/index/recordResultList", req -> rows(req, data.getAsJsonArray("bigWins")));
        server.route("GET /api/front/index/promotenotice", this::notices);
        server.route("GET /api/front/thirdapi/nonLoginTrial/*", this::trial);
        server.route("GET /api/front/thirdapi/allTransferOut", this::transferOut);
        server.route("GET /api/front/thirdapi/*", this::gameLogin); // /api/front/thirdapi/{firmType}/login
        server.route("GET /game/*", req -> html("Game", req.path().substring("/game/".length())));
        PAGES.forEach((path, title) -> server.route("GET " + path, req -> html(title, title)));
    }

    // ---- catalogue ----

    private BackendServer.Reply hall(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        List<Object> collected = new ArrayList<>();
        for (JsonObject g : games) if (isFavourite(p, g)) collected.add(game(req, p, g));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("categoryList", withHost(req, data.getAsJsonArray("categories")));
        t.put("firmList", withHost(req, data.getAsJsonArray("firms")));
        t.put("collectList", collected);
        return BackendServer.ok(t);
    }

    /** Filters by categoryId, firmId, gameName (part of the name, any case), isRencom; isRank sorts by plays; pages by page/pageSize. */
    private BackendServer.Reply page(BackendServer.Request req) {
        JsonObject q = req.json();
        Accounts.Player p = accounts.current(req);
        Integer categoryId = intOf(q, "categoryId"), firmId = intOf(q, "firmId");
        String name = q.has("gameName") && !q.get("gameName").isJsonNull() ? q.get("gameName").getAsString().trim().toLowerCase() : "";
        boolean recommended = q.has("isRencom") && !q.get("isRencom").isJsonNull() && q.get("isRencom").getAsBoolean();
        boolean rank = q.has("isRank") && !q.get("isRank").isJsonNull() && q.get("isRank").getAsBoolean();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : games) {
            if (categoryId != null && !hasCategory(g, categoryId)) continue;
            if (firmId != null && g.get("firmId").getAsInt() != firmId) continue;
            if (!name.isEmpty() && !g.get("gameName").getAsString().toLowerCase().contains(name)) continue;
            if (recommended && !g.get("recommended").getAsBoolean()) continue;
            found.add(g);
        }
        if (rank) found.sort(Comparator.comparingInt((JsonObject g) -> g.get("countPlayed").getAsInt()).reversed());
        int page = Math.max(1, orDefault(intOf(q, "page"), 1)), size = Math.max(1, orDefault(intOf(q, "pageSize"), 10));
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) rows.add(game(req, p, found.get(i)));
        return BackendServer.okRows(rows, found.size());
    }

    private BackendServer.Reply collect(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        JsonObject q = req.json();
        Integer id = intOf(q, "id");
        if (id == null || find(id) == null) return BackendServer.fail(400, "Game not found");
        Set<Integer> mine = favourites.computeIfAbsent(p.userId, k -> ConcurrentHashMap.newKeySet());
        if (q.has("markCollect") && q.get("markCollect").getAsBoolean()) mine.add(id); else mine.remove(id);
        return BackendServer.ok(Map.of());
    }

    private BackendServer.Reply recentGames(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        List<Object> rows = new ArrayList<>();
        for (Integer id : recent.getOrDefault(p.userId, new LinkedList<>())) rows.add(game(req, p, find(id)));
        return BackendServer.okRows(rows, rows.size());
    }

    private BackendServer.Reply notices(BackendServer.Request req) {
        String type = req.param("typeList");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement n : data.getAsJsonArray("notices")) {
            if (type == null || type.equals(n.getAsJsonObject().get("type").getAsString())) rows.add(n);
        }
        return BackendServer.okRows(rows, rows.size());
    }

    // ---- playing ----

    /** GET /api/front/thirdapi/{firmType}/login?gameCode&loginSrc: moves the balance into the game, notes a recent game. */
    private BackendServer.Reply gameLogin(BackendServer.Request req) {
        String[] parts = req.path().split("/"); // "", api, front, thirdapi, {firmType}, login
        if (parts.length != 6 || !parts[5].equals("login")) return BackendServer.fail(404, "Not found: " + req.path());
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        JsonObject g = findGame(parts[4], req.param("gameCode"));
        if (g == null) return BackendServer.fail(400, "Game not found");
        if (g.get("maintain").getAsInt() == 1) return BackendServer.fail(400, "The game is under maintenance");
        synchronized (p) {
            inGames.merge(p.userId, p.balance, Double::sum);
            p.balance = 0;
        }
        LinkedList<Integer> mine = recent.computeIfAbsent(p.userId, k -> new LinkedList<>());
        synchronized (mine) {
            mine.remove((Integer) g.get("id").getAsInt());
            mine.addFirst(g.get("id").getAsInt());
            if (mine.size() > RECENT_MAX) mine.removeLast();
        }
        return BackendServer.ok(Map.of("forwardUrl", host(req) + "/game/" + parts[4] + "/" + g.get("gameCode").getAsString()
                + "?user=" + p.userId, "isTransferWallet", true));
    }

    /** GET /api/front/thirdapi/nonLoginTrial/{firmType}?gameCode&loginSrc: a trial page, for games that have one. */
    private BackendServer.Reply trial(BackendServer.Request req) {
        String firmType = req.path().substring(req.path().lastIndexOf('/') + 1);
        JsonObject g = findGame(firmType, req.param("gameCode"));
        if (g == null) return BackendServer.fail(400, "Game not found");
        if (g.get("supportTrial").getAsInt() != 1) return BackendServer.fail(400, "This game has no trial");
        return BackendServer.ok(Map.of("forwardUrl", host(req) + "/game/trial/" + firmType + "/" + g.get("gameCode").getAsString(),
                "isTransferWallet", false));
    }

    private BackendServer.Reply transferOut(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        synchronized (p) {
            Double back = inGames.remove(p.userId);
            if (back != null) p.balance += back;
        }
        return BackendServer.ok(Map.of());
    }

    // ---- helpers ----

    private Map<String, Object> game(BackendServer.Request req, Accounts.Player p, JsonObject g) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : g.entrySet()) {
            if (!e.getKey().equals("categoryIds") && !e.getKey().equals("recommended")) m.put(e.getKey(), e.getValue());
        }
        m.put("imgGame", host(req) + g.get("imgGame").getAsString());
        m.put("markCollect", isFavourite(p, g));
        return m;
    }

    private List<JsonObject> withHost(BackendServer.Request req, Iterable<JsonElement> items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement item : items) {
            JsonObject o = item.getAsJsonObject().deepCopy();
            for (String key : List.of("icon", "iconSelected", "iconUnselected", "img")) {
                if (o.has(key)) o.addProperty(key, host(req) + o.get(key).getAsString());
            }
            out.add(o);
        }
        return out;
    }

    private static BackendServer.Reply rows(BackendServer.Request req, Iterable<JsonElement> items) {
        List<JsonElement> rows = new ArrayList<>();
        items.forEach(rows::add);
        return BackendServer.okRows(rows, rows.size());
    }

    private static BackendServer.Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body.replace("<", "&lt;") + "</p></body></html>";
        return new BackendServer.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The stand-in's own address as the app reached it, for image, game and trial URLs. */
    private static String host(BackendServer.Request req) {
        List<String> h = req.headers().get("Host");
        return "http://" + (h == null || h.isEmpty() ? "127.0.0.1" : h.get(0));
    }

    private boolean isFavourite(Accounts.Player p, JsonObject g) {
        return p != null && favourites.getOrDefault(p.userId, Set.of()).contains(g.get("id").getAsInt());
    }

    private static boolean hasCategory(JsonObject g, int categoryId) {
        for (JsonElement c : g.getAsJsonArray("categoryIds")) if (c.getAsInt() == categoryId) return true;
        return false;
    }

    private JsonObject find(int id) {
        for (JsonObject g : games) if (g.get("id").getAsInt() == id) return g;
        return null;
    }

    private JsonObject findGame(String firmType, String gameCode) {
        for (JsonObject g : games) {
            if (g.get("firmType").getAsString().equals(firmType) && g.get("gameCode").getAsString().equals(gameCode)) return g;
        }
        return null;
    }

    private static Integer intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : null;
    }

    private static int orDefault(Integer value, int fallback) {
        return value == null ? fallback : value;
    }
}
