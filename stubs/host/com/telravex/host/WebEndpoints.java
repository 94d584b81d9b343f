package com.telravex.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.telravex.host.UserEndpoints.string;

/**
 * Host part: the endpoints behind the in-app browser, the cashier, push binding and analytics, over the
 * store's "web" key. The cashier places a unified-pay order for an unpaid order of "orders" (its merchant
 * number must match) and keeps each payment started under the order; nothing is ever paid here. The push
 * binding keeps the registration id per user ("bindings"); analytics keep what they receive ("points" for V1,
 * "monitor" for V2).
 */
final class WebEndpoints {

    private WebEndpoints() {
    }

    static void register(ReplacementServer server) {
        JsonObject web = server.store.getAsJsonObject("web");
        server.on("/wchat/unionPay", r -> {
            JsonObject order = null;
            for (JsonElement o : web.getAsJsonArray("orders")) {
                if (string(o.getAsJsonObject(), "orderCode").equals(string(r, "orderCode"))) {
                    order = o.getAsJsonObject();
                }
            }
            String payType = string(r, "payTypeCode");
            if (order == null) {
                throw new ReplacementServer.Failure(500, "订单不存在");
            }
            if (!string(order, "merchantNo").equals(string(r, "mid"))) {
                throw new ReplacementServer.Failure(500, "商户号与订单不符");
            }
            if (order.get("paid").getAsBoolean()) {
                throw new ReplacementServer.Failure(500, "订单已支付");
            }
            if (!payType.equals("ali_pay") && !payType.equals("ys_pay")) {
                throw new ReplacementServer.Failure(500, "不支持的支付方式");
            }
            if (!order.has("payments")) {
                order.add("payments", new JsonArray());
            }
            JsonArray payments = order.getAsJsonArray("payments");
            String seqId = string(order, "orderCode") + String.format("%02d", payments.size() + 1);
            JsonObject appPay = new JsonObject();
            // 云闪付控件用 tn 拉起；支付宝由全民付插件凭 qrCode 拉起
            appPay.addProperty(payType.equals("ys_pay") ? "tn" : "qrCode", seqId);
            JsonObject payment = new JsonObject();
            payment.addProperty("payTypeCode", payType);
            payment.addProperty("seqId", seqId);
            payment.addProperty("status", "WAIT_BUYER_PAY");
            payments.add(payment);

            JsonObject answer = new JsonObject();
            answer.addProperty("appPayRequest", appPay.toString());
            answer.addProperty("merOrderId", string(order, "orderCode"));
            answer.addProperty("targetMid", string(order, "merchantNo"));
            answer.addProperty("seqId", seqId);
            answer.addProperty("status", "WAIT_BUYER_PAY");
            answer.addProperty("yxlmAmount", string(order, "amount"));
            answer.addProperty("targetSys", payType.equals("ys_pay") ? "UnionPay" : "Alipay 2.0");
            return answer;
        });
        server.on("/device/user/add", r -> {
            if (string(r, "registrationId").isEmpty() || string(r, "userId").isEmpty()) {
                throw new ReplacementServer.Failure(500, "参数错误");
            }
            JsonObject binding = new JsonObject();
            binding.addProperty("account", string(r, "account"));
            binding.addProperty("deviceType", string(r, "deviceType"));
            binding.addProperty("registrationId", string(r, "registrationId"));
            web.getAsJsonObject("bindings").add(string(r, "userId"), binding);
            return string(r, "registrationId");
        });
        server.on("/statistical/buried/point/save", r -> {
            web.getAsJsonArray("points").add(r);
            return true;
        });
        server.on("/monitor/v1/insert", r -> {
            JsonArray list = r.getAsJsonArray("list");
            if (list == null) {
                throw new ReplacementServer.Failure(500, "参数错误");
            }
            web.getAsJsonArray("monitor").addAll(list);
            return true;
        });
    }
}
