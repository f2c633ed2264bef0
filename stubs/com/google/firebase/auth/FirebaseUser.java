// Stand-in for Firebase Authentication (not served): the signed-in account. Its uid is derived
// from the account name (or given by a custom token), and its ID tokens are unsigned JWTs
// ("alg":"none") that carry the uid, e-mail and sign-in provider; the API server stand-in reads
// them without any signature to check.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FirebaseUser implements UserInfo {
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final String email;
    private final String uid;
    private final String providerId;
    private String idToken;
    private long idTokenExpiresAt;

    /** A null uid is derived from the e-mail; a custom token gives its own. */
    FirebaseUser(String email, String providerId, String uid) {
        this.email = email;
        this.providerId = providerId;
        this.uid = uid != null ? uid
                : UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    /** One entry, for the provider this account signed in with. */
    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(this);
    }

    /** A cached token is reused until it expires unless forceRefresh asks for a new one. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000;
        if (forceRefresh || idToken == null || now >= idTokenExpiresAt) {
            try {
                idToken = mintToken(now);
            } catch (JSONException e) {
                return Tasks.forException(e);
            }
            idTokenExpiresAt = now + TOKEN_LIFETIME_SECONDS;
        }
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    private String mintToken(long now) throws JSONException {
        JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
        JSONObject payload = new JSONObject()
                .put("sub", uid)
                .put("email", email)
                .put("firebase", new JSONObject().put("sign_in_provider", providerId))
                .put("iat", now)
                .put("exp", now + TOKEN_LIFETIME_SECONDS);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }
}
