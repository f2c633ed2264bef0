// Stand-in for the app's API server (not available here), sign-up part: identity-check key
// (privacy/ncertkey), verified identity of a user and their guardian (v3/user/privacy/set,
// v1/account/person/info, .../change), invite codes (v1/referral/regist: the reward goes to the invitee's
// and the inviter's points, kept by MainEndpoints), terms texts (v1/terms/list,
// v1/terms/info) and terms agreements (v2/user/agree/set); v3/user/sign calls signUp here for a
// sign-up. Also the identity-check site (https://selfauth.example/app/confirm.php), which cannot be
// had either: its page is replaced by POST /app/confirm.php, which takes the page's form (name,
// birth yyyyMMdd, sex 1 male / 2 female, phone) and answers with the call the page's script makes
// on the app's JS bridge: {"bridge":"NSGApp","method":"onMySelfAuthComplete","args":[result]}, the
// result being the identity JSON, URL-encoded, AES/CBC-encrypted with the NCertKey/NCertIv that
// privacy/ncertkey gives, in Base64. The person's CI is a hash of name, birth and sex, so one
// person gets one CI; an identity (CI) has one account.
package com.bririria.playgeto.stub.server;

import static com.bririria.playgeto.stub.server.ApiServer.ok;
import static com.bririria.playgeto.stub.server.ApiServer.user;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

final class SignUpEndpoints {
    /** The referral event of the data file (v1/referral/regist, ReferralInfo of a sign-up). */
    static final class Referral {
        long eventSeq;
        boolean enable;
        String detailImageUrl;
        int inviteePoint;
        int inviterPoint;
    }

    /** One posted version of a terms code. */
    static final class TermsText {
        long termsSeq;
        long postedDate;
        String downloadUrl = "";
        String content;
    }

    /** A verified (or entered) identity, with the API's names and forms (Birth yyyy-MM-dd, Sex SEX100/SEX200). */
    static final class Privacy {
        String UserName;
        String Sex;
        String Birth;
        String PhoneNo;
        String CI;
        String DI;
        long CertSeq;
    }

    private final Gson gson = new Gson();
    private final ServerState state;
    private final MainEndpoints main;
    private long certSeq = 100000;

    private SignUpEndpoints(ServerState state, MainEndpoints main) {
        this.state = state;
        this.main = main;
    }

    static SignUpEndpoints register(Map<String, ApiServer.Endpoint> endpoints, ServerState state, HttpServer http, MainEndpoints main) {
        SignUpEndpoints e = new SignUpEndpoints(state, main);
        endpoints.put("privacy/ncertkey", e::nCertKey);
        endpoints.put("v3/user/privacy/set", e::privacySet);
        endpoints.put("v1/account/person/info", e::personInfo);
        endpoints.put("v1/account/person/info/change", e::personInfoChange);
        endpoints.put("v1/referral/regist", e::referralRegist);
        endpoints.put("v1/terms/list", e::termsList);
        endpoints.put("v1/terms/info", e::termsInfo);
        endpoints.put("v2/user/agree/set", e::agreeSet);
        http.createContext("/app/confirm.php", e::identityPage);
        return e;
    }

    // region sign-up (called by v3/user/sign)

