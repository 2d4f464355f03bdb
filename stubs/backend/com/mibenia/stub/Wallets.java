/*
 * Part of the backend stand-in (see BackendServer): the wallet: payment channels, deposits, withdrawals, linked accounts, deduction checks.
 * Used because the real backend can't be had. Channels, withdraw types, promotions and the deduction checks a
 * player starts with come from the data file stubs/backend/wallet.json. A deposit order answers with a page that
 * sends the app on to this server's own pay page (/pay/{orderNo}, the payment gateway's stand-in); paying there
 * credits the balance. Linking an account needs the SMS code sent by loginOrRegSendValidCodeV2 to a logged-in player.
 */
package com.mibenia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

final class Wallets {
    private static final String SMS = "POST /api/front/index/loginOrRegSendValidCodeV2";

    private final BackendServer server;
    private final Accounts accounts;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<Accounts.Player, List<Map<String, Object>>> banks = new ConcurrentHashMap<>();
    private final Map<Accounts.Player, List<JsonElement>> checks = new ConcurrentHashMap<>();
    private final Map<String, Accounts.Player> orders = new ConcurrentHashMap<>();

    Wallets(BackendServer server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;
        try {
            this.data = BackendServer.loadData("wallet.json").getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.route("GET /api/front/rechcfg/map", this::rechargeConfig);
        server.route("GET /api/front/userrech/v3/dailyConfig", req -> BackendServer.okRows(list("promotions"), list("promotions").size()));
        server.route("GET /api/front/user/bank/my", req -> withPlayer(req, p -> BackendServer.okRows(banksOf(p), banksOf(p).size())));
        server.route("POST /api/front/user/bank/add", this::addBank);
        server.route("POST /api/front/user/bank/delete", this::deleteBank);
        server.route("POST /api/front/userrech/v3/onlinepay", this::onlinePay);
        server.route("GET /pay/*", this::payPage);
        server.route("POST /pay/*", this::pay);
        server.route("POST /api/front/userwithdraw/add", this::withdraw);
        server.route("GET /api/front/userwithdraw/getUwCheck", req -> withPlayer(req, p -> BackendServer.ok(uwCheck(p))));
        // The SMS for linking an account goes to a logged-in player; without a session the call is a login's.
        BackendServer.Handler loginSms = server.handler(SMS);
        server.route(SMS, req -> accounts.current(req) != null || loginSms == null ? sendSms(req) : loginSms.handle(req));
    }

    String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Links an account to the player, as user/bank/add does once the SMS code checks out. */
    Map<String, Object> link(Accounts.Player p, String bankName, String cardNo, String uwType) {
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("id", nextId.getAndIncrement());
        bank.put("addTime", System.currentTimeMillis());
        bank.put("updateTime", System.currentTimeMillis());
        bank.put("bankCode", bankName);
        bank.put("bankName", bankName);
        bank.put("cardNo", cardNo);
        bank.put("platformId", 1);
        bank.put("userId", p.userId);
        bank.put("uwType", uwType);
        banksOf(p).add(bank);
        return bank;
    }

    private interface PlayerHandler {
        BackendServer.Reply handle(Accounts.Player p) throws Exception;
    }

    private BackendServer.Reply withPlayer(BackendServer.Request req, PlayerHandler handler) throws Exception {
        Accounts.Player p = accounts.current(req);
        return p == null ? Accounts.unauthorized() : handler.handle(p);
    }

    private List<JsonElement> list(String name) {
        return data.getAsJsonArray(name).asList();
    }

    private List<Map<String, Object>> banksOf(Accounts.Player p) {
        return banks.computeIfAbsent(p, k -> new CopyOnWriteArrayList<>());
    }

    private List<JsonElement> checksOf(Accounts.Player p) {
        return checks.computeIfAbsent(p, k -> new CopyOnWriteArrayList<>(list("checks")));
    }

    /** rechcfg/map: payment channels with their limits, withdraw types with their fees, the banks offered. */
    private BackendServer.Reply rechargeConfig(BackendServer.Request req) {
        Map<String, Object> t = new LinkedHashMap<>();
        for (String name : List.of("banks", "rechCfgs", "rechSort", "rechTypes", "uwTypes")) t.put(name, list(name));
        return BackendServer.ok(t);
    }

    /** loginOrRegSendValidCodeV2 {phone, codeIdentity, code} from a logged-in player: a 4-digit code for linking. */
    private BackendServer.Reply sendSms(BackendServer.Request req) {
        JsonObject body = req.json();
        String phone = text(body, "phone");
        if (!server.checkCaptcha(text(body, "codeIdentity"), text(body, "code"))) return BackendServer.fail(400, "Wrong verification code");
        if (phone == null || !phone.matches("09\\d{9}")) return BackendServer.fail(400, "Invalid phone number");
        smsCodes.put(phone, String.format("%04d", random.nextInt(10_000)));
        return BackendServer.ok(Map.of());
    }

    /** user/bank/add {bankName, cardNo, fullName, updatePayPw, uwType, securityCode}: the SMS code sent to cardNo links it. */
    private BackendServer.Reply addBank(BackendServer.Request req) throws Exception {
        return withPlayer(req, p -> {
            JsonObject body = req.json();
            String cardNo = text(body, "cardNo");
            if (cardNo == null || !smsCodes.remove(cardNo, String.valueOf(text(body, "securityCode")))) {
                return BackendServer.fail(400, "Wrong SMS code");
            }
            for (Map<String, Object> bank : banksOf(p)) {
                if (cardNo.equals(bank.get("cardNo"))) return BackendServer.fail(400, "This account is already linked");
            }
            link(p, text(body, "bankName"), cardNo, text(body, "uwType"));
            return BackendServer.ok(Map.of());
        });
    }

    /** user/bank/delete {fundPwd, id}: the withdrawal password confirms the removal. */
    private BackendServer.Reply deleteBank(BackendServer.Request req) throws Exception {
        return withPlayer(req, p -> {
            JsonObject body = req.json();
            if (p.fundPassword == null) return BackendServer.fail(400, "Please set a withdrawal password first");
            if (!p.fundPassword.equals(text(body, "fundPwd"))) return BackendServer.fail(400, "Wrong withdrawal password");
            String id = text(body, "id");
            boolean removed = banksOf(p).removeIf(bank -> String.valueOf(bank.get("id")).equals(id));
            return removed ? BackendServer.ok(Map.of()) : BackendServer.fail(400, "No such account");
        });
    }

    /** userrech/v3/onlinepay (form: activityType, rechCfgId, depositMoney): a deposit order and a page leading to its pay page. */
    private BackendServer.Reply onlinePay(BackendServer.Request req) throws Exception {
        return withPlayer(req, p -> {
            Map<String, String> form = form(req.body());
            JsonObject cfg = find(data.getAsJsonArray("rechCfgs"), "id", form.get("rechCfgId"));
            if (cfg == null) return BackendServer.fail(400, "Please choose a payment channel");
            long money;
            try {
                money = Long.parseLong(String.valueOf(form.get("depositMoney")));
            } catch (NumberFormatException e) {
                return BackendServer.fail(400, "Invalid amount");
            }
            double min = cfg.get("minMoney").getAsDouble(), max = cfg.get("maxMoney").getAsDouble();
            if (money < min || money > max) {
                return BackendServer.fail(400, "Amount must be between " + (long) min + " and " + (long) max);
            }
            JsonObject promotion = find(data.getAsJsonArray("promotions"), "activityType", form.get("activityType"));
            double bonus = promotion == null ? 0
                    : Math.min(money * promotion.get("additional").getAsDouble() / 100, promotion.get("capped").getAsDouble());
            long now = System.currentTimeMillis();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", nextId.getAndIncrement());
            d.put("orderNo", "R" + now + d.get("id"));
            d.put("addTime", now);
            d.put("rechTime", now);
            d.put("statDate", now);
            d.put("rechMoney", (double) money);
            d.put("rebateMoney", bonus);
            d.put("accountMoney", p.balance);
            d.put("exchangeRate", 1.0);
            d.put("payeeName", cfg.get("payeeName").getAsString());
            d.put("payeeBankName", cfg.get("payeeName").getAsString());
            d.put("rechName", cfg.get("rechName").getAsString());
            d.put("rechType", cfg.get("rechType").getAsString());
            d.put("onlineType", cfg.get("onlineType").getAsInt());
            d.put("channel", 2);
            d.put("status", 4); // processing until paid on the pay page
            d.put("userId", p.userId);
            d.put("userName", p.phone);
            p.deposits.add(0, d);
            orders.put(String.valueOf(d.get("orderNo")), p);
            String payUrl = hostOf(req) + "pay/" + d.get("orderNo");
            String html = "<html><head><script>\nwindow.location.replace('" + payUrl + "')\n</script></head><body></body></html>";
            return new BackendServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The payment gateway's stand-in: the order's amount and a button that pays it. */
    private BackendServer.Reply payPage(BackendServer.Request req) {
        Map<String, Object> d = depositFor(req.path());
        if (d == null) return BackendServer.fail(404, "No such order");
        String html = "<html><body><h3>" + d.get("payeeName") + "</h3><p>Order " + d.get("orderNo") + "</p><p>Amount: PHP "
                + d.get("rechMoney") + "</p>" + (Integer.valueOf(2).equals(d.get("status")) ? "<p>Paid</p>"
                : "<form method=\"post\"><button type=\"submit\">Pay</button></form>") + "</body></html>";
        return new BackendServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Paying on the pay page credits the deposit and its bonus to the balance once. */
    private BackendServer.Reply pay(BackendServer.Request req) {
        Map<String, Object> d = depositFor(req.path());
        if (d == null) return BackendServer.fail(404, "No such order");
        synchronized (d) {
            if (!Integer.valueOf(2).equals(d.get("status"))) {
                Accounts.Player p = orders.get(String.valueOf(d.get("orderNo")));
                p.balance += (Double) d.get("rechMoney") + (Double) d.get("rebateMoney");
                d.put("status", 2);
                d.put("accountMoney", p.balance);
            }
        }
        return payPage(req);
    }

    /** userwithdraw/add {applyMoney, clientType, id}: within the type's limits; the fee and any deduction come off the payout. */
    private BackendServer.Reply withdraw(BackendServer.Request req) throws Exception {
        return withPlayer(req, p -> {
            JsonObject body = req.json();
            String id = text(body, "id");
            Map<String, Object> bank = null;
            for (Map<String, Object> b : banksOf(p)) if (String.valueOf(b.get("id")).equals(id)) bank = b;
            if (bank == null) return BackendServer.fail(400, "Please choose a withdraw account");
            JsonObject uwType = find(data.getAsJsonArray("uwTypes"), "type", String.valueOf(bank.get("uwType")));
            JsonObject detail = uwType == null ? null : uwType.getAsJsonArray("detailList").get(0).getAsJsonObject();
            int money = body.has("applyMoney") ? body.get("applyMoney").getAsInt() : 0;
            if (detail == null) return BackendServer.fail(400, "Withdrawals to this account are closed");
            if (money < detail.get("minWithdrawMoney").getAsInt() || money > detail.get("maxWithdrawMoney").getAsInt()) {
                return BackendServer.fail(400, "Amount must be between " + detail.get("minWithdrawMoney") + " and " + detail.get("maxWithdrawMoney"));
            }
            if (money > p.balance) return BackendServer.fail(400, "Insufficient balance");
            double fee = money * detail.get("feeRate").getAsDouble();
            int deduction = (Integer) ((Map<?, ?>) uwCheck(p).get("total")).get("deductMoney");
            p.balance -= money;
            checksOf(p).clear(); // the deduction is taken with this withdrawal
            long now = System.currentTimeMillis();
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("id", nextId.getAndIncrement());
            w.put("orderNo", "W" + now + w.get("id"));
            w.put("applyTime", now);
            w.put("applyMoney", (double) money);
            w.put("fee", fee);
            w.put("deductMoney", (double) deduction);
            w.put("actualMoney", (int) Math.max(0, Math.floor(money - fee - deduction)));
            w.put("accountMoney", p.balance);
            w.put("exchangeRate", 1.0);
            w.put("bankName", bank.get("bankName"));
            w.put("bankAccount", bank.get("cardNo"));
            w.put("bankCard", bank.get("cardNo"));
            w.put("uwType", bank.get("uwType"));
            w.put("channel", 2);
            w.put("checkStatus", 0);
            w.put("mainStatus", 1);
            w.put("orderState", 1); // processing
            w.put("children", List.of());
            w.put("userId", p.userId);
            w.put("userName", p.phone);
            p.withdrawals.add(0, w);
            return BackendServer.ok(Map.of());
        });
    }

    /** getUwCheck: the player's turnover checks and the total that a withdrawal would deduct now. */
    private Map<String, Object> uwCheck(Accounts.Player p) {
        List<JsonElement> list = checksOf(p);
        double deduct = 0, unfinished = 0;
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("isPass").getAsInt() == 0) {
                deduct += c.get("deductMoney").getAsDouble();
                unfinished += c.get("validCheckAmount").getAsDouble() - c.get("finishValidAmount").getAsDouble();
            }
        }
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("deductMoney", (int) deduct);
        total.put("unFinishValidAmount", unfinished);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("checkList", new ArrayList<>(list));
        t.put("needCheck", deduct > 0);
        t.put("total", total);
        return t;
    }

    private Map<String, Object> depositFor(String path) {
        String orderNo = path.substring(path.lastIndexOf('/') + 1);
        Accounts.Player p = orders.get(orderNo);
        if (p != null) for (Map<String, Object> d : p.deposits) if (orderNo.equals(d.get("orderNo"))) return d;
        return null;
    }

    /** The address the app reached this server at, ending in '/'. */
    private static String hostOf(BackendServer.Request req) {
        List<String> host = req.headers().get("Host");
        return "http://" + (host == null || host.isEmpty() ? "127.0.0.1" : host.get(0)) + "/";
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
