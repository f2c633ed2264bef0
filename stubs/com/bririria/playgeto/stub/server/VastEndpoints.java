// Stand-in for the Covi video-ad server (the VAST loader of kr.co.dorlaro.coviad talks to it; not
// available here): not the real ad server. GET /vast/config.ad (and /vast-cfg/config.ad) answers the
// placement's config {"vastUrl"} when stubs/vast/<pcode>.xml exists, else HTTP 404 (the loader then
// asks the default VAST URL); GET /vast/vast.ad?pcode=... answers that VAST file with "{server}"
// replaced by this server's URL, or a VAST document without an ad whose Error URL carries the code
// E301 (no ad for the placement). GET /vast/track?event=... records a tracking pixel (the hits are
// kept in memory, in order). No video file is served: a media URL answers 404.
package com.bririria.playgeto.stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class VastEndpoints {
    private static final Path DIR = Paths.get("stubs/vast");

    private final String baseUrl;
    private final List<String> trackingHits = new ArrayList<>();

    private VastEndpoints(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    static VastEndpoints register(HttpServer http, String baseUrl) {
        VastEndpoints e = new VastEndpoints(baseUrl);
        http.createContext("/vast/config.ad", e::config);
        http.createContext("/vast-cfg/config.ad", e::config);
        http.createContext("/vast/vast.ad", e::vast);
        http.createContext("/vast/track", e::track);
        return e;
    }

    /** The tracking pixels hit so far, as "event" query values, oldest first. */
    public synchronized List<String> trackingHits() {
        return new ArrayList<>(trackingHits);
    }

    private Path adFile(Map<String, String> query) {
        String pcode = query.getOrDefault("pcode", "");
        return pcode.matches("[A-Za-z0-9_-]+") ? DIR.resolve(pcode + ".xml") : null;
    }

    private void config(HttpExchange exchange) throws IOException {
        Path file = adFile(query(exchange));
        if (file == null || !Files.isRegularFile(file)) {
            send(exchange, 404, "application/json", "{}");
            return;
        }
        JsonObject config = new JsonObject();
        config.addProperty("vastUrl", baseUrl + "vast/vast.ad");
        send(exchange, 200, "application/json", config.toString());
    }

    private void vast(HttpExchange exchange) throws IOException {
        Path file = adFile(query(exchange));
        String xml = file != null && Files.isRegularFile(file)
                ? Files.readString(file).replace("{server}", baseUrl)
                : "<VAST version=\"3.0\"><Error><![CDATA[" + baseUrl + "vast/track?event=error&code=E301&message=NoAd]]></Error></VAST>";
        send(exchange, 200, "application/xml", xml);
    }

    private synchronized void track(HttpExchange exchange) throws IOException {
        trackingHits.add(query(exchange).getOrDefault("event", ""));
        send(exchange, 200, "text/plain", "");
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return ApiServer.pairs(exchange.getRequestURI().getRawQuery());
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        ApiServer.send(exchange, status, type, body);
    }
}
