// Stand-in for the app's API server (the code names only https://api.service.example/, which cannot
// be had here): not the real server. An HTTP server on 127.0.0.1 that speaks the protocol of
// com.bririria.playgeto.network: every call is a POST whose body is a 16-digit IV followed by Base64
// of AES/CBC/PKCS7 with the common secret (calls without Authorization) or the session's secret key
// (header "Authorization: Authorization <access token>"); the answer is encrypted with the same key
// and IV. v1/app/common/secret is the one plain call. Answers are flat JSON with Code (1 = success)
// and Message. Failures met before a key is known (unknown or expired access token, a body that
// does not decrypt, an unknown path) answer HTTP 4xx with {"Code","Message"} in the ERROR-INFO
// header. Each answer is computed from the request and the state (ServerState).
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {
    /** The setting the app reads for its API base URL (BaseApiClient); set by startForApp. */
    public static final String URL_PROPERTY = "playgeto.api.url";
    /** The data file to start from. */
    public static final String DATA_PROPERTY = "playgeto.api.data";
    public static final String DEFAULT_DATA = "stubs/server-data.json";
    /** The port to listen on; 0 (the default) takes a free one. */
    public static final String PORT_PROPERTY = "playgeto.api.port";

    private static final String SECRET_PATH = "v1/app/common/secret";
    private static final String REFRESH_PATH = "v1/user/accessToken/refresh";

    private static ApiServer running;

    /** An error answer: in the encrypted envelope (status 200), or in ERROR-INFO (other statuses). */
    static final class Failure extends Exception {
        final int status;
        final int code;
        /** More fields of the (status 200) answer, or null. */
        JsonObject details;

        Failure(int code, String message) {
            this(200, code, message);
        }

        Failure(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        Failure(int code, String message, JsonObject details) {
            this(code, message);
            this.details = details;
        }
    }

    interface Endpoint {
        JsonObject answer(JsonObject request, ServerState.Session session) throws Failure;
    }

    private final Gson gson = new Gson();
    private final ServerState state;
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final SignUpEndpoints signUp;
    final MainEndpoints main;
    public final RenvaViaEndpoints renvaVia;
    public final VastEndpoints vast;
    /** The zenvitec SDKs' servers (booster API, BI upload). */
    public final ZenvitecEndpoints zenvitec;
    /** The Drariria mediation server. */
    final DraririaEndpoints drariria;

    private ApiServer(ServerState state, int port) throws IOException {
        this.state = state;
        endpoints.put(SECRET_PATH, this::commonSecret);
        endpoints.put("v3/app/init/nonAuth", this::appInitNonAuth);
        endpoints.put("v3/user/exist", this::userExist);
        endpoints.put("v3/user/sign", this::userSign);
        endpoints.put(REFRESH_PATH, this::accessTokenRefresh);
        endpoints.put("v1/user/signout", this::signOut);
        endpoints.put("v3/app/init", this::appInit);
        endpoints.put("v1/user/pushtoken", this::pushToken);
        endpoints.put("v2/user/tokenchannelinfo", this::tokenChannelInfo);
        endpoints.put("v3/user/active", this::userActive);
        endpoints.put("v2/external/customtoken", this::customToken);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        main = MainEndpoints.register((path, endpoint) -> endpoints.put(path, endpoint::answer), state, http, url());
        signUp = SignUpEndpoints.register(endpoints, state, http, main);
        MyPcEndpoints.register((path, endpoint) -> endpoints.put(path, endpoint::answer), state, main);
        InventoryEndpoints.register(endpoints, state, main);
        AccountEndpoints.register(endpoints, state, main);
        PointEndpoints.register((path, endpoint) -> endpoints.put(path, endpoint::answer), state, main);
        PaymentEndpoints.register((path, endpoint) -> endpoints.put(path, endpoint::answer), state, http, main);
        SupportEndpoints.register((path, endpoint) -> endpoints.put(path, endpoint::answer), state, http, main);
        renvaVia = RenvaViaEndpoints.register(http);
        vast = VastEndpoints.register(http, url());
        zenvitec = ZenvitecEndpoints.register(http, state);
        AdRewardEndpoints.register(http, state, main);
        drariria = DraririaEndpoints.register(http, url());
        DraririaOfferwallEndpoints.register(http);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "api-server-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    public static ApiServer start(Path dataFile, int port) throws IOException {
        return new ApiServer(ServerState.load(dataFile), port);
    }

    /**
     * Starts the server once (data file and port from their settings) and points the app at it
     * (pointAppHere).
     */
    public static synchronized ApiServer startForApp() throws IOException {
        if (running == null) {
            running = start(Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA)), Integer.getInteger(PORT_PROPERTY, 0));
        }
        return running.pointAppHere();
    }

    /** Points the app (URL_PROPERTY) and the SDKs' services at this server, through their settings. */
    public ApiServer pointAppHere() {
        System.setProperty(URL_PROPERTY, url());
        // The RenvaVia service, the Covi ad server and the ad networks, which the SDKs take from these settings.
        System.setProperty("renvavia.domain", "127.0.0.1:" + http.getAddress().getPort());
        System.setProperty("coviad.server.url", url());
        System.setProperty("zenvitec.bi.url", url() + "rewards/events/");
        System.setProperty("zenvitec.buzzad.url", url() + "buzzad/");
        System.setProperty("zenvitec.postback.url", url() + "buzzad/postback");
        System.setProperty("drariria.api.url", url());
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // region protocol

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Endpoint endpoint = endpoints.get(path);
            if (!"POST".equals(exchange.getRequestMethod()) || endpoint == null) {
                throw new Failure(404, 9001, "지원하지 않는 API입니다: " + path);
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            ServerState.Session session = null;
            String key = null;
            if (!SECRET_PATH.equals(path)) {
                if (authorization != null) {
                    synchronized (state) {
                        session = state.session(authorization.replaceFirst("^Authorization ", ""), REFRESH_PATH.equals(path));
                    }
                }
                key = session != null ? session.secretKey : state.data.commonSecretKey;
            }
            String iv = key == null ? null : body.length() < 16 ? "" : body.substring(0, 16);
            JsonObject request = parse(key == null ? body : decrypt(key, iv, body.substring(iv.length())));
            JsonObject answer;
            synchronized (state) {
                try {
                    answer = endpoint.answer(request, session);
                } catch (Failure failure) {
                    if (failure.status != 200) throw failure;
                    answer = envelope(failure.code, failure.getMessage());
                    if (failure.details != null) for (Map.Entry<String, JsonElement> e : failure.details.entrySet()) answer.add(e.getKey(), e.getValue());
                }
            }
            String json = gson.toJson(answer);
            send(exchange, 200, key == null ? json : encrypt(key, iv, json), key == null ? "application/json" : "text/plain", null);
        } catch (Failure failure) {
            String json = gson.toJson(envelope(failure.code, failure.getMessage()));
            send(exchange, failure.status, json, "application/json", json);
        } catch (RuntimeException e) {
            e.printStackTrace();
            String json = gson.toJson(envelope(9000, "서버 오류: " + e));
            send(exchange, 500, json, "application/json", json);
        }
    }

    /** The name=value pairs of a query or form text, decoded (none for null). */
    static Map<String, String> pairs(String text) {
        Map<String, String> pairs = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                pairs.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return pairs;
    }

    /** Answers the body as the given content type, UTF-8. */
    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, body, type, null);
    }

    private static void send(HttpExchange exchange, int status, String body, String type, String errorInfo) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        if (errorInfo != null) exchange.getResponseHeaders().set("ERROR-INFO", asciiJson(errorInfo));
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Header values are ASCII: other characters of the JSON become \\uXXXX escapes. */
    private static String asciiJson(String json) {
        StringBuilder sb = new StringBuilder();
        for (char c : json.toCharArray()) {
            if (c < 0x20 || c > 0x7e) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.toString();
    }

    private static JsonObject parse(String json) throws Failure {
        if (json.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Failure(400, 9000, "요청 형식이 올바르지 않습니다.");
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding"); // the same as PKCS7 for AES blocks
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    static String encrypt(String key, String iv, String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String key, String iv, String base64) throws Failure {
        try {
            if (!iv.matches("[0-9]{16}")) throw new IllegalArgumentException("IV");
            return new String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Failure(400, 9000, "요청을 복호화할 수 없습니다.");
        }
    }

    private static JsonObject envelope(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("Code", code);
        json.addProperty("Message", message);
        return json;
    }

    static JsonObject ok() {
        return envelope(1, "");
    }

    /** The signed-in user of a call, or 1003 when it carries no session. */
    static ServerState.User user(ServerState.Session session) throws Failure {
        if (session == null) throw new Failure(1003, "로그인이 필요합니다.");
        return session.user;
    }

    static int integer(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    /** A field's text, "" when missing. */
    static String text(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String string(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static ServerState.Session signedIn(ServerState.Session session) throws Failure {
        if (session == null) throw new Failure(1003, "로그인이 필요합니다.");
        return session;
    }

    // endregion

    // region endpoints

    /** The common secret for calls made before sign-in; the exchange itself is plain. */
    private JsonObject commonSecret(JsonObject request, ServerState.Session session) {
        JsonObject answer = ok();
        answer.addProperty("SecretKey", state.data.commonSecretKey);
        return answer;
    }

    private JsonObject appInitNonAuth(JsonObject request, ServerState.Session session) throws Failure {
        String os = string(request, "OS");
        if (!"MOS100".equals(os) && !"MOS200".equals(os)) throw new Failure(9000, "지원하지 않는 OS입니다: " + os);
        JsonObject answer = ok();
        answer.add("UseGuideUrlList", gson.toJsonTree(state.data.useGuideUrls.stream().map(main::resolve).toArray()));
        return answer;
    }

    /** 1 member, 2008 not a member (or withdrawn), 2011 dormant, 2024 with the terms to agree again. */
    private JsonObject userExist(JsonObject request, ServerState.Session session) throws Failure {
        ServerState.User user = state.findUser(String.valueOf(string(request, "ChannelCode")),
                string(request, "ChannelId"), string(request, "ChannelEmail"));
        if (user == null || "withdrawn".equals(user.state)) throw new Failure(2008, "가입되지 않은 회원입니다.");
        if ("dormant".equals(user.state)) throw new Failure(2011, "휴면 상태의 계정입니다.");
        List<Map<String, Object>> reAgree = state.termsToReAgree(user);
        JsonObject answer = reAgree.isEmpty() ? ok() : envelope(2024, "변경된 약관에 다시 동의해 주세요.");
        answer.add("ReAgreeTerms", gson.toJsonTree(reAgree));
        return answer;
    }

    /** Sign-in, or sign-up when the request carries the sign-up fields (IsUnder14Years...). */
    private JsonObject userSign(JsonObject request, ServerState.Session session) throws Failure {
        ServerState.Identity identity = ServerState.identity(string(request, "ChannelCode"), string(request, "ChannelAccessToken"), false);
        ServerState.User user = state.findUser(identity.channelCode, identity.channelId, identity.email);
        if (user != null && "withdrawn".equals(user.state)) throw new Failure(2010, "탈퇴한 계정입니다.");
        if (request.has("IsUnder14Years")) {
            if (user != null) throw new Failure(13005, "이미 가입된 계정입니다.");
            user = signUp.signUp(identity, request);
        } else if (user == null) {
            throw new Failure(2008, "가입되지 않은 회원입니다.");
        } else if ("dormant".equals(user.state)) {
            throw new Failure(2011, "휴면 상태의 계정입니다.");
        }
        JsonObject answer = signResult(state.openSession(user, request));
        if (request.has("IsUnder14Years")) signUp.addReferralInfo(answer);
        return answer;
    }

    /** Reactivates a dormant account from its channel token and signs it in. */
    private JsonObject userActive(JsonObject request, ServerState.Session session) throws Failure {
        ServerState.Identity identity = ServerState.identity(string(request, "ChannelCode"), string(request, "ChannelAccessToken"), false);
        ServerState.User user = state.findUser(identity.channelCode, identity.channelId, identity.email);
        if (user == null) throw new Failure(2008, "가입되지 않은 회원입니다.");
        if ("withdrawn".equals(user.state)) throw new Failure(2010, "탈퇴한 계정입니다.");
        user.state = "active";
        return signResult(state.openSession(user, request));
    }

    private JsonObject signResult(ServerState.Session session) {
        ServerState.User user = session.user;
        JsonObject pushAgree = new JsonObject();
        pushAgree.addProperty("IsNewsLetterAgree", user.flag("IsNewsLetterAgree"));
        pushAgree.addProperty("IsNightPushAgree", user.flag("IsNightPushAgree"));
        pushAgree.addProperty("IsRemainTimePushAgree", user.flag("IsAlertRemainTime"));
        pushAgree.add("ShopPushAgree", new JsonArray());
        JsonObject answer = ok();
        answer.addProperty("AccessToken", session.accessToken);
        answer.addProperty("ExpireTime", session.accessExpire);
        answer.addProperty("RefreshToken", session.refreshToken);
        answer.addProperty("UserSecretKey", session.secretKey);
        answer.add("PushAgree", pushAgree);
        answer.addProperty("UserName", user.userName);
        answer.addProperty("AccountId", user.accountId);
        answer.addProperty("UserNo", user.userNo);
        answer.addProperty("ChannelCode", user.channelCode);
        answer.addProperty("ChannelCodeName", ServerState.CHANNEL_NAME.get(user.channelCode));
        answer.addProperty("UserGrade", user.userGrade);
        return answer;
    }

    /** Called with the (possibly expired) access token; checks the refresh token and the channel token. */
    private JsonObject accessTokenRefresh(JsonObject request, ServerState.Session session) throws Failure {
        signedIn(session);
        if (!session.refreshToken.equals(string(request, "RefreshToken")) || session.refreshExpire <= ServerState.now()) {
            throw new Failure(1004, "로그인 정보가 만료되었습니다. 다시 로그인해 주세요.");
        }
        // The app sends the channel token kept since sign-in, which has mostly expired by now: it
        // only has to name the session's user; the refresh token is the credential.
        ServerState.Identity identity = ServerState.identity(string(request, "ChannelCode"), string(request, "ChannelAccessToken"), true);
        if (state.findUser(identity.channelCode, identity.channelId, identity.email) != session.user) {
            throw new Failure(1005, "채널 정보가 일치하지 않습니다.");
        }
        state.renew(session);
        JsonObject answer = ok();
        answer.addProperty("AccessToken", session.accessToken);
        answer.addProperty("ExpireTime", session.accessExpire);
        answer.addProperty("RefreshToken", session.refreshToken);
        return answer;
    }

    private JsonObject signOut(JsonObject request, ServerState.Session session) throws Failure {
        state.close(signedIn(session));
        return ok();
    }

    private JsonObject appInit(JsonObject request, ServerState.Session session) throws Failure {
        ServerState.User user = signedIn(session).user;
        JsonObject answer = ok();
        answer.addProperty("SplashBackground", state.data.splashBackground);
        answer.addProperty("SplashLogo", state.data.splashLogo);
        answer.addProperty("AppVersion", state.data.appVersion);
        answer.addProperty("UserGrade", user.userGrade);
        answer.addProperty("IsUnder14Years", user.isUnder14Years);
        for (String flag : new String[]{"IsNotiOver14Years", "IsNewsLetterAgree", "IsNightPushAgree", "IsLocationAgree",
                "IsTdiPersonInfoAgree", "IsBuzzThirdPartyAgree", "IsRenvaViaPushAgree", "IsChildLocationServiceAgree",
                "IsAlertRemainTime", "IsRenvaViaDailyAccumulateThirdPartyAgree", "IsRenvaViaPayReturnThirdPartyAgree"}) {
            answer.addProperty(flag, user.flag(flag));
        }
        ServerState.Banner banner = state.currentBanner();
        answer.addProperty("BannerId", banner == null ? 0 : banner.bannerId);
        if (banner != null) {
            answer.addProperty("BannerImageUrl", main.resolve(banner.imageUrl));
            answer.addProperty("BannerLandingInfo", banner.landingInfo);
            answer.addProperty("BannerStartDate", banner.startDate);
            answer.addProperty("BannerEndDate", banner.endDate);
        }
        return answer;
    }

    /** The device's push token, kept with its session (an empty one clears it). */
    private JsonObject pushToken(JsonObject request, ServerState.Session session) throws Failure {
        String token = string(request, "PushToken");
        signedIn(session).pushToken = token == null || token.isEmpty() ? null : token;
        return ok();
    }

    private JsonObject tokenChannelInfo(JsonObject request, ServerState.Session session) throws Failure {
        ServerState.Identity identity = ServerState.identity(null, string(request, "ChannelAccessToken"), false);
        JsonObject answer = ok();
        answer.addProperty("ChannelId", identity.channelId);
        answer.addProperty("ChannelCode", identity.channelCode);
        answer.addProperty("ChannelEmail", identity.email);
        return answer;
    }

    /**
     * Exchanges the Kakao login's tokens (the Kakao stand-in's access token names its account) for a
     * Firebase custom token: an unsigned JWT with the uid (the member's channel id, else "kakao:<id>")
     * and the e-mail claim, which the Firebase stand-in's signInWithCustomToken reads.
     */
    private JsonObject customToken(JsonObject request, ServerState.Session session) throws Failure {
        if (!"CHT300".equals(string(request, "ChannelCode"))) throw new Failure(1005, "지원하지 않는 채널입니다.");
        String accessToken = string(request, "AccessToken");
        JsonObject kakao = accessToken == null ? null : ServerState.jwtPayload(accessToken);
        long now = ServerState.now();
        if (kakao == null || !kakao.has("sub") || !kakao.has("exp") || kakao.get("exp").getAsLong() <= now
                || !request.has("ExpiresIn") || request.get("ExpiresIn").getAsLong() / 1000 <= now) {
            throw new Failure(1005, "유효하지 않은 카카오 인증 정보입니다.");
        }
        String email = kakao.has("email") ? kakao.get("email").getAsString() : null;
        ServerState.User member = state.findUser("CHT300", null, email);
        JsonObject claims = new JsonObject();
        claims.addProperty("email", email);
        JsonObject payload = new JsonObject();
        payload.addProperty("uid", member != null && member.channelId != null ? member.channelId : "kakao:" + kakao.get("sub").getAsString());
        payload.add("claims", claims);
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + 3600);
        JsonObject answer = ok();
        answer.addProperty("CustomToken", ServerState.unsignedJwt(payload));
        return answer;
    }

    // endregion
}
