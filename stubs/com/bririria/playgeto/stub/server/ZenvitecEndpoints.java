// Stand-in for the zenvitec SDKs' servers (not available here): the booster API (config, campaigns
// and their actions, banners, points and their redemption history, my rewards, FCM tokens, BuzzInsight
// events) under /booster/, and the BI event upload under /rewards/events/<app id>, both plain JSON.
// Data: the "zenvitec" section of the data file: "booster" (config, campaigns, banners, points per
// booster user id with pointUnit, pointHistories per user id, rewards per user id) and "bi"
// (eventTypeFilter). A campaign's action adds one to its progress, up to its goal (then it answers an
// error); the BI batches and BuzzInsight events received are kept in memory.
package com.bririria.playgeto.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ZenvitecEndpoints {
    private static final int HISTORY_PAGE_SIZE = 10;

    private final Gson gson = new Gson();
    private final JsonObject booster;
    private final JsonObject bi;
    private final Map<String, String> fcmTokens = new HashMap<>();
    private final List<JsonObject> biBatches = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> insightEvents = Collections.synchronizedList(new ArrayList<>());

    private ZenvitecEndpoints(ServerState state) {
        JsonObject data = state.data.zenvitec;
        booster = data.has("booster") ? data.getAsJsonObject("booster") : new JsonObject();
        bi = data.has("bi") ? data.getAsJsonObject("bi") : new JsonObject();
    }

    static ZenvitecEndpoints register(HttpServer http, ServerState state) {
        ZenvitecEndpoints e = new ZenvitecEndpoints(state);
        http.createContext("/booster/", e::booster);
        http.createContext("/rewards/events/", e::biUpload);
        ZenvitecBenefitEndpoints.register(http, state);
        return e;
    }

    /** The BI upload bodies received so far, oldest first. */
    public List<JsonObject> biBatches() {
        synchronized (biBatches) {
            return new ArrayList<>(biBatches);
        }
    }

    /** The BuzzInsight events received so far, oldest first. */
    public List<JsonObject> insightEvents() {
        synchronized (insightEvents) {
            return new ArrayList<>(insightEvents);
        }
    }

    private void biUpload(HttpExchange exchange) throws IOException {
        String appId = exchange.getRequestURI().getPath().substring("/rewards/events/".length());
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!"POST".equals(exchange.getRequestMethod()) || appId.isEmpty() || !body.has("events") || !appId.equals(text(body, "app_id"))) {
            send(exchange, 400, "{\"error\":\"bad request\"}");
            return;
        }
        biBatches.add(body);
        JsonObject answer = new JsonObject();
        answer.add("event_type_filter", bi.has("eventTypeFilter") ? bi.get("eventTypeFilter") : new JsonArray());
        send(exchange, 200, gson.toJson(answer));
    }

    private void booster(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/booster/".length());
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        String bodyText = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if ("POST".equals(method) && !bodyText.startsWith("{")) query.putAll(form(bodyText));
        String userId = query.get("user_id");
        JsonElement answer;
        synchronized (this) {
            if (path.equals("config")) {
                answer = booster.get("config");
            } else if (path.equals("campaigns")) {
                answer = campaign(c -> text(c, "type").equals(query.get("type")));
            } else if (path.startsWith("campaigns/") && path.endsWith("/action") && "POST".equals(method)) {
                String id = path.substring("campaigns/".length(), path.length() - "/action".length());
                JsonObject campaign = (JsonObject) campaign(c -> text(c, "id").equals(id));
                if (campaign != null && userId != null) campaign = act(campaign);
                answer = campaign;
            } else if (path.startsWith("campaigns/")) {
                String id = path.substring("campaigns/".length());
                answer = campaign(c -> text(c, "id").equals(id));
            } else if (path.equals("banners")) {
                answer = booster.get("banners");
            } else if (path.equals("point")) {
                JsonObject point = new JsonObject();
                JsonObject points = booster.has("points") ? booster.getAsJsonObject("points") : new JsonObject();
                if (userId != null && points.has(userId)) point.add("amount", points.get(userId));
                point.add("unit", booster.get("pointUnit"));
                answer = point;
            } else if (path.equals("point/histories")) {
                answer = historyPage(userId, Integer.parseInt(query.getOrDefault("page", "0")));
            } else if (path.equals("rewards")) {
                JsonObject rewards = booster.has("rewards") ? booster.getAsJsonObject("rewards") : new JsonObject();
                answer = userId == null ? null : rewards.get(userId);
            } else if (path.equals("fcm-token") && userId != null) {
                if ("DELETE".equals(method)) fcmTokens.remove(userId);
                else fcmTokens.put(userId, query.get("token"));
                answer = new JsonObject();
            } else if (path.equals("events") && "POST".equals(method)) {
                insightEvents.add(JsonParser.parseString(bodyText).getAsJsonObject());
                answer = new JsonObject();
            } else {
                answer = null;
            }
        }
        if (answer == null || answer.isJsonNull()) send(exchange, 404, "{\"error\":\"not found\"}");
        else send(exchange, 200, gson.toJson(answer));
    }

    private interface Match {
        boolean test(JsonObject campaign);
    }

    private JsonElement campaign(Match match) {
        if (!booster.has("campaigns")) return null;
        for (JsonElement c : booster.getAsJsonArray("campaigns")) {
            if (match.test(c.getAsJsonObject())) return c;
        }
        return null;
    }

    /** One more step of progress; a campaign already at its goal answers an error instead. */
    private JsonObject act(JsonObject campaign) {
        int progress = campaign.get("progress").getAsInt();
        if (progress >= campaign.get("goal").getAsInt()) {
            JsonObject error = campaign.deepCopy();
            error.addProperty("error", "이미 완료한 캠페인입니다.");
            return error;
        }
        campaign.addProperty("progress", progress + 1);
        return campaign;
    }

    private JsonArray historyPage(String userId, int page) {
        JsonObject histories = booster.has("pointHistories") ? booster.getAsJsonObject("pointHistories") : new JsonObject();
        JsonArray all = userId != null && histories.has(userId) ? histories.getAsJsonArray(userId) : new JsonArray();
        JsonArray answer = new JsonArray();
        for (int i = page * HISTORY_PAGE_SIZE; i < Math.min(all.size(), (page + 1) * HISTORY_PAGE_SIZE); i++) answer.add(all.get(i));
        return answer;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
