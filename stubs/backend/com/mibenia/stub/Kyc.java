/*
 * Part of the backend stand-in (see BackendServer): identity verification: document types, scan initialisation and results, personal details.
 * Used because the real backend can't be had. The documents and what a scan reads from each come from the data file kyc.json;
 * initialize hands out a transaction for the chosen document, checkResult answers with that document's OCR result, and
 * zolosBehindVerify checks the transaction and the age and marks the player verified (user/info's fullVerified).
 */
package com.mibenia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Kyc {
    /** The app shows the younger dialog for this code. */
    static final int UNDER_AGE = 2019;

    private final Accounts accounts;
    private final JsonObject data;
    /** transactionId → the document chosen for it. */
    private final Map<String, JsonObject> transactions = new ConcurrentHashMap<>();

    Kyc(BackendServer server, Accounts accounts) {
        this.accounts = accounts;
        try {
            data = BackendServer.loadData("kyc.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.route("GET /api/front/realid/docTypes", this::docTypes);
        server.route("POST /api/front/realid/initialize", this::initialize);
        server.route("POST /api/front/realid/checkResult", this::checkResult);
        server.route("POST /api/front/user/zolosBehindVerify", this::verify);
        server.route("GET /api/front/user/reVerify", req -> accounts.current(req) == null ? Accounts.unauthorized() : BackendServer.ok(Map.of()));
    }

    private BackendServer.Reply docTypes(BackendServer.Request req) {
        if (accounts.current(req) == null) return Accounts.unauthorized();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("docTypes")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.remove("ocr");
            list.add(d);
        }
        return BackendServer.ok(list);
    }

    /** realid/initialize {identityType, metaInfo}: a transaction for the document and the scan's client config. */
    private BackendServer.Reply initialize(BackendServer.Request req) {
        if (accounts.current(req) == null) return Accounts.unauthorized();
        JsonObject body = req.json();
        JsonObject doc = docOf(body.has("identityType") && !body.get("identityType").isJsonNull() ? body.get("identityType").getAsInt() : -1);
        if (doc == null) return BackendServer.fail(400, "Please select an ID type");
        if (!body.has("metaInfo") || body.get("metaInfo").isJsonNull() || body.get("metaInfo").getAsString().isEmpty()) {
            return BackendServer.fail(400, "Missing device information");
        }
        String transactionId = UUID.randomUUID().toString().replace("-", "");
        transactions.put(transactionId, doc);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("transactionId", transactionId);
        t.put("clientCfg", "{\"docType\":\"" + doc.get("docType").getAsString() + "\",\"transactionId\":\"" + transactionId + "\"}");
        t.put("rsaPubKey", null);
        t.put("result", result("S", "SUCCESS"));
        return BackendServer.ok(t);
    }

    /** realid/checkResult {transactionId}: SUCCESS with the document's OCR result, or FAILURE when it can't be read. */
    private BackendServer.Reply checkResult(BackendServer.Request req) {
        if (accounts.current(req) == null) return Accounts.unauthorized();
        JsonObject doc = transactions.get(text(req.json(), "transactionId"));
        boolean read = doc != null && doc.has("ocr") && !doc.get("ocr").isJsonNull();
        Map<String, Object> idInfo = new LinkedHashMap<>();
        idInfo.put("ekycResultDoc", read ? "SUCCESS" : "FAILURE");
        idInfo.put("docEdition", 1);
        idInfo.put("ocrResult", read ? doc.get("ocr") : null);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("ekycResult", read ? "SUCCESS" : "FAILURE");
        t.put("extIdInfo", idInfo);
        t.put("result", result("S", "SUCCESS"));
        return BackendServer.ok(t);
    }

    /** user/zolosBehindVerify: the personal details of a passed scan; the player must be at least minAge. */
    private BackendServer.Reply verify(BackendServer.Request req) {
        Accounts.Player p = accounts.current(req);
        if (p == null) return Accounts.unauthorized();
        JsonObject body = req.json();
        JsonObject doc = transactions.get(text(body, "transactionId"));
        if (doc == null || doc.get("ocr").isJsonNull()) return BackendServer.fail(400, "Please scan your ID first");
        LocalDate birthday;
        try {
            birthday = LocalDate.parse(String.valueOf(text(body, "birthday")));
        } catch (DateTimeParseException e) {
            return BackendServer.fail(400, "Invalid birthday");
        }
        if (Period.between(birthday, LocalDate.now()).getYears() < data.get("minAge").getAsInt()) {
            Map<String, Object> refused = new LinkedHashMap<>();
            refused.put("success", false);
            refused.put("msg", "You are under the minimum age required to use this service.");
            refused.put("code", UNDER_AGE);
            refused.put("t", null);
            return BackendServer.json(400, refused);
        }
        p.fullVerified = 1;
        return BackendServer.ok(Map.of());
    }

    private JsonObject docOf(int identityType) {
        for (JsonElement e : data.getAsJsonArray("docTypes")) {
            if (e.getAsJsonObject().get("identityType").getAsInt() == identityType) return e.getAsJsonObject();
        }
        return null;
    }

    private static Map<String, Object> result(String status, String code) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("resultStatus", status);
        r.put("resultCode", code);
        r.put("resultMessage", "Success");
        return r;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
