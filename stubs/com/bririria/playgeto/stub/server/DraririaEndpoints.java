// Part of the API server stand-in (stubs/com/bririria/playgeto/stub/server): the Drariria mediation
// server that the SDK copy's NetworkClient talks to (system property drariria.api.url, set by
// ApiServer.startForApp), on the data of stubs/drariria-data.json (another file with
// -Dplaygeto.drariria.data=PATH): the media (id, secret, family policy, rewarded-video load timeout,
// each network's parameters) and the units (active, live, timeLimited, rewardType, rewardAmount,
// dailyCap, viewsToday per user number, the waterfall and bidding instances).
//   POST drariria/v1/media/init          the media's id and secret (headers X-Media-Id, X-Media-Secret)
//   GET  drariria/v3/media               media info v3
//   GET  drariria/v3/unit/<unit>?ids=    unit info NETWORK-V3 for the user the ids name (Base64 user
//                                        id|advertising id|impression): a token and, per instance, a
//                                        trace id; a user whose views today reached the daily cap gets
//                                        no instances (no fill)
//   GET  drariria/v1/unit/status/video/<unit>, .../offerwall/<unit>   the unit's status (404 unknown)
//   POST drariria/v1/network/callback    a network's server-to-server reward (network, placementId,
//                                        userIdentifier = the instance's trace id)
//   POST drariria/v1/reward              the SDK's client-side reward (token, draririaTraceId)
//   POST drariria/v1/stats/view          a view, recorded
// A rewarded trace id counts one view and sends the unit's reward to the app's server as its
// callback (POST drariria/postback: userId, unitId, amount), once. Wrong media credentials answer
// 401, an unknown unit 404, a reward not matching an issued trace 400.
package com.bririria.playgeto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class DraririaEndpoints {
    /** An instance handed out in a unit info answer, and whether its reward was given. */
    private static final class Grant {
        final long userNo;
        final String unitId;
        final String token;
        final JsonObject instance;
        boolean rewarded;

        Grant(long userNo, String unitId, String token, JsonObject instance) {
            this.userNo = userNo;
            this.unitId = unitId;
            this.token = token;
            this.instance = instance;
        }
    }

    private final JsonObject media;
    private final JsonObject units;
    private final String appServerUrl;
    private final Map<String, Integer> views = new HashMap<>();
    private final Map<String, Grant> grants = new HashMap<>();
    private final List<String> statsViews = new ArrayList<>();

    private DraririaEndpoints(JsonObject data, String appServerUrl) {
        media = data.has("media") ? data.getAsJsonObject("media") : new JsonObject();
        units = data.has("units") ? data.getAsJsonObject("units") : new JsonObject();
        this.appServerUrl = appServerUrl;
    }

    static DraririaEndpoints register(HttpServer http, String appServerUrl) throws IOException {
        String path = System.getProperty("playgeto.drariria.data", "stubs/drariria-data.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        DraririaEndpoints e = new DraririaEndpoints(data, appServerUrl);
        http.createContext("/drariria/v1/media/init", e::init);
        http.createContext("/drariria/v3/media", e::mediaInfo);
        http.createContext("/drariria/v3/unit/", e::unitInfo);
        http.createContext("/drariria/v1/unit/status/", e::unitStatus);
        http.createContext("/drariria/v1/network/callback", e::networkCallback);
        http.createContext("/drariria/v1/reward", e::clientReward);
        http.createContext("/drariria/v1/stats/view", e::statsView);
        return e;
    }

    private boolean authorized(HttpExchange exchange) {
        return String.valueOf(media.get("mediaId").getAsLong()).equals(exchange.getRequestHeaders().getFirst("X-Media-Id"))
                && media.get("mediaSecret").getAsString().equals(exchange.getRequestHeaders().getFirst("X-Media-Secret"));
    }

    private void init(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) {
            send(exchange, 401, "{}");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("familyPolicy", media.has("familyPolicy") && media.get("familyPolicy").getAsBoolean());
        send(exchange, 200, answer.toString());
    }

    private void mediaInfo(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) {
            send(exchange, 401, "{}");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("rvLoadTimeoutSecond", media.get("rvLoadTimeoutSecond"));
        answer.add("networks", media.get("networks"));
        send(exchange, 200, answer.toString());
    }

    private synchronized void unitInfo(HttpExchange exchange) throws IOException {
        String unitId = exchange.getRequestURI().getPath().substring("/drariria/v3/unit/".length());
        JsonObject unit = units.has(unitId) ? units.getAsJsonObject(unitId) : null;
        Long userNo = userOf(query(exchange).get("ids"));
        if (!authorized(exchange)) {
            send(exchange, 401, "{}");
            return;
        }
        if (unit == null || userNo == null) {
            send(exchange, unit == null ? 404 : 400, "{}");
            return;
        }
        String token = UUID.randomUUID().toString();
        JsonObject answer = new JsonObject();
        for (String flag : new String[] {"active", "live", "timeLimited"}) {
            answer.addProperty(flag, unit.has(flag) && unit.get(flag).getAsBoolean());
        }
        answer.addProperty("token", token);
        answer.addProperty("xb3TraceId", UUID.randomUUID().toString().replace("-", ""));
        answer.add("rewardUnit", unit.get("rewardType"));
        answer.add("rewardAmount", unit.get("rewardAmount"));
        boolean capped = viewsToday(unit, unitId, userNo) >= (unit.has("dailyCap") ? unit.get("dailyCap").getAsInt() : Integer.MAX_VALUE);
        for (String list : new String[] {"waterfall", "bidding"}) {
            JsonArray instances = new JsonArray();
            if (!capped && unit.has(list)) {
                for (JsonElement element : unit.getAsJsonArray(list)) {
                    JsonObject instance = element.getAsJsonObject().deepCopy();
                    String traceId = UUID.randomUUID().toString();
                    instance.addProperty("draririaTraceId", traceId);
                    grants.put(traceId, new Grant(userNo, unitId, token, instance));
                    instances.add(instance);
                }
            }
            answer.add(list, instances);
        }
        send(exchange, 200, answer.toString());
    }

    private void unitStatus(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring("/drariria/v1/unit/status/".length()).split("/", 2);
        JsonObject unit = parts.length == 2 && "video".equals(parts[0]) && units.has(parts[1]) ? units.getAsJsonObject(parts[1]) : null;
        if (!authorized(exchange)) {
            send(exchange, 401, "{}");
            return;
        }
        if (unit == null) {
            send(exchange, 404, "{}");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("unitId", parts[1]);
        answer.addProperty("active", unit.has("active") && unit.get("active").getAsBoolean());
        send(exchange, 200, answer.toString());
    }

    private void networkCallback(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        Grant grant;
        synchronized (this) {
            grant = grants.get(form.getOrDefault("userIdentifier", ""));
            if (grant != null && (!grant.instance.get("network").getAsString().equals(form.get("network"))
                    || !grant.instance.getAsJsonObject("serverParameters").get("placement_id").getAsString().equals(form.get("placementId")))) {
                grant = null;
            }
        }
        send(exchange, grant != null && reward(grant) ? 200 : 400, "{}");
    }

    private void clientReward(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        Grant grant;
        synchronized (this) {
            grant = grants.get(form.getOrDefault("draririaTraceId", ""));
            if (grant != null && (!grant.token.equals(form.get("token")) || !grant.unitId.equals(form.get("unitId"))
                    || !grant.instance.has("clientReward") || !grant.instance.get("clientReward").getAsBoolean())) {
                grant = null;
            }
        }
        send(exchange, grant != null && reward(grant) ? 200 : 400, "{}");
    }

    private void statsView(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        synchronized (this) {
            statsViews.add(form.get("unitId") + "|" + form.get("network") + "|" + form.get("instanceName"));
        }
        send(exchange, 200, "{}");
    }

    /** The views recorded so far, as "unit|network|instance", oldest first. */
    synchronized List<String> statsViews() {
        return new ArrayList<>(statsViews);
    }

    /** Counts the view and sends the unit's reward to the app's server, once per trace id. */
    private boolean reward(Grant grant) throws IOException {
        JsonObject unit;
        synchronized (this) {
            if (grant.rewarded) {
                return true;
            }
            grant.rewarded = true;
            unit = units.getAsJsonObject(grant.unitId);
            views.put(grant.unitId + "|" + grant.userNo, viewsToday(unit, grant.unitId, grant.userNo) + 1);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(appServerUrl + "drariria/postback").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        String postback = "userId=" + grant.userNo + "&unitId=" + URLEncoder.encode(grant.unitId, StandardCharsets.UTF_8)
                + "&amount=" + unit.get("rewardAmount").getAsInt();
        try (OutputStream out = connection.getOutputStream()) {
            out.write(postback.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        connection.disconnect();
        return status == 200;
    }

    private int viewsToday(JsonObject unit, String unitId, long userNo) {
        Integer counted = views.get(unitId + "|" + userNo);
        if (counted != null) {
            return counted;
        }
        JsonObject seeded = unit.has("viewsToday") ? unit.getAsJsonObject("viewsToday") : null;
        return seeded != null && seeded.has(String.valueOf(userNo)) ? seeded.get(String.valueOf(userNo)).getAsInt() : 0;
    }

    /** The user number in the SDK's ids (URL-encoded "Base64 user id|advertising id|impression"), or null. */
    private static Long userOf(String ids) {
        try {
            String encodedUserId = URLDecoder.decode(ids, StandardCharsets.UTF_8).split("\\|")[0];
            return Long.parseLong(new String(Base64.getDecoder().decode(encodedUserId), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return pairs(exchange.getRequestURI().getRawQuery());
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return pairs(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> pairs(String text) {
        return ApiServer.pairs(text);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        ApiServer.send(exchange, status, "application/json", body);
    }
}
