// Stand-in for the app's API server (not available here), account and settings part: the account
// summary (v1/account/info; its Points are the balance MainEndpoints keeps), moving the account to another login channel (v3/user/change/channelEmail),
// renewing a verified identity (v3/user/privacy/change), the shop ("Geto") password (v3/user/shop/password/
// set, change, reset), withdrawal (v3/user/withdraw), the consent flags of the settings page
// (v4/user/agree/update) and the ad-reward third-party consent (v4/buzz/agree/set). The user's own
// and guardian's identity (v1/account/person/info and .../change) are served by SignUpEndpoints.
// Shop passwords are kept as salted SHA-256 hashes (shopPasswordHash of a user in the data file).
package com.bririria.playgeto.stub.server;

import static com.bririria.playgeto.stub.server.ApiServer.ok;
import static com.bririria.playgeto.stub.server.ApiServer.user;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

final class AccountEndpoints {
    /** 8 to 16 characters with a digit, a letter and a symbol; no Hangul or whitespace (the app's rule). */
    private static final String PASSWORD_RULE = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[^\\w])(?!.*[ㄱ-ㅎㅏ-ㅣ가-힣\\s]).{8,16}$";
    private static final String[] AGREE_FLAGS = {"IsNewsLetterAgree", "IsLocationAgree", "IsNightPushAgree",
            "IsAlertRemainTime", "IsRenvaViaPushAgree", "IsChildLocationServiceAgree"};

    private final Gson gson = new Gson();
    private final ServerState state;
    private final MainEndpoints main;

    private AccountEndpoints(ServerState state, MainEndpoints main) {
        this.state = state;
        this.main = main;
    }

    static void register(Map<String, ApiServer.Endpoint> endpoints, ServerState state, MainEndpoints main) {
        AccountEndpoints e = new AccountEndpoints(state, main);
        endpoints.put("v1/account/info", e::accountInfo);
        endpoints.put("v3/user/change/channelEmail", e::changeChannel);
        endpoints.put("v3/user/privacy/change", e::privacyChange);
        endpoints.put("v3/user/shop/password/set", e::passwordSet);
        endpoints.put("v3/user/shop/password/change", e::passwordChange);
        endpoints.put("v3/user/shop/password/reset", e::passwordReset);
        endpoints.put("v3/user/withdraw", e::withdraw);
        endpoints.put("v4/user/agree/update", e::agreeUpdate);
        endpoints.put("v4/buzz/agree/set", e::buzzAgreeSet);
    }

    private JsonObject accountInfo(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject answer = ok();
        answer.addProperty("ChannelCode", user.channelCode);
        answer.addProperty("ChannelCodeName", ServerState.CHANNEL_NAME.get(user.channelCode));
        answer.addProperty("UserName", user.userName);
        answer.addProperty("UserAccountId", user.accountId);
        answer.addProperty("Points", main.points(user.userNo));
        for (Map.Entry<String, Integer> count : user.counts.entrySet()) answer.addProperty(count.getKey(), count.getValue());
        answer.addProperty("IsSetShopPassword", user.shopPasswordHash != null);
        answer.addProperty("UserGrade", user.userGrade);
        answer.addProperty("ChannelEmailChangeDate", user.channelEmailChangeDate);
        answer.addProperty("IsNeedUpdate", false);
        boolean duplicate = false;
        for (ServerState.User other : state.data.users) {
            duplicate |= other != user && !"withdrawn".equals(other.state) && user.email != null && user.email.equalsIgnoreCase(other.email);
        }
        answer.addProperty("IsDuplicateEmail", duplicate);
        return answer;
    }

    /** Binds the account to the channel account that the (fresh) channel token names, unless another member has it. */
    private JsonObject changeChannel(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        ServerState.Identity identity = ServerState.identity(ApiServer.string(request, "ChannelCode"), ApiServer.string(request, "ChannelAccessToken"), false);
        ServerState.User other = state.findUser(identity.channelCode, identity.channelId, identity.email);
        if (other != null && other != user && !"withdrawn".equals(other.state)) {
            throw new ApiServer.Failure(18001, "이미 다른 계정에 연결된 " + ServerState.CHANNEL_NAME.get(identity.channelCode) + " 계정입니다.");
        }
        user.channelCode = identity.channelCode;
        user.channelId = identity.channelId;
        user.email = identity.email;
        user.accountId = identity.email != null ? identity.email : identity.channelId;
        user.channelEmailChangeDate = ServerState.now();
        return ok();
    }

    /** Renews the verified identity of a member aged 14 or over: the same person (CI) only. */
    private JsonObject privacyChange(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        SignUpEndpoints.Privacy privacy = privacy(request);
        if (privacy == null || privacy.CI == null || privacy.CI.isEmpty()) throw new ApiServer.Failure(9000, "본인인증 정보가 없습니다.");
        if (user.privacy != null && user.privacy.CI != null && !user.privacy.CI.equals(privacy.CI)) {
            throw new ApiServer.Failure(18002, "가입하신 분의 본인인증 정보와 일치하지 않습니다.");
        }
        user.privacy = privacy;
        user.userGrade = "UTP200";
        JsonObject answer = ok();
        answer.addProperty("UserGrade", user.userGrade);
        return answer;
    }

    private JsonObject passwordSet(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        if (user.shopPasswordHash != null) throw new ApiServer.Failure(18003, "이미 비밀번호가 설정되어 있습니다.");
        user.shopPasswordHash = hash(user, newPassword(request));
        return ok();
    }

    private JsonObject passwordChange(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        String old = ApiServer.string(request, "OldShopPassword");
        if (user.shopPasswordHash == null) throw new ApiServer.Failure(18004, "설정된 비밀번호가 없습니다.");
        if (old == null || !user.shopPasswordHash.equals(hash(user, old))) throw new ApiServer.Failure(18005, "현재 비밀번호가 일치하지 않습니다.");
        user.shopPasswordHash = hash(user, newPassword(request));
        return ok();
    }

    /** A new password for whoever proves to be the member (or, under 14, the guardian) by an identity check. */
    private JsonObject passwordReset(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        SignUpEndpoints.Privacy privacy = privacy(request);
        SignUpEndpoints.Privacy owner = user.isUnder14Years ? user.guardian : user.privacy;
        if (privacy == null || privacy.CI == null || owner == null || !privacy.CI.equals(owner.CI)) {
            throw new ApiServer.Failure(18002, "가입하신 분의 본인인증 정보와 일치하지 않습니다.");
        }
        user.shopPasswordHash = hash(user, newPassword(request));
        return ok();
    }

    /** Withdraws the signed-in member named by the channel: its sessions end, the channel account can sign up again. */
    private JsonObject withdraw(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        String code = ApiServer.string(request, "ChannelCode");
        String id = ApiServer.string(request, "ChannelId");
        String email = ApiServer.string(request, "ChannelEmail");
        boolean sameAccount = user.channelCode.equals(code)
                && (id != null && id.equals(user.channelId) || email != null && email.equalsIgnoreCase(user.email));
        if (!sameAccount) throw new ApiServer.Failure(18006, "로그인한 계정의 정보와 일치하지 않습니다.");
        user.state = "withdrawn";
        state.closeAll(user);
        return ok();
    }

    private JsonObject agreeUpdate(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        for (String flag : AGREE_FLAGS) {
            JsonElement value = request.get(flag);
            if (value == null || value.isJsonNull()) throw new ApiServer.Failure(9000, "동의 항목이 없습니다: " + flag);
            user.flags.put(flag, value.getAsBoolean());
        }
        return ok();
    }

    private JsonObject buzzAgreeSet(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonElement agree = request.get("ThirdPartyAgree");
        if (agree == null || agree.isJsonNull()) throw new ApiServer.Failure(9000, "동의 여부가 없습니다.");
        user.flags.put("IsBuzzThirdPartyAgree", agree.getAsBoolean());
        return ok();
    }

    private static String newPassword(JsonObject request) throws ApiServer.Failure {
        String password = ApiServer.string(request, "NewShopPassword");
        if (password == null || !password.matches(PASSWORD_RULE)) {
            throw new ApiServer.Failure(18007, "비밀번호는 영문, 숫자, 특수문자를 포함해 8~16자로 입력해 주세요.");
        }
        return password;
    }

    /** The stored form of a shop password: Base64 of SHA-256 over the user no and the password. */
    static String hash(ServerState.User user, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((user.userNo + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private SignUpEndpoints.Privacy privacy(JsonObject request) {
        JsonElement value = request.get("PrivacyInfo");
        return value == null || !value.isJsonObject() ? null : gson.fromJson(value, SignUpEndpoints.Privacy.class);
    }
}
