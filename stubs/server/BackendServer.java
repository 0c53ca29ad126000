// Stand-in for the app's backend (account, VIP/pay, drama and app-update services, the config
// document, the terms and help pages and the APK download), for local runs and tests. State lives in memory
// per user; served documents come from stubs/server/data/. Start: see README ("Backend stand-in").
// Handlers: post(path, handler) / get(path prefix, handler); a further group of endpoints goes in
// its own class with a static install(BackendServer) called from the constructor.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class BackendServer {
    /** ret values of resp_common. */
    public static final int OK = 0, NOT_LOGGED_IN = 1001, BAD_REQUEST = 1002;

    /** A POST endpoint: the request body and the token's user (null without a valid token). */
    public interface Handler {
        JsonElement handle(JsonObject body, Users.User user) throws ApiError;
    }

    /** A GET endpoint under a path prefix; writes the whole answer. */
    public interface GetHandler {
        void handle(HttpExchange exchange, String rest) throws IOException;
    }

    /** An error answer: resp_common.ret = code. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final Users users = new Users();
    public final Path dataDir;
    final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Map<String, Handler> posts = new ConcurrentHashMap<>();
    private final Map<String, GetHandler> gets = new ConcurrentHashMap<>();
    /** How many requests each path has had. */
    public final Map<String, AtomicLong> requests = new ConcurrentHashMap<>();

    public BackendServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        AccountHandlers.install(this);
        DramaHandlers.install(this);
        PayHandlers.install(this);
        CpsHandlers.install(this);
        get("/config/", (ex, rest) -> sendFile(ex, "config/" + rest, "application/json"));
        get("/terms/", (ex, rest) -> sendFile(ex, "terms/" + rest, "text/html; charset=utf-8"));
        get("/pages/", (ex, rest) -> sendFile(ex, "pages/" + rest, "text/html; charset=utf-8"));
        get("/download/", (ex, rest) -> sendFile(ex, "download/" + rest, "application/vnd.android.package-archive"));
    }

    /** Starts on port (0 = any free port) with the data files of stubs/server/data (or -Dzaltalin.server.data). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port, Paths.get(System.getProperty("zaltalin.server.data", "stubs/server/data")));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in at " + server.url() + " (set -Dzaltalin.server.url to this)");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's zaltalin.server.url setting should hold. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void post(String path, Handler handler) {
        posts.put(path, handler);
    }

    public void get(String prefix, GetHandler handler) {
        gets.put(prefix, handler);
    }

    /** A data file parsed as JSON. */
    public JsonElement readJson(String name) throws ApiError {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new ApiError(BAD_REQUEST, "missing data file " + name);
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            requests.computeIfAbsent(path, key -> new AtomicLong()).incrementAndGet();
            if ("GET".equals(exchange.getRequestMethod())) {
                for (Map.Entry<String, GetHandler> entry : gets.entrySet()) {
                    if (path.startsWith(entry.getKey())) {
                        entry.getValue().handle(exchange, path.substring(entry.getKey().length()));
                        return;
                    }
                }
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler handler = posts.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
                body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            }
            Users.User user = users.byToken(exchange.getRequestHeaders().getFirst("token"));
            JsonObject answer;
            try {
                answer = envelope(OK, "", handler.handle(body, user));
            } catch (ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** {resp_common:{ret,msg}, data}; a handler answering an object with resp_common set keeps it un-wrapped. */
    private static JsonObject envelope(int ret, String msg, JsonElement data) {
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("resp_common")) return data.getAsJsonObject();
        JsonObject common = new JsonObject();
        common.addProperty("ret", ret);
        common.addProperty("msg", msg);
        JsonObject out = new JsonObject();
        out.add("resp_common", common);
        if (data != null) out.add("data", data);
        return out;
    }

    private void sendFile(HttpExchange exchange, String name, String type) throws IOException {
        Path file = dataDir.resolve(name).normalize();
        if (!file.startsWith(dataDir.normalize()) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, type, Files.readAllBytes(file));
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static long requireLong(JsonObject body, String name) throws ApiError {
        JsonElement value = body.get(name);
        if (value == null || !value.isJsonPrimitive()) throw new ApiError(BAD_REQUEST, "missing " + name);
        try {
            return value.getAsLong();
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "bad " + name);
        }
    }

    static Users.User requireUser(Users.User user) throws ApiError {
        if (user == null) throw new ApiError(NOT_LOGGED_IN, "not logged in");
        return user;
    }

    /** Every user, by id and by session token. */
    public static class Users {
        private final AtomicLong ids = new AtomicLong(10000);
        private final Map<Long, User> byId = new ConcurrentHashMap<>();
        private final Map<String, User> byToken = new ConcurrentHashMap<>();

        public static class User {
            public final long id;
            /** 1 = WeChat, 6 = tourist. */
            public final int loginFrm;
            /** The device (tourist) or WeChat code the user was made for. */
            final String key;
            String nickname;
            /** 0 = not VIP, 1 = Normal, 2 = Diamond; only a test's own call sets it. */
            public int vipType;
            public Long vipExDate;
            /** movie id -> last watched episode, most recent last. */
            final LinkedHashMap<Long, JsonObject> records = new LinkedHashMap<>();
            final LinkedHashMap<Long, Long> favorites = new LinkedHashMap<>();
            final TreeSet<Long> likes = new TreeSet<>();
            final Map<Long, TreeSet<Integer>> unlocks = new LinkedHashMap<>();
            final List<JsonObject> orders = new ArrayList<>();

            User(long id, int loginFrm, String key) {
                this.id = id;
                this.loginFrm = loginFrm;
                this.key = key;
            }
        }

        User byToken(String token) {
            return token == null ? null : byToken.get(token);
        }

        public User byId(long id) {
            return byId.get(id);
        }

        /** The user made for key with this login type, created on first login; each login opens a new session. */
        synchronized String login(int loginFrm, String key) {
            User user = null;
            for (User u : byId.values()) if (u.loginFrm == loginFrm && u.key.equals(key)) user = u;
            if (user == null) {
                user = new User(ids.incrementAndGet(), loginFrm, key);
                user.nickname = (loginFrm == 1 ? "微信用户" : "游客") + user.id;
                byId.put(user.id, user);
            }
            String token = UUID.randomUUID().toString();
            byToken.put(token, user);
            return token;
        }

        synchronized void remove(User user) {
            byId.remove(user.id);
            byToken.values().removeIf(u -> u == user);
        }

        /** Test hook: makes user a VIP of vipType until exDate (ms; null for none). */
        public synchronized void setVip(long userId, int vipType, Long exDate) {
            User user = byId.get(userId);
            user.vipType = vipType;
            user.vipExDate = exDate;
        }

        /** Test hook: marks the user's latest order of productId paid, as a confirmed payment would. */
        public synchronized void setPaid(long userId, String productId) {
            User user = byId.get(userId);
            synchronized (user) {
                for (int i = user.orders.size() - 1; i >= 0; i--) {
                    JsonObject order = user.orders.get(i);
                    if (order.get("product_id").getAsString().equals(productId)) {
                        order.addProperty("paid", true);
                        return;
                    }
                }
            }
        }

        List<User> all() {
            return new ArrayList<>(byId.values());
        }
    }

    static JsonArray ints(Iterable<Integer> values) {
        JsonArray array = new JsonArray();
        for (Integer v : values) array.add(v);
        return array;
    }
}
