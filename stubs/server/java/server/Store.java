/*
 * Stand-in for the app's backend (which cannot be had here): the in-memory data and every API
 * call. Seeded from data.json at each start; the calls check their input, change the data and
 * compute their answers from it. Each method answers the "data" part of the app's
 * {"errcode","msg","data"} envelope, or throws ApiError for a non-zero errcode.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

final class Store {
    /** Non-zero errcodes: 1 bad parameter, 2 wrong app_secret, 3 unknown user, 4 wrong password,
     *  5 already done today, 6 not found, 403 unknown or superseded token. */
    static final class ApiError extends RuntimeException {
        final int code;
        private static final long serialVersionUID = 1L;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** The answer of a call: its message and its data. */
    record Reply(String msg, Object data) {}

    private static final class User {
        int id, role, score;
        String dodoUid, name, pwd, realname, avatar, token;
        JsonObject classList;
        final Set<LocalDate> signDays = new HashSet<>();
    }
    private record Report(LocalDate date, EyeForm form, String raw, int[] choices, long addTime, Map<String, String> classInfo) {}
    private record Question(String id, int userId, long addTime, String content, List<String> answers) {}
    private record Sight(String id, int userId, LocalDate date, long addTime, String left, String right) {}

    private static final int INFO_PAGE_SIZE = 10;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<String, EyeForm> forms = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, TreeMap<LocalDate, Report>> reports = new HashMap<>();
    private final List<Question> questions = new ArrayList<>();
    private final List<Sight> sights = new ArrayList<>();
    private int tokenSeq, questionSeq, sightSeq;

    /** Path (lower case, no leading slash) to call. */
    final Map<String, Function<Map<String, String>, Reply>> routes = new HashMap<>();

    Store(JsonObject seed) {
        data = seed;
        for (String f : seed.getAsJsonObject("eye_forms").keySet()) forms.put(f, new EyeForm(seed, f));
        LocalDate today = LocalDate.now(ZONE);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.role = o.get("role_code").getAsInt();
            u.score = o.get("score").getAsInt();
            u.dodoUid = o.get("dodo_uid").getAsString();
            u.name = o.get("user_name").getAsString();
            u.pwd = o.get("user_pwd").getAsString();
            u.realname = o.get("user_realname").getAsString();
            u.avatar = o.get("user_avatar_64").getAsString();
            u.classList = o.getAsJsonObject("class_list");
            users.put(u.id, u);
        }
        seed.getAsJsonObject("sign_days_ago").entrySet().forEach(e -> e.getValue().getAsJsonArray()
                .forEach(d -> users.get(Integer.parseInt(e.getKey())).signDays.add(today.minusDays(d.getAsInt()))));
        for (JsonElement e : seed.getAsJsonArray("eye_reports")) {
            JsonObject o = e.getAsJsonObject();
            User u = users.get(o.get("user_id").getAsInt());
            LocalDate date = today.minusDays(o.get("days_ago").getAsInt());
            storeReport(u, date, o.get("eye_record").getAsString(), classInfo(u, Map.of()));
        }
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject o = e.getAsJsonObject();
            List<String> answers = new ArrayList<>();
            o.getAsJsonArray("answers").forEach(a -> answers.add(a.getAsString()));
            questions.add(new Question(o.get("id").getAsString(), o.get("user_id").getAsInt(),
                    o.get("add_time").getAsLong(), o.get("question_content").getAsString(), answers));
            questionSeq = Math.max(questionSeq, o.get("id").getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("sight_records")) {
            JsonObject o = e.getAsJsonObject();
            LocalDate date = today.minusDays(o.get("days_ago").getAsInt());
            sights.add(new Sight(String.valueOf(++sightSeq), o.get("user_id").getAsInt(), date,
                    date.atTime(9, 30).atZone(ZONE).toEpochSecond(),
                    o.get("left_eyesight").getAsString(), o.get("right_eyesight").getAsString()));
        }

        route("Api/User/userLogin", this::login);
        route("Api/Auth/getToken", this::getToken);
        route("Api/Ad/adList", q -> { auth(q); return ok(data.getAsJsonArray("ads").deepCopy()); });
        route("Api/Info/infoClassifyList", q -> { auth(q); return ok(data.getAsJsonArray("info_types").deepCopy()); });
        route("Api/Info/classifyInfoList", this::classifyInfoList);
        route("Api/Info/infoRecommendList", q -> { auth(q);
            return ok(infoPage(i -> intOf(i, "is_recommend") == 1, page(q))); });
        route("Api/Uploadeyereport/addEyeReport", this::addEyeReport);
        route("Api/Uploadeyereport/searchEyeRecord", this::searchEyeRecord);
        route("Api/Uploadeyereport/eyeRecordCount", this::eyeRecordCount);
        route("Api/Sign/isSign", q -> ok(auth(q).signDays.contains(today()) ? 1 : 0));
        route("Api/Sign/addSign", this::addSign);
        route("Api/Sign/userCountScore", q -> ok(scoreResult(auth(q), 0)));
        route("Api/User/updateUserPwd", this::updateUserPwd);
        route("Api/Question/addQuestion", this::addQuestion);
        route("Api/Question/pageQuestionList", this::pageQuestionList);
        route("Api/Question/questiondetail", this::questionDetail);
        route("Api/Question/addAnswer", this::addAnswer);
        route("Api/EyeTb/isEyeHasTb", q -> ok(sightToday(auth(q)) ? 1 : 0));
        route("Api/EyeTb/eyeTb", this::eyeTb);
        route("Api/EyeTb/eyeTbList", this::eyeTbList);
        route("DDApi/mobile/getAppinfo", this::appInfo);
    }

    private void route(String path, Function<Map<String, String>, Reply> call) { routes.put(path.toLowerCase(java.util.Locale.ROOT), call); }

    // ---------------------------------------------------------------- users and tokens

    private Reply login(Map<String, String> q) {
        checkSecret(q);
        int role = intParam(q, "role_code", null);
        String name = q.getOrDefault("user_name", "");
        User u = users.values().stream().filter(x -> x.name.equals(name) && x.role == role).findFirst()
                .orElseThrow(() -> new ApiError(3, "用户不存在"));
        if (!u.pwd.equals(q.get("user_pwd"))) throw new ApiError(4, "密码错误");
        newToken(u);
        return new Reply("登录成功", userJson(u));
    }

    private Reply getToken(Map<String, String> q) {
        checkSecret(q);
        User u = user(q);
        JsonObject t = new JsonObject();
        t.addProperty("token", newToken(u));
        return ok(t);
    }

    private Reply updateUserPwd(Map<String, String> q) {
        User u = auth(q);
        if (intParam(q, "role_code", u.role) != u.role) throw new ApiError(1, "角色不符");
        if (!u.pwd.equals(q.get("user_old_pwd"))) throw new ApiError(4, "原密码错误");
        String pwd = q.getOrDefault("user_pwd", "");
        if (pwd.isEmpty()) throw new ApiError(1, "新密码不能为空");
        u.pwd = pwd;
        return new Reply("修改成功", true);
    }

    private void checkSecret(Map<String, String> q) {
        if (!data.get("app_secret").getAsString().equals(q.get("app_secret"))) throw new ApiError(2, "app_secret错误");
    }

    /** A fresh token for u; the one it had before then answers 403. */
    private String newToken(User u) {
        u.token = String.format("%016x%04d", random.nextLong(), ++tokenSeq);
        return u.token;
    }

    private User user(Map<String, String> q) {
        User u = null;
        try { u = users.get(Integer.parseInt(q.getOrDefault("user_id", "").trim())); } catch (NumberFormatException ignored) { }
        if (u == null) throw new ApiError(3, "用户不存在");
        return u;
    }

    /** The user of user_id, if token is that user's current token; else errcode 403. */
    private User auth(Map<String, String> q) {
        User u = user(q);
        if (u.token == null || !u.token.equals(q.get("token"))) throw new ApiError(403, "token无效或已过期");
        return u;
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("dodo_uid", u.dodoUid);
        o.addProperty("token", u.token);
        o.addProperty("user_realname", u.realname);
        o.addProperty("user_avatar_64", u.avatar);
        o.addProperty("score", String.valueOf(u.score));
        o.addProperty("role_code", u.role);
        o.add("class_list", u.classList.deepCopy());
        return o;
    }

    // ---------------------------------------------------------------- ads and infos

    private Reply classifyInfoList(Map<String, String> q) {
        auth(q);
        String type = q.getOrDefault("classify_id", "");
        boolean known = false;
        for (JsonElement t : data.getAsJsonArray("info_types")) known |= t.getAsJsonObject().get("id").getAsString().equals(type);
        if (!known) throw new ApiError(6, "资讯分类不存在");
        return ok(infoPage(i -> i.get("classify_id").getAsString().equals(type), page(q)));
    }

    /** Page (10 a page) of the infos that pass, the stuck one(s) first, then newest first. */
    private JsonArray infoPage(Predicate<JsonObject> filter, int page) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("infos")) if (filter.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        list.sort(Comparator.<JsonObject>comparingInt(i -> -intOf(i, "is_stick"))
                .thenComparing(i -> -i.get("add_time").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject i : slice(list, page, INFO_PAGE_SIZE)) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "classify_id", "info_title", "info_content", "info_view_count"})
                o.add(f, i.get(f));
            // The app shows an info's add_time as it comes (no item formats it), so it goes out as a date.
            o.addProperty("add_time", Instant.ofEpochSecond(i.get("add_time").getAsLong()).atZone(ZONE).toLocalDate().toString());
            o.addProperty("url", i.has("url") ? i.get("url").getAsString() : "http://api.example/web/info.html?id=" + i.get("id").getAsString());
            o.add("attach_arr", i.getAsJsonArray("attach_arr").deepCopy());
            o.addProperty("attach_count", i.getAsJsonArray("attach_arr").size());
            o.addProperty("is_stick", intOf(i, "is_stick"));
            out.add(o);
        }
        return out;
    }

    private static int intOf(JsonObject o, String key) { return o.has(key) ? o.get(key).getAsInt() : 0; }

    // ---------------------------------------------------------------- eye-use reports

    private Reply addEyeReport(Map<String, String> q) {
        User u = auth(q);
        if (intParam(q, "role_code", u.role) != u.role) throw new ApiError(1, "角色不符");
        LocalDate date = date(q);
        if (date.isAfter(today())) throw new ApiError(1, "不能填报今天以后的日期");
        boolean first = !reports.computeIfAbsent(u.id, k -> new TreeMap<>()).containsKey(date);
        storeReport(u, date, q.get("eye_record"), classInfo(u, q));
        int add = first ? data.get("report_score").getAsInt() : 0;
        u.score += add;
        return new Reply(first ? "提交成功" : "已更新当天的填报（积分当天只加一次）", scoreResult(u, add));
    }

    /** The class fields as sent with the report, or else those of the user's class. */
    private static Map<String, String> classInfo(User u, Map<String, String> q) {
        Map<String, String> m = new LinkedHashMap<>();
        String[][] keys = {{"city_id", "city_id"}, {"town_id", "county_id"}, {"school_id", "school_id"}, {"class_type", "class_type"},
                {"grade_code", "class_grade_code"}, {"class_id", "class_id"}, {"class_name", "class_name"}};
        for (String[] k : keys)
            m.put(k[0], q.containsKey(k[0]) ? q.get(k[0]) : u.classList.has(k[1]) ? u.classList.get(k[1]).getAsString() : "");
        return m;
    }

    /** The survey forms the user's role may send (eye_forms_by_role), the usual one first. */
    private List<EyeForm> formsOf(User u) {
        List<EyeForm> list = new ArrayList<>();
        data.getAsJsonObject("eye_forms_by_role").getAsJsonArray(String.valueOf(u.role)).forEach(f -> list.add(forms.get(f.getAsString())));
        return list;
    }

    /** Decodes raw with the first of the user's forms whose shape it has and keeps it as that day's report. */
    private void storeReport(User u, LocalDate date, String raw, Map<String, String> classInfo) {
        for (EyeForm form : formsOf(u)) {
            int[] choices = form.decode(raw);
            if (choices == null) continue;
            Report r = new Report(date, form, raw.trim(), choices, Instant.now().getEpochSecond(), classInfo);
            reports.computeIfAbsent(u.id, k -> new TreeMap<>()).put(date, r);
            return;
        }
        throw new ApiError(1, "eye_record格式错误: " + raw);
    }

    private Reply searchEyeRecord(Map<String, String> q) {
        User u = auth(q);
        Report r = reports.getOrDefault(u.id, new TreeMap<>()).get(date(q));
        if (r == null) return new Reply("当天没有填报记录", null);
        JsonObject o = new JsonObject();
        o.add("record", EyeForm.lines(r.form.recordLines(r.choices)));
        o.addProperty("suggest", r.form.suggestion(r.choices));
        return ok(o);
    }

    /** Sums the user's reports of the form they last used (their role's usual form when there is none yet). */
    private Reply eyeRecordCount(Map<String, String> q) {
        User u = auth(q);
        TreeMap<LocalDate, Report> mine = reports.getOrDefault(u.id, new TreeMap<>());
        EyeForm form = mine.isEmpty() ? formsOf(u).get(0) : mine.lastEntry().getValue().form;
        List<int[]> list = new ArrayList<>();
        for (Report r : mine.values()) if (r.form == form) list.add(r.choices);
        return ok(form.summary(list));
    }

    private LocalDate date(Map<String, String> q) {
        try {
            return LocalDate.of(intParam(q, "year", null), intParam(q, "month", null), intParam(q, "day", null));
        } catch (DateTimeException e) {
            throw new ApiError(1, "日期错误");
        }
    }

    // ---------------------------------------------------------------- sign-in and score

    private Reply addSign(Map<String, String> q) {
        User u = auth(q);
        if (!u.signDays.add(today())) throw new ApiError(5, "今天已经签到过了");
        int add = data.get("sign_score").getAsInt();
        u.score += add;
        return new Reply("签到成功", scoreResult(u, add));
    }

    private static JsonObject scoreResult(User u, int add) {
        JsonObject o = new JsonObject();
        o.addProperty("score", u.score);
        o.addProperty("add_score", add);
        o.addProperty("total_score", u.score);
        return o;
    }

    // ---------------------------------------------------------------- questions (feedback)

    private Reply addQuestion(Map<String, String> q) {
        User u = auth(q);
        String content = q.getOrDefault("content", "").trim();
        if (content.isEmpty()) throw new ApiError(1, "内容不能为空");
        questions.add(new Question(String.valueOf(++questionSeq), u.id, Instant.now().getEpochSecond(), content, new ArrayList<>()));
        return new Reply("提交成功", true);
    }

    private Reply pageQuestionList(Map<String, String> q) {
        User u = auth(q);
        List<Question> mine = new ArrayList<>(questions.stream().filter(x -> x.userId == u.id).toList());
        mine.sort(Comparator.comparingLong((Question x) -> -x.addTime).thenComparing(x -> -Integer.parseInt(x.id)));
        JsonArray out = new JsonArray();
        for (Question x : slice(mine, page(q), pageSize(q))) {
            JsonObject o = questionJson(x);
            o.remove("answer_list");
            out.add(o);
        }
        return ok(out);
    }

    private Reply questionDetail(Map<String, String> q) {
        User u = auth(q);
        Question x = question(q.get("question_id"));
        if (x.userId != u.id) throw new ApiError(6, "问题不存在");
        return ok(questionJson(x));
    }

    /** Adds an answer (from any signed-in user, e.g. staff) to any question; data is an empty list. */
    private Reply addAnswer(Map<String, String> q) {
        auth(q);
        Question x = question(q.get("question_id"));
        String content = q.getOrDefault("content", "").trim();
        if (content.isEmpty()) throw new ApiError(1, "内容不能为空");
        x.answers.add(content);
        return new Reply("回复成功", new JsonArray());
    }

    private Question question(String id) {
        return questions.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> new ApiError(6, "问题不存在"));
    }

    private static JsonObject questionJson(Question x) {
        JsonObject o = new JsonObject();
        o.addProperty("id", x.id);
        o.addProperty("question_content", x.content);
        o.addProperty("add_time", String.valueOf(x.addTime));
        o.addProperty("is_answer", x.answers.isEmpty() ? 0 : 1);
        JsonArray answers = new JsonArray();
        for (String a : x.answers) {
            JsonObject ao = new JsonObject();
            ao.addProperty("answer_content", a);
            answers.add(ao);
        }
        o.add("answer_list", answers);
        return o;
    }

    // ---------------------------------------------------------------- sight records

    private Reply eyeTb(Map<String, String> q) {
        User u = auth(q);
        if (sightToday(u)) throw new ApiError(5, "今天已经上传过视力");
        String left = eyesight(q, "left_eyesight"), right = eyesight(q, "right_eyesight");
        sights.add(new Sight(String.valueOf(++sightSeq), u.id, today(), Instant.now().getEpochSecond(), left, right));
        return new Reply("上传成功", true);
    }

    private boolean sightToday(User u) {
        return sights.stream().anyMatch(s -> s.userId == u.id && s.date.equals(today()));
    }

    /** A number from 0 to 5.3 (decimal or five-point notation). */
    private static String eyesight(Map<String, String> q, String key) {
        String v = q.getOrDefault(key, "").trim();
        try {
            double d = Double.parseDouble(v);
            if (d >= 0 && d <= 5.3) return v;
        } catch (NumberFormatException ignored) { }
        throw new ApiError(1, "视力值无效: " + key);
    }

    private Reply eyeTbList(Map<String, String> q) {
        User u = auth(q);
        List<Sight> mine = new ArrayList<>(sights.stream().filter(s -> s.userId == u.id).toList());
        mine.sort(Comparator.comparingLong((Sight s) -> -s.addTime).thenComparing(s -> -Integer.parseInt(s.id)));
        JsonArray out = new JsonArray();
        for (Sight s : slice(mine, page(q), pageSize(q))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("left_eyesight", s.left);
            o.addProperty("right_eyesight", s.right);
            o.addProperty("add_time", String.valueOf(s.addTime));
            out.add(o);
        }
        return ok(out);
    }

    // ---------------------------------------------------------------- update check

    private Reply appInfo(Map<String, String> q) {
        JsonObject a = data.getAsJsonObject("app_info");
        if (!a.get("key").getAsString().equals(q.get("key")) || !a.get("val").getAsString().equals(q.get("val")))
            throw new ApiError(6, "没有这个应用");
        JsonObject o = new JsonObject();
        for (String f : new String[]{"app_version_code", "app_url", "app_desc"}) o.add(f, a.get(f));
        return ok(o);
    }

    // ---------------------------------------------------------------- helpers

    private static Reply ok(Object data) { return new Reply("ok", data); }

    private static LocalDate today() { return LocalDate.now(ZONE); }

    private static int intParam(Map<String, String> q, String key, Integer dflt) {
        String v = q.get(key);
        if (v == null || v.isBlank()) {
            if (dflt != null) return dflt;
            throw new ApiError(1, "缺少参数: " + key);
        }
        try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new ApiError(1, "参数错误: " + key); }
    }

    private static int page(Map<String, String> q) { return Math.max(1, intParam(q, "page", 1)); }

    private static int pageSize(Map<String, String> q) { return Math.min(100, Math.max(1, intParam(q, "page_size", 10))); }

    private static <T> List<T> slice(List<T> list, int page, int size) {
        int from = (int) Math.min(list.size(), (long) (page - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }
}
