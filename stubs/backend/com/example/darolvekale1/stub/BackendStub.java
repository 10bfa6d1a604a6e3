/*
 * BackendStub: a local stand-in for the app's backend (RetrofitClient's https://legalapp.example/).
 * It serves on loopback the paths of ApiService (data/remote/ApiService.kt) that the app calls,
 * keeps tasks, cases (parvande) and reminders (alarm) in memory, gives them server ids and
 * timestamps, and answers the list, create, update, partial update and delete calls in the JSON
 * keys the models' SerializedName annotations read.
 *
 * Sign-in checks stubs/backend/users.json; every other call needs "Authorization: Bearer
 * <token>" from api/login, or gets 401. Billing is a plain stand-in: plans come from
 * stubs/backend/plans.json, there is no active subscription, and no payment is ever found.
 *
 * Run: java -cp <gson.jar> stubs/backend/com/example/darolvekale1/stub/BackendStub.java 8080
 * (from the project folder; the data folder can be set with -Dbackend.stub.dir=...). Point the app at
 * it with the system property darolvekale.baseUrl=http://127.0.0.1:8080/ . Tests call start(0).
 */
package com.example.darolvekale1.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class BackendStub {

    /** One collection of rows with its own id counter and the JSON key its id travels under. */
    private static final class Table {
        final String idKey;
        final Map<Long, JsonObject> rows = new TreeMap<>();
        final AtomicLong nextId = new AtomicLong(1);

        Table(String idKey) {
            this.idKey = idKey;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Path dataDir;
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Table tasks = new Table("id");
    private final Table parvandes = new Table("ParvandeId");
    private final Table alarms = new Table("id");

    private BackendStub(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a stand-in on loopback (port 0 = a free port), reading its data files from dataDir. */
    public static BackendStub start(int port, String dataDir) throws IOException {
        BackendStub stub = new BackendStub(port, Paths.get(dataDir));
        stub.server.start();
        return stub;
    }

    /** As above, with the data folder from -Dbackend.stub.dir or stubs/backend of the working folder. */
    public static BackendStub start(int port) throws IOException {
        return start(port, System.getProperty("backend.stub.dir", "stubs/backend"));
    }

    /** The base URL to give the app, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStub stub = start(port);
        System.out.println("Backend stand-in listening at " + stub.url());
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String rawPath = ex.getRequestURI().getRawPath();
            List<String> seg = new ArrayList<>();
            for (String s : rawPath.split("/")) {
                if (!s.isEmpty()) seg.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (seg.isEmpty() || !seg.get(0).equals("api")) {
                send(ex, 404, message(false, "Not found"));
                return;
            }
            seg.remove(0);
            if (seg.size() == 1 && seg.get(0).equals("login") && method.equals("POST")) {
                login(ex, parseQuery(new String(body, StandardCharsets.UTF_8)));
                return;
            }
            JsonObject user = authorize(ex);
            if (user == null) {
                send(ex, 401, message(false, "Unauthenticated."));
                return;
            }
            route(ex, method, seg, query, body, user);
        } catch (RuntimeException e) {
            send(ex, 400, message(false, "Bad request: " + e.getMessage()));
        }
    }

    private void route(HttpExchange ex, String method, List<String> seg, Map<String, String> query,
                       byte[] body, JsonObject user) throws IOException {
        long uid = user.get("id").getAsLong();
        String head = seg.get(0);
        int n = seg.size();
        switch (head) {
            case "tasks":
                crud(ex, method, seg, body, tasks, uid, "user_id");
                return;
            case "parvandes":
                crud(ex, method, seg, body, parvandes, uid, "user_id");
                return;
            case "alarms":
                if (n == 1 && method.equals("GET")) {
                    long owner = query.containsKey("user_id") ? Long.parseLong(query.get("user_id")) : uid;
                    send(ex, 200, list(alarms, r -> longOf(r, "user_id") == owner));
                    return;
                }
                if (n == 2 && method.equals("PATCH")) {
                    JsonObject row = find(alarms, seg.get(1));
                    if (row == null) {
                        send(ex, 404, message(false, "Not found"));
                        return;
                    }
                    synchronized (alarms) {
                        for (Map.Entry<String, JsonElement> e : parse(body).getAsJsonObject().entrySet()) {
                            if (!e.getKey().equals("id")) row.add(e.getKey(), e.getValue());
                        }
                        row.addProperty("updated_at", now());
                    }
                    send(ex, 200, row);
                    return;
                }
                crud(ex, method, seg, body, alarms, uid, "user_id");
                return;
            case "services":
                if (n == 1) {
                    send(ex, 200, pricing());
                    return;
                }
                break;
            case "payment":
                if (n == 3 && seg.get(1).equals("status")) {
                    send(ex, 404, message(false, "Payment not found"));
                    return;
                }
                break;
            default:
                break;
        }
        send(ex, 404, message(false, "Not found"));
    }

    /** GET list, POST create, PUT update, DELETE of one table. */
    private void crud(HttpExchange ex, String method, List<String> seg, byte[] body, Table table,
                      long uid, String ownerKey) throws IOException {
        if (seg.size() == 1 && method.equals("GET")) {
            send(ex, 200, list(table, r -> owned(r, ownerKey, uid)));
        } else if (seg.size() == 1 && method.equals("POST")) {
            send(ex, 201, create(table, parse(body).getAsJsonObject(), uid, ownerKey));
        } else if (seg.size() == 2) {
            JsonObject row = find(table, seg.get(1));
            if (row == null) {
                send(ex, 404, message(false, "Not found"));
            } else if (method.equals("PUT")) {
                send(ex, 200, update(table, row, parse(body).getAsJsonObject()));
            } else if (method.equals("DELETE")) {
                synchronized (table) {
                    table.rows.remove(row.get(table.idKey).getAsLong());
                }
                send(ex, 200, message(true, "Deleted"));
            } else {
                send(ex, 405, message(false, "Method not allowed"));
            }
        } else {
            send(ex, 404, message(false, "Not found"));
        }
    }

    // ---------------------------------------------------------------- store

    private JsonObject create(Table table, JsonObject row, long uid, String ownerKey) {
        synchronized (table) {
            long id = table.nextId.getAndIncrement();
            row.addProperty(table.idKey, id);
            if (longOf(row, ownerKey) <= 0) row.addProperty(ownerKey, uid);
            String at = now();
            row.addProperty("created_at", at);
            row.addProperty("updated_at", at);
            table.rows.put(id, row);
            return row;
        }
    }

    private JsonObject update(Table table, JsonObject row, JsonObject changes) {
        synchronized (table) {
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                String k = e.getKey();
                if (k.equals(table.idKey) || k.startsWith("created") || k.startsWith("updated")) continue;
                row.add(k, e.getValue());
            }
            row.addProperty("updated_at", now());
            return row;
        }
    }

    private JsonObject find(Table table, String id) {
        synchronized (table) {
            try {
                return table.rows.get(Long.parseLong(id));
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    private JsonArray list(Table table, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        synchronized (table) {
            for (JsonObject r : table.rows.values()) if (keep.test(r)) out.add(r);
        }
        return out;
    }

    // ---------------------------------------------------------------- sign-in and billing

    private void login(HttpExchange ex, Map<String, String> form) throws IOException {
        String email = form.getOrDefault("email", "");
        String password = form.getOrDefault("password", "");
        for (JsonElement e : readJson("users.json").getAsJsonArray()) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("email").getAsString().equalsIgnoreCase(email) && u.get("password").getAsString().equals(password)) {
                String token = u.get("id").getAsLong() + "|" + UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                JsonObject res = new JsonObject();
                res.addProperty("token", token);
                res.add("user", publicUser(u));
                send(ex, 200, res);
                return;
            }
        }
        send(ex, 401, message(false, "ایمیل یا رمز عبور اشتباه است"));
    }

    /** The caller's user from any Authorization header carrying a token from api/login, else null. */
    private JsonObject authorize(HttpExchange ex) {
        List<String> values = ex.getRequestHeaders().get("Authorization");
        if (values == null) return null;
        for (String v : values) {
            if (v.startsWith("Bearer ")) {
                JsonObject u = tokens.get(v.substring(7).trim());
                if (u != null) return u;
            }
        }
        return null;
    }

    private JsonObject pricing() throws IOException {
        JsonObject plans = readJson("plans.json").getAsJsonObject();
        JsonObject data = new JsonObject();
        data.add("services", plans.get("services"));
        data.add("featured_discounts", plans.has("featured_discounts") ? plans.get("featured_discounts") : new JsonArray());
        JsonObject stats = new JsonObject();
        stats.addProperty("active_subscriptions", 0);
        stats.addProperty("total_spent", 0);
        stats.addProperty("total_saved", 0);
        data.add("user_stats", stats);
        data.add("active_subscription", JsonNull.INSTANCE);
        data.add("my_referral_discounts", new JsonArray());
        JsonObject res = message(true, null);
        res.add("data", data);
        return res;
    }

    // ---------------------------------------------------------------- helpers

    private JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8));
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject out = new JsonObject();
        out.add("id", u.get("id"));
        out.add("name", u.get("name"));
        out.add("email", u.get("email"));
        return out;
    }

    private static JsonObject message(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    private static JsonElement parse(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    private static long longOf(JsonObject r, String key) {
        JsonElement e = r.get(key);
        if (e == null || e.isJsonNull()) return 0;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
        return e.getAsLong();
    }

    /** Rows without an owner are everyone's; the others belong to their user. */
    private static boolean owned(JsonObject r, String ownerKey, long uid) {
        long owner = longOf(r, ownerKey);
        return owner == 0 || owner == uid;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(k, v);
        }
        return out;
    }

    private static String now() {
        return stamp(new Date());
    }

    private static String stamp(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(d);
    }

    private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
