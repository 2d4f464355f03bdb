/*
 * Part of the backend stand-in (see BackendServer): the records: deposits, withdrawals, transfers, transactions and bets.
 * Used because the real backend can't be had. Deposits and withdrawals are the player's own (Accounts.Player, written by
 * the wallet); game firms, deposit channels, wallet transfers and bets come from the data file records.json. Every list
 * is filtered by the request's date range (and its other filters) and paged by page/pageSize.
 */
package com.mibenia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Records {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Accounts accounts;
    private final JsonObject data;

    Records(BackendServer server, Accounts accounts) {
        this.accounts = accounts;
        try {
            data = BackendServer.loadData("records.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.route("GET /api/front/rechcfg/getRechCfgs", req -> BackendServer.ok(data.get("rechCfgs")));
        server.route("GET /api/front/gameEntryGames/getGameFirms", req -> BackendServer.ok(data.get("firms")));
        server.route("GET /api/front/index/thirdgames", req -> BackendServer.ok(thirdGames()));
        server.route("POST /api/front/userrech/list", this::deposits);
        server.route("POST /api/front/userwithdraw/list", this::withdrawals);
        server.route("POST /api/front/thirdapi/queryTransfers", this::transfers);
        server.route("POST /api/front/sportBill/query", this::transactions);
        server.route("POST /api/front/thirdapi/queryFirstOrders", this::betDays);
        server.route("POST /api/front/thirdapi/querySecondOrders", this::betsOfDay);
    }

    /** userrech/list {startTime, endTime, status, channelId}: the player's deposits, newest first. */
    private BackendServer.Reply deposits(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        JsonObject q = req.json();
        String channel = null;
        for (JsonElement c : data.getAsJsonArray("rechCfgs")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(text(q, "channelId"))) channel = text(c.getAsJsonObject(), "payeeName");
        }
        String payee = channel;
        return page(q, filter(p.deposits, q, "addTime", d -> matches(q, "status", d.get("status"))
                && (text(q, "channelId") == null || String.valueOf(d.get("payeeName")).equals(payee))));
    }

    /** userwithdraw/list {startTime, endTime, checkStatus, uwType}: the player's withdrawals, newest first. */
    private BackendServer.Reply withdrawals(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        JsonObject q = req.json();
        return page(q, filter(p.withdrawals, q, "applyTime", w -> matches(q, "checkStatus", w.get("checkStatus"))
                && matches(q, "uwType", w.get("uwType"))));
    }

    /** thirdapi/queryTransfers {startTime, endTime, firmTypeOut, firmTypeIn}: wallet transfers between the platform ("CG") and the games. */
    private BackendServer.Reply transfers(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        JsonObject q = req.json();
        return page(q, filter(transferRows(p), q, "addTime", t -> matches(q, "firmTypeOut", t.get("firmTypeOut"))
                && matches(q, "firmTypeIn", t.get("firmTypeIn"))));
    }

    /** sportBill/query {startTime, endTime, tranTypeGroup}: every change of the balance: bets, deposits paid, withdrawals, transfers. */
    private BackendServer.Reply transactions(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> b : betRows(p)) all.add(bill("bet", b.get("betTime"), b.get("orderNo"), (Double) b.get("netAmount"), p));
        for (Map<String, Object> d : p.deposits) {
            if (Integer.valueOf(2).equals(d.get("status"))) all.add(bill("recharge", d.get("addTime"), d.get("orderNo"), (Double) d.get("rechMoney"), p));
        }
        for (Map<String, Object> w : p.withdrawals) all.add(bill("withdraw", w.get("applyTime"), w.get("orderNo"), -(Double) w.get("applyMoney"), p));
        for (Map<String, Object> t : transferRows(p)) {
            all.add(bill("third", t.get("addTime"), t.get("orderNo"),
                    "CG".equals(t.get("firmTypeOut")) ? -(Double) t.get("money") : (Double) t.get("money"), p));
        }
        JsonObject q = req.json();
        return page(q, filter(all, q, "addTime", b -> matches(q, "tranTypeGroup", b.get("tranTypeGroup"))));
    }

    /** thirdapi/queryFirstOrders {startTime, endTime, firmType}: bets summed per day and firm, with the totals of the range. */
    private BackendServer.Reply betDays(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        JsonObject q = req.json();
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> b : filter(betRows(p), q, "betTime", b -> matches(q, "firmType", b.get("firmType")))) {
            Map<String, Object> day = days.computeIfAbsent(b.get("statDate") + "/" + b.get("firmType"), k -> {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("statDate", b.get("statDate"));
                d.put("statisticsDate", b.get("statDate"));
                d.put("firmType", b.get("firmType"));
                d.put("firmCode", b.get("firmCode"));
                d.put("gameName", b.get("firmName"));
                d.put("betCount", 0);
                d.put("betAmount", 0.0);
                d.put("validBetAmount", 0.0);
                d.put("netAmount", 0.0);
                return d;
            });
            day.put("betCount", (Integer) day.get("betCount") + 1);
            for (String k : List.of("betAmount", "validBetAmount", "netAmount")) day.put(k, (Double) day.get(k) + (Double) b.get(k));
        }
        List<Map<String, Object>> rows = new ArrayList<>(days.values());
        Map<String, Object> t = totals(filter(betRows(p), q, "betTime", b -> matches(q, "firmType", b.get("firmType"))));
        t.put("orderList", slice(q, rows));
        t.put("totalCount", rows.size());
        return BackendServer.ok(t);
    }

    /** thirdapi/querySecondOrders {startTime, endTime, firmType}: the single bets of one day, with their totals. */
    private BackendServer.Reply betsOfDay(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        JsonObject q = req.json();
        List<Map<String, Object>> rows = filter(betRows(p), q, "betTime", b -> matches(q, "firmType", b.get("firmType")));
        Map<String, Object> t = totals(rows);
        t.put("orderList", Map.of("data", slice(q, rows), "totalCount", rows.size()));
        t.put("totalCount", rows.size());
        return BackendServer.ok(t);
    }

    // ---- helpers ----

    private Map<String, Object> thirdGames() {
        Map<String, Object> firms = new LinkedHashMap<>();
        for (JsonElement f : data.getAsJsonArray("firms")) firms.put(text(f.getAsJsonObject(), "firmType"), f);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("gameCategories", List.of());
        t.put("gameFirmMap", firms);
        t.put("thirdDictMap", Map.of());
        return t;
    }

    /** The seeded transfers, dated relative to today, as QueryTransfersResponse fields. */
    private List<Map<String, Object>> transferRows(Accounts.Player p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("transfers")) {
            JsonObject s = e.getAsJsonObject();
            long time = timeOf(s);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", rows.size() + 1);
            t.put("orderNo", text(s, "orderNo"));
            t.put("addTime", time);
            t.put("operatorTime", time);
            t.put("statDate", time - time % DAY);
            t.put("firmTypeOut", text(s, "firmTypeOut"));
            t.put("firmTypeIn", text(s, "firmTypeIn"));
            t.put("money", s.get("money").getAsDouble());
            t.put("sysMoney", s.get("money").getAsDouble());
            t.put("sysRate", 1.0);
            t.put("currency", "PHP");
            t.put("status", s.get("status").getAsInt());
            t.put("remark", text(s, "remark"));
            t.put("userId", p.userId);
            t.put("userName", p.phone);
            rows.add(t);
        }
        return rows;
    }

    /** The seeded bets, dated relative to today, as BettingOrderDayItem fields. */
    private List<Map<String, Object>> betRows(Accounts.Player p) {
        Map<String, String> firmNames = new LinkedHashMap<>();
        for (JsonElement f : data.getAsJsonArray("firms")) firmNames.put(text(f.getAsJsonObject(), "firmType"), text(f.getAsJsonObject(), "firmName"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("bets")) {
            JsonObject s = e.getAsJsonObject();
            long time = timeOf(s);
            double bet = s.get("betAmount").getAsDouble();
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("orderNo", text(s, "orderNo"));
            b.put("betTime", time);
            b.put("addTime", time);
            b.put("updateTime", time);
            b.put("statDate", LocalDate.now().minusDays(s.get("daysAgo").getAsLong()).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            b.put("firmType", text(s, "firmType"));
            b.put("firmCode", text(s, "firmType"));
            b.put("firmName", firmNames.get(text(s, "firmType")));
            b.put("gameName", text(s, "gameName"));
            b.put("gameType", text(s, "gameType"));
            b.put("currency", "PHP");
            b.put("betAmount", bet);
            b.put("validBetAmount", bet);
            b.put("netAmount", s.get("netAmount").getAsDouble());
            b.put("userId", p.userId);
            b.put("userName", p.phone);
            rows.add(b);
        }
        return rows;
    }

    /** A SportBillQueryResponse row; tranTypeName holds the type key the app shows a label for. */
    private static Map<String, Object> bill(String group, Object time, Object orderNo, double money, Accounts.Player p) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("tranTypeGroup", group);
        b.put("tranTypeName", group);
        b.put("addTime", time);
        b.put("orderNo", orderNo);
        b.put("money", money);
        b.put("balance", p.balance);
        b.put("userName", p.phone);
        return b;
    }

    private static Map<String, Object> totals(List<Map<String, Object>> bets) {
        double bet = 0, win = 0;
        for (Map<String, Object> b : bets) {
            bet += (Double) b.get("betAmount");
            win += (Double) b.get("netAmount");
        }
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("totalBet", bet);
        t.put("totalWin", win);
        return t;
    }

    private static long timeOf(JsonObject seeded) {
        return LocalDate.now().minusDays(seeded.get("daysAgo").getAsLong()).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                + seeded.get("hour").getAsLong() * 60 * 60 * 1000;
    }

    /** The rows whose timeField lies in [startTime, endTime] (a missing bound is open) and that pass test, newest first. */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, JsonObject q, String timeField, Predicate<Map<String, Object>> test) {
        long from = q.has("startTime") && !q.get("startTime").isJsonNull() ? q.get("startTime").getAsLong() : Long.MIN_VALUE;
        long to = q.has("endTime") && !q.get("endTime").isJsonNull() ? q.get("endTime").getAsLong() : Long.MAX_VALUE;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            long time = ((Number) r.get(timeField)).longValue();
            if (time >= from && time <= to && test.test(r)) out.add(r);
        }
        out.sort(Comparator.comparingLong((Map<String, Object> r) -> ((Number) r.get(timeField)).longValue()).reversed());
        return out;
    }

    /** True when the request sets no value for field, or the row's value equals it. */
    private static boolean matches(JsonObject q, String field, Object value) {
        String wanted = text(q, field);
        return wanted == null || wanted.equals(String.valueOf(value));
    }

    private static List<Map<String, Object>> slice(JsonObject q, List<Map<String, Object>> rows) {
        int page = q.has("page") ? Math.max(1, q.get("page").getAsInt()) : 1;
        int size = q.has("pageSize") ? Math.max(1, q.get("pageSize").getAsInt()) : 10;
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static BackendServer.Reply page(JsonObject q, List<Map<String, Object>> rows) {
        return BackendServer.okRows(slice(q, rows), rows.size());
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
