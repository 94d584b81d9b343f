package com.telravex.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Host part: the video-doctor (sdkbiz) endpoints of the replacement server, kept under "sdkbiz" in the store:
 * cards and their products, card users, patients, consultation orders, medicine advice and medicine orders,
 * order addresses, evaluations and the IM app id, key and user signatures. The doctor's side (accepting an
 * order, writing advice) is not simulated: a run or a test changes the store for that.
 */
final class SdkbizEndpoints {

    /** Statuses of a consultation order: 0 waiting for the doctor, 10 in consultation, 300 cancelled. */
    private static final int WAITING = 0;
    private static final int IN_CONSULTATION = 10;

    private SdkbizEndpoints() {
    }

    static void register(ReplacementServer server) {
        JsonObject sdk = server.store.getAsJsonObject("sdkbiz");

        // IM (the IM service base): app id, key and a user's IM identity
        server.on("/tximapp/app", r -> sdk.getAsJsonObject("im").get("sdkAppId").getAsString());
        server.on("/tximapp/key", r -> sdk.getAsJsonObject("im").get("secretKey").getAsString());
        server.on("/tximaccount/getUserSig", r -> {
            JsonObject sig = new JsonObject();
            sig.addProperty("identifierId", "user_" + string(r, "uid"));
            // the IM stand-in takes any signature the IM service issues
            sig.addProperty("sign", "sig-" + string(r, "uid") + "-" + UUID.randomUUID());
            return sig;
        });

        // card login: a phone the app's users know is real-named (authId), an unknown one becomes a new card user
        server.on("/api/uplus/h5/card/channel/login", r -> {
            String mobile = string(r, "mobile");
            if (mobile.isEmpty()) {
                throw new ReplacementServer.Failure(500, "手机号不能为空");
            }
            JsonObject cardUsers = sdk.getAsJsonObject("cardUsers");
            if (!cardUsers.has(mobile)) {
                JsonObject user = new JsonObject();
                user.addProperty("phone", mobile);
                user.addProperty("openId", string(r, "openId"));
                user.addProperty("companyId", string(r, "companyId"));
                user.addProperty("channelcode", string(r, "channel"));
                user.addProperty("id", 20001 + cardUsers.size());
                for (JsonElement u : server.store.getAsJsonArray("users")) {
                    if (mobile.equals(string(u.getAsJsonObject(), "phone"))) {
                        user.add("authId", u.getAsJsonObject().get("id"));
                        user.add("name", u.getAsJsonObject().get("name"));
                    }
                }
                cardUsers.add(mobile, user);
            }
            JsonObject user = cardUsers.getAsJsonObject(mobile);
            JsonObject info = new JsonObject();
            info.add("userId", user.get("id"));
            info.add("name", user.get("name"));
            info.add("user", user);
            return info;
        });

        server.on("/api/uplus/h5/card/find/number/*", r -> {
            JsonObject card = sdk.getAsJsonObject("cards").getAsJsonObject(string(r, "path"));
            if (card == null) {
                throw new ReplacementServer.Failure(500, "卡号不存在");
            }
            return card;
        });

        // patients of a card user; one family uuid per user
        server.on("/api/uplus/medicine/inquiry/find/userId", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement p : sdk.getAsJsonArray("patients")) {
                if (string(p.getAsJsonObject(), "userId").equals(string(r, "userId"))) {
                    list.add(p);
                }
            }
            return list;
        });
        server.on("/api/uplus/h5/family/v2/member/flag", r -> {
            // the first member of a relation keeps it; another one gets a suffix the app appends
            int same = 0;
            for (JsonElement p : sdk.getAsJsonArray("patients")) {
                if (string(p.getAsJsonObject(), "uuid").equals(string(r, "familyUuid"))
                        && string(p.getAsJsonObject(), "relation").startsWith(string(r, "relation"))) {
                    same++;
                }
            }
            return same == 0 ? string(r, "relation") : "_" + (same + 1);
        });
        server.on("/api/uplus/medicine/inquiry/save", r -> {
            JsonArray patients = sdk.getAsJsonArray("patients");
            for (JsonElement p : patients) {
                if (string(p.getAsJsonObject(), "idNumber").equals(string(r, "idNumber"))
                        && string(p.getAsJsonObject(), "userId").equals(string(r, "userId"))) {
                    throw new ReplacementServer.Failure(500, "该就诊人已存在");
                }
            }
            JsonObject patient = new JsonObject();
            for (String key : new String[]{"userName", "idNumber", "sex", "age", "phone", "relation", "userId", "channel"}) {
                patient.add(key, r.get(key));
            }
            patient.addProperty("member", 30001 + patients.size());
            patient.addProperty("uuid", r.has("uuid") ? string(r, "uuid") : "FAM" + string(r, "userId"));
            patients.add(patient);
            return patient;
        });

        // consultation orders
        server.on("/api/uplus/video/getInit/*", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement o : sdk.getAsJsonArray("orders")) {
                if (string(o.getAsJsonObject(), "card").equals(string(r, "path")) && inProgress(o.getAsJsonObject())) {
                    list.add(o);
                }
            }
            return list;
        });
        server.on("/api/uplus/h5/card/order/save", r -> {
            JsonObject base = r.getAsJsonObject("base");
            JsonObject spys = r.getAsJsonObject("spys");
            JsonArray orders = sdk.getAsJsonArray("orders");
            for (JsonElement o : orders) {
                if (string(o.getAsJsonObject(), "card").equals(string(base, "card")) && inProgress(o.getAsJsonObject())) {
                    throw new ReplacementServer.Failure(500, "视频医生下单流程异常");
                }
            }
            JsonObject order = new JsonObject();
            int id = 40001 + orders.size();
            order.addProperty("id", id);
            order.addProperty("uuid", "ORD" + id);
            order.addProperty("txGroupId", "GRP" + id);
            order.addProperty("status", WAITING);
            order.add("card", base.get("card"));
            order.add("phone", base.get("phone"));
            order.add("regPhone", base.get("regPhone"));
            order.add("source", base.get("source"));
            order.add("type", base.get("type"));
            order.add("uid", base.get("uid"));
            order.add("sex", spys.get("sex"));
            order.add("username", spys.get("forName"));
            order.addProperty("evaluationStatus", 0);
            spys.addProperty("roomId", String.valueOf(id));
            order.add("spys", spys);
            JsonObject gywz = new JsonObject();
            gywz.add("forname", spys.get("forName"));
            gywz.add("sex", spys.get("sex"));
            gywz.add("age", spys.get("age"));
            gywz.add("familyUuid", spys.get("familyUuid"));
            gywz.add("doctor", sdk.getAsJsonObject("doctor").get("imUserId"));
            JsonObject vo = new JsonObject();
            vo.add("doctor", sdk.getAsJsonObject("doctor"));
            gywz.add("vo", vo);
            order.add("gywz", gywz);
            orders.add(order);
            return order;
        });
        server.on("/api/uplus/h5/card/order/update/status/*", r -> {
            // path: {id}/{status}
            String[] idAndStatus = string(r, "path").split("/");
            JsonObject order = find(sdk.getAsJsonArray("orders"), "id", idAndStatus[0]);
            if (order == null || idAndStatus.length != 2) {
                throw new ReplacementServer.Failure(500, "订单不存在");
            }
            order.addProperty("status", Integer.parseInt(idAndStatus[1]));
            return order;
        });
        server.on("/api/uplus/h5/card/order/find/uuid/*", r -> {
            JsonObject order = find(sdk.getAsJsonArray("orders"), "uuid", string(r, "path"));
            if (order == null) {
                throw new ReplacementServer.Failure(500, "订单不存在");
            }
            return order;
        });
        server.on("/api/uplus/user/rights/find", r -> {
            JsonObject rights = sdk.getAsJsonObject("rights").getAsJsonObject(string(r, "number"));
            return rights == null ? new JsonArray() : rights.getAsJsonArray("enabled");
        });
        server.on("/api/uplus/medicine/personal/center/wechat/find/user/rights", r -> {
            JsonObject rights = sdk.getAsJsonObject("rights").getAsJsonObject(string(r, "number"));
            JsonObject answer = new JsonObject();
            answer.add("userName", login(sdk, string(r, "userId")).get("name"));
            answer.add("weiChatFindRightsResponseDtoList", rights == null ? new JsonArray() : rights.getAsJsonArray("medicine"));
            return answer;
        });

        // medicine advice and the medicine order
        server.on("/api/uplus/medicine/advice/find/uuid", r -> {
            JsonArray list = new JsonArray();
            JsonObject advice = find(sdk.getAsJsonArray("advices"), "uuid", string(r, "adviceUuid"));
            if (advice != null) {
                list.add(advice);
            }
            return list;
        });
        server.on("/api/uplus/medicine/advice/update/state", r -> {
            JsonObject advice = find(sdk.getAsJsonArray("advices"), "uuid", string(r, "uuid"));
            if (advice == null) {
                throw new ReplacementServer.Failure(500, "用药建议不存在");
            }
            advice.add("state", r.get("state"));
            return true;
        });
        server.on("/api/uplus/user/rights/find/medicine/config", r -> {
            JsonObject config = new JsonObject();
            config.add("number", r.get("number"));
            config.add("type", r.get("type"));
            config.add("drugStandardConfig", sdk.getAsJsonArray("drugStandardConfig"));
            return config;
        });
        server.on("/api/uplus/medicine/order/pre/amount", r -> amount(sdk, r));
        server.on("/api/uplus/medicine/order/page", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement o : sdk.getAsJsonArray("medicineOrders")) {
                if (string(o.getAsJsonObject(), "adviceUuid").equals(string(r, "adviceUuid"))) {
                    list.add(o);
                }
            }
            JsonObject page = new JsonObject();
            page.add("dataList", list);
            page.addProperty("pageNum", 0);
            page.addProperty("pageSize", list.size());
            page.addProperty("totalCount", list.size());
            page.addProperty("totalPage", 1);
            return page;
        });
        server.on("/api/uplus/med/question/findQuestionDetail", r -> {
            // the registration answer is empty until the H5 registration form has been filled in
            JsonObject registration = sdk.getAsJsonObject("registrations").getAsJsonObject(string(r, "orderUuid"));
            JsonObject answer = new JsonObject();
            answer.addProperty("answerValue", registration == null ? "" : string(registration, "answerValue"));
            JsonArray answers = new JsonArray();
            answers.add(answer);
            JsonObject question = new JsonObject();
            question.addProperty("questionName", "登记信息");
            question.add("answerList", answers);
            JsonArray list = new JsonArray();
            list.add(question);
            return list;
        });
        server.on("/api/uplus/medicine/business/address/find/order/uuid", r -> {
            JsonObject address = sdk.getAsJsonObject("orderAddresses").getAsJsonObject(string(r, "orderUuid"));
            JsonObject answer = new JsonObject();
            answer.add("orderUuid", r.get("orderUuid"));
            if (address != null) {
                answer.addProperty("addressConfirm", address.toString());
            }
            return answer;
        });
        server.on("/api/uplus/medicine/business/address/save/update", r -> {
            sdk.getAsJsonObject("orderAddresses").add(string(r, "orderUuid"), r);
            return r;
        });
        server.on("/api/uplus/family/medical/system/message/sending", r -> {
            sdk.getAsJsonArray("systemMessages").add(r);
            return true;
        });
        server.on("/api/uplus/gateway/area/getDurationByCode", r -> {
            JsonElement duration = sdk.getAsJsonObject("durations").get(string(r, "areaCode"));
            return duration == null ? "预计3-5天送达" : duration.getAsString();
        });
        server.on("/api/uplus/medicine/order/save/update", r -> {
            JsonObject advice = find(sdk.getAsJsonArray("advices"), "uuid", string(r, "adviceUuid"));
            if (advice == null) {
                throw new ReplacementServer.Failure(500, "用药建议不存在");
            }
            JsonArray medicineOrders = sdk.getAsJsonArray("medicineOrders");
            JsonObject order = r.deepCopy();
            order.addProperty("code", "MED" + (50001 + medicineOrders.size()));
            order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // unpaid until the cashier reports a payment
            order.addProperty("payStatus", 0);
            medicineOrders.add(order);
            return order;
        });
        server.on("/api/uplus/weChat/qiniu/token", r -> UUID.randomUUID().toString());

        // evaluation of a consultation
        server.on("/api/uplus/evaluation/find/evaluation", r -> {
            JsonArray tags = new JsonArray();
            for (JsonElement t : sdk.getAsJsonArray("evaluationTags")) {
                if (string(t.getAsJsonObject(), "starNum").equals(string(r, "starNum"))) {
                    tags.add(t);
                }
            }
            return tags;
        });
        server.on("/api/uplus/order/evaluation/add", r -> {
            JsonObject order = find(sdk.getAsJsonArray("orders"), "uuid", string(r, "orderUuid"));
            if (order == null) {
                throw new ReplacementServer.Failure(500, "订单不存在");
            }
            if (sdk.getAsJsonObject("evaluations").has(string(r, "orderUuid"))) {
                throw new ReplacementServer.Failure(500, "该订单已评价");
            }
            JsonObject evaluation = r.deepCopy();
            evaluation.add("starLabelsList", r.get("starLabelsList"));
            sdk.getAsJsonObject("evaluations").add(string(r, "orderUuid"), evaluation);
            order.addProperty("evaluationStatus", 10);
            return true;
        });
        server.on("/api/uplus/order/evaluation/find", r -> {
            JsonObject evaluation = sdk.getAsJsonObject("evaluations").getAsJsonObject(string(r, "orderUuid"));
            if (evaluation == null) {
                throw new ReplacementServer.Failure(500, "该订单尚未评价");
            }
            return evaluation;
        });
    }

    private static boolean inProgress(JsonObject order) {
        int status = order.get("status").getAsInt();
        return status == WAITING || status == IN_CONSULTATION;
    }

    /** The cost of an advice's medicines: the price times the number, postage when shipped below the free line. */
    private static JsonObject amount(JsonObject sdk, JsonObject r) {
        JsonObject advice = find(sdk.getAsJsonArray("advices"), "uuid", string(r, "adviceUuid"));
        if (advice == null) {
            throw new ReplacementServer.Failure(500, "用药建议不存在");
        }
        double medicine = 0;
        for (JsonElement d : advice.getAsJsonArray("adviceDiagnosisVOS")) {
            for (JsonElement m : d.getAsJsonObject().getAsJsonArray("adviceDetailVOS")) {
                medicine += m.getAsJsonObject().get("price").getAsDouble() * m.getAsJsonObject().get("num").getAsInt();
            }
        }
        double express = 0;
        JsonObject config = find(sdk.getAsJsonArray("drugStandardConfig"), "medStandardConfigUuid", string(r, "drugStandardConfigUuid"));
        if (r.has("shipping") && r.get("shipping").getAsBoolean() && config != null
                && medicine < config.get("freeMoney").getAsDouble()) {
            express = config.get("freight").getAsDouble();
        }
        JsonObject amount = new JsonObject();
        amount.add("adviceUuid", r.get("adviceUuid"));
        amount.addProperty("medAmount", money(medicine));
        amount.addProperty("expressAmount", money(express));
        amount.addProperty("rightsMedAmount", money(0));
        amount.addProperty("rightsExcludeMedAmount", money(medicine));
        amount.addProperty("freeAmount", money(0));
        amount.addProperty("discountAmount", money(0));
        amount.addProperty("discountRatio", 1.0);
        amount.addProperty("medSelfAmount", money(medicine));
        amount.addProperty("totalAmount", money(medicine + express));
        amount.addProperty("payAmount", money(medicine + express));
        amount.add("medComCode", advice.get("medCode"));
        return amount;
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static JsonObject login(JsonObject sdk, String userId) {
        for (java.util.Map.Entry<String, JsonElement> e : sdk.getAsJsonObject("cardUsers").entrySet()) {
            if (string(e.getValue().getAsJsonObject(), "id").equals(userId)) {
                return e.getValue().getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (string(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        // numbers come back from JSON as 10001 or 10001.0: compare them as whole numbers
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && e.getAsDouble() == Math.rint(e.getAsDouble())) {
            return String.valueOf(e.getAsLong());
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
