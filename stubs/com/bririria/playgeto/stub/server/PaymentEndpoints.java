// Stand-in for the app's API server (not available here): payments at a shop (time and food goods,
// approval, QR approval of a shop's payment request, confirm, cancel), the payment history, and the
// Kakao auto-pay settings and their approvals. Also the payment site (NICE ePay, which cannot be had):
// its page is replaced by POST on the path of the "epayUrl" of the data. That page takes the app's
// post (TransactionId, ...) and the card form (cardNo: 16 digits, expiry: MMYY, password: 2 digits);
// a valid card pays the transaction and the page calls GetoApp.onComplete("0000"), anything else
// leaves it unpaid and calls onComplete with the failure's code. A transaction stays unpaid until its
// page is paid: confirming an unpaid one fails. A confirmed payment adds the goods' minutes to the
// shop account (MainEndpoints) and enters the payment history. Its data is the "payment" section of
// the data file (goods per shop, payment history, Kakao auto-pay settings and approvals).
package com.bririria.playgeto.stub.server;

import static com.bririria.playgeto.stub.server.ApiServer.ok;
import static com.bririria.playgeto.stub.server.ApiServer.user;
import static com.bririria.playgeto.stub.server.ApiServer.integer;
import static com.bririria.playgeto.stub.server.ApiServer.text;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class PaymentEndpoints {
    private final ServerState state;
    private final MainEndpoints main;
    private final JsonObject data;
    /** Started payments by transaction id: the request, its user, and whether the page paid it. */
    private final Map<String, Transaction> transactions = new HashMap<>();
    /** Each user's latest started transaction: a confirm without TransactionId (a goods payment) is for it. */
    private final Map<Long, String> latest = new HashMap<>();
    private int transactionSeq;

    static final class Transaction {
        final long userNo;
        final JsonObject goods;
        final JsonObject account;
        final JsonObject shop;
        /** The shop's payment request this pays (QR approval), or null. */
        final JsonObject target;
        boolean paid;
        String cardName = "";

        Transaction(long userNo, JsonObject goods, JsonObject account, JsonObject shop, JsonObject target) {
            this.userNo = userNo;
            this.goods = goods;
            this.account = account;
            this.shop = shop;
            this.target = target;
        }
    }

    private PaymentEndpoints(ServerState state, MainEndpoints main) {
        this.state = state;
        this.main = main;
        this.data = state.data.payment;
    }

    static PaymentEndpoints register(MainEndpoints.Registry endpoints, ServerState state, HttpServer http, MainEndpoints main) {
        PaymentEndpoints e = new PaymentEndpoints(state, main);
        endpoints.put("v4/shop/goods/timeticket", e::goods);
        endpoints.put("v4/epay/request/aprv", e::approval);
        endpoints.put("v4/epay/request/qr/aprv", e::qrApproval);
        endpoints.put("v4/epay/request/aprv/confirm", e::confirm);
        endpoints.put("v4/epay/request/cancel", e::cancel);
        endpoints.put("v4/epay/aprv/list", e::historyList);
        endpoints.put("v4/epay/aprv/detail", e::historyDetail);
        endpoints.put("v4/epay/aprv/delete", e::historyDelete);
        endpoints.put("v4/kakaoautopay/charge/list", e::chargeList);
        endpoints.put("v4/kakaoautopay/charge/status", e::chargeStatus);
        endpoints.put("v4/kakaoautopay/approve/shop/list", e::approveShopList);
        endpoints.put("v4/kakaoautopay/approve/list", e::approveList);
        endpoints.put("v4/kakaoautopay/approve/detail", e::approveDetail);
        http.createContext(URI.create(e.data.get("epayUrl").getAsString()).getPath(), e::paymentPage);
        return e;
    }

    private JsonArray array(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    private static long number(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(seconds * 1000));
    }

    // region payment

    private JsonObject goods(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        main.account(session, integer(request, "ShopSeq"), integer(request, "ShopUserSeq"), text(request, "ShopUserId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : array("goods")) {
            JsonObject goods = e.getAsJsonObject();
            if (integer(goods, "ShopSeq") != integer(request, "ShopSeq")) continue;
            JsonObject item = goods.deepCopy();
            item.remove("ShopSeq");
            list.add(item);
        }
        JsonObject answer = ok();
        answer.add("Goods", list);
        return answer;
    }

    private JsonObject approval(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        JsonObject account = main.account(session, integer(request, "ShopSeq"), integer(request, "ShopUserSeq"), text(request, "ShopUserId"));
        for (JsonElement e : array("goods")) {
            JsonObject goods = e.getAsJsonObject();
            if (integer(goods, "ShopSeq") == integer(request, "ShopSeq") && integer(goods, "GoodsSeq") == integer(request, "ProductSeq")) {
                if (integer(goods, "Price") != integer(request, "Price")) throw new ApiServer.Failure(18002, "상품 정보가 변경되었습니다.");
                String id;
                synchronized (state) {
                    id = "TX-APP-" + (++transactionSeq);
                    transactions.put(id, new Transaction(user(session).userNo, goods, account, main.shop(integer(request, "ShopSeq")), null));
                    latest.put(user(session).userNo, id);
                }
                return mobilePay(id, goods);
            }
        }
        throw new ApiServer.Failure(18001, "판매하지 않는 상품입니다.");
    }

    /** Pays a shop's payment request (v4/epay/request/check) whose transaction id the QR carried. */
    private JsonObject qrApproval(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        String id = text(request, "TransactionId");
        for (JsonElement e : main.array("paymentTargets")) {
            JsonObject target = e.getAsJsonObject();
            if (number(target, "UserNo") != user.userNo || !text(target, "TransactionId").equals(id)) continue;
            JsonObject account = main.account(session, integer(target, "ShopSeq"), integer(target, "ShopUserSeq"), text(target, "ShopUserId"));
            JsonObject goods = target.getAsJsonObject("Goods").deepCopy();
            goods.addProperty("ShopSeq", integer(target, "ShopSeq"));
            synchronized (state) {
                transactions.put(id, new Transaction(user.userNo, goods, account, main.shop(integer(target, "ShopSeq")), target));
                latest.put(user.userNo, id);
            }
            return mobilePay(id, goods);
        }
        throw new ApiServer.Failure(18003, "유효하지 않은 결제 요청입니다.");
    }

    private JsonObject mobilePay(String id, JsonObject goods) {
        JsonObject mobilePay = new JsonObject();
        mobilePay.addProperty("Url", data.get("epayUrl").getAsString());
        mobilePay.addProperty("Param", "TransactionId=" + URLEncoder.encode(id, StandardCharsets.UTF_8)
                + "&GoodsName=" + URLEncoder.encode(text(goods, "GoodsName"), StandardCharsets.UTF_8) + "&Amount=" + integer(goods, "Price"));
        JsonObject answer = ok();
        answer.add("MobilePay", mobilePay);
        return answer;
    }

    private JsonObject confirm(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        synchronized (state) {
            String id = text(request, "TransactionId").isEmpty() ? latest.getOrDefault(user.userNo, "") : text(request, "TransactionId");
            Transaction t = transactions.get(id);
            if (t == null || t.userNo != user.userNo) throw new ApiServer.Failure(18004, "결제 정보가 없습니다.");
            if (!t.paid) throw new ApiServer.Failure(18005, "결제가 완료되지 않았습니다.");
            transactions.remove(id);
            if (integer(t.goods, "ProductType") != 1) main.addRemainMinutes(t.account, integer(t.goods, "AddMinutes"));
            if (t.target != null) main.array("paymentTargets").remove(t.target);
            long seq = 1;
            for (JsonElement e : array("approves")) seq = Math.max(seq, number(e.getAsJsonObject(), "OrderSeq") + 1);
            JsonObject approve = new JsonObject();
            approve.addProperty("UserNo", user.userNo);
            approve.addProperty("OrderSeq", seq);
            approve.addProperty("ApproveNo", 30000000L + seq);
            approve.addProperty("AprvType", integer(t.goods, "ProductType") == 1 ? 1 : 0);
            approve.addProperty("ShopName", text(t.shop, "ShopName"));
            approve.addProperty("ShopAddress", text(t.shop, "Address"));
            approve.addProperty("ShopUserId", text(t.account, "ShopUserId"));
            approve.addProperty("GoodsName", text(t.goods, "GoodsName"));
            approve.addProperty("ApprovePrice", integer(t.goods, "Price"));
            approve.addProperty("ApproveDtm", ServerState.now());
            approve.addProperty("AppoveCardName", t.cardName);
            array("approves").add(approve);
        }
        return ok();
    }

    /** Drops the user's payments that were started and not confirmed. */
    private JsonObject cancel(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        synchronized (state) {
            transactions.values().removeIf(t -> t.userNo == user.userNo);
        }
        return ok();
    }

    private void paymentPage(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String code;
        synchronized (state) {
            Transaction t = transactions.get(form.getOrDefault("TransactionId", ""));
            String cardNo = form.getOrDefault("cardNo", "");
            if (t == null) {
                code = "9001";
            } else if (!cardNo.matches("[0-9]{16}") || !form.getOrDefault("expiry", "").matches("(0[1-9]|1[0-2])[0-9]{2}")
                    || !form.getOrDefault("password", "").matches("[0-9]{2}")) {
                code = "3011";
            } else {
                t.paid = true;
                t.cardName = cardNo.startsWith("4") ? "신한카드" : "국민카드";
                code = "0000";
            }
        }
        JsonObject call = new JsonObject();
        call.addProperty("bridge", "GetoApp");
        call.addProperty("method", "onComplete");
        JsonArray args = new JsonArray();
        args.add(code);
        call.add("args", args);
        byte[] bytes = new Gson().toJson(call).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // endregion

    // region payment history

    /** The user's payments of one type (0 time, 1 food), newest first, after the row LastRowIdx (0: from the top). */
    private JsonObject historyList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        int size = Math.max(1, integer(request, "PageSize"));
        long last = number(request, "LastRowIdx");
        java.util.List<JsonObject> matching = new java.util.ArrayList<>();
        for (JsonElement e : array("approves")) {
            JsonObject a = e.getAsJsonObject();
            if (number(a, "UserNo") == user.userNo && integer(a, "AprvType") == integer(request, "AprvType")
                    && (last <= 0 || number(a, "OrderSeq") < last)) matching.add(a);
        }
        matching.sort((a, b) -> Long.compare(number(b, "OrderSeq"), number(a, "OrderSeq")));
        JsonArray list = new JsonArray();
        for (JsonObject a : matching.subList(0, Math.min(size, matching.size()))) {
            JsonObject item = new JsonObject();
            for (String name : new String[]{"ShopName", "ShopUserId", "GoodsName", "ApprovePrice", "ApproveDtm", "OrderSeq"}) item.add(name, a.get(name));
            list.add(item);
        }
        JsonObject answer = ok();
        answer.addProperty("IsNext", matching.size() > size);
        answer.addProperty("PageIdx", 0);
        answer.add("Approves", list);
        return answer;
    }

    private JsonObject approve(ServerState.User user, long orderSeq) throws ApiServer.Failure {
        for (JsonElement e : array("approves")) {
            JsonObject a = e.getAsJsonObject();
            if (number(a, "UserNo") == user.userNo && number(a, "OrderSeq") == orderSeq) return a;
        }
        throw new ApiServer.Failure(18006, "결제 내역이 없습니다.");
    }

    private JsonObject historyDetail(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        JsonObject answer = ok();
        for (Map.Entry<String, JsonElement> field : approve(user(session), number(request, "OrderSeq")).entrySet()) {
            if (!field.getKey().equals("UserNo") && !field.getKey().equals("AprvType")) answer.add(field.getKey(), field.getValue());
        }
        return answer;
    }

    private JsonObject historyDelete(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        JsonObject approve = approve(user(session), number(request, "OrderSeq"));
        synchronized (state) {
            array("approves").remove(approve);
        }
        return ok();
    }

    // endregion

    // region Kakao auto-pay

    private JsonObject chargeList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonArray list = new JsonArray();
        for (JsonElement e : array("autoPayCharges")) {
            JsonObject charge = e.getAsJsonObject();
            if (number(charge, "UserNo") != user.userNo) continue;
            JsonObject item = charge.deepCopy();
            item.remove("UserNo");
            JsonObject shop = main.shop(integer(charge, "ShopSeq"));
            item.addProperty("ShopName", shop == null ? "" : text(shop, "ShopName"));
            list.add(item);
        }
        JsonObject answer = ok();
        answer.add("ShopAutoPayChargeList", list);
        return answer;
    }

    /** Turns a shop account's auto charge on (KAU001) or off (KAU002); one that auto-pay or the shop stopped cannot be changed. */
    private JsonObject chargeStatus(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        for (JsonElement e : array("autoPayCharges")) {
            JsonObject charge = e.getAsJsonObject();
            if (number(charge, "UserNo") != user.userNo || integer(charge, "ShopSeq") != integer(request, "ShopSeq")
                    || integer(charge, "ShopUserSeq") != integer(request, "ShopUserSeq") || !text(charge, "ShopUserId").equals(text(request, "ShopUserId"))) continue;
            String status = text(charge, "AutoPayChargeUseStatusCode");
            if (!text(charge, "AutoPayUseStatusCode").equals("KAU001") || !(status.equals("KAU001") || status.equals("KAU002"))) {
                throw new ApiServer.Failure(18010, "자동충전 상태를 변경할 수 없습니다.");
            }
            synchronized (state) {
                charge.addProperty("AutoPayChargeUseStatusCode", request.get("IsAutoPayChargeUse").getAsBoolean() ? "KAU001" : "KAU002");
            }
            return ok();
        }
        throw new ApiServer.Failure(18011, "자동충전 설정이 없습니다.");
    }

    private JsonObject approveShopList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        Map<Integer, JsonObject> shops = new java.util.LinkedHashMap<>();
        for (JsonElement e : array("autoPayApprovals")) {
            JsonObject a = e.getAsJsonObject();
            if (number(a, "UserNo") != user.userNo || shops.containsKey(integer(a, "ShopSeq"))) continue;
            JsonObject shop = new JsonObject();
            shop.addProperty("ShopSeq", integer(a, "ShopSeq"));
            JsonObject data = main.shop(integer(a, "ShopSeq"));
            shop.addProperty("ShopName", data == null ? "" : text(data, "ShopName"));
            shops.put(integer(a, "ShopSeq"), shop);
        }
        JsonArray list = new JsonArray();
        shops.values().forEach(list::add);
        JsonObject answer = ok();
        answer.add("ApprovalShopList", list);
        return answer;
    }

    private JsonObject approveList(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        JsonArray list = new JsonArray();
        for (JsonElement e : array("autoPayApprovals")) {
            JsonObject a = e.getAsJsonObject();
            if (number(a, "UserNo") != user.userNo || integer(a, "ShopSeq") != integer(request, "ShopSeq")) continue;
            JsonObject item = new JsonObject();
            item.addProperty("ShopSeq", integer(a, "ShopSeq"));
            JsonObject shop = main.shop(integer(a, "ShopSeq"));
            item.addProperty("ShopName", shop == null ? "" : text(shop, "ShopName"));
            item.add("ShopUserId", a.get("ShopUserId"));
            item.add("ApprovalSeq", a.get("ApprovalSeq"));
            item.add("ApprovalProductName", a.get("ShopProductName"));
            item.add("ApprovalProductPrice", a.get("ApprovalAmount"));
            item.addProperty("ApprovalDate", date(number(a, "ApprovalDtm")));
            list.add(item);
        }
        JsonObject answer = ok();
        answer.add("ShopAutoPayApproveInfoList", list);
        return answer;
    }

    private JsonObject approveDetail(JsonObject request, ServerState.Session session) throws ApiServer.Failure {
        ServerState.User user = user(session);
        for (JsonElement e : array("autoPayApprovals")) {
            JsonObject a = e.getAsJsonObject();
            if (number(a, "UserNo") != user.userNo || integer(a, "ShopSeq") != integer(request, "ShopSeq")
                    || number(a, "ApprovalSeq") != number(request, "ApprovalSeq")) continue;
            JsonObject answer = ok();
            for (Iterator<Map.Entry<String, JsonElement>> it = a.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, JsonElement> field = it.next();
                if (!field.getKey().equals("UserNo") && !field.getKey().equals("ApprovalDtm")) answer.add(field.getKey(), field.getValue());
            }
            JsonObject shop = main.shop(integer(a, "ShopSeq"));
            answer.addProperty("ShopName", shop == null ? "" : text(shop, "ShopName"));
            answer.addProperty("ShopAddress", shop == null ? "" : text(shop, "Address"));
            answer.addProperty("ApprovalDate", date(number(a, "ApprovalDtm")));
            return answer;
        }
        throw new ApiServer.Failure(18012, "승인 내역이 없습니다.");
    }

    // endregion
}
