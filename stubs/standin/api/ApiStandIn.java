// A stand-in for the app's backend (API, notebook export, OCR and the wearable services), for tests and the start command.
package standin.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class ApiStandIn {

    /** Settings: ApiConfig.baseUrl, and the value for the OCR library's "api_base_url" intent extra. */
    public static final String BASE_URL_SETTING = "kenko.api.baseUrl";
    public static final String OCR_URL_SETTING = "ocr_lib.api_base_url";
    /** Settings: the Azure storage account, key and blob endpoint of the healthy-point pages (ApiConfig.storage*). */
    public static final String STORAGE_ACCOUNT_SETTING = "kenko.storage.account";
    public static final String STORAGE_KEY_SETTING = "kenko.storage.key";
    public static final String STORAGE_ENDPOINT_SETTING = "kenko.storage.blobEndpoint";
    static final String STORAGE_ACCOUNT = "kenkoappli";
    static String storageKey;
    static final String[] DEVICE_SERVICES = {"authorize", "fitbit", "jawbone", "misfit", "tdk", "tanita", "lanceband", "omron", "docomo", "epson", "epson.auth"};
    static final int LOCK_LIMIT = 5;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static HttpServer server;
    static String root;
    static JsonObject data;

    /** One account and everything the app has sent for it. */
    static final class Account {
        final long userMngNo;
        String password;
        String onetimeToken;
        /** The login the check of the one-time token issued: the password reset made with that token is its own. */
        String onetimeLogin;
        String pendingEmail;
        String pendingEmailToken;
        int failures;
        /** The logins (tokens) made before the mail address or the password was changed. */
        final Set<String> mailChanged = new LinkedHashSet<>();
        final Set<String> passwordChanged = new LinkedHashSet<>();
        final JsonObject profile = new JsonObject();
        final TreeMap<String, Integer> steps = new TreeMap<>();
        final TreeMap<String, JsonObject> exercise = new TreeMap<>();
        final Map<String, Set<String>> tasks = new TreeMap<>();
        final Map<String, Integer> contentStatus = new HashMap<>();
        final Set<String> columnBookmarks = new LinkedHashSet<>();
        final Set<Integer> recipeBookmarks = new LinkedHashSet<>();
        final List<JsonObject> myCoupons = new ArrayList<>();
        final List<JsonObject> tickets = new ArrayList<>();
        final List<JsonObject> pointHistory = new ArrayList<>();
        final Set<Long> readNotifications = new LinkedHashSet<>();
        final List<JsonObject> checkups = new ArrayList<>();
        final List<JsonObject> meals = new ArrayList<>();
        final List<JsonObject> logs = new ArrayList<>();
        final JsonObject settings = new JsonObject();
        JsonArray family = new JsonArray();
        int familyVersion;
        int emailVersion;

        Account(long userMngNo) {
            this.userMngNo = userMngNo;
            profile.addProperty("versionId", 1);
        }
    }

    static final Map<String, Account> accounts = new ConcurrentHashMap<>();
    static final Map<String, Account> tokens = new ConcurrentHashMap<>();
    static final Map<String, JsonObject> invitations = new ConcurrentHashMap<>();
    static final Map<Long, Integer> couponStock = new ConcurrentHashMap<>();
    /** Resigned accounts: their number, reason type and reason, as the app sent them. */
    static final List<JsonObject> resignations = new ArrayList<>();
    static long sequence = 1000;

    /** A failed call: an HTTP status, or a result code in the body (with an optional result). */
    static final class Fail extends Exception {
        final int http;
        final String status;
        final Object result;

        Fail(int http, String status, String message, Object result) {
            super(message);
            this.http = http;
            this.status = status;
            this.result = result;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: its query, JSON body and the account its token names. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final String text;
        final Map<String, String> headers = new HashMap<>();
        JsonElement json;
        Account me;

        Req(HttpExchange ex, String path) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.query = form(ex.getRequestURI().getRawQuery());
            this.text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
            try {
                json = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
            } catch (RuntimeException e) {
                json = JsonNull.INSTANCE;
            }
        }

        JsonObject b() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        String s(String key) {
            JsonElement e = b().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        double d(String key, double def) {
            JsonElement e = b().get(key);
            return e == null || e.isJsonNull() ? def : e.getAsDouble();
        }

        String q(String key) {
            return query.get(key);
        }

        int qi(String key, int def) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    static final Map<String, Handler> open = new HashMap<>();
    static final Map<String, Handler> authed = new HashMap<>();

    private ApiStandIn() {
    }

    /**
     * Starts the stand-in once on a free port of 127.0.0.1, points the app's settings at it and returns
     * the API base URL (ending with a slash).
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            data = loadData();
            for (JsonElement c : data.getAsJsonArray("coupons")) {
                couponStock.put(c.getAsJsonObject().get("couponId").getAsLong(), c.getAsJsonObject().get("stock").getAsInt());
            }
            ApiRoutes.register();
            byte[] key = new byte[32];
            RANDOM.nextBytes(key);
            storageKey = java.util.Base64.getEncoder().encodeToString(key);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ApiStandIn::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty(BASE_URL_SETTING, root + "kenko/");
        System.setProperty(OCR_URL_SETTING, root + "kenko");
        System.setProperty(STORAGE_ACCOUNT_SETTING, STORAGE_ACCOUNT);
        System.setProperty(STORAGE_KEY_SETTING, storageKey);
        System.setProperty(STORAGE_ENDPOINT_SETTING, root + "storage/" + STORAGE_ACCOUNT);
        for (String name : DEVICE_SERVICES) {
            System.setProperty("multiwarelibrary." + name + ".url", root);
        }
        return root + "kenko/";
    }

    /** The one-time token last sent to the given address (the stand-in for the mail the user gets). */
    public static synchronized String onetimeToken(String email) {
        for (Account a : accounts.values()) {
            if (email.equalsIgnoreCase(a.pendingEmail)) {
                return a.pendingEmailToken;
            }
        }
        Account a = accounts.get(key(email));
        return a == null ? null : a.onetimeToken;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private static JsonObject loadData() throws IOException {
        InputStream in = ApiStandIn.class.getResourceAsStream("data.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get(System.getProperty("standin.data", "stubs/standin/api/data.json")));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            Req r = new Req(ex, path);
            if (path.startsWith("/kenko/ocr/")) {
                reply(ex, 200, OcrRoutes.handle(r, path.substring("/kenko/ocr/".length())), false);
            } else if (path.equals("/kenko/common/content-image/retrieve")) {
                ApiRoutes.image(ex, r);
            } else if (path.equals("/kenko/notebook/kenkoappli/")) {
                raw(ex, 200, "text/html; charset=utf-8", ApiRoutes.notebookPage(r).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/storage/")) {
                ApiRoutes.blob(ex, r);
            } else if (path.startsWith("/kenko/notebook/")) {
                reply(ex, 200, ApiRoutes.notebook(r), false);
            } else if (path.startsWith("/kenko/")) {
                api(ex, r, path.substring("/kenko/".length()));
            } else {
                Object out = DeviceStandIn.handle(r, ex);
                if (out != null) {
                    reply(ex, 200, out, false);
                } else if (ex.getResponseCode() < 0) {
                    reply(ex, 404, new JsonObject(), false);
                }
            }
        } catch (Fail f) {
            reply(ex, f.http, o("error", f.getMessage()), false);
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, o("error", String.valueOf(e)), false);
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, Req r, String path) throws IOException {
        Handler h = authed.get(path);
        try {
            if (h != null) {
                r.me = account(r.header("Authorization"));
            } else if ((h = open.get(path)) == null) {
                reply(ex, 404, envelope("SYSTEM_ERROR", "unknown path " + path, null), true);
                return;
            }
            Object result;
            synchronized (ApiStandIn.class) {
                result = h.handle(r);
            }
            reply(ex, 200, envelope("SUCCESS", null, result), true);
        } catch (Fail f) {
            reply(ex, f.http, f.http == 401 ? new JsonObject() : envelope(f.status, f.getMessage(), f.result), true);
        } catch (RuntimeException e) {
            reply(ex, 200, envelope("VALIDATION_FAILURE", "invalid request: " + e, null), true);
        } catch (Exception e) {
            reply(ex, 200, envelope("SYSTEM_ERROR", String.valueOf(e), null), true);
        }
    }

    static Account account(String authorization) throws Fail {
        String token = authorization == null ? null : authorization.replaceFirst("^Bearer ", "").trim();
        Account a = token == null ? null : tokens.get(token);
        if (a == null) {
            throw new Fail(401, null, "token required", null);
        }
        return a;
    }

    private static JsonObject envelope(String status, String message, Object result) {
        JsonObject o = o("status", status, "result", result);
        if (message != null) {
            o.add("errors", o("global", a(o("message", message)), "fields", new JsonArray()));
        }
        return o;
    }

    private static void reply(HttpExchange ex, int code, Object body, boolean dated) throws IOException {
        byte[] bytes = (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (dated) {
            ex.getResponseHeaders().set("serverdate", clock().format(DATE_TIME));
        }
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    /** Sends a body that is not JSON (an image, a page, a blob). */
    static void raw(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    // ---- helpers shared by the route tables

    static Fail invalid(String message) {
        return new Fail(200, "VALIDATION_FAILURE", message, null);
    }

    static String key(String loginId) {
        return loginId == null ? null : loginId.trim().toLowerCase();
    }

    static synchronized long next() {
        return ++sequence;
    }

    static String issueToken(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        return token;
    }

    /** Compares a password; repeated failures lock the account. */
    static void checkPassword(Account a, String password) throws Fail {
        if (a.failures >= LOCK_LIMIT) {
            throw new Fail(200, "LOCK_OUT", "account locked", o("lockFlag", true));
        }
        if (a.password == null || !a.password.equals(password)) {
            a.failures++;
            if (a.failures >= LOCK_LIMIT) {
                throw new Fail(200, "LOCK_OUT", "account locked", o("lockFlag", true));
            }
            throw new Fail(200, "VALIDATION_FAILURE", "wrong login id or password", o("lockFlag", false));
        }
        a.failures = 0;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray arr = new JsonArray();
        for (Object item : items) {
            arr.add(item instanceof JsonElement ? (JsonElement) item : GSON.toJsonTree(item));
        }
        return arr;
    }

    static JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    static JsonObject find(String listName, String field, String value) throws Fail {
        for (JsonElement e : list(listName)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        throw invalid("no " + listName + " " + value);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String k, double def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? def : e.getAsDouble();
    }

    /** Today: the date the setting standin.api.today (yyyy-MM-dd, or yyyy-MM-ddTHH:mm) names, when set (a test moves the stand-in's days), else the clock's. */
    static LocalDate day() {
        String day = System.getProperty("standin.api.today");
        return day == null || day.isEmpty() ? LocalDate.now() : LocalDate.parse(day.substring(0, 10));
    }

    /** Now: the time the setting names with its date, else the clock's time of day on today. */
    static LocalDateTime clock() {
        String day = System.getProperty("standin.api.today");
        return day != null && day.length() > 10 ? LocalDateTime.parse(day) : day().atTime(LocalTime.now());
    }

    static String today() {
        return day().toString();
    }

    static LocalDate date(String text) {
        return LocalDate.parse(text.substring(0, 10).replace('/', '-'));
    }

    static YearMonth month(String text) {
        return YearMonth.parse(text.substring(0, 7).replace('/', '-'));
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
