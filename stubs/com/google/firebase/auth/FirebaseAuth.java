// Stand-in for Firebase Authentication (not served): not the real SDK. Every sign-in signs in the
// one account named by the system property "playgeto.signin.account" (an e-mail address); with
// the property unset every sign-in fails; a custom token signs in the account it names. The
// signed-in account is kept in the app's shared preferences once FirebaseApp is initialized, so it
// survives a restart as a real session does.
package com.google.firebase.auth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseAuth {
    /** The system property that names the account every sign-in signs in. */
    public static final String ACCOUNT_PROPERTY = "playgeto.signin.account";

    private static final String PREFS = "firebase_auth_stand_in";

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            String account = prefs.getString("account", null);
            String provider = prefs.getString("provider", null);
            if (provider != null && (account != null || prefs.contains("uid"))) {
                currentUser = new FirebaseUser(account, provider, prefs.getString("uid", null));
            }
        }
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    /** Provider sign-ins of this stand-in complete at once, so none is ever pending. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn(credential.getProvider());
    }

    /**
     * A custom token (minted by the API server stand-in for a Kakao login) is an unsigned JWT whose
     * payload names the account: "uid" and the claim "email"; it signs in that account until "exp".
     */
    public Task<AuthResult> signInWithCustomToken(String token) {
        JSONObject payload = null;
        try {
            String[] parts = token.split("\\.", -1);
            payload = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (RuntimeException | JSONException e) {
            // not a custom token
        }
        if (payload == null || TextUtils.isEmpty(payload.optString("uid"))
                || payload.optLong("exp") <= System.currentTimeMillis() / 1000) {
            return Tasks.forException(new IllegalArgumentException("Invalid or expired custom token"));
        }
        JSONObject claims = payload.optJSONObject("claims");
        String email = claims == null || claims.isNull("email") ? null : claims.optString("email");
        return signIn(email, "custom", payload.optString("uid"));
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return signIn(provider.getProviderId());
    }

    public void signOut() {
        currentUser = null;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().clear().apply();
        }
    }

    private Task<AuthResult> signIn(String provider) {
        String account = System.getProperty(ACCOUNT_PROPERTY);
        if (TextUtils.isEmpty(account)) {
            return Tasks.forException(new IllegalStateException(
                    "No sign-in account: the system property " + ACCOUNT_PROPERTY + " is not set"));
        }
        return signIn(account, provider, null);
    }

    private Task<AuthResult> signIn(String account, String provider, String uid) {
        final FirebaseUser user = new FirebaseUser(account, provider, uid);
        currentUser = user;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString("account", account).putString("provider", provider).putString("uid", user.getUid()).apply();
        }
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    /** Null until FirebaseApp is initialized; the session is then kept in memory only. */
    private static SharedPreferences prefs() {
        try {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
