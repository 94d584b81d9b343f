package com.telravex.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

/**
 * Host part: the endpoints of the main tabs (home feed, information, mall, mine) of the replacement server,
 * over the store's "tabs" key. The home feed is kept per company ("home"); its goods (type 8) and hot
 * information (type 7) modules are filled page by page from "goods" and "notices", the other modules come
 * on page 1 only. Notices with status 0 are taken down: left out of lists, shown as such among favourites.
 * The company the app last switched to ("session") is the one getUserInfoById reports for its members.
 */
final class TabsEndpoints {

    private TabsEndpoints() {
    }

    static void register(ReplacementServer server) {
        JsonObject store = server.store;
        JsonObject tabs = store.getAsJsonObject("tabs");
        server.on("/index/v1/appHomeDataList", r -> {
            String companyId = "1".equals(string(r, "visitorMode")) ? firstCompany(store) : string(r, "companyId");
            JsonArray modules = tabs.getAsJsonObject("home").getAsJsonArray(companyId);
            int page = integer(r, "startPage", 1), size = integer(r, "pageSize", 10);
            JsonArray answer = new JsonArray();
            for (JsonElement m : modules == null ? new JsonArray() : modules) {
                JsonObject module = m.getAsJsonObject().deepCopy();
                int type = module.get("type").getAsInt();
                if (type == 7) {
                    module.add("noticeList", page(tabs.getAsJsonArray("notices"), TabsEndpoints::onShelf, page, size).get("list"));
                } else if (type == 8) {
                    JsonArray goods = page(tabs.getAsJsonArray("goods"), g -> true, page, size).getAsJsonArray("list");
                    goods.forEach(g -> distance(g.getAsJsonObject(), r));
                    module.add("goodsList", goods);
                } else if (page > 1) {
                    continue;
                }
                answer.add(module);
            }
            return answer;
        });
        server.on("/index/v1/exclusiveService", r -> {
            JsonArray answer = new JsonArray();
            for (String realType : string(r, "realType").split(",")) {
                JsonObject module = tabs.getAsJsonObject("exclusive").getAsJsonObject(realType);
                if (module != null) {
                    module = module.deepCopy();
                    module.addProperty("allTotalCount", module.getAsJsonArray("allList").size());
                    module.addProperty("buyTotalCount", module.getAsJsonArray("buyList").size());
                    answer.add(module);
                }
            }
            return answer;
        });
        server.on("/equity/company/exclusive/product", r -> orEmpty(tabs.getAsJsonObject("equity").getAsJsonObject("exclusive"), string(r, "companyId")));
        server.on("/equity/order/user", r -> orEmpty(tabs.getAsJsonObject("equity").getAsJsonObject("orders"), string(r, "userId")));
        server.on("/notice/getBannerList", r -> tabs.get("banners"));
        server.on("/notice/getNoticeClassList", r -> tabs.get("noticeClasses"));
        server.on("/notice/getNoticeList", r -> page(tabs.getAsJsonArray("notices"),
                n -> onShelf(n) && string(n, "classId").equals(string(r, "classId")),
                integer(r, "startPage", 1), integer(r, "pageSize", 10)));
        server.on("/notice/search", r -> page(tabs.getAsJsonArray("notices"),
                n -> onShelf(n) && (string(n, "title").contains(string(r, "keyword")) || string(n, "remark").contains(string(r, "keyword"))),
                integer(r, "startPage", 1), integer(r, "pageSize", 10)));
        server.on("/favorite/infoDetail/list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement f : tabs.getAsJsonArray("favorites")) {
                JsonObject notice = notice(tabs, string(f.getAsJsonObject(), "noticeId"));
                JsonObject information = new JsonObject();
                information.add("title", notice.get("title"));
                information.add("remark", notice.get("remark"));
                information.add("imageUrl", notice.get("imgUrl"));
                information.add("jumpUrl", notice.get("detailUrl"));
                information.addProperty("infoType", onShelf(notice) ? 1 : 0);
                JsonObject row = new JsonObject();
                row.add("primaryId", f.getAsJsonObject().get("primaryId"));
                row.addProperty("favItem", "information");
                row.add("favItemId", f.getAsJsonObject().get("noticeId"));
                row.add("information", information);
                rows.add(row);
            }
            return page(rows, x -> true, integer(r, "startPage", 1), integer(r, "pageSize", 10));
        });
        server.on("/favorite/infoDetail/favOrUnFav", r -> {
            JsonArray favorites = tabs.getAsJsonArray("favorites");
            if ("1".equals(string(r, "status"))) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("primaryId", "F" + System.nanoTime());
                favorite.add("noticeId", r.get("primaryId"));
                favorites.add(favorite);
                return true;
            }
            for (int i = 0; i < favorites.size(); i++) {
                if (string(favorites.get(i).getAsJsonObject(), "primaryId").equals(string(r, "primaryId"))) {
                    favorites.remove(i);
                    return true;
                }
            }
            throw new ReplacementServer.Failure(500, "收藏不存在");
        });
        server.on("/activate/shop/shopUrl", r -> {
            String companyId = "1".equals(string(r, "visitorMode")) ? firstCompany(store) : string(r, "companyId");
            String url = string(tabs.getAsJsonObject("shopUrls"), companyId);
            return url.isEmpty() ? "" : url + "&companyId=" + companyId + "&userId=" + string(r, "userId");
        });
        server.on("/company/v1/list", r -> {
            JsonObject user = UserEndpoints.user(store, string(r, "phone"));
            JsonArray answer = new JsonArray();
            if (user != null) {
                user.getAsJsonArray("companies").forEach(id -> answer.add(UserEndpoints.company(store, id.getAsString())));
            }
            return answer;
        });
        server.on("/company/v1/change", r -> {
            JsonObject company = UserEndpoints.company(store, string(r, "companyId"));
            boolean hasChannel = false;
            for (JsonElement c : company == null ? new JsonArray() : company.getAsJsonArray("channels")) {
                hasChannel |= string(c.getAsJsonObject(), "channelCode").equals(string(r, "channelCode"));
            }
            if (!hasChannel) {
                throw new ReplacementServer.Failure(500, "企业或渠道不存在");
            }
            JsonObject session = new JsonObject();
            session.add("companyId", company.get("companyId"));
            session.add("channelCode", r.get("channelCode"));
            tabs.add("session", session);
            return "T-" + java.util.UUID.randomUUID();
        });
        server.on("/user/getUserInfoById", r -> {
            JsonObject user = AccountEndpoints.byId(store, string(r, "userId"));
            if (user == null) {
                throw new ReplacementServer.Failure(500, "用户不存在");
            }
            JsonArray memberOf = user.getAsJsonArray("companies");
            JsonObject session = tabs.getAsJsonObject("session");
            boolean switched = session != null && memberOf.contains(session.get("companyId"));
            JsonObject company = UserEndpoints.company(store, switched ? string(session, "companyId") : memberOf.get(0).getAsString());
            JsonObject vo = UserEndpoints.vo(store, user, company, switched ? session.get("channelCode")
                    : company.getAsJsonArray("channels").get(0).getAsJsonObject().get("channelCode"));
            // 通讯地址与实名信息（/user/assistInfo 所存；姓名与性别已由 vo 取自实名记录）
            for (String key : new String[]{"postalAddress", "idNum", "birthday", "age", "idNoFront", "idNoBack", "umsInspectionStatus"}) {
                if (user.has(key)) {
                    vo.add(key, user.get(key));
                }
            }
            return vo;
        });
        server.on("/user/getServiceUrl", r -> string(tabs.getAsJsonObject("serviceUrls"), "record") + "?userId=" + string(r, "userId"));
        server.on("/user/service/url", r -> string(tabs.getAsJsonObject("serviceUrls"), "order") + "?userId=" + string(r, "userId"));
    }

    /** One page of the rows that pass, in the paged envelope {totalPage, totalCount, list}. */
    private static JsonObject page(JsonArray rows, Predicate<JsonObject> keep, int page, int size) {
        JsonArray kept = new JsonArray();
        rows.forEach(row -> {
            if (keep.test(row.getAsJsonObject())) {
                kept.add(row);
            }
        });
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(kept.size(), page * size); i++) {
            list.add(kept.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalPage", (kept.size() + size - 1) / size);
        answer.addProperty("totalCount", kept.size());
        answer.add("list", list);
        return answer;
    }

    /** Distance (e.g. "1.2km") from the location the app sent, when it sent one. */
    private static void distance(JsonObject goods, JsonObject r) {
        if (!string(r, "latitude").matches("-?[0-9.]+") || !string(r, "longitude").matches("-?[0-9.]+")) {
            return;
        }
        double dLat = Math.toRadians(goods.get("lat").getAsDouble() - Double.parseDouble(string(r, "latitude")));
        double dLon = Math.toRadians(goods.get("lon").getAsDouble() - Double.parseDouble(string(r, "longitude")))
                * Math.cos(Math.toRadians(goods.get("lat").getAsDouble()));
        goods.addProperty("distance", String.format("%.1fkm", 6371 * Math.sqrt(dLat * dLat + dLon * dLon)));
    }

    private static boolean onShelf(JsonObject notice) {
        return !"0".equals(string(notice, "status"));
    }

    private static JsonObject notice(JsonObject tabs, String id) {
        for (JsonElement n : tabs.getAsJsonArray("notices")) {
            if (string(n.getAsJsonObject(), "id").equals(id)) {
                return n.getAsJsonObject();
            }
        }
        JsonObject gone = new JsonObject();
        gone.addProperty("status", 0);
        return gone;
    }

    private static JsonElement orEmpty(JsonObject map, String key) {
        return map.has(key) ? map.get(key) : new JsonArray();
    }

    private static String firstCompany(JsonObject store) {
        return string(store.getAsJsonArray("companies").get(0).getAsJsonObject(), "companyId");
    }

    private static int integer(JsonObject r, String key, int otherwise) {
        String value = string(r, key);
        return value.matches("[0-9]+") ? Integer.parseInt(value) : otherwise;
    }

    private static String string(JsonObject o, String key) {
        return UserEndpoints.string(o, key);
    }
}
