/*
 * Registers the account handlers on the server. Each lambda reads the request JSON and either
 * returns a value or throws Failure with a status and a message. They share server.store: its
 * users array holds the profile and pay fields, its sms object holds pending codes, and the
 * uploads object is created on the first upload. caller reads userId from server.deviceInfo, so
 * the pay-password calls need that header set first.
 */
package com.telravex.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * Host part: the account and security endpoints of the replacement server. The pay password and the
 * profile (address, real name) are kept on the store's users; the caller of the pay-password endpoints is
 * the user named in the device-info header of the request. Account deletion takes the type-3 SMS code that
 * /user/sms/v1/getsms stored under "sms" and removes the user. The picture upload (Qiniu's stand-in) keeps
 * the files under "uploads" by key.
 */
final class AccountEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    static void register(ReplacementServer server) {
        JsonObject store = server.store;
        // 支付密码：已设置则成功，未设置则失败
        server.on("/user/paypwd/passwordCheck", r -> {
            if (string(caller(server), "payPassword").isEmpty()) {
                throw new ReplacementServer.Failure(500, "未设置支付密码");
            }
            return "已设置";
        });
        server.on("/user/paypwd/insert", r -> {
            String password = string(r, "payPassword");
            if (!password.matches("\\d{6}")) {
                throw new ReplacementServer.Failure(500, "支付密码须为6位数字");
            }
            caller(server).addProperty("payPassword", password);
            return "设置成功";
        });
        // 付款码：每次取一个新码（用户号 + 时间 + 随机数），只有最新的码有效
        server.on("/user/paypwd/qrcode", r -> {
            JsonObject user = caller(server);
            if (string(user, "payPassword").isEmpty()) {
                throw new ReplacementServer.Failure(500, "请先设置支付密码");
            }
            String code = String.format("28%08d%06d%04d", user.get("id").getAsLong(),
                    System.currentTimeMillis() / 1000 % 1000000, RANDOM.nextInt(10000));
            user.addProperty("payCode", code);
            return code;
        });
        // 注销账户：核对短信验证码后删除该用户
        server.on("/user/logout", r -> {
            String phone = string(r, "mobile");
            JsonObject user = UserEndpoints.user(store, phone);
            if (user == null) {
                throw new ReplacementServer.Failure(500, "该手机号未注册");
            }
            JsonElement sent = store.getAsJsonObject("sms").remove(phone);
            if (sent == null || !sent.getAsString().equals(string(r, "smsCode"))) {
                throw new ReplacementServer.Failure(500, "验证码错误");
            }
            store.getAsJsonArray("users").remove(user);
            return true;
        });
        // 用户辅助信息：通讯地址，或实名信息（保存后为已认证）
        server.on("/user/assistInfo", r -> {
            JsonObject user = byId(store, string(r, "userId"));
            if (user == null) {
                throw new ReplacementServer.Failure(500, "用户不存在");
            }
            if (r.has("postalAddress")) {
                user.add("postalAddress", r.get("postalAddress"));
            }
            if (r.has("idNum")) {
                for (String key : new String[]{"name", "idNum", "birthday", "sex", "age", "idNoFront", "idNoBack"}) {
                    user.add(key, r.get(key));
                }
                user.addProperty("umsInspectionStatus", "3");
            }
            return "保存成功";
        });
        // 图片上传（七牛的替身，在 IProfile.getUploadUrl 的根路径）：存下文件，答复其 key（内容的 SHA-1）
        server.on("/", r -> {
            if (!r.has("file") || string(r, "token").isEmpty()) {
                throw new ReplacementServer.Failure(400, "缺少文件或凭证");
            }
            JsonObject file = r.getAsJsonObject("file");
            String key = sha1(file.get("base64").getAsString());
            if (!store.has("uploads")) {
                store.add("uploads", new JsonObject());
            }
            store.getAsJsonObject("uploads").add(key, file);
            JsonObject answer = new JsonObject();
            answer.addProperty("hash", key);
            answer.addProperty("key", key);
            return new ReplacementServer.Bare(answer);
        });
    }

    private static String sha1(String base64) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(Base64.getDecoder().decode(base64))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user named by the device-info header's userId; a request without one is not signed in. */
    private static JsonObject caller(ReplacementServer server) {
        JsonObject user = byId(server.store, string(server.deviceInfo, "userId"));
        if (user == null) {
            throw new ReplacementServer.Failure(401, "请先登录");
        }
        return user;
    }

    static JsonObject byId(JsonObject store, String id) {
        JsonArray users = store.getAsJsonArray("users");
        for (JsonElement u : users) {
            if (string(u.getAsJsonObject(), "id").equals(id)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
