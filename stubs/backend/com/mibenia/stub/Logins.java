/*
 * Part of the backend stand-in (see BackendServer): logging in and registering: password and SMS logins, captcha checks, forgotten passwords.
 * Used because the real backend can't be had. SMS codes are kept per phone instead of being sent; a
 * password login after ten days away asks for an SMS step first (needOTPLogin).
 */
package com.mibenia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Logins {
    /** The token Cloudflare's Turnstile test site keys hand out; stands in for a token Cloudflare would confirm. */
    static final String TURNSTILE_TEST_TOKEN = "XXXX.DUMMY.TOKEN.XXXX";
    private static final long TEN_DAYS_MS = 10L * 24 * 60 * 60 * 1000;

    private final BackendServer server;
    private final Accounts accounts;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    Logins(BackendServer server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;
        server.route("POST /api/front/index/loginV4", this::login);
        server.route("POST /api/front/index/loginOrRegSendValidCodeV2", req -> sendSms(req, false));
        server.route("POST /api/front/index/loginOrRegV4", this::loginOrRegister);
        server.route("POST /api/front/index/onlyVerifySms", this::verifySms);
        server.route("POST /api/front/index/sendSmsForgotPasswordV3", req -> sendSms(req, true));
        server.route("POST /api/front/index/resetForgotPassword", this::resetPassword);
    }

    /** For tests: the SMS code waiting for this phone, or null. */
    String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Sends (keeps) a new code for phone, as sendCodeV2 of a phone change does. */
    void sendSmsCode(String phone) {
        smsCodes.put(phone, newSmsCode());
    }

    /** True when code is the one waiting for phone; a correct code is used up. */
    boolean useSmsCode(String phone, String code) {
        return phone != null && smsCodes.remove(phone, code);
    }

    /** loginV4 {account, password, codeIdentity, code}: the account is the player's phone. */
    private BackendServer.Reply login(BackendServer.Request req) {
        JsonObject body = req.json();
        if (!captchaPassed(body)) return BackendServer.fail(400, "Wrong verification code");
        Accounts.Player p = accounts.find(text(body, "account"));
        if (p == null || p.password == null || !p.password.equals(text(body, "password"))) {
            return BackendServer.fail(400, "Wrong account or password");
        }
        if (System.currentTimeMillis() - p.lastLoginAt > TEN_DAYS_MS) {
            smsCodes.put(p.phone, newSmsCode()); // the SMS step's code goes out with this answer
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("needOTPLogin", true);
            t.put("phone", p.phone);
            return BackendServer.ok(List.of(t));
        }
        return loggedIn(p);
    }

    /** loginOrRegSendValidCodeV2 / sendSmsForgotPasswordV3 {phone, codeIdentity, code}: a new 4-digit SMS code. */
    private BackendServer.Reply sendSms(BackendServer.Request req, boolean forgotPassword) {
        JsonObject body = req.json();
        String phone = text(body, "phone");
        if (!captchaPassed(body)) return BackendServer.fail(400, "Wrong verification code");
        if (phone == null || !phone.matches("09\\d{9}")) return BackendServer.fail(400, "Invalid phone number");
        if (forgotPassword && accounts.find(phone) == null) return BackendServer.fail(400, "Phone number not registered");
        smsCodes.put(phone, newSmsCode());
        return forgotPassword ? BackendServer.ok(List.of()) : BackendServer.ok(Map.of());
    }

    /** loginOrRegV4 {account: phone, verify: SMS code}: logs the phone's player in, registering a new phone. */
    private BackendServer.Reply loginOrRegister(BackendServer.Request req) {
        JsonObject body = req.json();
        String phone = text(body, "account");
        if (!smsCodes.remove(String.valueOf(phone), String.valueOf(text(body, "verify")))) {
            return BackendServer.fail(400, "Wrong SMS code");
        }
        return loggedIn(accounts.playerFor(phone, null));
    }

    /** onlyVerifySms {phone, securityCode}: checks the code without using it up. */
    private BackendServer.Reply verifySms(BackendServer.Request req) {
        JsonObject body = req.json();
        String code = smsCodes.get(String.valueOf(text(body, "phone")));
        return code != null && code.equals(text(body, "securityCode"))
                ? BackendServer.ok(null) : BackendServer.fail(400, "Wrong SMS code");
    }

    /** resetForgotPassword {phone, securityCode, password}. */
    private BackendServer.Reply resetPassword(BackendServer.Request req) {
        JsonObject body = req.json();
        String phone = text(body, "phone");
        Accounts.Player p = accounts.find(phone);
        if (p == null || !smsCodes.remove(phone, String.valueOf(text(body, "securityCode")))) {
            return BackendServer.fail(400, "Wrong SMS code");
        }
        p.password = text(body, "password");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("userName", p.nickName);
        t.put("msg", "success");
        t.put("vipType", 0);
        return BackendServer.ok(t);
    }

    private String newSmsCode() {
        return String.format("%04d", random.nextInt(10_000));
    }

    private BackendServer.Reply loggedIn(Accounts.Player p) {
        p.lastLoginAt = System.currentTimeMillis();
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("token", accounts.openSession(p));
        t.put("userId", p.userId);
        t.put("platformId", 1);
        t.put("needOTPLogin", false);
        t.put("phone", p.phone);
        return BackendServer.ok(List.of(t));
    }

    /** The digit captcha (identity and code), or a Turnstile token sent as both. */
    private boolean captchaPassed(JsonObject body) {
        String identity = text(body, "codeIdentity");
        String code = text(body, "code");
        return TURNSTILE_TEST_TOKEN.equals(identity) && TURNSTILE_TEST_TOKEN.equals(code)
                || server.checkCaptcha(identity, code);
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
