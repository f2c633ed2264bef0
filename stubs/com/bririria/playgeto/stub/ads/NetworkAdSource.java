// The local source of the ad networks' rewarded ads for the network SDK stand-ins (AppLovin, MAX,
// Pangle), in place of the networks' ad servers: the "networkAds" section of the Drariria data file
// (stubs/drariria-data.json, or the file named by the system property playgeto.drariria.data):
// network name to placement id to {fill, rewardLabel, rewardAmount}. A placement that is unknown or
// does not fill has no ad. A watched ad's reward goes to the Drariria server as the network's
// server-to-server callback (POST drariria/v1/network/callback on the system property
// drariria.api.url), with the user identifier the app gave the network.
package com.bririria.playgeto.stub.ads;

import android.util.Log;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class NetworkAdSource {
    /** A network's ad for a placement. */
    public static final class Ad {
        public final String placementId;
        public final String rewardLabel;
        public final int rewardAmount;

        Ad(String placementId, String rewardLabel, int rewardAmount) {
            this.placementId = placementId;
            this.rewardLabel = rewardLabel;
            this.rewardAmount = rewardAmount;
        }
    }

    private NetworkAdSource() {
    }

    /** The placement's ad at the network, or null (no fill). */
    public static Ad find(String network, String placementId) {
        try {
            String path = System.getProperty("playgeto.drariria.data", "stubs/drariria-data.json");
            JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            JSONObject placements = data.optJSONObject("networkAds") == null ? null : data.optJSONObject("networkAds").optJSONObject(network);
            JSONObject ad = placements == null || placementId == null ? null : placements.optJSONObject(placementId);
            if (ad == null || !ad.optBoolean("fill", false)) {
                return null;
            }
            return new Ad(placementId, ad.optString("rewardLabel"), ad.optInt("rewardAmount"));
        } catch (Exception e) {
            Log.w("NetworkAdSource", "no ad data: " + e);
            return null;
        }
    }

    /** Tells the Drariria server that the user watched the ad; answers whether it took it. */
    public static boolean sendServerCallback(String network, String placementId, String userIdentifier) {
        try {
            String base = System.getProperty("drariria.api.url", "https://api.drariria.example/");
            HttpURLConnection connection = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + "drariria/v1/network/callback").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            String form = "network=" + URLEncoder.encode(network, "UTF-8") + "&placementId=" + URLEncoder.encode(String.valueOf(placementId), "UTF-8")
                    + "&userIdentifier=" + URLEncoder.encode(String.valueOf(userIdentifier), "UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            return status == 200;
        } catch (Exception e) {
            Log.w("NetworkAdSource", "server callback not sent: " + e);
            return false;
        }
    }
}