    /** Creates the member; an identity (CI) that already has an account is refused with that account (13005). */
    ServerState.User signUp(ServerState.Identity identity, JsonObject request) throws ApiServer.Failure {
        Privacy privacy = privacy(request, "UserPrivacyInfo");
        Privacy guardian = privacy(request, "GuardianPrivacyInfo");
        String ci = ci(privacy);
        for (ServerState.User other : state.data.users) {
            if (ci != null && !"withdrawn".equals(other.state) && ci.equals(ci(other.privacy))) {
                JsonObject account = new JsonObject();
                account.addProperty("ChannelCode", other.channelCode);
                account.addProperty("AccountId", other.accountId);
                throw new ApiServer.Failure(13005, "이미 가입된 회원입니다.", account);
            }
        }
        ServerState.User user = state.signUp(identity, request);
        user.privacy = privacy;
        user.guardian = guardian;
        user.referralCode = ServerState.randomString(8, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        return user;
    }

    /** The sign-up answer's ReferralInfo: the invite event, while it runs. */
    void addReferralInfo(JsonObject answer) {
        Referral referral = state.data.referral;
        if (referral == null) return;
        JsonObject info = new JsonObject();
        info.addProperty("Enable", referral.enable);
        info.addProperty("DetailImageUrl", main.resolve(referral.detailImageUrl));
        info.addProperty("EventSeq", referral.eventSeq);
        answer.add("ReferralInfo", info);
    }

    // endregion

    // region endpoints

    private JsonObject nCertKey(JsonObject request, ServerState.Session session) {
        JsonObject answer = ok();
        answer.addProperty("NCertKey", state.data.nCertKey);
        answer.addProperty("NCertIv", state.data.nCertIv);
        return answer;
    }

    /** Stores the verified identity: the guardian's for a user under 14, else the user's own; the user becomes UTP200. */
    private JsonObject privacySet(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        Privacy privacy = privacy(request, "PrivacyInfo");
        if (privacy == null || privacy.CI == null || privacy.CI.isEmpty()) throw new ApiServer.Failure(9000, "본인인증 정보가 없습니다.");
        if (request.has("IsUnder14Years") && request.get("IsUnder14Years").getAsBoolean()) user.guardian = privacy;
        else user.privacy = privacy;
        user.userGrade = "UTP200";
        JsonObject answer = ok();
        answer.addProperty("UserGrade", user.userGrade);
        return answer;
    }

    private JsonObject personInfo(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject answer = ok();
        answer.add("UserPrivacyInfo", shown(user.privacy));
        answer.add("GuardianPrivacyInfo", shown(user.guardian));
        answer.addProperty("IsUnder14Years", user.isUnder14Years);
        answer.addProperty("IsSelfAuthRenewal", false);
        return answer;
    }

    /** Replaces the user's and the guardian's identity. */
    private JsonObject personInfoChange(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        Privacy privacy = privacy(request, "UserPrivacyInfo");
        Privacy guardian = privacy(request, "GuardianPrivacyInfo");
        if (privacy == null || guardian == null) throw new ApiServer.Failure(9000, "본인 및 법정대리인 정보가 필요합니다.");
        if (user.privacy != null && privacy.CI == null) {
            privacy.CI = user.privacy.CI;
            privacy.DI = user.privacy.DI;
        }
        user.privacy = privacy;
        user.guardian = guardian;
        return ok();
    }

    /** Once per user: credits the invitee and the inviter whose code it is. */
    private JsonObject referralRegist(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        Referral referral = state.data.referral;
        String code = ApiServer.string(request, "ReferralCode");
        if (referral == null || !referral.enable) throw new ApiServer.Failure(16001, "진행 중인 초대 이벤트가 없습니다.");
        if (user.referredBy != 0) throw new ApiServer.Failure(16002, "이미 초대 코드를 등록했습니다.");
        ServerState.User inviter = null;
        for (ServerState.User other : state.data.users) {
            if (code != null && code.equalsIgnoreCase(other.referralCode)) inviter = other;
        }
        if (inviter == null || inviter == user) throw new ApiServer.Failure(16003, "유효하지 않은 초대 코드입니다.");
        user.referredBy = inviter.userNo;
        main.addPoints(user.userNo, referral.inviteePoint);
        main.addPoints(inviter.userNo, referral.inviterPoint);
        JsonObject answer = ok();
        answer.addProperty("InviteePoint", referral.inviteePoint);
        answer.addProperty("InviterPoint", referral.inviterPoint);
        return answer;
    }

    /** The posted versions of a terms code, oldest first. */
    private JsonObject termsList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.Terms terms = terms(request);
        JsonArray list = new JsonArray();
        for (TermsText text : terms.texts) {
            JsonObject item = new JsonObject();
            item.addProperty("TermsSeq", text.termsSeq);
            item.addProperty("TermsDownloadUrl", text.downloadUrl);
            item.addProperty("PostedDate", text.postedDate);
            list.add(item);
        }
        JsonObject answer = ok();
        answer.add("TermsList", list);
        return answer;
    }

