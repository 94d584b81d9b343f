/*
 * The handlers share one addresses array taken at registration, so the store's address object must
 * already hold it. A lookup by uuid throws Failure 500 when nothing matches, and the list handler
 * filters by authId.
 */
package com.telravex.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.UUID;

/**
 * Host part: the delivery-address book of the replacement server (the address service, paths under
 * api/uplus/medicine/address and api/shopGate/medicine/address). Kept under the store's "address" key: the
 * addresses of all users, each with its uuid and the authId it belongs to. An update changes only the fields
 * the request carries.
 */
final class AddressEndpoints {

    private static final String[] FIELDS = {"userName", "sex", "phone", "province", "provinceName", "city", "cityName",
            "county", "countyName", "townshipName", "detailAddress", "houseNumber", "lat", "lon"};

    private AddressEndpoints() {
    }

    static void register(ReplacementServer server) {
        JsonArray addresses = server.store.getAsJsonObject("address").getAsJsonArray("addresses");

        // 某用户的地址列表
        server.on("/api/uplus/medicine/address/find/auth/v1", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement a : addresses) {
                if (s(a.getAsJsonObject(), "authId").equals(s(r, "authId"))) {
                    list.add(a);
                }
            }
            return list;
        });
        // 新增（带 uuid 时为修改）
        server.on("/api/shopGate/medicine/address/save/update", r -> {
            if (!s(r, "uuid").isEmpty()) {
                return update(find(addresses, s(r, "uuid")), r);
            }
            JsonObject a = new JsonObject();
            a.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
            a.add("authId", r.get("authId"));
            addresses.add(update(a, r));
            return a;
        });
        server.on("/api/shopGate/medicine/address/update/uuid", r -> update(find(addresses, s(r, "uuid")), r));
        server.on("/api/shopGate/medicine/address/delete/uuid", r -> {
            find(addresses, s(r, "addressUuid"));
            for (Iterator<JsonElement> it = addresses.iterator(); it.hasNext(); ) {
                if (s(it.next().getAsJsonObject(), "uuid").equals(s(r, "addressUuid"))) {
                    it.remove();
                }
            }
            return true;
        });
    }

    private static JsonObject update(JsonObject a, JsonObject r) {
        for (String key : FIELDS) {
            if (r.has(key) && !r.get(key).isJsonNull()) {
                a.add(key, r.get(key));
            }
        }
        return a;
    }

    private static JsonObject find(JsonArray addresses, String uuid) {
        for (JsonElement a : addresses) {
            if (s(a.getAsJsonObject(), "uuid").equals(uuid)) {
                return a.getAsJsonObject();
            }
        }
        throw new ReplacementServer.Failure(500, "地址不存在");
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
