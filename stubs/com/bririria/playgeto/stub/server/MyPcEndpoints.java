// Stand-in for the app's API server (not available here): the PC-shop search (area, keyword), the
// user's shops (list, detail, events, tags, usage log, active account) and the shop accounts
// (register, revalidate, disconnect), and the user's consents. It works on the "main" section of the
// data file that MainEndpoints reads: shops (with SecondAreaNo, Tags, Events, Profile) and the
// users' shopAccounts, which register and disconnect change; plus shopMembers (each shop's own
// member accounts: ID, password, name, remaining minutes), tagSelections and shopLogs. Also the QR
// login at a shop's PC or kiosk: pcPins are the login PINs the shops' PCs (ShopSeq, SeatNo) and
// kiosks (ShopSeq, KioskNo) show; a PIN signs in once, and at a PC it logs the account in at that
// seat (MainEndpoints.logIn).
package com.bririria.playgeto.stub.server;

import static com.bririria.playgeto.stub.server.ApiServer.ok;
import static com.bririria.playgeto.stub.server.ApiServer.user;
import static com.bririria.playgeto.stub.server.ApiServer.integer;
import static com.bririria.playgeto.stub.server.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MyPcEndpoints {
    private final JsonObject main;
    private final MainEndpoints mainEndpoints;

    private MyPcEndpoints(ServerState state, MainEndpoints mainEndpoints) {
        this.main = state.data.main;
        this.mainEndpoints = mainEndpoints;
    }

    static MyPcEndpoints register(MainEndpoints.Registry endpoints, ServerState state, MainEndpoints mainEndpoints) {
        MyPcEndpoints e = new MyPcEndpoints(state, mainEndpoints);
        endpoints.put("v4/shop/location/area", e::findArea);
        endpoints.put("v4/shop/location/keyword", e::findKeyword);
        endpoints.put("v4/my/shop/list", e::myShopList);
        endpoints.put("v4/my/shop/detail", e::shopDetail);
        endpoints.put("v4/shop/event/detail", e::eventDetail);
        endpoints.put("v4/my/Shop/Tags", e::tags);
        endpoints.put("v4/my/Shop/tag/set", e::setTags);
        endpoints.put("v1/shop/my/log", e::usageLog);
        endpoints.put("v1/shop/my/activeid/update", e::activeAccount);
        endpoints.put("v3/shop/account/connect", e::connect);
        endpoints.put("v1/shop/account/revalidate", e::revalidate);
        endpoints.put("v3/shop/account/disconnect", e::disconnect);
        endpoints.put("v3/shop/account/easypin", e::easyPin);
        endpoints.put("v3/shop/account/signin", e::signIn);
        return e;
    }

    private JsonArray array(String name) {
        if (!main.has(name)) main.add(name, new JsonArray());
        return main.getAsJsonArray(name);
    }

    private JsonObject shop(int shopSeq) throws ApiServer.Failure {
        for (JsonElement e : array("shops")) {
            if (integer(e.getAsJsonObject(), "ShopSeq") == shopSeq) return e.getAsJsonObject();
        }
        throw new ApiServer.Failure(3001, "매장을 찾을 수 없습니다.");
    }

    private List<JsonObject> accounts(ServerState.User user, int shopSeq) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array("shopAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("UserNo").getAsLong() == user.userNo && (shopSeq == 0 || integer(a, "ShopSeq") == shopSeq)) list.add(a);
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> a.has("ActiveDtm") ? a.get("ActiveDtm").getAsLong() : 0).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject a) -> a.get("RecentVisitDtm").getAsLong()).reversed()));
        return list;
    }

    private JsonObject account(ServerState.User user, int shopAccountSeq) throws ApiServer.Failure {
        for (JsonObject a : accounts(user, 0)) {
            if (integer(a, "ShopAccountSeq") == shopAccountSeq) return a;
        }
        throw new ApiServer.Failure(3101, "등록되지 않은 매장 계정입니다.");
    }

    private static JsonObject shopUser(JsonObject account) {
        JsonObject user = new JsonObject();
        for (String name : new String[]{"ShopAccountSeq", "ShopUserId", "ShopUserSeq", "ShopUserGrade", "ShopUserStatus", "Points", "RecentVisitDtm", "RemainMinutes"}) {
            user.add(name, account.get(name));
        }
        return user;
    }

    private JsonArray tagList(ServerState.User user, JsonObject shop, boolean withSelection) {
        JsonArray list = new JsonArray();
        int shopSeq = integer(shop, "ShopSeq");
        for (JsonElement e : shop.has("Tags") ? shop.getAsJsonArray("Tags") : new JsonArray()) {
            JsonObject tag = e.getAsJsonObject().deepCopy();
            int tagSeq = integer(tag, "TagSeq");
            int count = 0;
            boolean selected = false;
            for (JsonElement s : array("tagSelections")) {
                JsonObject sel = s.getAsJsonObject();
                if (integer(sel, "ShopSeq") != shopSeq || integer(sel, "TagSeq") != tagSeq) continue;
                count++;
                selected |= sel.get("UserNo").getAsLong() == user.userNo;
            }
            tag.addProperty("TagSelectCount", count);
            if (withSelection) tag.addProperty("IsSelected", selected);
            list.add(tag);
        }
        return list;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private int distance(JsonObject shop, JsonObject request, String lat, String lng) {
        if (!request.has(lat) || !request.has(lng)) return 0;
        return (int) Math.round(metres(request.get(lat).getAsDouble(), request.get(lng).getAsDouble(),
                shop.get("Latitude").getAsDouble(), shop.get("Longitude").getAsDouble()));
    }

    // region search

    private JsonObject foundShop(ServerState.User user, JsonObject data, int distance) {
        JsonObject shop = new JsonObject();
        for (String name : new String[]{"ShopSeq", "ShopName", "Address", "Latitude", "Longitude", "IsKakaopay", "IsTimeTicket",
                "MngPgmType", "IsGtpnUse", "IsTimeTicketUseApp", "IsNewShop", "IsNicePayAble"}) {
            shop.add(name, data.get(name));
        }
        shop.addProperty("Distance", distance);
        shop.addProperty("ShopEventCount", integer(data, "EventCount"));
        shop.addProperty("IsLinkedAppToShop", !accounts(user, integer(data, "ShopSeq")).isEmpty());
        shop.add("Tags", tagList(user, data, false));
        return shop;
    }

    private JsonObject found(List<JsonObject> shops) {
        shops.sort(Comparator.comparingInt(s -> integer(s, "Distance")));
        JsonArray list = new JsonArray();
        shops.forEach(list::add);
        JsonObject answer = ok();
        answer.add("Shops", list);
        return answer;
    }

    /** The shops of a second-level area, nearest the device first. */
    private JsonObject findArea(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        int area = integer(request, "SecondAreaNo");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : array("shops")) {
            JsonObject data = e.getAsJsonObject();
            if (integer(data, "SecondAreaNo") == area) shops.add(foundShop(user, data, distance(data, request, "DeviceLatitude", "DeviceLongitude")));
        }
        return found(shops);
    }

    /** The shops whose name or address holds the keyword (spaces ignored), nearest the device first. */
    private JsonObject findKeyword(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        String keyword = text(request, "Keyword").replace(" ", "");
        if (keyword.isEmpty()) throw new ApiServer.Failure(9000, "검색어가 없습니다.");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : array("shops")) {
            JsonObject data = e.getAsJsonObject();
            if ((text(data, "ShopName") + text(data, "Address")).replace(" ", "").contains(keyword)) {
                shops.add(foundShop(user, data, distance(data, request, "DeviceLatitude", "DeviceLongitude")));
            }
        }
        return found(shops);
    }

    // endregion

    // region my shops

    /** OrderType 1: most recently registered first; 2: most recently visited first. Pages of PageSize. */
    private JsonObject myShopList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        int order = integer(request, "OrderType");
        List<JsonObject> accounts = accounts(user, 0);
        String key = order == 1 ? "RegisterDtm" : "RecentVisitDtm";
        List<JsonObject> shops = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (JsonObject account : accounts) {
            int shopSeq = integer(account, "ShopSeq");
            if (seen.contains(shopSeq)) continue;
            seen.add(shopSeq);
            JsonObject shop = shop(shopSeq).deepCopy();
            shop.remove("BestFoods");
            shop.remove("Password");
            JsonArray users = new JsonArray();
            long latest = 0;
            for (JsonObject a : accounts(user, shopSeq)) {
                users.add(shopUser(a));
                latest = Math.max(latest, a.has(key) ? a.get(key).getAsLong() : 0);
            }
            shop.add("User", users.get(0));
            shop.add("Users", users);
            shop.add("Tags", tagList(user, shop(shopSeq), false));
            shop.addProperty("Distance", distance(shop, request, "Latitude", "Longitude"));
            shop.addProperty("SortKey", latest);
            shops.add(shop);
        }
        shops.sort(Comparator.comparingLong((JsonObject s) -> s.get("SortKey").getAsLong()).reversed());
        int page = integer(request, "PageIdx");
        long size = request.has("PageSize") ? request.get("PageSize").getAsLong() : 20;
        JsonArray list = new JsonArray();
        for (long i = page * size; i < Math.min(shops.size(), (page + 1) * size); i++) {
            JsonObject shop = shops.get((int) i);
            shop.remove("SortKey");
            shop.addProperty("IDX", (int) i);
            list.add(shop);
        }
        boolean next = (page + 1) * size < shops.size();
        JsonObject answer = ok();
        answer.addProperty("Idx", next ? page + 1 : page);
        answer.addProperty("IsNext", next);
        answer.add("Shops", list);
        return answer;
    }

    /** A shop's page: the user's accounts there (the active one first), tags, events and profile. */
    private JsonObject shopDetail(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject data = shop(integer(request, "ShopSeq"));
        JsonObject shop = data.deepCopy();
        shop.remove("BestFoods");
        JsonArray users = new JsonArray();
        List<JsonObject> accounts = accounts(user, integer(data, "ShopSeq"));
        accounts.forEach(a -> users.add(shopUser(a)));
        shop.add("Users", users);
        shop.add("Tags", tagList(user, data, false));
        JsonArray events = new JsonArray();
        for (JsonElement e : data.has("Events") ? data.getAsJsonArray("Events") : new JsonArray()) {
            JsonObject event = e.getAsJsonObject().deepCopy();
            event.remove("Contents");
            events.add(event);
        }
        shop.add("Events", events);
        boolean news = !accounts.isEmpty() && accounts.get(0).has("ShopNewsLetterAgree") && accounts.get(0).get("ShopNewsLetterAgree").getAsBoolean();
        boolean night = !accounts.isEmpty() && accounts.get(0).has("ShopNightAgree") && accounts.get(0).get("ShopNightAgree").getAsBoolean();
        shop.addProperty("IsShopNewsLetterAgree", news);
        shop.addProperty("IsShopNightPushAgree", night);
        JsonObject appUser = new JsonObject();
        appUser.addProperty("ShopName", text(data, "ShopName"));
        appUser.addProperty("UserGrade", user.userGrade);
        JsonObject answer = ok();
        answer.addProperty("UserShopSeq", accounts.isEmpty() ? 0 : integer(accounts.get(0), "ShopAccountSeq"));
        answer.add("AppUser", appUser);
        answer.add("Shop", shop);
        return answer;
    }

    private JsonObject eventDetail(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        user(session);
        JsonObject shop = shop(integer(request, "ShopSeq"));
        for (JsonElement e : shop.has("Events") ? shop.getAsJsonArray("Events") : new JsonArray()) {
            JsonObject event = e.getAsJsonObject();
            if (integer(event, "EventSeq") != integer(request, "EventNo")) continue;
            JsonObject answer = ok();
            answer.add("Title", event.get("EvtTitle"));
            answer.add("SubTitle", event.get("EvtSubTitle"));
            answer.add("EventStartDate", event.get("EvtStartDtm"));
            answer.add("EventEndDate", event.get("EvtEndDtm"));
            answer.add("Contents", event.get("Contents"));
            return answer;
        }
        throw new ApiServer.Failure(3201, "종료되었거나 없는 이벤트입니다.");
    }

    private JsonObject tags(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject answer = ok();
        answer.add("Tags", tagList(user, shop(integer(request, "ShopSeq")), true));
        return answer;
    }

    /** Each pair toggles the user's choice of that tag at that shop; only a shop where the user has an account. */
    private JsonObject setTags(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonArray pairs = request.has("TagSetOrNone") ? request.getAsJsonArray("TagSetOrNone") : new JsonArray();
        for (JsonElement p : pairs) {
            JsonObject pair = p.getAsJsonObject();
            int shopSeq = integer(pair, "ShopSeq");
            if (accounts(user, shopSeq).isEmpty()) throw new ApiServer.Failure(3101, "등록되지 않은 매장입니다.");
            boolean known = false;
            for (JsonElement t : shop(shopSeq).has("Tags") ? shop(shopSeq).getAsJsonArray("Tags") : new JsonArray()) {
                known |= integer(t.getAsJsonObject(), "TagSeq") == integer(pair, "TagSeq");
            }
            if (!known) throw new ApiServer.Failure(3301, "알 수 없는 태그입니다.");
        }
        JsonArray selections = array("tagSelections");
        for (JsonElement p : pairs) {
            JsonObject pair = p.getAsJsonObject();
            boolean removed = false;
            for (int i = selections.size() - 1; i >= 0; i--) {
                JsonObject sel = selections.get(i).getAsJsonObject();
                if (sel.get("UserNo").getAsLong() == user.userNo && integer(sel, "ShopSeq") == integer(pair, "ShopSeq")
                        && integer(sel, "TagSeq") == integer(pair, "TagSeq")) {
                    selections.remove(i);
                    removed = true;
                }
            }
            if (!removed) {
                JsonObject sel = pair.deepCopy();
                sel.addProperty("UserNo", user.userNo);
                selections.add(sel);
            }
        }
        return ok();
    }

    /** The account's visits that started within [StartDate, EndDate] (epoch seconds), newest first, with totals. */
    private JsonObject usageLog(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        JsonObject account = account(user(session), integer(request, "ShopAccountSeq"));
        long start = request.get("StartDate").getAsLong();
        long end = request.get("EndDate").getAsLong();
        List<JsonObject> logs = new ArrayList<>();
        int mins = 0, pay = 0;
        for (JsonElement e : array("shopLogs")) {
            JsonObject log = e.getAsJsonObject();
            long at = log.get("ShopUseStartDate").getAsLong();
            if (integer(log, "ShopAccountSeq") != integer(account, "ShopAccountSeq") || at < start || at > end) continue;
            logs.add(log);
            mins += integer(log, "TotalMins");
            pay += integer(log, "TotalPay");
        }
        logs.sort(Comparator.comparingLong((JsonObject l) -> l.get("ShopUseStartDate").getAsLong()).reversed());
        int page = integer(request, "PageIdx");
        int size = request.has("PageSize") ? integer(request, "PageSize") : 20;
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(logs.size(), (page + 1) * size); i++) {
            JsonObject log = logs.get(i).deepCopy();
            log.remove("ShopAccountSeq");
            list.add(log);
        }
        boolean next = (page + 1) * size < logs.size();
        JsonObject answer = ok();
        answer.addProperty("TotalMins", mins);
        answer.addProperty("TotalPay", pay);
        answer.addProperty("TotalCount", logs.size());
        answer.add("ShopAccountLogList", list);
        answer.addProperty("PageIdx", next ? page + 1 : page);
        answer.addProperty("IsNext", next);
        return answer;
    }

    private JsonObject activeAccount(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        account(user(session), integer(request, "ShopAccountSeq")).addProperty("ActiveDtm", ServerState.now());
        return ok();
    }

    // endregion

    // region shop accounts

    /** The shop's member with this ID and password; a wrong ID or password is refused. */
    private JsonObject member(int shopSeq, String id, String password) throws ApiServer.Failure {
        shop(shopSeq);
        for (JsonElement e : array("shopMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (integer(m, "ShopSeq") == shopSeq && text(m, "ShopUserId").equals(id)) {
                if (text(m, "Password").equals(password)) return m;
                break;
            }
        }
        throw new ApiServer.Failure(3102, "아이디 또는 비밀번호가 일치하지 않습니다.");
    }

    private JsonObject registered(JsonObject member, JsonObject account, ServerState.User user) throws ApiServer.Failure {
        JsonObject answer = ok();
        answer.addProperty("RegisterDate", account.get("RegisterDtm").getAsLong());
        answer.add("ShopAccountId", member.get("ShopUserId"));
        answer.add("ShopName", shop(integer(member, "ShopSeq")).get("ShopName"));
        answer.add("ShopAccountName", member.get("ShopAccountName"));
        answer.addProperty("ShopSeq", String.valueOf(integer(member, "ShopSeq")));
        return answer;
    }

    private JsonObject connect(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        int shopSeq = integer(request, "ShopSeq");
        JsonObject member = member(shopSeq, text(request, "ShopAccountId"), text(request, "ShopAccountPassword"));
        for (JsonElement e : array("shopAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (integer(a, "ShopSeq") == shopSeq && text(a, "ShopUserId").equals(text(member, "ShopUserId"))) {
                throw new ApiServer.Failure(3103, "이미 등록된 계정입니다.");
            }
        }
        int seq = 5000;
        for (JsonElement e : array("shopAccounts")) seq = Math.max(seq, integer(e.getAsJsonObject(), "ShopAccountSeq"));
        long now = ServerState.now();
        JsonObject account = new JsonObject();
        account.addProperty("UserNo", user.userNo);
        account.addProperty("ShopSeq", shopSeq);
        account.addProperty("ShopAccountSeq", seq + 1);
        for (String name : new String[]{"ShopUserId", "ShopUserSeq", "ShopUserGrade", "RemainMinutes", "Points"}) account.add(name, member.get(name));
        account.addProperty("ShopUserStatus", "SUS100");
        account.addProperty("RecentVisitDtm", 0L);
        account.addProperty("RegisterDtm", now);
        account.addProperty("ActiveDtm", now);
        account.addProperty("IsLogin", false);
        account.addProperty("IsUsedMinuteDisplay", true);
        account.addProperty("ShopNewsLetterAgree", request.has("ShopNewsLetterAgree") && request.get("ShopNewsLetterAgree").getAsBoolean());
        account.addProperty("ShopNightAgree", request.has("ShopNightAgree") && request.get("ShopNightAgree").getAsBoolean());
        array("shopAccounts").add(account);
        return registered(member, account, user);
    }

    /** After the password changed at the shop: the account is valid again (SUS100) with the new password. */
    private JsonObject revalidate(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        int shopSeq = integer(request, "ShopSeq");
        JsonObject member = member(shopSeq, text(request, "ShopAccountId"), text(request, "ShopAccountPassword"));
        for (JsonObject a : accounts(user, shopSeq)) {
            if (!text(a, "ShopUserId").equals(text(member, "ShopUserId"))) continue;
            a.addProperty("ShopUserStatus", "SUS100");
            if (!a.has("RegisterDtm")) a.addProperty("RegisterDtm", ServerState.now());
            return registered(member, a, user);
        }
        throw new ApiServer.Failure(3101, "등록되지 않은 매장 계정입니다.");
    }

    private JsonObject disconnect(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        JsonObject account = account(user(session), integer(request, "ShopAccountSeq"));
        array("shopAccounts").remove(account);
        return ok();
    }

    // endregion

    // region QR login at a PC or kiosk

    /** The PIN a shop's PC or kiosk shows: unknown 3201, already signed in with 3202. */
    private JsonObject pin(String pinCode) throws ApiServer.Failure {
        for (JsonElement e : array("pcPins")) {
            JsonObject pin = e.getAsJsonObject();
            if (!text(pin, "PinCode").equals(pinCode)) continue;
            if (pin.has("UsedDtm")) throw new ApiServer.Failure(3202, "이미 사용된 PIN 번호입니다.");
            return pin;
        }
        throw new ApiServer.Failure(3201, "유효하지 않은 PIN 번호입니다.");
    }

    /** The PIN's shop and the user's accounts there (none: the app leads to registering one). */
    private JsonObject easyPin(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject shop = shop(integer(pin(text(request, "PinCode")), "ShopSeq"));
        JsonArray list = new JsonArray();
        for (JsonObject a : accounts(user, integer(shop, "ShopSeq"))) {
            JsonObject item = new JsonObject();
            item.add("ShopSeq", a.get("ShopSeq"));
            item.add("ShopAccountId", a.get("ShopUserId"));
            item.add("ShopAccountGrade", a.get("ShopUserGrade"));
            item.addProperty("RemainTime", mainEndpoints.remainMinutes(a));
            item.add("ShopAccountStatus", a.get("ShopUserStatus"));
            list.add(item);
        }
        JsonObject answer = ok();
        answer.add("ShopSeq", shop.get("ShopSeq"));
        answer.add("ShopName", shop.get("ShopName"));
        answer.add("Address", shop.get("Address"));
        answer.addProperty("IsNotiProceedOnPC", shop.has("IsNotiProceedOnPC") && shop.get("IsNotiProceedOnPC").getAsBoolean());
        answer.add("ShopAccountList", list);
        return answer;
    }

    /** Signs the user's account in with the PIN, once: at a PC it is logged in at that seat; at a kiosk (no seat), only there. */
    private JsonObject signIn(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject pin = pin(text(request, "PinCode"));
        JsonObject shop = shop(integer(pin, "ShopSeq"));
        for (JsonObject a : accounts(user, integer(shop, "ShopSeq"))) {
            if (!text(a, "ShopUserId").equals(text(request, "ShopAccountId"))) continue;
            long now = ServerState.now();
            pin.addProperty("UsedDtm", now);
            pin.add("ShopAccountSeq", a.get("ShopAccountSeq"));
            if (pin.has("SeatNo")) mainEndpoints.logIn(a, integer(pin, "SeatNo"));
            JsonObject answer = ok();
            answer.add("ShopSeq", shop.get("ShopSeq"));
            answer.add("ShopName", shop.get("ShopName"));
            answer.addProperty("SeatNo", integer(pin, "SeatNo"));
            answer.add("ShopAccountId", a.get("ShopUserId"));
            answer.addProperty("LoginDate", now);
            return answer;
        }
        throw new ApiServer.Failure(3101, "등록되지 않은 매장 계정입니다.");
    }

    // endregion
}