    private JsonObject termsInfo(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.Terms terms = terms(request);
        JsonElement seq = request.get("TermsSeq");
        for (TermsText text : terms.texts) {
            if (seq != null && text.termsSeq == seq.getAsLong()) {
                JsonObject answer = ok();
                answer.addProperty("TermsCode", terms.termsCode);
                answer.addProperty("TermsDownloadUrl", text.downloadUrl);
                answer.addProperty("TermsContent", text.content);
                return answer;
            }
        }
        throw new ApiServer.Failure(17001, "약관 정보를 찾을 수 없습니다.");
    }

    /** Agreement to the current version of each terms code agreed to. */
    private JsonObject agreeSet(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonArray list = request.has("AgreeList") ? request.getAsJsonArray("AgreeList") : new JsonArray();
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            for (ServerState.Terms terms : state.data.terms) {
                if (terms.termsCode == item.get("TermsCode").getAsInt() && item.get("Agree").getAsBoolean()) {
                    user.agreedTerms.put(String.valueOf(terms.termsCode), terms.version);
                }
            }
        }
        return ok();
    }

    // endregion

    // region identity-check page

    private void identityPage(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        JsonObject result = new JsonObject();
        String name = form.getOrDefault("name", "").trim();
        String birth = form.getOrDefault("birth", "");
        String sex = form.getOrDefault("sex", "");
        String phone = form.getOrDefault("phone", "");
        if (name.isEmpty() || date(birth) == null || !sex.matches("[12]") || !phone.matches("01[0-9]{8,9}")) {
            result.addProperty("return_cd", "009");
        } else {
            String ci = sha256("CI|" + name + "|" + birth + "|" + sex);
            JsonObject ids = new JsonObject();
            ids.addProperty("ci", ci);
            ids.addProperty("di", sha256("DI|" + ci));
            JsonObject data = new JsonObject();
            data.addProperty("name", name);
            data.addProperty("phone", phone);
            data.addProperty("birth", birth);
            data.addProperty("sex", sex);
            data.addProperty("foreigner", form.getOrDefault("foreigner", "0"));
            synchronized (state) {
                data.addProperty("cert_code", String.valueOf(++certSeq));
            }
            data.add("0", ids);
            result.addProperty("return_cd", "000");
            result.add("return_data", data);
        }
        String encrypted = ApiServer.encrypt(state.data.nCertKey, state.data.nCertIv, URLEncoder.encode(gson.toJson(result), StandardCharsets.UTF_8));
        JsonObject call = new JsonObject();
        call.addProperty("bridge", "NSGApp");
        call.addProperty("method", "onMySelfAuthComplete");
        JsonArray args = new JsonArray();
        args.add(encrypted);
        call.add("args", args);
        byte[] bytes = gson.toJson(call).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // endregion

    private ServerState.Terms terms(JsonObject request) throws ApiServer.Failure {
        JsonElement code = request.get("TermsCode");
        for (ServerState.Terms terms : state.data.terms) {
            if (code != null && terms.termsCode == code.getAsInt()) return terms;
        }
        throw new ApiServer.Failure(17001, "약관 정보를 찾을 수 없습니다.");
    }

    private Privacy privacy(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || !value.isJsonObject() ? null : gson.fromJson(value, Privacy.class);
    }

    private JsonElement shown(Privacy privacy) {
        if (privacy == null) return null;
        JsonObject json = new JsonObject();
        json.addProperty("UserName", privacy.UserName);
        json.addProperty("Sex", privacy.Sex);
        json.addProperty("Birth", privacy.Birth);
        json.addProperty("PhoneNo", privacy.PhoneNo);
        return json;
    }

    private static String ci(Privacy privacy) {
        return privacy == null || privacy.CI == null || privacy.CI.isEmpty() ? null : privacy.CI;
    }

    private static LocalDate date(String yyyyMMdd) {
        try {
            return yyyyMMdd.matches("[0-9]{8}") ? LocalDate.parse(yyyyMMdd, DateTimeFormatter.BASIC_ISO_DATE) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String sha256(String text) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
