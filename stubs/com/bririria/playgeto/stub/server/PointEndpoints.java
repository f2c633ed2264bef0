// Stand-in for the app's API server (not available here): the point calls (balance, history, point
// shop, the ad consents of the point station and the RenvaVia touch-ad pages). The balance is the
// main screen's ("points" of the "main" section, through MainEndpoints); the history
// ("pointHistory": UserNo, Seq, Date, UseTitle, UseDetail, Points, ShopName, ShopAccountId and
// PointStatus PUT101 earned / PUT102 used / PUT103 expired), the points about to expire
// ("expiringPoints") and the goods ("goods": GoodsSeq, GoodsName, Point, ImageLink, and the coupon's
// ClientName and ValidDays) are read from the same section. Buying a good spends its points, adds a
// used entry to the history and puts the coupon in the user's inventory.
package com.bririria.playgeto.stub.server;

import static com.bririria.playgeto.stub.server.ApiServer.ok;
import static com.bririria.playgeto.stub.server.ApiServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class PointEndpoints {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd").withZone(ZoneId.of("Asia/Seoul"));

    private final MainEndpoints mainEndpoints;
    private final JsonObject main;

    private PointEndpoints(ServerState state, MainEndpoints mainEndpoints) {
        this.mainEndpoints = mainEndpoints;
        this.main = state.data.main;
    }

    static PointEndpoints register(MainEndpoints.Registry endpoints, ServerState state, MainEndpoints mainEndpoints) {
        PointEndpoints e = new PointEndpoints(state, mainEndpoints);
        endpoints.put("v4/point/get", e::pointGet);
        endpoints.put("v1/point/list", e::pointList);
        endpoints.put("v1/goods/list", e::goodsList);
        endpoints.put("v1/goods/buy", e::goodsBuy);
        endpoints.put("v4/runcomm/agrees/set", e::renvaViaAgreeSet);
        return e;
    }

    private JsonArray array(String name) {
        if (!main.has(name)) main.add(name, new JsonArray());
        return main.getAsJsonArray(name);
    }

    private JsonObject pointGet(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        JsonObject answer = ok();
        answer.addProperty("AvailablePoints", mainEndpoints.points(user(session).userNo));
        return answer;
    }

    /** Newest first, PageSize entries after the entry LastRowIdx (0: from the newest), of one PointStatus or all (""). */
    private JsonObject pointList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        long last = request.has("LastRowIdx") ? request.get("LastRowIdx").getAsLong() : 0;
        String status = request.has("PointStatus") ? request.get("PointStatus").getAsString() : "";
        int size = request.has("PageSize") ? request.get("PageSize").getAsInt() : 20;
        if (!status.isEmpty() && !status.matches("PUT10[123]")) throw new ApiServer.Failure(9000, "알 수 없는 포인트 상태입니다: " + status);
        if (size <= 0) throw new ApiServer.Failure(9000, "페이지 정보가 올바르지 않습니다.");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : array("pointHistory")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("UserNo").getAsLong() != user.userNo) continue;
            if (!status.isEmpty() && !status.equals(entry.get("PointStatus").getAsString())) continue;
            if (last > 0 && entry.get("Seq").getAsLong() >= last) continue;
            matching.add(entry);
        }
        matching.sort((a, b) -> Long.compare(b.get("Seq").getAsLong(), a.get("Seq").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject entry : matching.subList(0, Math.min(size, matching.size()))) {
            JsonObject item = entry.deepCopy();
            item.remove("UserNo");
            item.remove("PointStatus");
            list.add(item);
        }
        JsonObject expiring = main.has("expiringPoints") ? main.getAsJsonObject("expiringPoints") : new JsonObject();
        JsonObject answer = ok();
        answer.addProperty("IsNext", matching.size() > size);
        answer.addProperty("ExpiredPoint", expiring.has(String.valueOf(user.userNo)) ? expiring.get(String.valueOf(user.userNo)).getAsInt() : 0);
        answer.add("List", list);
        return answer;
    }

    private JsonObject goodsList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        user(session);
        JsonArray list = new JsonArray();
        for (JsonElement e : array("goods")) {
            JsonObject goods = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("GoodsSeq", goods.get("GoodsSeq"));
            item.add("Point", goods.get("Point"));
            item.add("GoodsName", goods.get("GoodsName"));
            item.addProperty("ImageLink", mainEndpoints.resolve(goods.has("ImageLink") ? goods.get("ImageLink").getAsString() : null));
            list.add(item);
        }
        JsonObject answer = ok();
        answer.add("List", list);
        return answer;
    }

    private JsonObject goodsBuy(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        long goodsSeq = request.has("GoodsSeq") ? request.get("GoodsSeq").getAsLong() : 0;
        JsonObject goods = null;
        for (JsonElement e : array("goods")) {
            if (e.getAsJsonObject().get("GoodsSeq").getAsLong() == goodsSeq) goods = e.getAsJsonObject();
        }
        if (goods == null) throw new ApiServer.Failure(18001, "판매하지 않는 상품입니다.");
        int price = goods.get("Point").getAsInt();
        int balance = mainEndpoints.points(user.userNo);
        if (price > balance) throw new ApiServer.Failure(18002, "포인트가 부족합니다.");
        mainEndpoints.setPoints(user.userNo, balance - price);

        long now = ServerState.now();
        String name = goods.get("GoodsName").getAsString();
        long seq = 0;
        for (JsonElement e : array("pointHistory")) seq = Math.max(seq, e.getAsJsonObject().get("Seq").getAsLong());
        JsonObject entry = new JsonObject();
        entry.addProperty("UserNo", user.userNo);
        entry.addProperty("Seq", seq + 1);
        entry.addProperty("Date", DATE.format(Instant.ofEpochSecond(now)));
        entry.addProperty("UseTitle", "포인트샵 구매");
        entry.addProperty("UseDetail", name);
        entry.addProperty("Points", -price);
        entry.addProperty("PointStatus", "PUT102");
        array("pointHistory").add(entry);

        long invenSeq = 5000;
        for (JsonElement e : array("inventory")) invenSeq = Math.max(invenSeq, e.getAsJsonObject().get("InvenSeq").getAsLong());
        JsonObject coupon = new JsonObject();
        coupon.addProperty("UserNo", user.userNo);
        coupon.addProperty("IsUseAble", true);
        coupon.addProperty("PagingIndex", invenSeq + 1);
        coupon.addProperty("InvenSeq", invenSeq + 1);
        coupon.addProperty("ItemType", "CPT000");
        coupon.addProperty("PromotionName", name);
        coupon.add("ClientName", goods.get("ClientName"));
        coupon.addProperty("StartDate", now);
        coupon.addProperty("EndDate", now + 86400L * (goods.has("ValidDays") ? goods.get("ValidDays").getAsInt() : 30));
        coupon.addProperty("UseDate", 0);
        coupon.addProperty("ThumbnailImageUrl", goods.has("ImageLink") ? goods.get("ImageLink").getAsString() : "");
        coupon.addProperty("ItemStatus", "TIS001");
        coupon.addProperty("GroupCouponInvenNo", 0);
        coupon.addProperty("IsGroupOpened", false);
        mainEndpoints.addInventory(coupon);

        JsonObject answer = ok();
        answer.addProperty("BuyDate", entry.get("Date").getAsString());
        answer.addProperty("GoodsName", name);
        return answer;
    }

    /** Sets the consents the request carries: the daily touch ads', the spend-receive touch ads', or both. */
    private JsonObject renvaViaAgreeSet(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        boolean any = false;
        for (String name : new String[]{"IsRenvaViaDailyAccumulateThirdPartyAgree", "IsRenvaViaPayReturnThirdPartyAgree"}) {
            if (request.has(name) && !request.get(name).isJsonNull()) {
                user.flags.put(name, request.get(name).getAsBoolean());
                any = true;
            }
        }
        if (!any) throw new ApiServer.Failure(9000, "동의 항목이 없습니다.");
        return ok();
    }
}
