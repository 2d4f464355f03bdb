/*
 * Part of the backend stand-in (see BackendServer): account security: login and withdrawal passwords, security question, phone number.
 * Used because the real backend can't be had. SMS codes for a phone change are kept in
 * the one SMS code store (Logins) instead of being sent.
 */
package com.mibenia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Security {
    private static final List<Map<String, Object>> QUESTIONS = List.of(
            Map.of("id", 1, "name", "What is the name of your first pet?"),
            Map.of("id", 2, "name", "In which city were you born?"),
            Map.of("id", 3, "name", "What was the name of your first school?"));

    private final BackendServer server;
    private final Accounts accounts;
    private final Logins logins;
    /** Players whose current phone passed the SMS check of a phone change. */
    private final Set<Long> phoneVerified = ConcurrentHashMap.newKeySet();

    Security(BackendServer server, Accounts accounts, Logins logins) {
        this.server = server;
        this.accounts = accounts;
        this.logins = logins;
        server.route("POST /api/front/user/updatepwd", this::updatePassword);
        server.route("POST /api/front/user/updatefundpwd", this::updateFundPassword);
        server.route("POST /api/front/user/timesFundPwd", this::resetFundPassword);
        server.route("GET /api/front/user/querySafeQuestionType", req -> BackendServer.okRows(QUESTIONS, QUESTIONS.size()));
        server.route("POST /api/front/user/setSafeQuestion", this::setSafeQuestion);
        server.route("POST /api/front/index/sendCodeV2", this::sendCode);
        server.route("POST /api/front/index/verifyOrResetInfo", this::verifyOrReset);
    }

    /** updatepwd {oldPassword, newPassword}: a player without a password sets a first one. */
    private BackendServer.Reply updatePassword(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        JsonObject body = req.json();
        if (p.password != null && !p.password.equals(text(body, "oldPassword"))) {
            return BackendServer.fail(400, "Wrong current password");
        }
        p.password = text(body, "newPassword");
        return BackendServer.ok(Map.of());
    }

    /** updatefundpwd {oldPassword, newPassword}: the old withdrawal password, or the login password for a first one. */
    private BackendServer.Reply updateFundPassword(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        JsonObject body = req.json();
        String current = p.fundPassword != null ? p.fundPassword : p.password;
        if (current == null || !current.equals(text(body, "oldPassword"))) {
            return BackendServer.fail(400, p.fundPassword != null ? "Wrong withdrawal password" : "Wrong login password");
        }
        p.fundPassword = text(body, "newPassword");
        return BackendServer.ok(Map.of());
    }

    /** timesFundPwd {newPassword}: the new withdrawal password after the SMS check (onlyVerifySms). */
    private BackendServer.Reply resetFundPassword(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        String pin = text(req.json(), "newPassword");
        if (pin == null || !pin.matches("\\d{4}")) return BackendServer.fail(400, "Enter a 4-digit withdrawal password");
        p.fundPassword = pin;
        return BackendServer.ok(Map.of());
    }

    /** setSafeQuestion {safeQuestionType, safeQuestion (the answer), password (the login password)}. */
    private BackendServer.Reply setSafeQuestion(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        JsonObject body = req.json();
        if (p.password == null || !p.password.equals(text(body, "password"))) return BackendServer.fail(400, "Wrong login password");
        String type = text(body, "safeQuestionType");
        String answer = text(body, "safeQuestion");
        if (type == null || QUESTIONS.stream().noneMatch(q -> q.get("id").toString().equals(type))) {
            return BackendServer.fail(400, "Select a security question");
        }
        if (answer == null || answer.isBlank()) return BackendServer.fail(400, "Enter an answer");
        p.safeQuestionType = Integer.valueOf(type);
        p.safeQuestion = answer;
        return BackendServer.ok(Map.of());
    }

    /** sendCodeV2 {codeIdentity, code, verificationMethodValue}: a new 4-digit code for that phone after the captcha. */
    private BackendServer.Reply sendCode(BackendServer.Request req) {
        JsonObject body = req.json();
        if (!server.checkCaptcha(text(body, "codeIdentity"), text(body, "code"))) {
            return BackendServer.fail(400, "Wrong verification code");
        }
        String phone = text(body, "verificationMethodValue");
        if (phone == null || !phone.matches("09\\d{9}")) return BackendServer.fail(400, "Invalid phone number");
        logins.sendSmsCode(phone);
        return BackendServer.ok(codeReply());
    }

    /**
     * verifyOrResetInfo {code, resetPhase, verificationMethodValue}: resetPhase false checks the code sent to the
     * player's own phone; resetPhase true then checks the code sent to the new phone and moves the account to it.
     */
    private BackendServer.Reply verifyOrReset(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        JsonObject body = req.json();
        String phone = String.valueOf(text(body, "verificationMethodValue"));
        boolean reset = body.has("resetPhase") && body.get("resetPhase").getAsBoolean();
        if (!reset && !phone.equals(p.phone)) return BackendServer.fail(400, "Not your phone number");
        if (reset && !phoneVerified.contains(p.userId)) return BackendServer.fail(400, "Verify your current phone first");
        if (!logins.useSmsCode(phone, String.valueOf(text(body, "code")))) return BackendServer.fail(400, "Wrong SMS code");
        if (reset) {
            if (!accounts.changePhone(p, phone)) return BackendServer.fail(400, "Phone number already registered");
            phoneVerified.remove(p.userId);
        } else {
            phoneVerified.add(p.userId);
        }
        return BackendServer.ok(codeReply());
    }

    private static Map<String, Object> codeReply() {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("msg", "success");
        t.put("firstPhoneGiveMoney", false);
        return t;
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
