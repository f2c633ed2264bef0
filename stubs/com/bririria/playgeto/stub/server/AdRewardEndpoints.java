// Part of the API server stand-in (stubs/com/bririria/playgeto/stub/server): the reward callback
// that the reward-video network sends the app's server when a user has watched a video
// (POST /drariria/postback with the form fields userId, unitId, amount), and the benefit-ad network
// when an ad's reward is granted (POST /buzzad/postback, the same fields). The amount is added to
// the user's points; a malformed user or amount answers 400.
package com.bririria.playgeto.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class AdRewardEndpoints {
    private final ServerState state;
    private final MainEndpoints main;

    private AdRewardEndpoints(ServerState state, MainEndpoints main) {
        this.state = state;
        this.main = main;
    }

    static void register(HttpServer http, ServerState state, MainEndpoints main) {
        AdRewardEndpoints e = new AdRewardEndpoints(state, main);
        http.createContext("/drariria/postback", e::postback);
        http.createContext("/buzzad/postback", e::postback);
    }

    private void postback(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        int status = 200;
        try {
            long userNo = Long.parseLong(form.get("userId"));
            int amount = Integer.parseInt(form.get("amount"));
            synchronized (state) {
                main.addPoints(userNo, amount);
            }
        } catch (RuntimeException e) {
            status = 400;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }
}
