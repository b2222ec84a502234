// The wearable services' sign-in and step APIs (step-device library) in the backend stand-in, for tests and the start command.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.api.ApiStandIn.*;

/**
 * Fakes the wearable services' OAuth sign-in and step endpoints from one in-memory table of steps
 * per ISO date, with issued codes and tokens kept in process-wide sets; each request is matched by
 * its path and answered with a JSON object, or with null when nothing matches.
 */
public final class DeviceStandIn {

    private static final TreeMap<String, Integer> steps = new TreeMap<>();
    private static final Set<String> codes = ConcurrentHashMap.newKeySet();
    private static final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    private static final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();
    private static final Pattern STEP_PATHS = Pattern.compile("/1/user/-/activities/steps/date/.*|/request/steps/date/.*|/1/wellness/.*"
            + "|/move/resource/.*|/api/apps/[^/]+/server-code/.*|/app/vital/mb_pedometer|/nudge/api/.*|/status/get_vital\\.json");
    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");

    private DeviceStandIn() {
    }

    /** Puts the steps every wearable service reports for a date (yyyy-MM-dd). */
    public static synchronized void putSteps(String date, int count) {
        steps.put(LocalDate.parse(date).toString(), count);
    }

    static synchronized Object handle(Req r, HttpExchange ex) throws Fail, IOException {
        String p = r.path;
        Map<String, String> form = r.text.contains("=") && !r.text.trim().startsWith("{") ? form(r.text) : new TreeMap<>();
        // Any GET carrying redirect_uri gets a code and a 302 at once, with no sign-in page and no
        // check of the client or of the redirect URI, unlike a real authorization endpoint.
        if (r.method.equals("GET") && r.q("redirect_uri") != null) {
            // authorize: the user signs in and the service sends a code back to the redirect URI
            String code = UUID.randomUUID().toString();
            codes.add(code);
            String state = r.q("state") == null ? "" : "&state=" + r.q("state");
            ex.getResponseHeaders().set("Location", r.q("redirect_uri") + (r.q("redirect_uri").contains("?") ? "&" : "?") + "code=" + code + state);
            ex.sendResponseHeaders(302, -1);
            return null;
        }
        if (p.equals("/oauth/refresh_token_check")) {
            return o("status", refreshTokens.contains(String.valueOf(form.get("refresh_token"))) ? "0" : "1");
        }
        if (p.equals("/app/token/reissue")) {
            if (!r.b().has("entries")) {
                throw new Fail(400, null, "entries required", null);
            }
            return o("data", o("user_session_token", grant()));
        }
        if (p.contains("token")) {
            String code = first(r, form, "code");
            String refresh = first(r, form, "refresh_token");
            String user = first(r, form, "username");
            String password = first(r, form, "password");
            // the client's id and secret must be those configured; only a refresh grant may go without them (Omron's)
            String client = client(r, form);
            if (client == null ? refresh == null : !clients().contains(client)) {
                throw new Fail(401, null, "invalid client", null);
            }
            // A code here is bound to no client or redirect URI, and a password grant accepts any
            // non-empty username and password, whereas an OAuth 2.0 server binds each code to its
            // client and redirect URI and verifies the resource owner's credentials.
            boolean granted = code != null ? codes.remove(code) : refresh != null ? refreshTokens.remove(refresh)
                    : "password".equals(first(r, form, "grant_type")) && user != null && !user.isEmpty() && password != null && !password.isEmpty();
            if (!granted) {
                throw new Fail(400, null, "invalid grant", null);
            }
            String access = grant();
            String next = UUID.randomUUID().toString();
            refreshTokens.add(next);
            // Every grant answers with the same fixed user id, so all sign-ins share one user and
            // one step table.
            return o("access_token", access, "refresh_token", next, "subject_id", "standin-user", "id", "standin-user");
        }
        if (!STEP_PATHS.matcher(p).matches()) {
            return null;
        }
        String token = r.header("Authorization") != null ? r.header("Authorization").replaceFirst("^(Bearer|Basic) ", "")
                : r.header("access_token") != null ? r.header("access_token")
                : r.header("x-user-session-token") != null ? r.header("x-user-session-token") : first(r, form, "access_token");
        if (token == null || !accessTokens.contains(token.trim())) {
            throw new Fail(401, null, "access token required", null);
        }
        Matcher m;
        if ((m = Pattern.compile("/1/user/-/activities/steps/date/([^/]+)/(1d|[^/]+)\\.json").matcher(p)).matches()) {
            String end = m.group(2).equals("1d") ? m.group(1) : m.group(2);
            JsonArray days = new JsonArray();
            for (LocalDate d = LocalDate.parse(m.group(1)); !d.isAfter(LocalDate.parse(end)); d = d.plusDays(1)) {
                days.add(o("dateTime", d.toString(), "value", String.valueOf(count(d))));
            }
            JsonArray dataset = new JsonArray();
            if (m.group(2).equals("1d")) {
                // The intraday dataset holds a single point at midnight carrying the whole day's
                // count, rather than a series of values spread through the day.
                dataset.add(o("time", "00:00:00", "value", count(LocalDate.parse(m.group(1)))));
            }
            return o("activities-steps", days, "activities-steps-intraday", o("dataset", dataset));
        }
        if ((m = Pattern.compile("/request/steps/date/([^/]+)/([^/]+)").matcher(p)).matches()) {
            JsonArray days = new JsonArray();
            for (LocalDate d = LocalDate.parse(m.group(1)); !d.isAfter(LocalDate.parse(m.group(2))); d = d.plusDays(1)) {
                days.add(o("dateTime", d.toString(), "value", String.valueOf(count(d))));
            }
            return o("day-log-steps", days);
        }
        if (p.matches("/1/wellness/users/[^/]+/pulses/(daily_summary/)?")) {
            JsonArray items = new JsonArray();
            for (LocalDate d = LocalDate.parse(r.q("from")); !d.isAfter(LocalDate.parse(r.q("to"))); d = d.plusDays(1)) {
                items.add(o("date", d.toString(), "step", String.valueOf(count(d)), "start_date", d.toString(), "start_time", "00:00:00",
                        "end_date", d.toString(), "end_time", "00:59:59"));
            }
            return o("items", items, "total", items.size());
        }
        if (p.equals("/move/resource/v1/user/me/activity/summary")) {
            JsonArray summary = new JsonArray();
            for (LocalDate d = LocalDate.parse(r.q("start_date")); !d.isAfter(LocalDate.parse(r.q("end_date"))); d = d.plusDays(1)) {
                summary.add(o("date", d.toString(), "steps", count(d)));
            }
            return o("summary", summary);
        }
        if (p.matches("/api/apps/[^/]+/server-code/versions/current/ep_get_daily_steps")) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> e : steps.entrySet()) {
                list.add(o("date", LocalDate.parse(e.getKey()).format(COMPACT), "steps", String.valueOf(e.getValue())));
            }
            return o("returnedValue", o("response", list, "p_result", o("status_code", "2000")));
        }
        if (p.matches("/api/apps/[^/]+/server-code/versions/current/measureData")) {
            JsonArray measures = new JsonArray();
            // the search range is sent as epoch milliseconds of the device's local days
            LocalDate from = Instant.ofEpochMilli((long) r.d("searchDateFrom", 0)).atZone(ZoneId.systemDefault()).toLocalDate();
            LocalDate to = Instant.ofEpochMilli((long) r.d("searchDateTo", 0)).atZone(ZoneId.systemDefault()).toLocalDate();
            for (Map.Entry<String, Integer> e : steps.subMap(from.toString(), true, to.toString(), true).entrySet()) {
                long start = LocalDate.parse(e.getKey()).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
                measures.add(o("measureDateFrom", start, "decisionFlag", 1,
                        "bodyIndexList", o("513", a(null, null, null, null, a(a(String.valueOf(e.getValue()), start))))));
            }
            return o("returnedValue", o("deviceCategory", "2", "nextPaginationKey", null, "deviceModelList",
                    a(o("deviceModel", "standin", "deviceSerialIDList", a(o("deviceSerialID", "1", "measureList", measures))))));
        }
        if (p.equals("/app/vital/mb_pedometer")) {
            JsonArray records = new JsonArray();
            for (LocalDate d = LocalDate.parse(r.q("measuredate_from")); !d.isAfter(LocalDate.parse(r.q("measuredate_to"))); d = d.plusDays(1)) {
                records.add(o("measuredate", d.toString(), "step", String.valueOf(count(d)), "normal_step_hour", hourly(count(d)),
                        "fast_step_hour", hourly(0), "running_step_hour", hourly(0)));
            }
            return o("results", o("data", records));
        }
        if (p.equals("/nudge/api/v.1.1/users/@me/moves")) {
            JsonArray items = new JsonArray();
            LocalDate from = r.q("date") != null ? LocalDate.parse(r.q("date"), COMPACT)
                    : LocalDate.ofEpochDay(Long.parseLong(r.q("start_time")) / 86400);
            LocalDate to = r.q("date") != null ? from : LocalDate.ofEpochDay(Long.parseLong(r.q("end_time")) / 86400);
            // ten days a page; the next link (the same query with page_token, the index of its first day) names the page after
            int first = r.q("page_token") == null ? 0 : Integer.parseInt(r.q("page_token"));
            int i = 0;
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1), i++) {
                if (i >= first && i < first + 10) {
                    // the day's steps in its first hour
                    items.add(o("date", Integer.parseInt(d.format(COMPACT)), "details", o("steps", count(d),
                            "hourly_totals", o(d.format(COMPACT) + "00", o("steps", count(d)))), "type", "move", "xid", d.format(COMPACT)));
                }
            }
            String next = null;
            if (i > first + 10) {
                StringBuilder query = new StringBuilder();
                for (String name : new String[] {"date", "start_time", "end_time"}) {
                    if (r.q(name) != null) {
                        query.append(name).append('=').append(r.q(name)).append('&');
                    }
                }
                next = p + "?" + query + "page_token=" + (first + 10);
            }
            return o("meta", o("code", 200), "data", o("items", items, "links", next == null ? null : o("next", next), "size", items.size()));
        }
        if (p.equals("/status/get_vital.json")) {
            JsonArray records = new JsonArray();
            String from = form.get("from").substring(0, 8);
            String to = form.get("to").substring(0, 8);
            for (Map.Entry<String, Integer> e : steps.entrySet()) {
                String day = LocalDate.parse(e.getKey()).format(COMPACT);
                if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    records.add(o("d", day, "t", "6331", "v", String.valueOf(e.getValue()), "man", "1"));
                }
            }
            return o("data", records);
        }
        return null;
    }

    private static String grant() {
        String access = UUID.randomUUID().toString();
        accessTokens.add(access);
        return access;
    }

    /** The client id and secret ("id:secret") a token request carries, as Basic credentials or as client_id and client_secret; null if none. */
    private static String client(Req r, Map<String, String> form) {
        String basic = r.header("Authorization");
        if (basic != null && basic.startsWith("Basic ")) {
            return new String(Base64.getDecoder().decode(basic.substring(6).trim()), StandardCharsets.UTF_8);
        }
        return first(r, form, "client_id") == null ? null : first(r, form, "client_id") + ":" + first(r, form, "client_secret");
    }

    /**
     * The clients the services know ("id:secret"): the setting standin.device.clients (comma-separated), else the first
     * two values of each credentialsSet<N> with an id of the app's device.properties (the tests bring their own).
     */
    private static Set<String> clients() throws IOException {
        Set<String> clients = new HashSet<>();
        if (System.getProperty("standin.device.clients") != null) {
            clients.addAll(Arrays.asList(System.getProperty("standin.device.clients").split(",")));
            return clients;
        }
        Properties settings = new Properties();
        try (InputStream in = DeviceStandIn.class.getResourceAsStream("/jp/co/lorlenix/kenkoappli/device.properties")) {
            if (in != null) {
                settings.load(in);
            }
        }
        for (String key : settings.stringPropertyNames()) {
            String[] values = (settings.getProperty(key) + ",,").split(",", -1);
            // a set with an empty id (as shipped) names no client
            if (key.startsWith("credentialsSet") && !values[0].trim().isEmpty()) {
                clients.add(values[0].trim() + ":" + values[1].trim());
            }
        }
        return clients;
    }

    private static String first(Req r, Map<String, String> form, String name) {
        String v = form.get(name) != null ? form.get(name) : r.q(name);
        if (v == null && r.json != null && r.json.isJsonObject()) {
            JsonElement e = r.b().get(name);
            v = e == null || e.isJsonNull() ? null : e.getAsString();
        }
        return v;
    }

    private static int count(LocalDate d) {
        return steps.getOrDefault(d.toString(), 0);
    }

    /** Hourly values for the pedometer API: the day's steps in its first hour. */
    private static String hourly(int total) {
        StringBuilder sb = new StringBuilder(String.valueOf(total));
        for (int i = 1; i < 24; i++) {
            sb.append(",0");
        }
        return sb.toString();
    }
}
