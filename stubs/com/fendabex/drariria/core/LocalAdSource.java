// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The local source of the rewarded-video units in place of the Drariria service: a JSON data file
// (stubs/drariria-data.json, or the file named by the system property playgeto.drariria.data)
// with "units": unit id to {active, rewardType, rewardAmount, dailyCap, viewsToday {user: count}}.
// A unit fills while the user's views today are under its daily cap; each shown video counts one
// view (kept in memory). The reward of a watched video goes to the app's server as the network's
// server-to-server callback: POST drariria/postback on the API base URL (playgeto.api.url).
package com.fendabex.drariria.core;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.reward.RewardItem;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

final class LocalAdSource {
    private static LocalAdSource instance;

    private final JSONObject units;
    private final Map<String, Integer> views = new HashMap<>();

    private LocalAdSource(JSONObject data) {
        units = data.optJSONObject("units") == null ? new JSONObject() : data.optJSONObject("units");
    }

    static synchronized LocalAdSource get() {
        if (instance == null) {
            try {
                String path = System.getProperty("playgeto.drariria.data", "stubs/drariria-data.json");
                instance = new LocalAdSource(new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                instance = new LocalAdSource(new JSONObject());
            }
        }
        return instance;
    }

    /** Drops the counted views (the data file is read again), as a new process would. */
    static synchronized void reset() {
        instance = null;
    }

    private int viewsToday(JSONObject unit, String unitId, String userId) {
        Integer counted = views.get(unitId + "|" + userId);
        if (counted != null) {
            return counted;
        }
        JSONObject seeded = unit.optJSONObject("viewsToday");
        return seeded == null ? 0 : seeded.optInt(String.valueOf(userId), 0);
    }

    /** Null when the unit fills for the user, else the error that load reports. */
    synchronized DraririaError checkFill(String unitId, String userId) {
        JSONObject unit = units.optJSONObject(unitId);
        if (unit == null || !unit.optBoolean("active", false)) {
            return DraririaError.SERVER_SETTING_ERROR;
        }
        if (viewsToday(unit, unitId, userId) >= unit.optInt("dailyCap", Integer.MAX_VALUE)) {
            return DraririaError.NO_FILL;
        }
        return null;
    }

    /** Counts a watched video of the unit and answers its reward. */
    synchronized RewardItem watch(String unitId, String userId) {
        JSONObject unit = units.optJSONObject(unitId);
        views.put(unitId + "|" + userId, viewsToday(unit, unitId, userId) + 1);
        final String type = unit.optString("rewardType");
        final long amount = unit.optLong("rewardAmount");
        return new RewardItem() {
            @Override
            public String getType() {
                return type;
            }

            @Override
            public long getAmount() {
                return amount;
            }
        };
    }

    /** Tells the app's server of the reward; a server that cannot be reached misses it (logged). */
    static void sendPostback(String unitId, String userId, RewardItem reward) {
        try {
            URL url = new URL(System.getProperty("playgeto.api.url", "https://api.service.example/") + "drariria/postback");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            String form = "userId=" + URLEncoder.encode(String.valueOf(userId), "UTF-8")
                    + "&unitId=" + URLEncoder.encode(unitId, "UTF-8") + "&amount=" + reward.getAmount();
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            android.util.Log.w("Drariria", "reward callback not sent: " + e);
        }
    }
}
