// Stand-in for the app's API server (not available here): its state. Users, terms and app data start
// from a plain JSON data file (stubs/server-data.json by default); sessions (access and refresh
// tokens with their expiry, the session's secret key, the device's push token) live in memory.
// Not thread-safe: ApiServer holds its lock while a call reads or writes it.
package com.bririria.playgeto.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ServerState {

    /** The data file's shape; field names are its keys. */
    static final class Data {
        String commonSecretKey;
        /** The identity-check result key and IV (privacy/ncertkey). */
        String nCertKey;
        String nCertIv;
        SignUpEndpoints.Referral referral;
        long accessTokenSeconds = 86400;
        long refreshTokenSeconds = 30L * 86400;
        String appVersion;
        String splashBackground;
        String splashLogo;
        List<String> useGuideUrls = new ArrayList<>();
        List<Terms> terms = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<User> users = new ArrayList<>();
        /** The main screen's data (MainEndpoints). */
        JsonObject main = new JsonObject();
        /** Payments' own data (PaymentEndpoints). */
        JsonObject payment = new JsonObject();
        /** Events' pages, notices, inquiries, FAQ and alerts (SupportEndpoints). */
        JsonObject support = new JsonObject();
        /** The zenvitec SDKs' servers' data (ZenvitecEndpoints). */
        JsonObject zenvitec = new JsonObject();
    }

    static final class Terms {
        int termsCode;
        String title;
        int version;
        boolean required;
        /** Posted versions, oldest first. */
        List<SignUpEndpoints.TermsText> texts = new ArrayList<>();
    }

    static final class Banner {
        int bannerId;
        String imageUrl;
        String landingInfo = "";
        long startDate;
        long endDate;
    }

    static final class User {
        long userNo;
        String channelCode;
        String channelId;
        String email;
        String accountId;
        String userName;
        String userGrade = "UTP100";
        /** active, dormant or withdrawn. */
        String state = "active";
        boolean isUnder14Years;
        /** Consent and notice flags by their API names (IsNewsLetterAgree, ...); a missing one is false. */
        Map<String, Boolean> flags = new LinkedHashMap<>();
        /** Agreed terms version by terms code. */
        Map<String, Integer> agreedTerms = new HashMap<>();
        /** Identity of the user and of the guardian (under 14); invite code, the inviter's user no. */
        SignUpEndpoints.Privacy privacy;
        SignUpEndpoints.Privacy guardian;
        String referralCode;
        long referredBy;
        /** The account page's other counts by their API names (Coupons, Timetickets, NexonCoupons, PcRoomAccounts). */
        Map<String, Integer> counts = new LinkedHashMap<>();
        /** The shop password (AccountEndpoints.hash), or null when none is set; when the login channel last changed (epoch s). */
        String shopPasswordHash;
        long channelEmailChangeDate;

        boolean flag(String name) {
            return Boolean.TRUE.equals(flags.get(name));
        }
    }

    static final class Session {
        User user;
        String accessToken;
        String refreshToken;
        long accessExpire;
        long refreshExpire;
        String secretKey;
        String uuid;
        String osCode;
        String model;
        String pushToken;
    }

    /** Who a channel token (a Firebase ID token of the sign-in stand-in) names. */
    static final class Identity {
        final String channelCode;
        final String channelId;
        final String email;

        Identity(String channelCode, String channelId, String email) {
            this.channelCode = channelCode;
            this.channelId = channelId;
            this.email = email;
        }
    }

    static final Map<String, String> CHANNEL_BY_PROVIDER = Map.of(
            "google.com", "CHT100", "apple.com", "CHT200", "custom", "CHT300");
    static final Map<String, String> CHANNEL_NAME = Map.of(
            "CHT100", "Google", "CHT200", "Apple", "CHT300", "Kakao");

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    final Data data;
    private final Map<String, Session> sessionsByAccessToken = new HashMap<>();

    private ServerState(Data data) {
        this.data = data;
    }

    static ServerState load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            Data data = new Gson().fromJson(reader, Data.class);
            int keyLength = data.commonSecretKey == null ? 0 : data.commonSecretKey.getBytes(StandardCharsets.UTF_8).length;
            if (keyLength != 16 && keyLength != 24 && keyLength != 32) {
                throw new IOException(file + ": commonSecretKey must be 16, 24 or 32 characters");
            }
            return new ServerState(data);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String randomString(int length, String chars) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    /** The payload of an unsigned JWT ("header.payload.signature", Base64url), or null. */
    static JsonObject jwtPayload(String token) {
        try {
            String[] parts = token.split("\\.", -1);
            if (parts.length != 3) return null;
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return new Gson().fromJson(json, JsonObject.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String unsignedJwt(JsonObject payload) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /**
     * Reads a channel token: an ID token of the Firebase stand-in, whose sign-in provider gives the
     * channel, unexpired unless allowExpired. A channelCode that is given must be that channel.
     */
    static Identity identity(String channelCode, String token, boolean allowExpired) throws ApiServer.Failure {
        JsonObject payload = token == null ? null : jwtPayload(token);
        JsonObject firebase = payload == null || !payload.has("firebase") ? null : payload.getAsJsonObject("firebase");
        String provider = firebase == null || !firebase.has("sign_in_provider") ? null : firebase.get("sign_in_provider").getAsString();
        String channel = provider == null ? null : CHANNEL_BY_PROVIDER.get(provider);
        if (channel == null || !payload.has("sub") || !payload.has("exp")) {
            throw new ApiServer.Failure(1005, "유효하지 않은 채널 인증 정보입니다.");
        }
        if (!allowExpired && payload.get("exp").getAsLong() <= now()) {
            throw new ApiServer.Failure(1005, "채널 인증이 만료되었습니다. 다시 로그인해 주세요.");
        }
        if (channelCode != null && !channelCode.equals(channel)) {
            throw new ApiServer.Failure(1005, "채널 정보가 일치하지 않습니다.");
        }
        JsonElement email = payload.get("email");
        return new Identity(channel, payload.get("sub").getAsString(), email == null ? null : email.getAsString());
    }

    /** The user of a channel: the same channel id, or the same channel e-mail. */
    User findUser(String channelCode, String channelId, String email) {
        for (User user : data.users) {
            if (!user.channelCode.equals(channelCode)) continue;
            if (channelId != null && channelId.equals(user.channelId)) return user;
            if (email != null && email.equalsIgnoreCase(user.email)) return user;
        }
        return null;
    }

    /** The required terms whose current version the user has not agreed to. */
    List<Map<String, Object>> termsToReAgree(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Terms terms : data.terms) {
            Integer agreed = user.agreedTerms.get(String.valueOf(terms.termsCode));
            if (terms.required && (agreed == null || agreed < terms.version)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("TermsCode", terms.termsCode);
                item.put("Title", terms.title);
                list.add(item);
            }
        }
        return list;
    }

    /** Creates a member from a sign-up request (v3/user/sign with the sign-up fields). */
    User signUp(Identity identity, JsonObject request) throws ApiServer.Failure {
        boolean under14 = request.get("IsUnder14Years").getAsBoolean();
        if (under14 && !request.has("GuardianPrivacyInfo")) {
            throw new ApiServer.Failure(2021, "만 14세 미만은 법정대리인 정보가 필요합니다.");
        }
        JsonObject privacy = request.has("UserPrivacyInfo") ? request.getAsJsonObject("UserPrivacyInfo") : new JsonObject();
        User user = new User();
        for (User other : data.users) user.userNo = Math.max(user.userNo, other.userNo);
        user.userNo++;
        user.channelCode = identity.channelCode;
        user.channelId = identity.channelId;
        user.email = identity.email;
        user.accountId = identity.email != null ? identity.email : identity.channelId;
        user.userName = privacy.has("UserName") ? privacy.get("UserName").getAsString() : null;
        user.userGrade = !under14 && privacy.has("CI") && !privacy.get("CI").getAsString().isEmpty() ? "UTP200" : "UTP100";
        user.isUnder14Years = under14;
        for (String flag : new String[]{"IsNewsLetterAgree", "IsNightPushAgree", "IsLocationAgree",
                "IsTdiPersonInfoAgree", "IsChildLocationServiceAgree"}) {
            if (request.has(flag) && !request.get(flag).isJsonNull()) user.flags.put(flag, request.get(flag).getAsBoolean());
        }
        for (Terms terms : data.terms) user.agreedTerms.put(String.valueOf(terms.termsCode), terms.version);
        data.users.add(user);
        return user;
    }

    /** Signs the user in on a device: a new session, replacing the user's earlier one on that device. */
    Session openSession(User user, JsonObject request) {
        Session session = new Session();
        session.user = user;
        session.uuid = request.has("UUID") ? request.get("UUID").getAsString() : null;
        session.osCode = request.has("OsCode") ? request.get("OsCode").getAsString() : null;
        session.model = request.has("Model") ? request.get("Model").getAsString() : null;
        session.secretKey = randomString(32, KEY_CHARS);
        sessionsByAccessToken.values().removeIf(s -> s.user == user && session.uuid != null && session.uuid.equals(s.uuid));
        renew(session);
        return session;
    }

    /** Gives the session new access and refresh tokens; the old ones stop working. */
    void renew(Session session) {
        if (session.accessToken != null) sessionsByAccessToken.remove(session.accessToken);
        session.accessToken = randomString(40, KEY_CHARS);
        session.refreshToken = randomString(40, KEY_CHARS);
        session.accessExpire = now() + data.accessTokenSeconds;
        session.refreshExpire = now() + data.refreshTokenSeconds;
        sessionsByAccessToken.put(session.accessToken, session);
    }

    void close(Session session) {
        sessionsByAccessToken.remove(session.accessToken);
    }

    void closeAll(User user) {
        sessionsByAccessToken.values().removeIf(s -> s.user == user);
    }

    /** The session of an access token; an expired one only when allowExpired (the refresh call). */
    Session session(String accessToken, boolean allowExpired) throws ApiServer.Failure {
        Session session = sessionsByAccessToken.get(accessToken);
        if (session == null) {
            throw new ApiServer.Failure(401, 1003, "유효하지 않은 인증 정보입니다. 다시 로그인해 주세요.");
        }
        if (!allowExpired && session.accessExpire <= now()) {
            throw new ApiServer.Failure(401, 1002, "인증이 만료되었습니다. 다시 로그인해 주세요.");
        }
        return session;
    }

    Banner currentBanner() {
        long now = now();
        for (Banner banner : data.banners) {
            if (banner.startDate <= now && now <= banner.endDate) return banner;
        }
        return null;
    }
}
