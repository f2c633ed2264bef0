// Stand-in for Firebase Authentication (not served): Google credentials. The tokens are not
// checked; signing in with the credential signs in the configured account (see FirebaseAuth).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID);
    }
}
