// Stand-in for the app's API server (not available here): the events' pages (attendance check with
// its daily, continuity and accumulate rewards; the invite event's info; a web event's page), notices, the 1:1 inquiries
// (customer service), the FAQ page and the alert box. Its data is the "support" section of the data
// file; events are those of the "main" section (MainEndpoints), and rewards add to the points kept
// there. A day is a calendar day in Korea by the server's clock.
package com.bririria.playgeto.stub.server;

import static com.bririria.playgeto.stub.server.ApiServer.ok;
import static com.bririria.playgeto.stub.server.ApiServer.user;
import static com.bririria.playgeto.stub.server.ApiServer.integer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class SupportEndpoints {
    private static final ZoneId KOREA = ZoneId.of("Asia/Seoul");
    private static final int ALERT_LIST_SIZE = 50;

    private final ServerState state;
    private final JsonObject support;
    private final MainEndpoints main;

    private SupportEndpoints(ServerState state, MainEndpoints main) {
        this.state = state;
        this.support = state.data.support;
        this.main = main;
    }

    static SupportEndpoints register(MainEndpoints.Registry endpoints, ServerState state, HttpServer http, MainEndpoints main) {
        SupportEndpoints e = new SupportEndpoints(state, main);
        endpoints.put("v1/attendance/info", e::attendanceInfo);
        endpoints.put("v1/attendance/set", e::attendanceSet);
        endpoints.put("v1/referral/info", e::referralInfo);
        endpoints.put("v1/notice/list", e::noticeList);
        endpoints.put("v1/notice/detail", e::noticeDetail);
        endpoints.put("v1/cs/list", e::csList);
        endpoints.put("v1/cs/detail", e::csDetail);
        endpoints.put("v1/cs/register", e::csRegister);
        endpoints.put("v1/notibox/list", e::alertList);
        endpoints.put("v1/notibox/detail", e::alertDetail);
        endpoints.put("v1/notibox/remove", e::alertRemove);
        http.createContext("/app/faq.php", exchange -> {
            StringBuilder page = new StringBuilder("<html><body><h1>자주 묻는 질문</h1>");
            for (JsonElement e2 : e.array("faq")) {
                JsonObject faq = e2.getAsJsonObject();
                page.append("<h2>").append(text(faq, "Question")).append("</h2><p>").append(text(faq, "Answer")).append("</p>");
            }
            sendPage(exchange, 200, page.append("</body></html>").toString());
        });
        http.createContext("/app/event.php", e::webEventPage);
        return e;
    }

    private static void sendPage(HttpExchange exchange, int status, String page) throws IOException {
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        } catch (IOException ignored) {
        }
    }

    /** A web event's page (an event of the main section whose LinkUrl is this page with its EventSeq): title, subtitle, contents. */
    private void webEventPage(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        for (JsonElement e : main.events()) {
            JsonObject event = e.getAsJsonObject();
            if (query == null || !query.equals("EventSeq=" + event.get("Seq").getAsLong())) continue;
            sendPage(exchange, 200, "<html><body><h1>" + text(event, "Title") + "</h1><h2>" + text(event, "SubTitle")
                    + "</h2><p>" + text(event, "Contents") + "</p></body></html>");
            return;
        }
        sendPage(exchange, 404, "<html><body><h1>진행하지 않는 이벤트입니다.</h1></body></html>");
    }

    private JsonArray array(String name) {
        if (!support.has(name)) support.add(name, new JsonArray());
        return support.getAsJsonArray(name);
    }

    private static String text(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static boolean mine(JsonObject item, ServerState.User user) {
        return item.get("UserNo").getAsLong() == user.userNo;
    }

    private static LocalDate today() {
        return Instant.ofEpochSecond(ServerState.now()).atZone(KOREA).toLocalDate();
    }

    /** One page of [items]; PageIdx answers the next page's index while there is one. */
    private static JsonObject page(JsonObject request, List<JsonObject> items, String listName) throws ApiServer.Failure {
        int page = integer(request, "PageIdx");
        int size = request.has("PageSize") ? integer(request, "PageSize") : 20;
        if (page < 0 || size <= 0) throw new ApiServer.Failure(9000, "페이지 정보가 올바르지 않습니다.");
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(items.size(), (page + 1) * size); i++) list.add(items.get(i));
        boolean next = (page + 1) * size < items.size();
        JsonObject answer = ok();
        answer.addProperty("PageIdx", next ? page + 1 : page);
        answer.addProperty("IsNext", next);
        answer.add(listName, list);
        return answer;
    }

    // region events

    /** The main section's event of this seq and type, with its page's info. */
    private JsonObject eventInfo(long eventSeq, String type, JsonObject config) throws ApiServer.Failure {
        for (JsonElement e : main.events()) {
            JsonObject event = e.getAsJsonObject();
            if (event.get("Seq").getAsLong() != eventSeq || !type.equals(text(event, "Type"))) continue;
            long now = ServerState.now();
            JsonObject info = new JsonObject();
            info.addProperty("EventSeq", eventSeq);
            info.addProperty("EventType", type);
            info.add("EventStartDate", event.get("StartDate"));
            info.add("EventEndDate", event.get("EndDate"));
            info.add("EventName", event.get("Title"));
            info.add("SubTitle", event.get("SubTitle"));
            info.add("EventContents", config.get("EventContents"));
            info.add("EventDIsplayStartDate", event.get("DIsplayStartDate"));
            info.add("EventDIsplayEndDate", event.get("DIsplayEndDate"));
            info.addProperty("BannerImageUrl", main.resolve(text(event, "BannerImageUrl")));
            info.addProperty("DetailImageUrl", main.resolve(text(event, "DetailImageUrl")));
            info.addProperty("IsAvtiveLimitOption", config.has("LimitType"));
            info.add("LimitType", config.get("LimitType"));
            info.addProperty("LimitAmount", integer(config, "LimitAmount"));
            info.addProperty("AttendanceGoalCount", integer(config, "AttendanceGoalCount"));
            info.add("LinkUrl", event.get("LinkUrl"));
            info.addProperty("Status", now < event.get("StartDate").getAsLong() ? "ESC110" : now > event.get("EndDate").getAsLong() ? "ESC140" : "ESC120");
            info.add("RewardType", config.get("RewardType"));
            return info;
        }
        throw new ApiServer.Failure(5001, "진행하지 않는 이벤트입니다.");
    }

    private static JsonObject progress(String type, int goal, int current, boolean existReward) {
        JsonObject p = new JsonObject();
        p.addProperty("Type", type);
        p.addProperty("Goal", goal);
        p.addProperty("Current", current);
        p.addProperty("AchievementRate", goal <= 0 ? 0 : Math.min(100, current * 100 / goal));
        p.addProperty("ExistReward", existReward);
        return p;
    }

    /** The user's attendance record of the event: Days (yyyy-MM-dd), Rewarded goal types, Received points. */
    private JsonObject attendance(JsonObject config, ServerState.User user) {
        if (!config.has("attended")) config.add("attended", new JsonObject());
        JsonObject all = config.getAsJsonObject("attended");
        String key = String.valueOf(user.userNo);
        if (!all.has(key)) {
            JsonObject record = new JsonObject();
            record.add("Days", new JsonArray());
            record.add("Rewarded", new JsonArray());
            record.addProperty("Received", 0);
            all.add(key, record);
        }
        return all.getAsJsonObject(key);
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** Days attended in a row, up to today (or yesterday, when today is not yet attended). */
    private static int consecutive(JsonArray days) {
        LocalDate day = today();
        if (!contains(days, day.toString())) day = day.minusDays(1);
        int count = 0;
        while (contains(days, day.toString())) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    private static boolean goalReward(JsonObject config, JsonObject record, String type, int current) {
        String goal = type.equals("ECT120") ? "ConsecutionGoal" : "AccumulateGoal";
        return integer(config, goal) > 0 && current >= integer(config, goal) && !contains(record.getAsJsonArray("Rewarded"), type);
    }

    private JsonObject attendanceInfo(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject config = support.getAsJsonObject("attendance");
        long eventSeq = request.get("EventSeq").getAsLong();
        if (config == null || config.get("EventSeq").getAsLong() != eventSeq) throw new ApiServer.Failure(5001, "진행하지 않는 이벤트입니다.");
        JsonObject info = eventInfo(eventSeq, "EVT101", config);
        JsonObject record = attendance(config, user);
        JsonArray days = record.getAsJsonArray("Days");
        String today = today().toString();
        int row = consecutive(days);
        JsonObject answer = ok();
        answer.add("EventInfo", info);
        answer.addProperty("AttendanceSeq", user.userNo);
        answer.addProperty("AttendanceCount", days.size());
        answer.addProperty("IsTodayJoinEvent", contains(days, today));
        answer.addProperty("TodayGetPoint", contains(days, today) ? integer(config, "DayPoint") : 0);
        answer.addProperty("MaxPoint", integer(config, "DayPoint"));
        answer.add("EventLimit", progress(text(config, "LimitType"), integer(config, "LimitAmount"), integer(record, "Received"), false));
        answer.add("ConsecutionAttendance", progress("ECT120", integer(config, "ConsecutionGoal"), row, goalReward(config, record, "ECT120", row)));
        answer.add("AccumulateAttendance", progress("ECT110", integer(config, "AccumulateGoal"), days.size(), goalReward(config, record, "ECT110", days.size())));
        return answer;
    }

    /**
     * AttendanceType ECT100 checks today in (once a day, the day's points); ECT110 / ECT120 receive
     * the accumulate / continuity goal's points once, when the goal is reached. Points beyond the
     * event's limit are refused.
     */
    private JsonObject attendanceSet(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject config = support.getAsJsonObject("attendance");
        if (config == null) throw new ApiServer.Failure(5001, "진행하지 않는 이벤트입니다.");
        JsonObject info = eventInfo(config.get("EventSeq").getAsLong(), "EVT101", config);
        if (!"ESC120".equals(text(info, "Status"))) throw new ApiServer.Failure(5001, "진행하지 않는 이벤트입니다.");
        JsonObject record = attendance(config, user);
        JsonArray days = record.getAsJsonArray("Days");
        String type = text(request, "AttendanceType");
        int point;
        if ("ECT100".equals(type)) {
            if (contains(days, today().toString())) throw new ApiServer.Failure(5002, "오늘은 이미 출석했습니다.");
            point = integer(config, "DayPoint");
        } else if ("ECT110".equals(type) || "ECT120".equals(type)) {
            int current = type.equals("ECT120") ? consecutive(days) : days.size();
            if (!goalReward(config, record, type, current)) throw new ApiServer.Failure(5003, "받을 수 있는 보상이 없습니다.");
            point = integer(config, type.equals("ECT120") ? "ConsecutionPoint" : "AccumulatePoint");
        } else {
            throw new ApiServer.Failure(9000, "알 수 없는 출석 종류입니다: " + type);
        }
        int limit = integer(config, "LimitAmount");
        if (limit > 0 && integer(record, "Received") + point > limit) throw new ApiServer.Failure(5004, "이벤트 보상 한도를 넘었습니다.");
        if (type.equals("ECT100")) days.add(today().toString());
        else record.getAsJsonArray("Rewarded").add(type);
        record.addProperty("Received", integer(record, "Received") + point);
        main.addPoints(user.userNo, point);
        JsonObject answer = ok();
        answer.addProperty("Point", point);
        return answer;
    }

    /** The invite event: the user's invite code and link, the points, and how many the user has invited. */
    private JsonObject referralInfo(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject config = support.getAsJsonObject("invite");
        long eventSeq = request.get("EventSeq").getAsLong();
        if (config == null || config.get("EventSeq").getAsLong() != eventSeq) throw new ApiServer.Failure(5001, "진행하지 않는 이벤트입니다.");
        int invited = (int) state.data.users.stream().filter(u -> u.referredBy == user.userNo).count();
        JsonObject answer = ok();
        answer.add("EventInfo", eventInfo(eventSeq, "EVT105", config));
        answer.addProperty("ReferralSeq", user.userNo);
        answer.addProperty("ReferralCode", user.referralCode);
        answer.add("EventLimit", progress(text(config, "LimitType"), integer(config, "LimitAmount"), invited, false));
        answer.addProperty("InviteePoint", state.data.referral == null ? 0 : state.data.referral.inviteePoint);
        answer.addProperty("InviterPoint", state.data.referral == null ? 0 : state.data.referral.inviterPoint);
        answer.addProperty("ReferralLinkUrl", text(config, "LinkUrl") + user.referralCode);
        return answer;
    }

    // endregion

    // region notices

    /** Posted notices (StartDate passed), the pinned (IsTopView) first, then the newest. */
    private JsonObject noticeList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement e : array("notices")) {
            JsonObject notice = e.getAsJsonObject();
            if (notice.get("StartDate").getAsLong() > ServerState.now()) continue;
            JsonObject item = new JsonObject();
            for (String name : new String[]{"NoticeSeq", "NoticeTitle", "IsTopView", "RegDate", "StartDate"}) item.add(name, notice.get(name));
            notices.add(item);
        }
        notices.sort((a, b) -> a.get("IsTopView").getAsBoolean() != b.get("IsTopView").getAsBoolean()
                ? (a.get("IsTopView").getAsBoolean() ? -1 : 1) : Long.compare(b.get("StartDate").getAsLong(), a.get("StartDate").getAsLong()));
        return page(request, notices, "NoticeList");
    }

    private JsonObject noticeDetail(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        int seq = integer(request, "NoticeSeq");
        for (JsonElement e : array("notices")) {
            JsonObject notice = e.getAsJsonObject();
            if (integer(notice, "NoticeSeq") != seq || notice.get("StartDate").getAsLong() > ServerState.now()) continue;
            JsonObject answer = ok();
            for (String name : new String[]{"NoticeCategory", "NoticeTitle", "NoticeContents", "IsTopView", "RegDate", "StartDate"}) answer.add(name, notice.get(name));
            return answer;
        }
        throw new ApiServer.Failure(5101, "공지사항을 찾을 수 없습니다.");
    }

    // endregion

    // region 1:1 inquiries

    private JsonObject csList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement e : array("cs")) {
            JsonObject cs = e.getAsJsonObject();
            if (!mine(cs, user)) continue;
            JsonObject item = new JsonObject();
            for (String name : new String[]{"CSSeq", "CSTitle", "IsAnswered", "IsUserRead", "RegDate"}) item.add(name, cs.get(name));
            questions.add(0, item);
        }
        return page(request, questions, "CSList");
    }

    /** A question of the user; reading an answered one marks it read. */
    private JsonObject csDetail(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        int seq = integer(request, "CSSeq");
        for (JsonElement e : array("cs")) {
            JsonObject cs = e.getAsJsonObject();
            if (integer(cs, "CSSeq") != seq || !mine(cs, user)) continue;
            if (cs.get("IsAnswered").getAsBoolean()) cs.addProperty("IsUserRead", true);
            JsonObject answer = ok();
            for (String name : new String[]{"CSTitle", "CSContents", "Answer", "IsAnswered", "IsUserRead", "RegDate", "AnswerDate"}) answer.add(name, cs.get(name));
            return answer;
        }
        throw new ApiServer.Failure(5202, "문의 내역을 찾을 수 없습니다.");
    }

    /** A new question: a title of 1 to 30 characters and contents of 1 to 500, not blank. */
    private JsonObject csRegister(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        String title = text(request, "CSTitle");
        String contents = text(request, "CSContents");
        if (title == null || title.isBlank() || title.length() > 30) throw new ApiServer.Failure(5201, "제목은 1~30자로 입력해 주세요.");
        if (contents == null || contents.isBlank() || contents.length() > 500) throw new ApiServer.Failure(5201, "내용은 1~500자로 입력해 주세요.");
        int seq = 1;
        for (JsonElement e : array("cs")) seq = Math.max(seq, integer(e.getAsJsonObject(), "CSSeq") + 1);
        JsonObject cs = new JsonObject();
        cs.addProperty("CSSeq", seq);
        cs.addProperty("UserNo", user.userNo);
        cs.addProperty("CSTitle", title);
        cs.addProperty("CSContents", contents);
        cs.add("Answer", null);
        cs.addProperty("IsAnswered", false);
        cs.addProperty("IsUserRead", false);
        cs.addProperty("RegDate", ServerState.now());
        cs.addProperty("AnswerDate", 0);
        array("cs").add(cs);
        return ok();
    }

    // endregion

    // region alert box

    /** The user's latest alerts, newest first. */
    private JsonObject alertList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        List<JsonObject> alerts = new ArrayList<>();
        for (JsonElement e : array("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            if (!mine(alert, user)) continue;
            JsonObject item = new JsonObject();
            for (String name : new String[]{"NotiBoxSeq", "Title", "Contents", "LandingInfo", "RegDate", "IsUserRead"}) item.add(name, alert.get(name));
            alerts.add(item);
        }
        alerts.sort((a, b) -> Long.compare(b.get("RegDate").getAsLong(), a.get("RegDate").getAsLong()));
        JsonArray list = new JsonArray();
        alerts.stream().limit(ALERT_LIST_SIZE).forEach(list::add);
        JsonObject answer = ok();
        answer.add("NotiBoxList", list);
        return answer;
    }

    /** An alert of the user, marked read. */
    private JsonObject alertDetail(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        long seq = request.get("NotiBoxSeq").getAsLong();
        for (JsonElement e : array("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            if (alert.get("NotiBoxSeq").getAsLong() != seq || !mine(alert, user)) continue;
            alert.addProperty("IsUserRead", true);
            JsonObject answer = ok();
            answer.add("Contents", alert.get("Contents"));
            answer.add("RegDate", alert.get("RegDate"));
            answer.add("Detail", alert.get("Detail"));
            return answer;
        }
        throw new ApiServer.Failure(5301, "알림을 찾을 수 없습니다.");
    }

    /** Deletes all the user's alerts. */
    private JsonObject alertRemove(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonArray alerts = array("alerts");
        for (int i = alerts.size() - 1; i >= 0; i--) {
            if (mine(alerts.get(i).getAsJsonObject(), user)) alerts.remove(i);
        }
        return ok();
    }

    // endregion
}
