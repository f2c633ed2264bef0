// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// Where the Drariria server is: the system property drariria.api.url (ApiServer.startForApp sets it
// to the API server stand-in), else the SDK's own host.
package com.fendabex.drariria.core.network;

public final class NetworkConfig {
    public static final String URL_PROPERTY = "drariria.api.url";
    private static final String DEFAULT_URL = "https://api.drariria.example/";
    private static final NetworkConfig INSTANCE = new NetworkConfig();

    private NetworkConfig() {
    }

    public static NetworkConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
