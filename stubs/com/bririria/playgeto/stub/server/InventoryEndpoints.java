// Stand-in for the app's API server (not available here): the user's inventory (coupons, PC time
// tickets, point coupons, coupon books), the promotion detail and download, and PIN registration.
// Its data is in the "main" section of the data file: "inventory" (the users' items; a coupon book
// row has a GroupCouponInvenNo, its coupons name it in "InBook"), "inventoryPins" (the PINs that
// can be registered once) and the promotions' detail fields. Items change as the user acts: a used
// or moved coupon shows in the used list, a deleted one leaves it, a downloaded or registered one
// joins it; a time ticket used at a shop adds its minutes to that shop account's remaining time.
package com.bririria.playgeto.stub.server;

import static com.bririria.playgeto.stub.server.ApiServer.ok;
import static com.bririria.playgeto.stub.server.ApiServer.user;
import static com.bririria.playgeto.stub.server.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class InventoryEndpoints {
    private static final String TIME_TICKET = "CPT911";
    private static final String POINT_COUPON = "CPT921";
    private static final String USED = "TTS003";
    private static final String EXPIRED = "TIS004";

    private final JsonObject main;
    private final MainEndpoints mainEndpoints;
    private final List<JsonObject> items = new ArrayList<>();
    private final Set<String> registeredPins = new HashSet<>();
    /** Downloads by user number and promotion number. */
    private final Map<Long, Map<Integer, Integer>> downloads = new HashMap<>();
    private long nextInvenSeq = 1;

    private InventoryEndpoints(ServerState state, MainEndpoints mainEndpoints) {
        this.main = state.data.main;
        this.mainEndpoints = mainEndpoints;
        for (JsonElement e : array("inventory")) {
            items.add(e.getAsJsonObject().deepCopy());
            nextInvenSeq = Math.max(nextInvenSeq, e.getAsJsonObject().get("InvenSeq").getAsLong() + 1);
        }
    }

    static InventoryEndpoints register(Map<String, ApiServer.Endpoint> endpoints, ServerState state, MainEndpoints mainEndpoints) {
        InventoryEndpoints e = new InventoryEndpoints(state, mainEndpoints);
        endpoints.put("v3/user-inven/list", e::inventoryList);
        endpoints.put("v1/inven/coupon/list/group", e::couponBook);
        endpoints.put("v2/inven/coupon/detail", e::couponDetail);
        endpoints.put("v3/user-inven/move/used", e::moveUsed);
        endpoints.put("v2/inven/coupon/delete", e::couponDelete);
        endpoints.put("v1/timeticket/detail", e::timeTicketDetail);
        endpoints.put("v1/timeticket/app/use", e::timeTicketUse);
        endpoints.put("v1/timeticket/delete", e::timeTicketDelete);
        endpoints.put("v1/promotion/detail", e::promotionDetail);
        endpoints.put("v4/promotion/download", e::promotionDownload);
        endpoints.put("v4/coupon/register", e::couponRegister);
        endpoints.put("v1/timeticket/register", e::timeTicketRegister);
        // The time ticket's shop sheet reads the user's shops; the My PC shops work may serve this path fully.
        endpoints.putIfAbsent("v4/my/shop/list", e::myShopList);
        return e;
    }

    private JsonArray array(String name) {
        return main.has(name) ? main.getAsJsonArray(name) : new JsonArray();
    }

    private static long number(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }

    /** The item's status as the server's clock sees it: an unused item past its end date is expired. */
    private static String status(JsonObject item) {
        String status = text(item, "ItemStatus");
        return !status.equals(USED) && number(item, "EndDate") < ServerState.now() ? EXPIRED : status;
    }

    private static boolean usable(JsonObject item) {
        String status = status(item);
        return !status.equals(USED) && !status.equals(EXPIRED);
    }

    private JsonObject item(ServerState.User user, long invenSeq) throws ApiServer.Failure {
        for (JsonObject item : items) {
            if (number(item, "UserNo") == user.userNo && number(item, "InvenSeq") == invenSeq) return item;
        }
        throw new ApiServer.Failure(3301, "보관함에 없는 항목입니다.");
    }

    // region inventory

    /** Usable (IsUseAble) or used and expired items; ItemType "" all, CPT911, CPT921, or CPT000 every other coupon. */
    private synchronized JsonObject inventoryList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        boolean usable = request.has("IsUseAble") && request.get("IsUseAble").getAsBoolean();
        String type = request.has("ItemType") ? text(request, "ItemType") : "";
        int page = (int) number(request, "PageIdx");
        int size = request.has("PageSize") ? (int) number(request, "PageSize") : 20;
        if (page < 0 || size <= 0) throw new ApiServer.Failure(9000, "페이지 정보가 올바르지 않습니다.");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject item : items) {
            if (number(item, "UserNo") != user.userNo || item.has("InBook") || usable(item) != usable) continue;
            String itemType = text(item, "ItemType");
            boolean other = !itemType.equals(TIME_TICKET) && !itemType.equals(POINT_COUPON);
            if (type.isEmpty() || type.equals(itemType) || (type.equals("CPT000") && other)) matching.add(item);
        }
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(matching.size(), (page + 1) * size); i++) {
            JsonObject item = matching.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("PagingIndex", i);
            for (String name : new String[]{"InvenSeq", "ItemType", "PromotionName", "ClientName", "StartDate", "EndDate", "UseDate", "ThumbnailImageUrl"}) {
                row.add(name, item.get(name));
            }
            row.addProperty("ThumbnailImageUrl", mainEndpoints.resolve(text(item, "ThumbnailImageUrl")));
            row.addProperty("ItemStatus", status(item));
            row.addProperty("GroupCouponInvenNo", number(item, "GroupCouponInvenNo"));
            row.addProperty("IsGroupOpened", item.has("IsGroupOpened") && item.get("IsGroupOpened").getAsBoolean());
            list.add(row);
        }
        boolean next = (page + 1) * size < matching.size();
        JsonObject answer = ok();
        answer.add("List", list);
        answer.addProperty("PageIdx", next ? page + 1 : page);
        answer.addProperty("IsNext", next);
        return answer;
    }

    /** A coupon book's coupons; opening it marks the book opened. */
    private synchronized JsonObject couponBook(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        long groupNo = number(request, "GroupCouponInvenNo");
        int page = (int) number(request, "PageIdx");
        int size = request.has("PageSize") ? (int) number(request, "PageSize") : 20;
        JsonObject book = null;
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject item : items) {
            if (number(item, "UserNo") != user.userNo) continue;
            if (number(item, "GroupCouponInvenNo") == groupNo && groupNo > 0) book = item;
            if (number(item, "InBook") == groupNo) members.add(item);
        }
        if (book == null) throw new ApiServer.Failure(3301, "보관함에 없는 쿠폰북입니다.");
        book.addProperty("IsGroupOpened", true);
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(members.size(), (page + 1) * size); i++) {
            JsonObject item = members.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("GroupCouponInvenNo", groupNo);
            row.addProperty("GroupPromotionNo", number(book, "PromotionNo"));
            row.add("CouponInvenNo", item.get("InvenSeq"));
            row.addProperty("PromotionNo", number(item, "PromotionNo"));
            row.add("PromotionType", item.get("ItemType"));
            row.add("Title", item.get("PromotionName"));
            row.add("CompanyName", item.get("ClientName"));
            row.add("CouponStartDate", item.get("StartDate"));
            row.add("CouponEndDate", item.get("EndDate"));
            row.addProperty("ThumbnailImageUrl", mainEndpoints.resolve(text(item, "ThumbnailImageUrl")));
            row.addProperty("IsExpired", status(item).equals(EXPIRED));
            list.add(row);
        }
        boolean next = (page + 1) * size < members.size();
        JsonObject answer = ok();
        answer.addProperty("PageIdx", next ? page + 1 : page);
        answer.addProperty("IsNext", next);
        answer.addProperty("GroupSignImageUrl", mainEndpoints.resolve(text(book, "GroupSignImageUrl")));
        answer.add("MemberCouponList", list);
        return answer;
    }

    private JsonObject coupon(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        JsonObject item = item(user(session), number(request, "CouponInvenNo"));
        String type = text(item, "ItemType");
        if (type.equals(TIME_TICKET) || type.equals(POINT_COUPON) || item.has("GroupCouponInvenNo")) {
            throw new ApiServer.Failure(3302, "쿠폰이 아닙니다.");
        }
        return item;
    }

    private synchronized JsonObject couponDetail(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        JsonObject item = coupon(request, session);
        JsonObject answer = ok();
        answer.addProperty("PromotionNo", number(item, "PromotionNo"));
        answer.add("PromotionType", item.get("ItemType"));
        answer.add("Title", item.get("PromotionName"));
        answer.add("CompanyName", item.get("ClientName"));
        answer.addProperty("DetailImageUrl", mainEndpoints.resolve(text(item, "DetailImageUrl")));
        answer.add("DetailContents", item.get("DetailContents"));
        answer.add("CouponInvenNo", item.get("InvenSeq"));
        answer.addProperty("CouponSerialNo", number(item, "InvenSeq"));
        answer.add("CouponSerialKey", item.get("SerialKey"));
        answer.addProperty("IsExpired", status(item).equals(EXPIRED));
        answer.add("StartDate", item.get("StartDate"));
        answer.add("EndDate", item.get("EndDate"));
        answer.addProperty("UsedDate", number(item, "UseDate"));
        return answer;
    }

    private synchronized JsonObject moveUsed(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        JsonObject item = coupon(request, session);
        if (!usable(item)) throw new ApiServer.Failure(3303, "이미 사용했거나 기간이 지난 쿠폰입니다.");
        item.addProperty("ItemStatus", USED);
        item.addProperty("UseDate", ServerState.now());
        return ok();
    }

    private synchronized JsonObject couponDelete(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        items.remove(coupon(request, session));
        return ok();
    }

    // endregion

    // region time tickets and point coupons

    private JsonObject ticket(ServerState.User user, long invenSeq) throws ApiServer.Failure {
        JsonObject item = item(user, invenSeq);
        String type = text(item, "ItemType");
        if (!type.equals(TIME_TICKET) && !type.equals(POINT_COUPON)) throw new ApiServer.Failure(3304, "이용권이 아닙니다.");
        return item;
    }

    private synchronized JsonObject timeTicketDetail(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        JsonObject item = ticket(user(session), number(request, "TimeTicketInvenSeq"));
        JsonObject answer = ok();
        answer.add("TimeTicketInvenSeq", item.get("InvenSeq"));
        answer.add("TimeTicketSerialKey", item.get("SerialKey"));
        answer.add("PromotionName", item.get("PromotionName"));
        answer.add("ClientCompany", item.get("ClientName"));
        answer.add("TimeTicketStartDate", item.get("StartDate"));
        answer.add("TimeTicketEndDate", item.get("EndDate"));
        answer.addProperty("DetailImageUrl", mainEndpoints.resolve(text(item, "DetailImageUrl")));
        answer.addProperty("DetailContents", text(item, "DetailContents"));
        answer.addProperty("DetailNotice", text(item, "DetailNotice"));
        answer.addProperty("TimeTicketStatus", status(item));
        answer.addProperty("TimeTicketTime", number(item, "TimeTicketTime"));
        answer.addProperty("ShopName", text(item, "ShopName"));
        answer.addProperty("TimeTicketUseDate", number(item, "UseDate"));
        answer.addProperty("Point", number(item, "Point"));
        return answer;
    }

    /** Uses the ticket of TimeTicketSerialKey at ShopSeq: its minutes go to the user's account ShopAccountId there. */
    private synchronized JsonObject timeTicketUse(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        String serialKey = text(request, "TimeTicketSerialKey");
        JsonObject ticket = null;
        for (JsonObject item : items) {
            if (number(item, "UserNo") == user.userNo && text(item, "ItemType").equals(TIME_TICKET) && text(item, "SerialKey").equals(serialKey)) ticket = item;
        }
        if (ticket == null) throw new ApiServer.Failure(3305, "보관함에 없는 이용권입니다.");
        if (!usable(ticket)) throw new ApiServer.Failure(3306, "이미 사용했거나 기간이 지난 이용권입니다.");
        long shopSeq = number(request, "ShopSeq");
        JsonObject shop = null;
        for (JsonElement e : array("shops")) {
            if (number(e.getAsJsonObject(), "ShopSeq") == shopSeq) shop = e.getAsJsonObject();
        }
        if (shop == null || !shop.get("IsTimeTicket").getAsBoolean() || !shop.get("IsTimeTicketUseApp").getAsBoolean()) {
            throw new ApiServer.Failure(3307, "이용권을 앱에서 사용할 수 없는 매장입니다.");
        }
        JsonObject account = null;
        for (JsonElement e : array("shopAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (number(a, "UserNo") == user.userNo && number(a, "ShopSeq") == shopSeq && text(a, "ShopUserId").equals(text(request, "ShopAccountId"))) account = a;
        }
        if (account == null) throw new ApiServer.Failure(3101, "등록되지 않은 매장 계정입니다.");
        account.addProperty("RemainMinutes", number(account, "RemainMinutes") + number(ticket, "TimeTicketTime"));
        ticket.addProperty("ItemStatus", USED);
        ticket.addProperty("UseDate", ServerState.now());
        ticket.addProperty("ShopName", text(shop, "ShopName"));
        JsonObject answer = ok();
        answer.addProperty("TimeTicketTime", number(ticket, "TimeTicketTime"));
        answer.addProperty("TimeTicketUseDate", number(ticket, "UseDate"));
        answer.addProperty("ShopName", text(shop, "ShopName"));
        return answer;
    }

    private synchronized JsonObject timeTicketDelete(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        items.remove(ticket(user(session), number(request, "TimeTicketInvenSeq")));
        return ok();
    }

    private synchronized JsonObject myShopList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        JsonObject answer = mainEndpoints.myShopList(request, session);
        answer.add("Shops", answer.remove("Result"));
        answer.addProperty("Idx", 0);
        answer.addProperty("IsNext", false);
        return answer;
    }

    // endregion

    // region promotions and PINs

    private JsonObject promotion(long promotionNo) throws ApiServer.Failure {
        for (JsonElement e : array("promotions")) {
            if (number(e.getAsJsonObject(), "PromotionNo") == promotionNo) return e.getAsJsonObject();
        }
        throw new ApiServer.Failure(3001, "종료되었거나 없는 프로모션입니다.");
    }

    private JsonObject downloaded(ServerState.User user, long promotionNo) {
        for (JsonObject item : items) {
            if (number(item, "UserNo") == user.userNo && number(item, "PromotionNo") == promotionNo && item.has("Downloaded")) return item;
        }
        return null;
    }

    /**
     * The promotion's status for this user: PIS500 once they hold their limit, PIS300 when none
     * remain, PIS600 for a user not verified as an adult, else the data's (PIS100 not yet, PIS200 open).
     */
    private String status(ServerState.User user, JsonObject promotion) {
        int count = downloads.getOrDefault(user.userNo, Map.of()).getOrDefault((int) number(promotion, "PromotionNo"), 0);
        if (count > 0 && count >= number(promotion, "LimitPerPerson")) return "PIS500";
        if (number(promotion, "RemainCount") <= 0) return "PIS300";
        String status = text(promotion, "PromotionStatus");
        if (status.equals("PIS200") && !"UTP200".equals(user.userGrade)) return "PIS600";
        return status;
    }

    private synchronized JsonObject promotionDetail(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject promotion = promotion(number(request, "PromotionNo"));
        JsonObject answer = ok();
        for (String name : new String[]{"PromotionNo", "PromotionType", "Title", "CompanyName", "DetailContents", "NoticeMessage",
                "LimitPerPerson", "RemainCount", "ShareLink", "CouponStartDate", "CouponEndDate", "GuideInfo", "LandingInfo"}) {
            if (promotion.has(name)) answer.add(name, promotion.get(name));
        }
        answer.addProperty("DetailImageUrl", mainEndpoints.resolve(text(promotion, "DetailImageUrl")));
        answer.addProperty("PromotionStatus", status(user, promotion));
        JsonObject item = downloaded(user, number(promotion, "PromotionNo"));
        if (item != null) answer.add("SerialKey", item.get("SerialKey"));
        return answer;
    }

    /** Issues the user a coupon of an open promotion (3003 none left, 3006 already held, 3004 not open to the user). */
    private synchronized JsonObject promotionDownload(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonObject promotion = promotion(number(request, "PromotionNo"));
        String status = status(user, promotion);
        if (status.equals("PIS500")) throw new ApiServer.Failure(3006, "이미 발급받은 쿠폰입니다.");
        if (status.equals("PIS300")) throw new ApiServer.Failure(3003, "쿠폰이 모두 소진되었습니다.");
        if (!status.equals("PIS200")) throw new ApiServer.Failure(3004, "지금은 발급받을 수 없는 쿠폰입니다.");
        int promotionNo = (int) number(promotion, "PromotionNo");
        downloads.computeIfAbsent(user.userNo, k -> new HashMap<>()).merge(promotionNo, 1, Integer::sum);
        promotion.addProperty("RemainCount", number(promotion, "RemainCount") - 1);
        JsonObject item = new JsonObject();
        item.addProperty("UserNo", user.userNo);
        item.addProperty("InvenSeq", nextInvenSeq++);
        item.add("ItemType", promotion.get("PromotionType"));
        item.addProperty("PromotionNo", promotionNo);
        item.add("PromotionName", promotion.get("Title"));
        item.add("ClientName", promotion.get("CompanyName"));
        item.add("StartDate", promotion.get("CouponStartDate"));
        item.add("EndDate", promotion.get("CouponEndDate"));
        item.addProperty("UseDate", 0);
        item.addProperty("ThumbnailImageUrl", text(promotion, "NormalImageUrl"));
        item.addProperty("ItemStatus", "TIS001");
        item.addProperty("SerialKey", String.format("%s-%d-%04d", text(promotion, "SerialPrefix"), user.userNo, number(item, "InvenSeq") % 10000));
        item.add("DetailImageUrl", promotion.get("DetailImageUrl"));
        item.add("DetailContents", promotion.get("DetailContents"));
        item.addProperty("Downloaded", true);
        items.add(item);
        JsonObject answer = ok();
        answer.add("SerialKey", item.get("SerialKey"));
        answer.add("CouponType", item.get("ItemType"));
        return answer;
    }

    /**
     * Registers a PIN of the data once: its item joins the user's inventory. A point coupon's
     * points go to the user's points at once (the item shows as used).
     */
    private JsonObject register(JsonObject request, ServerState.Session session, boolean tickets) throws ApiServer.Failure {
        ServerState.User user = user(session);
        String pin = text(request, "PinCode");
        JsonObject data = null;
        for (JsonElement e : array("inventoryPins")) {
            if (text(e.getAsJsonObject(), "PinCode").equals(pin)) data = e.getAsJsonObject();
        }
        String type = data == null ? "" : text(data, "ItemType");
        if (data == null || tickets != (type.equals(TIME_TICKET) || type.equals(POINT_COUPON))) {
            throw new ApiServer.Failure(3201, "유효하지 않은 PIN 번호입니다.");
        }
        if (!registeredPins.add(pin)) throw new ApiServer.Failure(3202, "이미 등록된 PIN 번호입니다.");
        JsonObject item = data.deepCopy();
        item.remove("PinCode");
        item.addProperty("UserNo", user.userNo);
        item.addProperty("InvenSeq", nextInvenSeq++);
        item.addProperty("SerialKey", pin);
        item.addProperty("ThumbnailImageUrl", "");
        item.addProperty("DetailImageUrl", "");
        boolean points = type.equals(POINT_COUPON);
        item.addProperty("ItemStatus", points ? USED : "TIS001");
        item.addProperty("UseDate", points ? ServerState.now() : 0);
        items.add(item);
        JsonObject answer = ok();
        answer.addProperty("CouponType", type);
        if (points) {
            mainEndpoints.addPoints(user.userNo, (int) number(item, "Point"));
            answer.addProperty("SavePoints", number(item, "Point"));
        }
        answer.add("TimeTicketInvenSeq", item.get("InvenSeq"));
        return answer;
    }

    private synchronized JsonObject couponRegister(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        return register(request, session, false);
    }

    private synchronized JsonObject timeTicketRegister(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        return register(request, session, true);
    }

    // endregion
}
