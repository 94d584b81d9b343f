package com.telravex.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Host part: the user endpoints of the replacement server. SMS codes are made here and kept in the store
 * under "sms" (phone -> code), where a run or a test reads them, until a sign-in with the code succeeds or a
 * new code replaces it; sign-in checks the store's users; the tab bar, version and welcome image come from
 * the user's company in the store.
 */
final class UserEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private UserEndpoints() {
    }

    static void register(ReplacementServer server) {
        JsonObject store = server.store;
        server.on("/user/sms/v1/getsms", r -> {
            String phone = string(r, "phoneNum");
            if (!phone.matches("1\\d{10}")) {
                throw new ReplacementServer.Failure(500, "手机号格式不正确");
            }
            if (!"2".equals(string(r, "type")) && user(store, phone) == null) {
                throw new ReplacementServer.Failure(500, "该手机号未注册");
            }
            store.getAsJsonObject("sms").addProperty(phone, String.format("%04d", RANDOM.nextInt(10000)));
            return "验证码已发送";
        });
        server.on("/user/v1/login", r -> {
            String phone = string(r, "mobile");
            JsonObject user = user(store, phone);
            if (r.get("loginMode").getAsInt() == 2) {
                if (user != null) {
                    throw new ReplacementServer.Failure(500, "该手机号已注册");
                }
                checkCode(store, phone, string(r, "smsCode"));
                user = new JsonObject();
                JsonArray users = store.getAsJsonArray("users");
                user.addProperty("id", 10001 + users.size());
                user.addProperty("phone", phone);
                user.addProperty("password", string(r, "password"));
                user.addProperty("name", "用户" + phone.substring(7));
                JsonObject company = store.getAsJsonArray("companies").get(0).getAsJsonObject();
                JsonArray memberOf = new JsonArray();
                memberOf.add(company.get("companyId"));
                user.add("companies", memberOf);
                users.add(user);
            } else if (user == null) {
                throw new ReplacementServer.Failure(500, "该手机号未注册");
            } else if (r.get("loginType").getAsInt() == 1) {
                checkCode(store, phone, string(r, "smsCode"));
            } else if (!string(user, "password").equals(string(r, "password"))) {
                throw new ReplacementServer.Failure(500, "账号或密码错误");
            }
            JsonArray memberOf = user.getAsJsonArray("companies");
            String companyId = string(r, "companyId");
            if (companyId.isEmpty() && memberOf.size() > 1) {
                JsonArray choices = new JsonArray();
                memberOf.forEach(id -> choices.add(company(store, id.getAsString())));
                throw new ReplacementServer.Failure(10, "请选择企业", choices);
            }
            JsonObject company = company(store, companyId.isEmpty() ? memberOf.get(0).getAsString() : companyId);
            if (company == null || !memberOf.contains(company.get("companyId"))) {
                throw new ReplacementServer.Failure(500, "企业不存在");
            }
            JsonObject channel = company.getAsJsonArray("channels").get(0).getAsJsonObject();
            for (JsonElement c : company.getAsJsonArray("channels")) {
                if (string(c.getAsJsonObject(), "channelCode").equals(string(r, "channelCode"))) {
                    channel = c.getAsJsonObject();
                }
            }
            store.getAsJsonObject("sms").remove(phone);
            JsonObject vo = vo(store, user, company, channel.get("channelCode"));
            JsonObject answer = new JsonObject();
            answer.addProperty("ticket", UUID.randomUUID().toString());
            answer.add("ctUserVO", vo);
            return answer;
        });
        server.on("/user/v1/changeLoginPwd", r -> {
            JsonObject user = user(store, string(r, "mobile"));
            if (user == null) {
                throw new ReplacementServer.Failure(500, "该手机号未注册");
            }
            checkCode(store, string(r, "mobile"), string(r, "smsCode"));
            store.getAsJsonObject("sms").remove(string(r, "mobile"));
            user.addProperty("password", string(r, "password"));
            return true;
        });
        server.on("/index/getTabbarConfig", r -> {
            JsonObject company = company(store, string(r, "companyId"));
            return company == null ? store.get("tabbar") : company.get("tabbar");
        });
        server.on("/user/getWelcomeImg", r -> {
            JsonObject company = company(store, string(r, "companyId"));
            return company == null ? "" : company.get("welcomeImg");
        });
        server.on("/version/checkVersionByNo", r -> {
            JsonObject latest = store.getAsJsonObject("version");
            if (compareVersions(string(latest, "versionNo"), string(r, "versionNo")) <= 0) {
                JsonObject none = new JsonObject();
                none.addProperty("flag", 0);
                return none;
            }
            JsonObject answer = latest.deepCopy();
            answer.addProperty("flag", 1);
            return answer;
        });
    }

    private static void checkCode(JsonObject store, String phone, String code) {
        JsonElement sent = store.getAsJsonObject("sms").get(phone);
        if (sent == null || !sent.getAsString().equals(code)) {
            throw new ReplacementServer.Failure(500, "验证码错误");
        }
    }

    static JsonObject user(JsonObject store, String phone) {
        for (JsonElement u : store.getAsJsonArray("users")) {
            if (string(u.getAsJsonObject(), "phone").equals(phone)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The user as the app stores it (ctUserVO), in the given company and channel. Only a real-named user has an
     * authId: one whose name and id number /user/assistInfo saved, or who has added themselves as a family
     * member (MYSELF); name and sex come from that record. Sex 0 (男) when unknown, as the app reads it.
     */
    static JsonObject vo(JsonObject store, JsonObject user, JsonObject company, JsonElement channelCode) {
        JsonObject realName = string(user, "idNum").isEmpty() ? null : user;
        for (JsonElement m : store.getAsJsonObject("health").getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject();
            if (realName == null && string(member, "userId").equals(string(user, "id")) && "MYSELF".equals(string(member, "relation"))) {
                realName = member;
            }
        }
        JsonObject vo = new JsonObject();
        vo.add("id", user.get("id"));
        if (realName != null) {
            vo.add("authId", user.get("id"));
        }
        vo.add("phone", user.get("phone"));
        vo.addProperty("openId", "openid-" + string(user, "phone"));
        vo.add("name", (realName == null ? user : realName).get("name"));
        vo.addProperty("sex", realName == null || string(realName, "sex").isEmpty() ? 0 : realName.get("sex").getAsInt());
        vo.add("companyId", company.get("companyId"));
        vo.add("companyName", company.get("companyName"));
        vo.add("channelcode", channelCode);
        vo.add("welcomeImg", company.get("welcomeImg"));
        return vo;
    }

    static JsonObject company(JsonObject store, String companyId) {
        for (JsonElement c : store.getAsJsonArray("companies")) {
            if (string(c.getAsJsonObject(), "companyId").equals(companyId)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
