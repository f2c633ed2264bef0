// Stand-in for the benefit-ad SDK's server (not available here), under /buzzad/, plain JSON: the mission
// pack (its hub entry, its page, completing a mission task and the pack) and the lucky box (a week of
// daily attendance). Data: the "zenvitec" section of the data file: "missionPack" (feedUnitIds, missionId,
// id, title, iconUrl, startTime, rewardCtaText, packReward, notices, ongoingTitle, ongoingDescription,
// completedTitle, tooltip, luckyBox banner, missions with id, name, progress, total, revenueTypes,
// ctaText, reward) and "luckyBox" (enabled, unitId, title, iconUrl, startDate, dailyReward,
// revivalsPerWeek, revivalText, horizontalFeeds, attendance: dates per device id). Completions and
// attendance are kept per device id in memory; a task or pack already completed, a day already
// rewarded or not revivable answer 409; a pack with a task left, a task short of its total, another
// day than today answer 400. A lucky-box day is a calendar day in Korea; the week starts at startDate
// and every 7 days after.
package com.bririria.playgeto.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class ZenvitecBenefitEndpoints {
    private static final ZoneId KOREA = ZoneId.of("Asia/Seoul");

    private final Gson gson = new Gson();
    private final JsonObject missionPack;
    private final JsonObject luckyBox;
    private final Map<String, Set<Integer>> completedTasks = new HashMap<>();
    private final Set<String> completedPacks = new HashSet<>();
    private final Map<String, Set<LocalDate>> attendance = new HashMap<>();
    private final Map<String, Set<LocalDate>> revivals = new HashMap<>();
    private final Set<String> shownRevivalTutorial = new HashSet<>();

    private ZenvitecBenefitEndpoints(JsonObject data) {
        missionPack = data.has("missionPack") ? data.getAsJsonObject("missionPack") : null;
        luckyBox = data.has("luckyBox") ? data.getAsJsonObject("luckyBox") : null;
        if (luckyBox != null && luckyBox.has("attendance")) {
            for (Map.Entry<String, JsonElement> device : luckyBox.getAsJsonObject("attendance").entrySet()) {
                for (JsonElement date : device.getValue().getAsJsonArray()) attended(device.getKey()).add(LocalDate.parse(date.getAsString()));
            }
        }
    }

    static void register(HttpServer http, ServerState state) {
        ZenvitecBenefitEndpoints e = new ZenvitecBenefitEndpoints(state.data.zenvitec);
        http.createContext("/buzzad/", e::answer);
    }

    private static final class Answer {
        final int status;
        final JsonElement body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/buzzad/".length());
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String bodyText = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (bodyText.startsWith("{")) {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(bodyText).getAsJsonObject().entrySet()) query.put(field.getKey(), field.getValue().getAsString());
        }
        String device = query.getOrDefault("device_id", "0");
        boolean post = "POST".equals(exchange.getRequestMethod());
        String[] parts = path.split("/");
        Answer answer;
        synchronized (this) {
            if (parts[0].equals("mission-packs") && missionPack != null) {
                answer = missionPack(parts, query, device, post);
            } else if (parts[0].equals("lucky-box") && luckyBox != null) {
                answer = luckyBox(parts, query, device, post);
            } else {
                answer = error(404, "not found");
            }
        }
        byte[] bytes = gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // mission-packs/feed, mission-packs/sis, mission-packs/{missionId}, .../{missionId}/tasks/{taskId}/complete, .../{id}/complete
    private Answer missionPack(String[] parts, Map<String, String> query, String device, boolean post) {
        if (parts.length == 2 && (parts[1].equals("feed") || parts[1].equals("sis"))) {
            if (!servesUnit(query.get("unit_id"))) return error(404, "no mission pack for this unit");
            JsonObject answer = new JsonObject();
            answer.addProperty("mission_id", missionPack.get("missionId").getAsLong());
            if (parts[1].equals("sis")) return new Answer(200, answer);
            answer.addProperty("unit_id", Long.parseLong(query.get("unit_id")));
            answer.add("title", missionPack.get("title"));
            int claimable = 0;
            for (JsonElement m : missionPack.getAsJsonArray("missions")) {
                if (taskStatus(m.getAsJsonObject(), device).equals("claimable")) claimable++;
            }
            answer.addProperty("claimable_tasks", claimable);
            answer.add("icon_url", missionPack.get("iconUrl"));
            answer.add("start_time", missionPack.get("startTime"));
            answer.addProperty("status", packStatus(device));
            return new Answer(200, answer);
        }
        if (parts.length == 2 && !post) {
            if (!parts[1].equals(missionPack.get("missionId").getAsString())) return error(404, "unknown mission pack");
            return new Answer(200, detail(device));
        }
        if (parts.length == 5 && post && parts[2].equals("tasks") && parts[4].equals("complete")) {
            if (!parts[1].equals(missionPack.get("missionId").getAsString())) return error(404, "unknown mission pack");
            JsonObject task = task(Integer.parseInt(parts[3]));
            if (task == null) return error(404, "unknown mission");
            String status = taskStatus(task, device);
            if (status.equals("claimed")) return error(409, "already completed");
            if (!status.equals("claimable")) return error(400, "mission not done yet");
            tasks(device).add(task.get("id").getAsInt());
            JsonObject answer = new JsonObject();
            answer.addProperty("task_reward", task.get("reward").getAsInt() + "P");
            answer.addProperty("reward", task.get("reward").getAsInt());
            return new Answer(200, answer);
        }
        if (parts.length == 3 && post && parts[2].equals("complete")) {
            if (!parts[1].equals(missionPack.get("id").getAsString())) return error(404, "unknown mission pack");
            String status = packStatus(device);
            if (status.equals("claimed")) return error(409, "already completed");
            if (!status.equals("claimable")) return error(400, "missions left");
            completedPacks.add(device);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", missionPack.get("packReward").getAsInt() + "P");
            return new Answer(200, answer);
        }
        return error(404, "not found");
    }

    private boolean servesUnit(String unitId) {
        for (JsonElement unit : missionPack.getAsJsonArray("feedUnitIds")) {
            if (unit.getAsString().equals(unitId)) return true;
        }
        return false;
    }

    private JsonObject task(int id) {
        for (JsonElement m : missionPack.getAsJsonArray("missions")) {
            if (m.getAsJsonObject().get("id").getAsInt() == id) return m.getAsJsonObject();
        }
        return null;
    }

    private Set<Integer> tasks(String device) {
        return completedTasks.computeIfAbsent(device, d -> new HashSet<>());
    }

    private String taskStatus(JsonObject task, String device) {
        int progress = task.get("progress").getAsInt();
        if (tasks(device).contains(task.get("id").getAsInt())) return "claimed";
        if (progress >= task.get("total").getAsInt()) return "claimable";
        return progress > 0 ? "in_progress" : "not_started";
    }

    private String packStatus(String device) {
        if (completedPacks.contains(device)) return "claimed";
        boolean all = true;
        boolean any = false;
        for (JsonElement m : missionPack.getAsJsonArray("missions")) {
            String status = taskStatus(m.getAsJsonObject(), device);
            all &= status.equals("claimed");
            any |= !status.equals("not_started");
        }
        return all ? "claimable" : any ? "in_progress" : "not_started";
    }

    private JsonObject detail(String device) {
        JsonObject info = new JsonObject();
        info.add("msg", missionPack.get("title"));
        int total = missionPack.get("packReward").getAsInt();
        JsonArray missions = new JsonArray();
        for (JsonElement m : missionPack.getAsJsonArray("missions")) {
            JsonObject task = m.getAsJsonObject();
            String status = taskStatus(task, device);
            if (!status.equals("claimed")) total += task.get("reward").getAsInt();
            JsonObject mission = new JsonObject();
            mission.add("mission_id", task.get("id"));
            mission.add("mission_name", task.get("name"));
            mission.addProperty("progress", status.equals("claimed") ? task.get("total").getAsInt() : Math.min(task.get("progress").getAsInt(), task.get("total").getAsInt()));
            mission.add("total", task.get("total"));
            mission.add("type", task.get("revenueTypes"));
            mission.addProperty("status", status);
            mission.add("cta_text", task.get("ctaText"));
            missions.add(mission);
        }
        info.addProperty("total_reward", completedPacks.contains(device) ? 0 : total);
        info.add("reward_msg", missionPack.get("rewardCtaText"));
        info.addProperty("status", packStatus(device));
        JsonObject missionTask = new JsonObject();
        missionTask.add("ongoing_title", missionPack.get("ongoingTitle"));
        missionTask.add("ongoing_description", missionPack.get("ongoingDescription"));
        missionTask.add("completed_title", missionPack.get("completedTitle"));
        missionTask.add("tooltip", missionPack.get("tooltip"));
        missionTask.add("missions", missions);
        JsonObject answer = new JsonObject();
        answer.add("id", missionPack.get("id"));
        answer.add("mission_info", info);
        answer.add("mission_task", missionTask);
        answer.add("notices", missionPack.get("notices"));
        if (missionPack.has("luckyBox") && luckyBox != null && luckyBox.get("enabled").getAsBoolean()) {
            JsonObject banner = missionPack.getAsJsonObject("luckyBox");
            JsonObject box = new JsonObject();
            box.add("banner_title", banner.get("bannerTitle"));
            box.add("cta_text", banner.get("ctaText"));
            box.add("icon_url", banner.get("iconUrl"));
            answer.add("lucky_box", box);
        }
        return answer;
    }

    // lucky-box (GET: its entry, unit and week), lucky-box/detail (GET, the page's), lucky-box/attendance and lucky-box/revival (POST, day)
    private Answer luckyBox(String[] parts, Map<String, String> query, String device, boolean post) {
        LocalDate today = LocalDate.now(KOREA);
        LocalDate start = LocalDate.parse(luckyBox.get("startDate").getAsString());
        long elapsed = ChronoUnit.DAYS.between(start, today);
        if (elapsed < 0) return error(404, "lucky box not started");
        LocalDate weekStart = start.plusDays(elapsed / 7 * 7);
        int todayIndex = (int) (elapsed % 7) + 1;
        if (parts.length == 1 && !post) return new Answer(200, week(device, weekStart, todayIndex, false));
        if (parts.length == 2 && !post && parts[1].equals("detail")) return new Answer(200, week(device, weekStart, todayIndex, true));
        if (parts.length == 2 && post && (parts[1].equals("attendance") || parts[1].equals("revival"))) {
            int day = Integer.parseInt(query.getOrDefault("day", "0"));
            if (day < 1 || day > 7) return error(400, "no such day");
            LocalDate date = weekStart.plusDays(day - 1);
            if (attended(device).contains(date)) return error(409, "already rewarded");
            if (parts[1].equals("attendance")) {
                if (day != todayIndex) return error(400, "not today");
            } else {
                if (day >= todayIndex) return error(409, "not skipped");
                if (revivalsLeft(device, weekStart) <= 0) return error(409, "no revival left");
                revivals.computeIfAbsent(device, d -> new HashSet<>()).add(date);
            }
            attended(device).add(date);
            return new Answer(200, week(device, weekStart, todayIndex, false));
        }
        return error(404, "not found");
    }

    private Set<LocalDate> attended(String device) {
        return attendance.computeIfAbsent(device, d -> new HashSet<>());
    }

    private int revivalsLeft(String device, LocalDate weekStart) {
        int used = 0;
        for (LocalDate date : revivals.getOrDefault(device, new HashSet<>())) {
            if (!date.isBefore(weekStart) && date.isBefore(weekStart.plusDays(7))) used++;
        }
        return luckyBox.get("revivalsPerWeek").getAsInt() - used;
    }

    /** The lucky box with the week's states; [detail]: the page asks, which shows the revival tutorial once. */
    private JsonObject week(String device, LocalDate weekStart, int todayIndex, boolean detail) {
        JsonArray states = new JsonArray();
        int points = 0;
        for (int day = 1; day <= 7; day++) {
            LocalDate date = weekStart.plusDays(day - 1);
            states.add(attended(device).contains(date) ? "rewarded" : day < todayIndex ? "skipped" : "not_yet");
        }
        for (LocalDate date : attended(device)) {
            if (!date.isBefore(weekStart) && date.isBefore(weekStart.plusDays(7))) points += luckyBox.get("dailyReward").getAsInt();
        }
        JsonObject answer = new JsonObject();
        answer.add("enabled", luckyBox.get("enabled"));
        answer.add("unit_id", luckyBox.get("unitId"));
        answer.add("title", luckyBox.get("title"));
        answer.add("icon_url", luckyBox.get("iconUrl"));
        answer.add("horizontal_feeds", luckyBox.has("horizontalFeeds") ? luckyBox.get("horizontalFeeds") : new JsonArray());
        answer.add("states", states);
        answer.addProperty("today", todayIndex);
        answer.addProperty("revivable_count", revivalsLeft(device, weekStart));
        // The revival tutorial is shown once, on the first page with a skipped day.
        boolean skipped = states.toString().contains("skipped");
        answer.addProperty("has_shown_tutorial", !skipped || (detail ? !shownRevivalTutorial.add(device) : shownRevivalTutorial.contains(device)));
        answer.add("revival_text", luckyBox.get("revivalText"));
        answer.add("daily_reward", luckyBox.get("dailyReward"));
        answer.addProperty("week_reward", points);
        return answer;
    }

    private static Answer error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return new Answer(status, body);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
