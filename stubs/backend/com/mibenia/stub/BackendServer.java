/*
 * Stand-in for the app's backend (the /api/front/... HTTP API).
 * Used because the real server can't be had: tests and manual runs point the app at this small
 * in-memory server instead. Routes live in a table keyed by "METHOD /path" (a key ending in '*'
 * matches a path prefix); the site config comes from the data file stubs/backend/config.json.
 * Run: java com.mibenia.stub.BackendServer [port]   (0 or no port = any free port)
 */
package com.mibenia.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class BackendServer {
    static {
        System.setProperty("java.awt.headless", "true"); // captcha and banner images are drawn with java.awt
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<String> DATA_DIRS = List.of("stubs/backend/", "../stubs/backend/");

    /** One incoming call; body is already gunzipped when needed. */
    public record Request(String method, String path, String query, Map<String, List<String>> headers, byte[] body) {
        /** The body as a JSON object; an empty body reads as {}. */
        public JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (!parsed.isJsonObject()) throw new JsonParseException("expected a JSON object");
            return parsed.getAsJsonObject();
        }

        /** A query parameter (URL-decoded), or null. */
        public String param(String name) {
            if (query == null) return null;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                if (key.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
            return null;
        }
    }

    /** What a handler sends back. */
    public record Reply(int status, String contentType, byte[] body) {}

    @FunctionalInterface
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Captchas captchas = new Captchas();
    private final Accounts accounts = new Accounts();
    private final Logins logins;
    private final JsonObject config;
    private final Wallets wallets;
    private HttpServer server;
    private ExecutorService executor;
    private final Set<String> served = ConcurrentHashMap.newKeySet();

    private BackendServer(JsonObject config) {
        this.config = config;
        route("GET /api/front/index/config.json", this::getConfig);
        route("POST /api/front/index/agent/getvalidatecode", captchas::issue);
        route("GET /api/front/user/money", accounts::money);
        route("GET /api/front/user/info", accounts::info);
        route("POST /api/front/index/logout", accounts::logout);
        route("GET /img/*", req -> req.path().endsWith(".png")
                ? new Reply(200, "image/png", Images.banner(req.path())) : fail(404, "Not found: " + req.path()));
        // The live chat's widget-URL list (its CDN, which the app's "chatConfigHost" setting points here).
        route("GET /app/mobile/urls.json", req -> json(200, Map.of("chat_url", baseUrl() + "chat/widget")));
        new Lobby(this, accounts);
        new Promos(this, accounts);
        logins = new Logins(this, accounts);
        new Profiles(this, accounts);
        new Security(this, accounts, logins);
        wallets = new Wallets(this, accounts);
        new Records(this, accounts);
        new Kyc(this, accounts);
        new SdkAssets(this);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(loadConfig());
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", backend::dispatch);
        backend.server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Adds or replaces the handler for a key such as "POST /api/front/index/login". */
    public void route(String methodAndPath, Handler handler) {
        routes.put(methodAndPath, handler);
    }

    /** True when code is the one last issued for identity (a correct code is used up). */
    public boolean checkCaptcha(String identity, String code) {
        return captchas.check(identity, code);
    }

    /** For tests: whether a request for this path (such as /api/front/user/info) has been answered. */
    public boolean served(String path) {
        return served.contains(path);
    }

    /** For tests: sets one number of the site config (config.json) for later requests. */
    public void setConfig(String name, Number value) {
        config.addProperty(name, value);
    }

    /** For tests: registers (or finds) the player with this phone and opens a session; returns its token. */
    public String sessionFor(String phone, double balance) {
        Accounts.Player player = accounts.playerFor(phone, null);
        player.balance = balance;
        return accounts.openSession(player);
    }

    /** For tests: the code currently waiting for identity, or null. */
    public String lastCaptchaCode(String identity) {
        return captchas.codeFor(identity);
    }

    /** For tests: registers a player with a password who last logged in daysAway days ago. */
    public void addPlayer(String phone, String password, int daysAway) {
        accounts.playerFor(phone, password).lastLoginAt = System.currentTimeMillis() - daysAway * 86_400_000L;
    }

    /** True when code is the SMS code waiting for phone (logins, linked accounts); a correct code is used up. */
    boolean useSmsCode(String phone, String code) {
        return logins.useSmsCode(phone, code);
    }

    /** For tests: the SMS code last sent to phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        return logins.smsCode(phone);
    }

    /** For tests: links a withdraw account to the player with this phone. */
    public void linkWalletAccount(String phone, String bankName, String cardNo) {
        wallets.link(accounts.playerFor(phone, null), bankName, cardNo, "eWalletTransfer");
    }

    /** For tests: marks the player with this phone as having passed identity verification (KYC). */
    public void setVerified(String phone) {
        accounts.playerFor(phone, null).fullVerified = 1;
    }

    /** For tests: sets the withdrawal password of the player with this phone. */
    public void setFundPassword(String phone, String fundPassword) {
        accounts.playerFor(phone, null).fundPassword = fundPassword;
    }

    // ---- envelopes ----

    public static Reply json(int status, Object payload) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
    }

    /** {success:true, msg, code:200, t}. */
    public static Reply ok(Object t) {
        return json(200, envelope(true, "success", 200, t));
    }

    /** {success:true, msg, code:200, rows, total} for paged lists. */
    public static Reply okRows(List<?> rows, long total) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("msg", "success");
        body.put("code", 200);
        body.put("rows", rows);
        body.put("total", total);
        return json(200, body);
    }

    /** {success:false, msg, code:status, t:null} with the same HTTP status. */
    public static Reply fail(int status, String msg) {
        return json(status, envelope(false, msg, status, null));
    }

    private static Map<String, Object> envelope(boolean success, String msg, int code, Object t) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", success);
        body.put("msg", msg);
        body.put("code", code);
        body.put("t", t);
        return body;
    }

    // ---- endpoints ----

    private Reply getConfig(Request req) {
        JsonObject cfg = config.deepCopy();
        cfg.addProperty("serverTime", System.currentTimeMillis());
        // Addresses on this machine are written with port 0 in config.json: the resource host and banner links.
        String port = ":" + server.getAddress().getPort() + "/";
        if (cfg.get("resServerUploadHost").isJsonPrimitive()) cfg.addProperty("resServerUploadHost",
                cfg.get("resServerUploadHost").getAsString().replace(":0/", port));
        for (JsonElement image : cfg.getAsJsonArray("imageList")) {
            JsonObject banner = image.getAsJsonObject();
            banner.addProperty("imageLink", banner.get("imageLink").getAsString().replace(":0/", port));
        }
        return ok(cfg);
    }

    // ---- plumbing ----

    private void dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Reply reply;
        try {
            Request req = new Request(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(),
                    readBody(ex.getRequestBody()));
            Handler handler = find(method + " " + path);
            reply = handler == null ? fail(404, "Not found: " + method + " " + path) : handler.handle(req);
        } catch (JsonParseException e) {
            reply = fail(400, "Bad request body: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = fail(500, "Server error: " + e);
        }
        System.out.println(method + " " + ex.getRequestURI() + " -> " + reply.status());
        served.add(path);
        ex.getResponseHeaders().set("Content-Type", reply.contentType());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    /** Exact key first, then the longest "METHOD /prefix*" key that matches. */
    private Handler find(String key) {
        Handler exact = routes.get(key);
        if (exact != null) return exact;
        String best = null;
        for (String k : routes.keySet()) {
            if (k.endsWith("*") && key.startsWith(k.substring(0, k.length() - 1))
                    && (best == null || k.length() > best.length())) best = k;
        }
        return best == null ? null : routes.get(best);
    }

    /** The app sends "Content-Encoding: gzip" on plain bodies, so only the gzip magic bytes decide. */
    static byte[] readBody(InputStream in) throws IOException {
        byte[] raw = in.readAllBytes();
        if (raw.length >= 2 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b) {
            try (InputStream gz = new GZIPInputStream(new ByteArrayInputStream(raw))) {
                return gz.readAllBytes();
            }
        }
        return raw;
    }

    /** A data file of stubs/backend (such as "config.json"), read from the project root or a module beside it. */
    static JsonElement loadData(String name) throws IOException {
        for (String dir : DATA_DIRS) {
            Path file = Path.of(dir + name);
            if (Files.isRegularFile(file)) return JsonParser.parseString(Files.readString(file));
        }
        throw new IOException(name + " not found; tried " + DATA_DIRS + " from " + Path.of("").toAbsolutePath());
    }

    private static JsonObject loadConfig() throws IOException {
        JsonObject cfg = loadData("config.json").getAsJsonObject();
        cfg.remove("_about"); // the data file's own note, not part of ConfigData
        return cfg;
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
        new CountDownLatch(1).await(); // keep running until the process is stopped
    }
}
