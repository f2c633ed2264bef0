// Stand-in for Firebase Authentication (not served): one provider entry of a signed-in user.
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getProviderId();
}
