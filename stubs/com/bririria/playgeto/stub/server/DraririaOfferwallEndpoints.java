// Part of the API server stand-in (stubs/com/bririria/playgeto/stub/server): the Drariria server's
// offerwall API (next to DraririaEndpoints; plain JSON over GET), from the "offerwall" section of
// the Drariria data file (stubs/drariria-data.json, or -Dplaygeto.drariria.data=PATH):
//   GET drariria/v1/offerwall/unit/<unit>        the unit's settings ("units": unit id to
//                                                OfferwallUnitInfo's fields); 404 unknown
//   GET drariria/v1/offerwall/sponsorships?ids=&excludeTypes=   the sponsorships ("sponsorships")
//                                                less the excluded ad types
//   GET drariria/v1/offerwall/campaigns?ids=&excludeTypes=      the campaigns ("campaigns") less the
//                                                excluded ad types
//   GET drariria/v1/offerwall/history?ids=       the user's joined and completed campaigns
//                                                ("histories": user number to {attendOfferwallList,
//                                                doneOfferwallList}), none for another user
// ids is the SDK's full user id "Base64(user id)|advertising id|impression" (URL-encoded); a
// malformed one answers 400. excludeTypes is a comma-separated list of ad types.
package com.bririria.playgeto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class DraririaOfferwallEndpoints {
    static final String PATH = "/drariria/v1/offerwall/";

    private final JsonObject offerwall;

    private DraririaOfferwallEndpoints(JsonObject offerwall) {
        this.offerwall = offerwall;
    }

    static void register(HttpServer http) throws IOException {
        String path = System.getProperty("playgeto.drariria.data", "stubs/drariria-data.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        DraririaOfferwallEndpoints e = new DraririaOfferwallEndpoints(data.has("offerwall") ? data.getAsJsonObject("offerwall") : new JsonObject());
        http.createContext(PATH, e::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(PATH.length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonElement answer;
        try {
            switch (call) {
                case "sponsorships":
                    userId(query);
                    answer = items("items", without(offerwall.getAsJsonArray("sponsorships"), query.get("excludeTypes")));
                    break;
                case "campaigns":
                    userId(query);
                    answer = items("campaignList", without(offerwall.getAsJsonArray("campaigns"), query.get("excludeTypes")));
                    break;
                case "history": {
                    JsonObject history = section("histories").getAsJsonObject(userId(query));
                    answer = history != null ? history : new JsonObject();
                    break;
                }
                default:
                    answer = call.startsWith("unit/") ? section("units").get(call.substring("unit/".length())) : null;
                    break;
            }
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "{\"error\":\"malformed ids\"}");
            return;
        }
        if (answer == null) {
            send(exchange, 404, "{\"error\":\"not found\"}");
        } else {
            send(exchange, 200, answer.toString());
        }
    }

    private JsonObject section(String name) {
        return offerwall.has(name) ? offerwall.getAsJsonObject(name) : new JsonObject();
    }

    /** The user id inside the SDK's full user id. */
    private static String userId(Map<String, String> query) {
        String fullUserId = query.getOrDefault("ids", "");
        if (fullUserId.contains("%")) {
            fullUserId = URLDecoder.decode(fullUserId, StandardCharsets.UTF_8);
        }
        String encoded = fullUserId.split("\\|")[0];
        if (encoded.isEmpty()) {
            throw new IllegalArgumentException("no user id");
        }
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    private static JsonArray without(JsonArray items, String excludeTypes) {
        Set<String> excluded = new HashSet<>();
        if (excludeTypes != null) {
            for (String type : Arrays.asList(excludeTypes.split(","))) {
                excluded.add(type.trim());
            }
        }
        JsonArray kept = new JsonArray();
        if (items != null) {
            for (JsonElement item : items) {
                if (!excluded.contains(item.getAsJsonObject().get("adType").getAsString())) {
                    kept.add(item);
                }
            }
        }
        return kept;
    }

    private static JsonObject items(String name, JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add(name, items);
        return answer;
    }

    private static Map<String, String> query(String raw) {
        return ApiServer.pairs(raw);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        ApiServer.send(exchange, status, "application/json", body);
    }
}
