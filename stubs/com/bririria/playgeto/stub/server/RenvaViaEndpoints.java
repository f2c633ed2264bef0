// Stand-in for the RenvaVia reward service (the SDK kr.co.renvavia talks to it; not available here):
// not the real service. Its API under /srv/api/ answers {"result","data":[...],"error"} (result 1
// success, -1061 refused, -1065 access token expired): "token" signs a user (cid, the app's user
// number) in and issues an access token (valid ACCESS_SECONDS) and a refresh token, "token/refresh"
// trades a refresh token for new ones, "user" (Bearer access token) answers the user's cid, "upload" (Bearer, multipart "file") keeps an uploaded image and answers its URL. The menu
// pages (/srv/<menu>/mobile/select/geto, /srv/inquiry/...) answer a small HTML page for a valid
// "token" query parameter, else 401. State (tokens, uploads) is kept in memory.
package com.bririria.playgeto.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class RenvaViaEndpoints {
    static final long ACCESS_SECONDS = 3600;

    /** A signed-in user's tokens. */
    private static final class Grant {
        final String cid;
        final long expiresAt;

        Grant(String cid, long expiresAt) {
            this.cid = cid;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final List<String> uploads = new ArrayList<>();
    /** The pages served, newest last, as "path?cid". */
    private final List<String> pagesServed = new ArrayList<>();

    private RenvaViaEndpoints() {
    }

    static RenvaViaEndpoints register(HttpServer http) {
        RenvaViaEndpoints e = new RenvaViaEndpoints();
        http.createContext("/srv/", e::handle);
        return e;
    }

    /** The cid whose access token this is while it is valid, else null. */
    public synchronized String userOf(String accessToken) {
        Grant grant = accessTokens.get(accessToken);
        return grant == null || grant.expiresAt < System.currentTimeMillis() / 1000 ? null : grant.cid;
    }

    public synchronized List<String> pagesServed() {
        return new ArrayList<>(pagesServed);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        if (!path.startsWith("/srv/api/")) {
            String cid = userOf(query.getOrDefault("token", ""));
            if (cid == null) {
                send(exchange, 401, "text/html", "<html><body>로그인이 필요합니다.</body></html>");
                return;
            }
            pagesServed.add(path + "?" + cid);
            send(exchange, 200, "text/html", "<html><body><h1>RenvaVia</h1><p>" + path + "</p><p>" + cid + "</p></body></html>");
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        JsonObject answer;
        switch (path) {
            case "/srv/api/token": {
                String cid = form(body(exchange)).getOrDefault("cid", "");
                answer = cid.matches("[0-9]+") ? grant(cid) : result(-1061, "cid가 올바르지 않습니다.");
                break;
            }
            case "/srv/api/token/refresh": {
                String cid = refreshTokens.remove(form(body(exchange)).getOrDefault("refreshToken", ""));
                answer = cid == null ? result(-1065, "다시 로그인해 주세요.") : grant(cid);
                break;
            }
            case "/srv/api/user": {
                String cid = userOf(bearer);
                if (cid == null) {
                    answer = result(-1065, "인증이 만료되었습니다.");
                } else {
                    JsonObject user = new JsonObject();
                    user.addProperty("cid", cid);
                    answer = result(1, "", user);
                }
                break;
            }
            case "/srv/api/upload": {
                String cid = userOf(bearer);
                byte[] bytes = exchange.getRequestBody().readAllBytes();
                if (cid == null) {
                    answer = result(-1065, "인증이 만료되었습니다.");
                } else if (bytes.length == 0) {
                    answer = result(-1061, "파일이 없습니다.");
                } else {
                    String name = cid + "-" + (uploads.size() + 1) + ".jpg";
                    uploads.add(name);
                    JsonObject file = new JsonObject();
                    file.addProperty("fileName", name);
                    file.addProperty("fileUrl", "/srv/files/" + name);
                    answer = result(1, "", file);
                }
                break;
            }
            default:
                send(exchange, 404, "application/json", new Gson().toJson(result(-1061, "없는 API입니다: " + path)));
                return;
        }
        send(exchange, 200, "application/json", new Gson().toJson(answer));
    }

    private JsonObject grant(String cid) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Grant(cid, System.currentTimeMillis() / 1000 + ACCESS_SECONDS));
        refreshTokens.put(refresh, cid);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", access);
        token.addProperty("refreshToken", refresh);
        token.addProperty("expiresIn", ACCESS_SECONDS);
        return result(1, "", token);
    }

    private static JsonObject result(int result, String error, JsonObject... data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        JsonArray list = new JsonArray();
        for (JsonObject d : data) list.add(d);
        answer.add("data", list);
        answer.addProperty("error", error);
        return answer;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String text) {
        return ApiServer.pairs(text);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        ApiServer.send(exchange, status, type, body);
    }
}
