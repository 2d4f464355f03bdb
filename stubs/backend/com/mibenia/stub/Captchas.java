/*
 * Part of the backend stand-in (see BackendServer): the digit image captcha, used because the
 * real backend can't be had. Each identity gets a random 4-digit code, kept in memory until a
 * correct check uses it up or the client asks again with it as lastIdentity.
 */
package com.mibenia.stub;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Captchas {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    /** POST getvalidatecode, body {lastIdentity}: returns t = {identity, img: PNG data URI}. */
    BackendServer.Reply issue(BackendServer.Request req) throws IOException {
        JsonElement last = req.json().get("lastIdentity");
        if (last != null && last.isJsonPrimitive()) codes.remove(last.getAsString());
        String identity = UUID.randomUUID().toString().replace("-", "");
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(identity, code);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("identity", identity);
        t.put("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(Images.captcha(code)));
        return BackendServer.ok(t);
    }

    /** A matching code is removed, so it works once; a wrong one leaves it for another try. */
    boolean check(String identity, String code) {
        return identity != null && code != null && codes.remove(identity, code.trim());
    }

    String codeFor(String identity) {
        return identity == null ? null : codes.get(identity);
    }
}
