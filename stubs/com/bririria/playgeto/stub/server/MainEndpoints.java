// Stand-in for the app's API server (not available here): the main screen's calls (home tab, More
// tab, the tabs' first calls, the banner popup count) and the static images that the answers name
// (banner, event and guide images, under /static/, read from stubs/static/). Its data is the "main" section
// of the data file: the members' points ("points": the one balance per user, which every endpoint
// reads and changes through points / addPoints), shops and shop accounts (remaining time, login and usage),
// events, promotions, payment targets and the shop search's defaults. A shop
// account's RemainMinutes and UsedMinutes are those at the server's start; while it is logged in
// (since LoginMinutesAgo before the start, or since its login at a PC: LoginDtm) its remaining time
// runs down and its usage time up with the server's clock.
package com.bririria.playgeto.stub.server;

import static com.bririria.playgeto.stub.server.ApiServer.ok;
import static com.bririria.playgeto.stub.server.ApiServer.user;
import static com.bririria.playgeto.stub.server.ApiServer.integer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MainEndpoints {
    private static final String STATIC_DIR = "stubs/static";

    private final ServerState state;
    private final JsonObject main;
    private final String baseUrl;
    /** Banner popup counts by banner id: [shown, clicked]. */
    final Map<Integer, int[]> popupCounts = new HashMap<>();

    private final long started = ServerState.now();

    private MainEndpoints(ServerState state, String baseUrl) {
        this.state = state;
        this.main = state.data.main;
        this.baseUrl = baseUrl;
    }

    interface Registry {
        void put(String path, JsonEndpoint endpoint);
    }

    interface JsonEndpoint {
        JsonObject answer(JsonObject request, ServerState.Session session) throws ApiServer.Failure;
    }

    static MainEndpoints register(Registry endpoints, ServerState state, HttpServer http, String baseUrl) {
        MainEndpoints e = new MainEndpoints(state, baseUrl);
        endpoints.put("v1/account/main", e::accountMain);
        endpoints.put("v4/buzz/agree/info", e::buzzAgreeInfo);
        endpoints.put("v4/runcomm/agrees/info", e::renvaViaAgreeInfo);
        endpoints.put("v4/my/shop/list_s", e::myShopList);
        endpoints.put("v4/my/shop/remaintime", e::remainTime);
        endpoints.put("v4/shop/best_foods", e::bestFoods);
        endpoints.put("v1/event/list", e::eventList);
        endpoints.put("v2/promotion/list", e::promotionList);
        endpoints.put("v4/epay/request/check", e::paymentTarget);
        endpoints.put("v4/epay/request/manage", e::paymentManage);
        endpoints.put("v1/app/popup/count", e::popupCount);
        endpoints.put("v4/shop/location/region", e::shopFindInit);
        endpoints.put("v4/shop/location/around", e::shopFindAround);
        http.createContext("/static/", exchange -> {
            Path file = Paths.get(STATIC_DIR).resolve(exchange.getRequestURI().getPath().substring("/static/".length())).normalize();
            boolean found = file.startsWith(Paths.get(STATIC_DIR)) && Files.isRegularFile(file);
            byte[] bytes = found ? Files.readAllBytes(file) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            } catch (IOException ignored) {
            }
        });
        return e;
    }

    /** A URL of the data without a scheme names a file under stubs/static, served here. */
    String resolve(String url) {
        return url == null || url.isEmpty() || url.contains("://") ? url : baseUrl + url;
    }

    /** The user's point balance ("points" by user no): the one balance that every endpoint reads and changes. */
    int points(long userNo) {
        JsonObject points = main.has("points") ? main.getAsJsonObject("points") : new JsonObject();
        return points.has(String.valueOf(userNo)) ? points.get(String.valueOf(userNo)).getAsInt() : 0;
    }

    void setPoints(long userNo, int points) {
        if (!main.has("points")) main.add("points", new JsonObject());
        main.getAsJsonObject("points").addProperty(String.valueOf(userNo), points);
    }

    /** Puts an item (in the shape of the "inventory" list) in its user's inventory. */
    void addInventory(JsonObject item) {
        if (!main.has("inventory")) main.add("inventory", new JsonArray());
        main.getAsJsonArray("inventory").add(item);
    }

    JsonArray events() {
        return array("events");
    }

    /** Adds to (or takes from) the user's points. */
    void addPoints(long userNo, int points) {
        setPoints(userNo, points(userNo) + points);
    }

    JsonArray array(String name) {
        return main.has(name) ? main.getAsJsonArray(name) : new JsonArray();
    }

    private static String text(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static boolean flag(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v != null && !v.isJsonNull() && v.getAsBoolean();
    }

    // region home and More tab

    private JsonObject accountMain(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject answer = ok();
        answer.addProperty("UserName", user.userName);
        answer.addProperty("UserAccountId", user.accountId);
        answer.addProperty("ChannelCode", user.channelCode);
        answer.addProperty("ChannelCodeName", ServerState.CHANNEL_NAME.get(user.channelCode));
        answer.addProperty("Points", points(user.userNo));
        answer.addProperty("HasNotice", false);
        answer.addProperty("HasCS", false);
        answer.addProperty("HasEvent", array("events").size() > 0);
        answer.addProperty("HasAlertBox", false);
        answer.addProperty("IsSetShopPassword", false);
        answer.addProperty("UserGrade", user.userGrade);
        return answer;
    }

    private JsonObject buzzAgreeInfo(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject answer = ok();
        answer.addProperty("ThirdPartyAgree", user.flag("IsBuzzThirdPartyAgree"));
        answer.addProperty("ModifiedDate", "");
        return answer;
    }

    private JsonObject renvaViaAgreeInfo(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject answer = ok();
        answer.addProperty("IsRenvaViaDailyAccumulateThirdPartyAgree", user.flag("IsRenvaViaDailyAccumulateThirdPartyAgree"));
        answer.addProperty("IsRenvaViaPayReturnThirdPartyAgree", user.flag("IsRenvaViaPayReturnThirdPartyAgree"));
        answer.addProperty("RenvaViaDailyAccumulateThirdPartyAgreeDate", "");
        answer.addProperty("RenvaViaPayReturnThirdPartyAgreeDate", "");
        answer.addProperty("GenderName", "");
        answer.addProperty("BirthDt", "");
        return answer;
    }

    JsonObject shop(int shopSeq) {
        for (JsonElement e : array("shops")) {
            if (integer(e.getAsJsonObject(), "ShopSeq") == shopSeq) return e.getAsJsonObject();
        }
        return null;
    }

    private List<JsonObject> accounts(ServerState.User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array("shopAccounts")) {
            if (e.getAsJsonObject().get("UserNo").getAsLong() == user.userNo) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Minutes a logged-in account has run since the server's start, or since its login at a PC (LoginDtm) after it. */
    private int minutesRunning(JsonObject account) {
        long since = Math.max(started, account.has("LoginDtm") ? account.get("LoginDtm").getAsLong() : 0);
        return flag(account, "IsLogin") ? (int) ((ServerState.now() - since) / 60) : 0;
    }

    int remainMinutes(JsonObject account) {
        return Math.max(0, integer(account, "RemainMinutes") - minutesRunning(account));
    }

    /** Logs the account in at a seat of its shop now (a PC's login PIN): its time runs from now, its usage starts anew. */
    void logIn(JsonObject account, int seatNo) {
        account.addProperty("RemainMinutes", remainMinutes(account));
        account.addProperty("IsLogin", true);
        account.addProperty("SeatNo", seatNo);
        account.addProperty("LoginDtm", ServerState.now());
        account.addProperty("RecentVisitDtm", ServerState.now());
        account.addProperty("UsedMinutes", 0);
        account.addProperty("UsedPrice", 0);
    }

    /** Adds bought time to a shop account (PaymentEndpoints). */
    void addRemainMinutes(JsonObject account, int minutes) {
        account.addProperty("RemainMinutes", integer(account, "RemainMinutes") + minutes);
    }

    private JsonObject shopUser(JsonObject account) {
        JsonObject user = new JsonObject();
        for (String name : new String[]{"ShopAccountSeq", "ShopUserId", "ShopUserSeq", "ShopUserGrade", "ShopUserStatus", "Points", "RecentVisitDtm"}) {
            user.add(name, account.get(name));
        }
        user.addProperty("RemainMinutes", remainMinutes(account));
        return user;
    }

    /** The user's shops, the most recently visited first, each with the user's accounts there. */
    JsonObject myShopList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        List<JsonObject> accounts = accounts(user(session));
        accounts.sort((a, b) -> Long.compare(b.get("RecentVisitDtm").getAsLong(), a.get("RecentVisitDtm").getAsLong()));
        Map<Integer, JsonObject> shops = new java.util.LinkedHashMap<>();
        for (JsonObject account : accounts) {
            int shopSeq = integer(account, "ShopSeq");
            JsonObject shop = shops.get(shopSeq);
            if (shop == null) {
                JsonObject data = shop(shopSeq);
                if (data == null) continue;
                shop = data.deepCopy();
                shop.remove("BestFoods");
                shop.add("Users", new JsonArray());
                shop.add("User", shopUser(account));
                shops.put(shopSeq, shop);
            }
            shop.getAsJsonArray("Users").add(shopUser(account));
        }
        JsonArray list = new JsonArray();
        shops.values().forEach(list::add);
        JsonObject answer = ok();
        answer.add("Result", list);
        return answer;
    }

    JsonObject account(ServerState.Session session, int shopSeq, Integer shopUserSeq, String shopUserId) throws ApiServer.Failure {
        for (JsonObject account : accounts(user(session))) {
            if (integer(account, "ShopSeq") == shopSeq && (shopUserSeq == null || integer(account, "ShopUserSeq") == shopUserSeq)
                    && account.get("ShopUserId").getAsString().equals(shopUserId)) {
                return account;
            }
        }
        throw new ApiServer.Failure(3101, "등록되지 않은 매장 계정입니다.");
    }

    private JsonObject remainTime(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        JsonObject account = account(session, integer(request, "ShopSeq"), integer(request, "ShopUserSeq"), text(request, "ShopUserId"));
        JsonObject result = new JsonObject();
        boolean login = flag(account, "IsLogin");
        result.addProperty("IsLogin", login);
        result.addProperty("SeatNo", login ? integer(account, "SeatNo") : 0);
        long loginDtm = account.has("LoginDtm") ? account.get("LoginDtm").getAsLong() : started - integer(account, "LoginMinutesAgo") * 60L;
        result.addProperty("LastLoginDtm", login ? loginDtm : 0L);
        result.addProperty("RemainMinutes", remainMinutes(account));
        result.addProperty("UsedPrice", login ? integer(account, "UsedPrice") : 0);
        result.addProperty("UsedMinutes", login ? Math.min(integer(account, "UsedMinutes") + minutesRunning(account), integer(account, "UsedMinutes") + integer(account, "RemainMinutes")) : 0);
        result.addProperty("IsUsedMinuteDisplay", flag(account, "IsUsedMinuteDisplay"));
        result.addProperty("MinUsedMinutes", integer(account, "MinUsedMinutes"));
        result.addProperty("IsMinUsedMinutesDisPlay", flag(account, "IsMinUsedMinutesDisPlay"));
        JsonObject answer = ok();
        answer.add("Result", result);
        return answer;
    }

    private JsonObject bestFoods(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        int shopSeq = integer(request, "ShopSeq");
        account(session, shopSeq, null, text(request, "ShopUserId"));
        JsonObject shop = shop(shopSeq);
        JsonObject answer = ok();
        answer.add("Result", shop != null && shop.has("BestFoods") ? shop.get("BestFoods") : new JsonArray());
        return answer;
    }

    private JsonObject eventList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        user(session);
        long now = ServerState.now();
        JsonArray list = new JsonArray();
        for (JsonElement e : array("events")) {
            JsonObject event = e.getAsJsonObject().deepCopy();
            if (event.get("DIsplayStartDate").getAsLong() > now || event.get("DIsplayEndDate").getAsLong() < now) continue;
            for (String name : new String[]{"BannerImageUrl", "RollingImageUrl", "DetailImageUrl"}) {
                if (event.has(name)) event.addProperty(name, resolve(text(event, name)));
            }
            list.add(event);
        }
        JsonObject answer = ok();
        answer.add("List", list);
        answer.addProperty("RollingInterval", main.has("eventRollingInterval") ? main.get("eventRollingInterval").getAsInt() : 3);
        return answer;
    }

    /** Pages of PageSize; PageType "" all, "coupon" coupons, "event" events. PageIdx answers the next page. */
    private JsonObject promotionList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        user(session);
        String type = text(request, "PageType") == null ? "" : text(request, "PageType");
        if (!type.isEmpty() && !type.equals("coupon") && !type.equals("event")) throw new ApiServer.Failure(9000, "알 수 없는 목록 종류입니다: " + type);
        int page = integer(request, "PageIdx");
        int size = request.has("PageSize") ? integer(request, "PageSize") : 20;
        if (page < 0 || size <= 0) throw new ApiServer.Failure(9000, "페이지 정보가 올바르지 않습니다.");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : array("promotions")) {
            boolean event = flag(e.getAsJsonObject(), "IsEvent");
            if (type.isEmpty() || event == type.equals("event")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (item.has("NormalImageUrl")) item.addProperty("NormalImageUrl", resolve(text(item, "NormalImageUrl")));
                matching.add(item);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(matching.size(), (page + 1) * size); i++) list.add(matching.get(i));
        boolean next = (page + 1) * size < matching.size();
        JsonObject answer = ok();
        answer.addProperty("PageIdx", next ? page + 1 : page);
        answer.addProperty("IsNext", next);
        answer.add("PromotionList", list);
        return answer;
    }

    /** The payment waiting for the user's approval at a shop, if any (Exists). */
    private JsonObject paymentTarget(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject answer = ok();
        answer.addProperty("Exists", false);
        for (JsonElement e : array("paymentTargets")) {
            JsonObject target = e.getAsJsonObject();
            if (target.get("UserNo").getAsLong() != user.userNo) continue;
            for (Map.Entry<String, JsonElement> field : target.entrySet()) {
                if (!field.getKey().equals("UserNo")) answer.add(field.getKey(), field.getValue());
            }
            answer.addProperty("Exists", true);
            break;
        }
        return answer;
    }

    private JsonObject paymentManage(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject mobilePay = new JsonObject();
        mobilePay.addProperty("Url", main.has("epayManageUrl") ? main.get("epayManageUrl").getAsString() : "");
        mobilePay.addProperty("Param", "UserNo=" + user.userNo);
        JsonObject answer = ok();
        answer.add("MobilePay", mobilePay);
        return answer;
    }

    /** Type 1: the banner was shown; type 2: it was tapped. */
    private JsonObject popupCount(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        user(session);
        int bannerId = integer(request, "BannerId");
        int type = integer(request, "PlayGetOPopupCountType");
        boolean known = state.data.banners.stream().anyMatch(b -> b.bannerId == bannerId);
        if (!known) throw new ApiServer.Failure(9000, "알 수 없는 배너입니다: " + bannerId);
        if (type != 1 && type != 2) throw new ApiServer.Failure(9000, "알 수 없는 집계 종류입니다: " + type);
        popupCounts.computeIfAbsent(bannerId, id -> new int[2])[type - 1]++;
        return ok();
    }

    // endregion

    // region the other tabs' first calls

    private JsonObject shopFindInit(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        user(session);
        JsonObject find = main.has("shopFind") ? main.getAsJsonObject("shopFind") : new JsonObject();
        JsonObject answer = ok();
        answer.add("AreaList", find.has("AreaList") ? find.get("AreaList") : new JsonArray());
        answer.add("DefaultLatitude", find.get("DefaultLatitude"));
        answer.add("DefaultLongitude", find.get("DefaultLongitude"));
        answer.add("ProhibitedWordList", find.has("ProhibitedWordList") ? find.get("ProhibitedWordList") : new JsonArray());
        return answer;
    }

    /** The shops within 3 km of the map's centre, nearest first, with their distance in metres. */
    private JsonObject shopFindAround(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        double lat = request.get("MapLatitude").getAsDouble();
        double lng = request.get("MapLongitude").getAsDouble();
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : array("shops")) {
            JsonObject data = e.getAsJsonObject();
            int distance = (int) Math.round(metres(lat, lng, data.get("Latitude").getAsDouble(), data.get("Longitude").getAsDouble()));
            if (distance > 3000) continue;
            JsonObject shop = new JsonObject();
            for (String name : new String[]{"ShopSeq", "ShopName", "Address", "Latitude", "Longitude", "IsKakaopay", "IsTimeTicket",
                    "MngPgmType", "IsGtpnUse", "IsTimeTicketUseApp", "IsNewShop", "IsNicePayAble"}) {
                shop.add(name, data.get(name));
            }
            shop.addProperty("Distance", distance);
            shop.addProperty("ShopEventCount", integer(data, "EventCount"));
            int shopSeq = integer(data, "ShopSeq");
            shop.addProperty("IsLinkedAppToShop", accounts(user).stream().anyMatch(a -> integer(a, "ShopSeq") == shopSeq));
            shop.add("Tags", new JsonArray());
            shops.add(shop);
        }
        shops.sort((a, b) -> Integer.compare(integer(a, "Distance"), integer(b, "Distance")));
        JsonArray list = new JsonArray();
        shops.forEach(list::add);
        JsonObject answer = ok();
        answer.add("Shops", list);
        return answer;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // endregion
}
