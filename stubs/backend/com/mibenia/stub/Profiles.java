/*
 * Part of the backend stand-in (see BackendServer): the player profile: details, address, place of birth, nickname, full name, avatar.
 * Used because the real backend can't be had. The area, salary-source and work lists come from the
 * data file profiles.json; uploaded images are kept in memory and served back under /api/upload/files/.
 */
package com.mibenia.stub;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Profiles {
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicLong nextImage = new AtomicLong(1);

    Profiles(BackendServer server, Accounts accounts) {
        JsonObject lists;
        try {
            lists = BackendServer.loadData("profiles.json").getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject area = new JsonObject();
        for (String key : List.of("countries", "provinces", "cities")) area.add(key, lists.get(key));
        List<?> salary = BackendServer.GSON.fromJson(lists.get("salarySources"), List.class);
        List<?> works = BackendServer.GSON.fromJson(lists.get("works"), List.class);

        server.route("POST /api/front/area/universal", req -> BackendServer.ok(area));
        server.route("GET /api/front/user/querySalarySource", req -> BackendServer.okRows(salary, salary.size()));
        server.route("GET /api/front/works/queryAll", req -> BackendServer.okRows(works, works.size()));
        server.route("GET /api/front/user/queryUserInfoDetails", req -> {
            Accounts.Player p = accounts.current(req);
            return p == null ? Accounts.unauthorized() : BackendServer.ok(p.details);
        });
        server.route("POST /api/front/user/CompleteUserDetails", req -> {
            Accounts.Player p = accounts.current(req);
            if (p == null) return Accounts.unauthorized();
            // Only the fields sent (and not null) change.
            req.json().entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) p.details.add(e.getKey(), e.getValue()); });
            return BackendServer.ok(Map.of());
        });
        server.route("POST /api/front/user/editNickName", req -> {
            Accounts.Player p = accounts.current(req);
            if (p == null) return Accounts.unauthorized();
            String nick = req.json().has("nickName") ? req.json().get("nickName").getAsString().trim() : "";
            if (nick.isEmpty()) return BackendServer.fail(400, "Please enter a nickname");
            p.nickName = nick;
            p.setted = 1;
            return BackendServer.ok(Map.of());
        });
        server.route("POST /api/front/user/fullname", req -> {
            Accounts.Player p = accounts.current(req);
            if (p == null) return Accounts.unauthorized();
            p.fullName = req.json().get("fullName").getAsString();
            return BackendServer.ok(Map.of());
        });
        server.route("POST /api/upload/image", req -> {
            byte[] image = filePart(req);
            if (image == null) return BackendServer.fail(400, "No file part");
            String name = nextImage.getAndIncrement() + ".jpg";
            images.put(name, image);
            String url = "http://" + req.headers().get("Host").get(0) + "/api/upload/files/" + name;
            return BackendServer.ok(Map.of("path", url, "thumb", url));
        });
        server.route("GET /api/upload/files/*", req -> {
            byte[] image = images.get(req.path().substring("/api/upload/files/".length()));
            return image == null ? BackendServer.fail(404, "Not found: " + req.path()) : new BackendServer.Reply(200, "image/jpeg", image);
        });
        server.route("POST /api/front/user/editIconUrl", req -> {
            Accounts.Player p = accounts.current(req);
            if (p == null) return Accounts.unauthorized();
            p.iconUrl = req.json().get("path").getAsString();
            return BackendServer.ok(Map.of());
        });
    }

    /** The bytes of the multipart part named "file", or null. */
    private static byte[] filePart(BackendServer.Request req) {
        String type = req.headers().get("Content-Type").get(0);
        int at = type.indexOf("boundary=");
        if (at < 0) return null;
        // ISO-8859-1 maps each byte to one char, so the image bytes come back unchanged.
        String body = new String(req.body(), StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + type.substring(at + 9).replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            return part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }
}
