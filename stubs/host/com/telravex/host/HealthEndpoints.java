/*
 * Registers handlers on the server that read and change the shared JSON store in place, so what
 * one call saves is seen by later calls in the same run. A member must exist (via addFamilyUser)
 * before findInfo, editInfo or checkUserHealthInfo can reach its health file, which is created on
 * first use by member id; the other file endpoints look the file up by its own id and fail if it
 * has not been created yet. Members, files and logs all take ids from one shared counter. Logs sit
 * in one flat list, filtered per file and kind, sorted newest first and paged.
 */
package com.telravex.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Host part: the health file and family endpoints of the replacement server. All kept under the store's
 * "health" key: family members, one health file per member (height, waist, living habits, the nine history
 * types by EditHealthHistoryEnum status), measurement logs and the dictionaries of diseases and allergies.
 */
final class HealthEndpoints {

    private static final String[] RELATIONS = {"MYSELF", "本人", "SPOUSE", "配偶", "PARENT", "父母", "CHILD", "子女", "OTHER", "其他"};

    private HealthEndpoints() {
    }

    static void register(ReplacementServer server) {
        JsonObject health = server.store.getAsJsonObject("health");

        // 家庭成员
        server.on("/family/getFamilyListByAuthId", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement m : health.getAsJsonArray("members")) {
                if (s(m.getAsJsonObject(), "holderAuthId").equals(s(r, "holderAuthId"))) {
                    list.add(member(m.getAsJsonObject()));
                }
            }
            return list;
        });
        server.on("/family/addFamilyUser", r -> {
            String authId = s(r, "holderAuthId").isEmpty() ? s(r, "userId") : s(r, "holderAuthId");
            JsonObject m = new JsonObject();
            m.addProperty("id", nextId(health));
            for (String key : new String[]{"name", "birthday", "phone", "idNum", "relation", "sex", "userId", "cardType", "channel"}) {
                m.add(key, r.get(key));
            }
            m.addProperty("realName", s(r, "name"));
            m.addProperty("holderAuthId", Long.parseLong(authId));
            health.getAsJsonArray("members").add(m);
            return authId;
        });
        server.on("/family/updateFamilyUser", r -> {
            JsonObject m = find(health.getAsJsonArray("members"), "id", s(r, "id"));
            if (m == null) {
                throw new ReplacementServer.Failure(500, "成员不存在");
            }
            m.add("phone", r.get("phone"));
            m.add("relation", r.get("relation"));
            return "";
        });
        // 实名校验：姓名与身份证号，证件上的生日、性别由号码算出
        server.on("/user/auth", r -> {
            String no = s(r, "idCardNo");
            if (!no.matches("\\d{17}[\\dXx]")) {
                throw new ReplacementServer.Failure(500, "身份证号码不正确");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("name", s(r, "userName"));
            answer.addProperty("idNo", no);
            answer.addProperty("birthday", no.substring(6, 10) + "-" + no.substring(10, 12) + "-" + no.substring(12, 14));
            answer.addProperty("sex", (no.charAt(16) - '0') % 2 == 1 ? "M" : "F");
            return answer;
        });

        // 健康档案
        server.on("/health/info/findInfo", r -> summary(health, file(health, s(r, "memberId"))));
        server.on("/health/info/editInfo", r -> {
            JsonObject file = file(health, s(r, "memberId"));
            String date = s(r, "logDate").replace('/', '-');
            for (String key : new String[]{"height", "waist"}) {
                if (!s(r, key).isEmpty()) {
                    file.addProperty(key, s(r, key));
                }
            }
            if (!s(r, "weight").isEmpty()) {
                log(health, file, "weight", date).addProperty("weight", s(r, "weight"));
            }
            if (!s(r, "sbp").isEmpty()) {
                JsonObject log = log(health, file, "sdbp", date);
                log.addProperty("sbp", s(r, "sbp"));
                log.addProperty("dbp", s(r, "dbp"));
            }
            if (!s(r, "fbg").isEmpty()) {
                log(health, file, "fbg", date).addProperty("fbg", s(r, "fbg"));
            }
            return true;
        });
        server.on("/health/info/findBaseInfo", r -> {
            JsonObject file = find(health.getAsJsonArray("files"), "id", s(r, "id"));
            if (file == null) {
                throw new ReplacementServer.Failure(500, "健康档案不存在");
            }
            String type = s(r, "infoType");
            return "1".equals(type) ? baseInfo(health, file) : "2".equals(type) ? lifeInfo(file) : historyInfo(health, file);
        });
        server.on("/health/info/editLifeInfo", r -> {
            JsonObject file = find(health.getAsJsonArray("files"), "id", s(r, "healthInfoId"));
            if (file == null) {
                throw new ReplacementServer.Failure(500, "健康档案不存在");
            }
            r.remove("healthInfoId");
            r.entrySet().forEach(e -> file.getAsJsonObject("life").add(e.getKey(), e.getValue()));
            return true;
        });
        server.on("/health/info/findDictList", r -> {
            JsonArray list = new JsonArray();
            JsonArray names = health.getAsJsonObject("dicts").getAsJsonArray(s(r, "dictFatherCode"));
            for (int i = 0; names != null && i < names.size(); i++) {
                JsonObject d = new JsonObject();
                d.addProperty("id", i + 1);
                d.addProperty("dictCode", s(r, "dictFatherCode") + "_" + (i + 1));
                d.addProperty("dictFatherCode", s(r, "dictFatherCode"));
                d.addProperty("dictName", names.get(i).getAsString());
                list.add(d);
            }
            return list;
        });
        server.on("/health/info/findHistoryDetail", r -> historyDetail(fileOf(health, r), s(r, "type")));
        server.on("/health/info/editHistory", r -> {
            JsonObject saved = r.deepCopy();
            for (String key : new String[]{"healthInfoId", "memberId", "type"}) {
                saved.remove(key);
            }
            fileOf(health, r).getAsJsonObject("history").add(s(r, "type"), saved);
            return true;
        });
        server.on("/health/info/checkUserHealthInfo", r -> {
            for (JsonElement m : health.getAsJsonArray("members")) {
                JsonObject member = m.getAsJsonObject();
                if (s(member, "userId").equals(s(r, "userId")) && "MYSELF".equals(s(member, "relation"))) {
                    JsonObject file = file(health, s(member, "id"));
                    if (s(file, "height").isEmpty() || logs(health, file, "weight").isEmpty()) {
                        throw new ReplacementServer.Failure(-100, "健康信息未完善");
                    }
                    return null;
                }
            }
            throw new ReplacementServer.Failure(-1, "未实名认证");
        });

        // 测量记录
        server.on("/health/info/weightLogList", r -> {
            JsonObject file = fileOf(health, r);
            JsonObject answer = summary(health, file);
            JsonArray page = page(logs(health, file, "weight"), r, answer);
            for (JsonElement e : page) {
                e.getAsJsonObject().addProperty("bmi", bmi(file, s(e.getAsJsonObject(), "weight")));
            }
            answer.add("logDtoList", page);
            return answer;
        });
        server.on("/health/info/sdbpLogList", r -> {
            JsonObject answer = new JsonObject();
            answer.add("list", page(logs(health, fileOf(health, r), "sdbp"), r, answer));
            return answer;
        });
        server.on("/health/info/fbgLogList", r -> {
            JsonObject answer = new JsonObject();
            answer.add("list", page(logs(health, fileOf(health, r), "fbg"), r, answer));
            return answer;
        });
        server.on("/health/info/delLog", r -> {
            int before = health.getAsJsonArray("logs").size();
            JsonArray kept = new JsonArray();
            for (JsonElement e : health.getAsJsonArray("logs")) {
                if (!r.getAsJsonArray("idList").contains(e.getAsJsonObject().get("id"))) {
                    kept.add(e);
                }
            }
            health.add("logs", kept);
            return kept.size() < before;
        });
    }

    /** A member as the app reads it: relationName and age worked out from relation and birthday. */
    private static JsonObject member(JsonObject m) {
        JsonObject out = m.deepCopy();
        for (int i = 0; i < RELATIONS.length; i += 2) {
            if (RELATIONS[i].equals(s(m, "relation"))) {
                out.addProperty("relationName", RELATIONS[i + 1]);
            }
        }
        if (!s(m, "birthday").isEmpty()) {
            out.addProperty("age", String.valueOf(Period.between(LocalDate.parse(s(m, "birthday")), LocalDate.now()).getYears()));
        }
        return out;
    }

    /** The health file of a member, made on first use. */
    private static JsonObject file(JsonObject health, String memberId) {
        if (find(health.getAsJsonArray("members"), "id", memberId) == null) {
            throw new ReplacementServer.Failure(500, "成员不存在");
        }
        JsonObject file = find(health.getAsJsonArray("files"), "memberId", memberId);
        if (file == null) {
            file = new JsonObject();
            file.addProperty("id", nextId(health));
            file.addProperty("memberId", Long.parseLong(memberId));
            file.add("life", new JsonObject());
            file.add("history", new JsonObject());
            health.getAsJsonArray("files").add(file);
        }
        return file;
    }

    private static JsonObject fileOf(JsonObject health, JsonObject r) {
        JsonObject file = find(health.getAsJsonArray("files"), "id", s(r, "healthInfoId"));
        if (file == null) {
            throw new ReplacementServer.Failure(500, "健康档案不存在");
        }
        return file;
    }

    /** FindHealthInfoResponse: first and latest weight, BMI, latest blood pressure and blood sugar. */
    private static JsonObject summary(JsonObject health, JsonObject file) {
        JsonObject answer = new JsonObject();
        answer.add("id", file.get("id"));
        answer.add("memberId", file.get("memberId"));
        answer.add("newestHeight", file.get("height"));
        List<JsonObject> weights = logs(health, file, "weight");
        if (!weights.isEmpty()) {
            JsonObject first = weights.get(weights.size() - 1), last = weights.get(0);
            answer.add("initialWeight", first.get("weight"));
            answer.add("initialWeightDate", first.get("logDate"));
            answer.add("newestWeight", last.get("weight"));
            answer.add("newestWeightDate", last.get("logDate"));
            answer.addProperty("diffWeight", String.format("%.1f", Double.parseDouble(s(last, "weight")) - Double.parseDouble(s(first, "weight"))));
            double initial = bmi(file, s(first, "weight")), newest = bmi(file, s(last, "weight"));
            answer.addProperty("initialBMI", initial);
            answer.addProperty("newestBMI", newest);
            answer.addProperty("diffBMI", Math.round((newest - initial) * 10) / 10.0);
            answer.addProperty("indexBMI", newest == 0 ? "" : newest < 18.5 ? "偏瘦" : newest <= 24.9 ? "正常" : newest <= 29.9 ? "超重" : "肥胖");
        } else {
            answer.addProperty("diffBMI", 0);
        }
        List<JsonObject> bp = logs(health, file, "sdbp");
        if (!bp.isEmpty()) {
            answer.add("newestSbp", bp.get(0).get("sbp"));
            answer.add("newestDbp", bp.get(0).get("dbp"));
            answer.add("newestbpDate", bp.get(0).get("logDate"));
        }
        List<JsonObject> fbg = logs(health, file, "fbg");
        if (!fbg.isEmpty()) {
            answer.add("newestfbg", fbg.get(0).get("fbg"));
            answer.add("newestFbgDate", fbg.get(0).get("logDate"));
        }
        return answer;
    }

    /** BMI of a weight at the file's height, one decimal; 0 without a height. */
    private static double bmi(JsonObject file, String weight) {
        if (s(file, "height").isEmpty()) {
            return 0;
        }
        double m = Double.parseDouble(s(file, "height")) / 100;
        return Math.round(Double.parseDouble(weight) / (m * m) * 10) / 10.0;
    }

    private static JsonObject baseInfo(JsonObject health, JsonObject file) {
        JsonObject m = member(find(health.getAsJsonArray("members"), "id", s(file, "memberId")));
        JsonObject answer = new JsonObject();
        answer.add("healthInfoId", file.get("id"));
        answer.add("age", m.get("age"));
        answer.addProperty("sex", "0".equals(s(m, "sex")) ? "男" : "女");
        answer.add("height", file.get("height"));
        answer.add("waist", file.get("waist"));
        return answer;
    }

    /** FindLifeInfoResponse: the saved answers plus one line of text per habit. */
    private static JsonObject lifeInfo(JsonObject file) {
        JsonObject life = file.getAsJsonObject("life");
        JsonObject answer = life.deepCopy();
        answer.add("healthInfoId", file.get("id"));
        answer.addProperty("smokeContent", text(life, "smoke", "不吸烟", "吸烟" + s(life, "smokeAge") + "年，每日" + s(life, "smokeNum") + "支"));
        answer.addProperty("drinkContent", text(life, "drink", "不饮酒", s(life, "drinkKind") + "，饮酒" + s(life, "drinkAge") + "年，每次" + s(life, "drinkCapacity") + "ml"));
        answer.addProperty("outsitContent", text(life, "outsit", "无久坐", "每日久坐" + s(life, "outsittime") + "小时"));
        answer.addProperty("stayupContent", text(life, "stayup", "不熬夜", "通常" + s(life, "bedtime") + "就寝"));
        return answer;
    }

    private static String text(JsonObject o, String flag, String no, String yes) {
        return !o.has(flag) ? "" : o.get(flag).getAsBoolean() ? yes : no;
    }

    /** FindHealthHistoryResponse: one line of text per history type. */
    private static JsonObject historyInfo(JsonObject health, JsonObject file) {
        JsonObject h = file.getAsJsonObject("history");
        JsonObject m = find(health.getAsJsonArray("members"), "id", s(file, "memberId"));
        JsonObject answer = new JsonObject();
        answer.addProperty("healthInfoId", s(file, "id"));
        answer.addProperty("pregnancyIsShow", !"0".equals(s(m, "sex")));
        answer.addProperty("pregnancyContent", flagged(h, "1", "pregnancy", "否", s(h.getAsJsonObject("1"), "pregnancyState")));
        answer.addProperty("liverContent", flagged(h, "2", "liver", "正常", s(h.getAsJsonObject("2"), "liverRemark")));
        answer.addProperty("renalContent", flagged(h, "3", "renal", "正常", s(h.getAsJsonObject("3"), "renalRemark")));
        answer.addProperty("diseaseContent", join(h.getAsJsonObject("4"), "otherDisease"));
        answer.addProperty("surgeryContent", flagged(h, "5", "isSurgery", "无", join(h.getAsJsonObject("5"), null)));
        answer.addProperty("traumaContent", flagged(h, "6", "isTrauma", "无", join(h.getAsJsonObject("6"), null)));
        answer.addProperty("booldContent", flagged(h, "7", "isBoold", "无", join(h.getAsJsonObject("7"), null)));
        answer.addProperty("allergyContent", join(h.getAsJsonObject("8"), "otherAllergy"));
        answer.addProperty("memberDiseaseContent", flagged(h, "9", "memberDisease", "无", join(h.getAsJsonObject("9"), null)));
        return answer;
    }

    private static String flagged(JsonObject history, String type, String flag, String no, String yes) {
        JsonObject saved = history.getAsJsonObject(type);
        return saved == null ? "" : text(saved, flag, no, yes);
    }

    /** The saved rows' descriptions (with their titles for the family history) and the free text, joined by "、". */
    private static String join(JsonObject saved, String other) {
        List<String> parts = new ArrayList<>();
        if (saved != null && saved.has("baseReqList")) {
            for (JsonElement e : saved.getAsJsonArray("baseReqList")) {
                JsonObject row = e.getAsJsonObject();
                parts.add(s(saved, "memberDisease").isEmpty() ? s(row, "historyDsc") : s(row, "historyDsc") + "：" + s(row, "historyTitle"));
            }
        }
        if (other != null && saved != null && !s(saved, other).isEmpty()) {
            parts.add(s(saved, other));
        }
        return String.join("、", parts);
    }

    /** The Find*HealthHistoryResponse of one type, read back from what editHistory saved. */
    private static JsonObject historyDetail(JsonObject file, String type) {
        JsonObject saved = file.getAsJsonObject("history").getAsJsonObject(type);
        JsonObject answer = saved == null ? new JsonObject() : saved.deepCopy();
        answer.remove("baseReqList");
        String[] lists = {"", "", "", "diseaseList", "surgeryList", "traumaList", "booldList", "", "memberDiseaseList"};
        int t = Integer.parseInt(type);
        if (t == 8) {
            answer.add("drugAllergyList", rows(saved, "药物过敏"));
            answer.add("foodAllergyList", rows(saved, "食物过敏"));
        } else if (t >= 4 && t <= 9 && !lists[t - 1].isEmpty()) {
            answer.add(lists[t - 1], rows(saved, null));
        }
        return answer;
    }

    /** FindDiseaseList rows of the saved request rows, of one title or all; dates without their time. */
    private static JsonArray rows(JsonObject saved, String title) {
        JsonArray rows = new JsonArray();
        if (saved == null || !saved.has("baseReqList")) {
            return rows;
        }
        long id = 1;
        for (JsonElement e : saved.getAsJsonArray("baseReqList")) {
            JsonObject req = e.getAsJsonObject();
            if (title != null && !title.equals(s(req, "historyTitle"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("historyId", id++);
            row.addProperty("historyName", s(req, "historyDsc"));
            row.addProperty("historyTitle", s(req, "historyTitle"));
            if (!s(req, "historyDate").isEmpty()) {
                row.addProperty("historyDate", s(req, "historyDate").split(" ")[0]);
            }
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject log(JsonObject health, JsonObject file, String kind, String date) {
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId(health));
        log.add("healthInfoId", file.get("id"));
        log.addProperty("kind", kind);
        log.addProperty("logDate", date);
        health.getAsJsonArray("logs").add(log);
        return log;
    }

    /** A file's logs of one kind, newest first (by date, then by entry). */
    private static List<JsonObject> logs(JsonObject health, JsonObject file, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : health.getAsJsonArray("logs")) {
            JsonObject log = e.getAsJsonObject();
            if (kind.equals(s(log, "kind")) && s(log, "healthInfoId").equals(s(file, "id"))) {
                list.add(log);
            }
        }
        list.sort(Comparator.comparing((JsonObject l) -> s(l, "logDate")).thenComparing(l -> l.get("id").getAsLong()).reversed());
        return list;
    }

    /** One page (page from 1, size) of the logs, copies without "kind"; fills total and the page fields. */
    private static JsonArray page(List<JsonObject> logs, JsonObject r, JsonObject answer) {
        int page = Integer.parseInt(s(r, "page")), size = Integer.parseInt(s(r, "size"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(logs.size(), page * size); i++) {
            JsonObject copy = logs.get(i).deepCopy();
            copy.remove("kind");
            out.add(copy);
        }
        answer.addProperty("total", logs.size());
        answer.addProperty("pageIndex", page);
        answer.addProperty("pageSize", size);
        answer.addProperty("totalPageCount", (logs.size() + size - 1) / size);
        return out;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (s(e.getAsJsonObject(), key).equals(value) && !value.isEmpty()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static long nextId(JsonObject health) {
        long id = health.get("nextId").getAsLong();
        health.addProperty("nextId", id + 1);
        return id;
    }

    private static String s(JsonObject o, String key) {
        return o == null ? "" : UserEndpoints.string(o, key);
    }
}
