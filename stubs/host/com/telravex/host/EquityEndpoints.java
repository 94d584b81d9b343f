package com.telravex.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Host part: equity activation, score cards, service shops and medicine orders of the replacement server,
 * under the store's "equity" key. An activation code ("cardPasses") can be used once; it adds its equity to
 * the user's own equities, which the tabs part serves from "tabs.equity.orders". Score cards are kept per
 * user (an "invalid" card is listed apart), their records per card id. Shops belong to a shop network (the
 * card's uuid) and are answered nearest first from the location the app sends. Orders are kept per user.
 */
final class EquityEndpoints {

    private EquityEndpoints() {
    }

    static void register(ReplacementServer server) {
        JsonObject equity = server.store.getAsJsonObject("equity");
        JsonObject userEquities = server.store.getAsJsonObject("tabs").getAsJsonObject("equity").getAsJsonObject("orders");

        // 卡密激活
        server.on("/activate/cardPass/inside", r -> {
            JsonObject card = equity.getAsJsonObject("cardPasses").getAsJsonObject(s(r, "cardPass"));
            if (card == null) {
                throw new ReplacementServer.Failure(500, "激活码无效");
            }
            if (card.has("usedBy")) {
                throw new ReplacementServer.Failure(500, "激活码已被使用");
            }
            card.addProperty("usedBy", s(r, "userId"));
            if (!userEquities.has(s(r, "userId"))) {
                userEquities.add(s(r, "userId"), new JsonArray());
            }
            userEquities.getAsJsonArray(s(r, "userId")).add(card.get("equity").deepCopy());
            return "激活成功";
        });

        // 积分卡: invalidFlag "invalid" lists the expired cards, anything else the valid ones
        server.on("/user/getUserScoreInfo", r -> {
            boolean invalid = "invalid".equals(s(r, "invalidFlag"));
            JsonArray cards = new JsonArray();
            double total = 0;
            for (JsonElement c : rows(equity.getAsJsonObject("scoreCards"), s(r, "userId"))) {
                JsonObject card = c.getAsJsonObject();
                if ((card.has("invalid") && card.get("invalid").getAsBoolean()) == invalid) {
                    JsonObject info = card.deepCopy();
                    info.remove("invalid");
                    cards.add(info);
                    total += Double.parseDouble(s(card, "overAmount"));
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("totalAmount", String.format("%.2f", total));
            answer.add("infoResps", cards);
            return answer;
        });
        server.on("/user/getUserScoreDetail", r -> rows(equity.getAsJsonObject("scoreRecords"), s(r, "cardId")));

        // 服务门店: by network, name and distance from the given location, nearest first
        server.on("/serviceshop/shopList", r -> {
            List<JsonObject> kept = new ArrayList<>();
            for (JsonElement e : equity.getAsJsonArray("shops")) {
                JsonObject shop = e.getAsJsonObject();
                if (s(shop, "network").equals(s(r, "cdDrugNetworkUuid")) && s(shop, "name").contains(s(r, "shopName"))) {
                    JsonObject row = shop.deepCopy();
                    row.remove("network");
                    if (shop.has("latitude") && s(r, "latitude").matches("-?[0-9.]+") && s(r, "longitude").matches("-?[0-9.]+")) {
                        row.addProperty("distance", String.valueOf(Math.round(metres(shop, r))));
                    }
                    kept.add(row);
                }
            }
            kept.sort((a, b) -> Double.compare(distance(a), distance(b)));
            int page = number(r, "page", 1), size = number(r, "size", 10);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(kept.size(), page * size); i++) {
                list.add(kept.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", kept.size());
            answer.addProperty("pageIndex", page);
            answer.addProperty("pageSize", size);
            answer.addProperty("totalPageCount", (kept.size() + size - 1) / size);
            answer.add("list", list);
            return answer;
        });

        // 药品/服务订单, newest first as stored
        server.on("/user/getMedOrderById", r -> {
            JsonArray orders = rows(equity.getAsJsonObject("orders"), s(r, "userId"));
            int page = number(r, "startPage", 1), size = number(r, "pageSize", 10);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(orders.size(), page * size); i++) {
                list.add(orders.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
    }

    private static JsonArray rows(JsonObject map, String key) {
        return map.has(key) ? map.getAsJsonArray(key) : new JsonArray();
    }

    /** Great-circle distance in metres from the location in the request. */
    private static double metres(JsonObject shop, JsonObject r) {
        double lat1 = Math.toRadians(Double.parseDouble(s(r, "latitude")));
        double lat2 = Math.toRadians(Double.parseDouble(s(shop, "latitude")));
        double dLon = Math.toRadians(Double.parseDouble(s(shop, "longitude")) - Double.parseDouble(s(r, "longitude")));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Shops without a known distance go last. */
    private static double distance(JsonObject row) {
        return row.has("distance") ? Double.parseDouble(s(row, "distance")) : Double.MAX_VALUE;
    }

    private static int number(JsonObject r, String key, int otherwise) {
        return s(r, key).matches("[0-9]+") ? Integer.parseInt(s(r, key)) : otherwise;
    }

    private static String s(JsonObject o, String key) {
        return UserEndpoints.string(o, key);
    }
}
