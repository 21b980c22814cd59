/*
 * Stand-in that replaces the app's HTTP backend (and the match data API) for local runs and tests.
 *
 * It serves the Retrofit endpoints of data/remote/ApiBase, ApiTokenRefresh, ApiInterface,
 * ApiMatchInterface and unnamed/ApiService on 127.0.0.1 only: accounts, tokens, devices and the
 * per-user state live in memory, content and match data come from the JSON files under
 * resources/data. The match API is served under /match/, placeholder media under /media/.
 * Media paths in the data are relative ("/media/...") and are made absolute with this server's
 * own address when a reply is sent. The web pages that the app opens (privacy, terms, profile)
 * are plain HTML; profile shows the account whose access token the Token cookie carries.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: its handler gets the parsed request and returns the JSON reply. */
    interface Handler {
        JsonElement handle(Req req);
    }

    /** open: the route ignores the Authorization header (sign-in and token refresh). */
    private record Route(boolean open, Handler handler) {
    }

    /** An error reply with an HTTP status; the body is {"success":false,"code":status,...}. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A parsed request. session is the caller's session when a valid bearer token came with it. */
    static final class Req {
        final Map<String, String> query;
        final JsonObject body;
        final Accounts.Session session;

        Req(Map<String, String> query, JsonObject body, Accounts.Session session) {
            this.query = query;
            this.body = body;
            this.session = session;
        }

        /** The query parameter, or null when absent or empty. */
        String q(String name) {
            String value = query.get(name);
            return value == null || value.isBlank() ? null : value.trim();
        }

        Integer qi(String name) {
            String value = q(name);
            if (value == null) {
                return null;
            }
            try {
                return Integer.valueOf(value);
            } catch (NumberFormatException e) {
                throw new HttpError(400, "bad number for " + name);
            }
        }

        Accounts.Session needSession() {
            if (session == null) {
                throw new HttpError(401, "login required");
            }
            return session;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final int port;
    private final Object lock = new Object();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> paths = new HashSet<>();
    private final Accounts accounts;

    private Backend(int port) throws IOException {
        Content content = new Content();
        accounts = new Accounts(content);
        Matches matches = new Matches();
        content.routes(this);
        accounts.routes(this);
        matches.routes(this);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        this.port = server.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. Every server has its own state. */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public String matchBaseUrl() {
        return baseUrl() + "match/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Backend backend = start(port);
        System.out.println("backend: " + backend.baseUrl() + " match: " + backend.matchBaseUrl());
        Thread.currentThread().join();
    }

    /** Registers a route that honours the bearer token. */
    void route(String method, String path, Handler handler) {
        add(method, path, false, handler);
    }

    /** Registers a route that ignores the Authorization header. */
    void openRoute(String method, String path, Handler handler) {
        add(method, path, true, handler);
    }

    private void add(String method, String path, boolean open, Handler handler) {
        String key = path.toLowerCase(Locale.ROOT);
        paths.add(key);
        routes.put(method + " " + key, new Route(open, handler));
    }

    private void exchange(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("media/")) {
                Media.serve(ex, path);
                return;
            }
            String key = path.toLowerCase(Locale.ROOT);
            if (PAGES.contains(key) && ex.getRequestMethod().equals("GET")) {
                page(ex, key);
                return;
            }
            Route route = routes.get(ex.getRequestMethod() + " " + key);
            if (route == null) {
                throw paths.contains(key) ? new HttpError(405, "method not allowed for /" + path)
                        : new HttpError(404, "no such endpoint: /" + path);
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            JsonObject body = parseBody(ex.getRequestBody());
            JsonElement reply;
            synchronized (lock) {
                Accounts.Session session = null;
                String token = bearer(ex.getRequestHeaders().getFirst("Authorization"));
                if (token != null && !route.open) {
                    session = accounts.sessionFor(token);
                    if (session == null) {
                        throw new HttpError(401, "invalid or expired token");
                    }
                }
                reply = route.handler.handle(new Req(query, body, session));
            }
            send(ex, 200, absolute(reply));
        } catch (HttpError e) {
            send(ex, e.status, failure(e.status, e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 500, failure(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static final Set<String> PAGES = Set.of("privacy", "terms", "profile");

    private void page(HttpExchange ex, String name) {
        String html;
        synchronized (lock) {
            html = switch (name) {
                case "privacy" -> html("سياسة الخصوصية", "<p>يحفظ هذا الخادم الحسابات والأجهزة والمفضلة"
                        + " ومواضع المشاهدة والاشتراكات في ذاكرته فقط، لا يشاركها مع أحد، وتُمحى كلها عند إيقافه.</p>");
                case "terms" -> html("شروط الخدمة", "<p>هذا خادم محلي للتجربة. الاشتراكات المسجلة فيه لا تُدفع"
                        + " ولا تُجدَّد إلا داخله، ويمكن إلغاؤها في أي وقت من التطبيق.</p>");
                default -> accounts.profilePage(cookie(ex.getRequestHeaders().getFirst("Cookie"), "Token"));
            };
        }
        sendBytes(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The value of one cookie of a Cookie header ("a=1; b=2"), or null. */
    private static String cookie(String header, String name) {
        if (header != null) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals(name)) {
                    return pair.substring(eq + 1).trim();
                }
            }
        }
        return null;
    }

    /** A right-to-left HTML page with a heading; body is HTML already. */
    static String html(String title, String body) {
        return "<!DOCTYPE html><html lang=\"ar\" dir=\"rtl\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** Text made safe to stand in HTML. */
    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The token of "Bearer <token>"; a blank or "null" token counts as no token. */
    private static String bearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = header.substring(7).trim();
        return token.isEmpty() || token.equals("null") ? null : token;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static JsonObject parseBody(InputStream in) {
        try {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (text.isBlank()) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (RuntimeException e) {
            throw new HttpError(400, "body is not JSON");
        }
    }

    /** Turns every "/media/..." string of a reply into an absolute URL of this server. */
    private JsonElement absolute(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString();
            return text.startsWith("/media/") ? new JsonPrimitive("http://127.0.0.1:" + port + text) : element;
        }
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            element.getAsJsonArray().forEach(item -> out.add(absolute(item)));
            return out;
        }
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), absolute(e.getValue())));
            return out;
        }
        return element;
    }

    static void send(HttpExchange ex, int status, JsonElement body) {
        sendBytes(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void sendBytes(HttpExchange ex, int status, String type, byte[] bytes) {
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (IOException e) {
            // The client went away; nothing to answer.
        }
    }

    // ---- small JSON helpers shared by the handlers ----

    static JsonElement failure(int code, String message) {
        return obj("success", false, "error", true, "code", code, "message", message);
    }

    /** The reply fields of the app's BaseResponse. */
    static JsonObject ok(String message) {
        return obj("success", true, "error", false, "code", 0, "message", message);
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement e) {
            return e;
        }
        if (value instanceof String s) {
            return new JsonPrimitive(s);
        }
        if (value instanceof Number n) {
            return new JsonPrimitive(n);
        }
        if (value instanceof Boolean b) {
            return new JsonPrimitive(b);
        }
        if (value instanceof Iterable<?> items) {
            JsonArray array = new JsonArray();
            items.forEach(item -> array.add(json(item)));
            return array;
        }
        throw new IllegalArgumentException("not JSON: " + value);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String name, int fallback) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static boolean flag(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** A page of a list: pages count from 1, a missing or smaller page number means page 1. */
    static <T> List<T> page(List<T> items, Integer page, int size) {
        int from = (Math.max(page == null ? 1 : page, 1) - 1) * size;
        return from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + size));
    }

    static JsonElement load(String name) {
        InputStream in = Backend.class.getResourceAsStream("/data/" + name);
        if (in == null) {
            throw new IllegalStateException("missing data file " + name);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
