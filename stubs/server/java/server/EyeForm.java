/*
 * Stand-in for the app's backend (which cannot be had here): the two eye-use survey forms
 * (student: 8 questions x 3 options; teacher: 10 questions, the 9th with only 2 options).
 * Decodes the app's eye_record string, writes the day's record lines and suggestion, and sums a
 * user's reports into the shape of the app's EyeRecordBean. Texts come from data.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class EyeForm {
    /*
     * What EyestrainTotalActivity sends (each digit is "button index % 3 + 1"):
     *  student: the answers a..h of questions 1..8 as "a,bc,d,ef,g,h" (no comma after the 2nd,
     *           5th and 8th answer); question 8 may be left out, then it is "a,bc,d,ef,g,".
     *  teacher: ten option numbers joined by commas. Question 9 has two buttons (24, 25 -> 1, 2);
     *           question 10 uses buttons 26, 27, 28, sent as "(index + 1) % 3 + 1", i.e. 1, 2, 3.
     */
    private static final Pattern STUDENT =
            Pattern.compile("([1-3]),([1-3])([1-3]),([1-3]),([1-3])([1-3]),([1-3]),([1-3])?");
    private static final Pattern TEACHER =
            Pattern.compile("([1-3]),([1-3]),([1-3]),([1-3]),([1-3]),([1-3]),([1-3]),([1-3]),([1-2]),([1-3])");

    final String name;
    final List<String> titles = new ArrayList<>();
    final List<List<String>> options = new ArrayList<>();
    final int[] best, icon;
    final String[] suggest;
    final int scienceMinBest;
    final String allGood;
    final JsonObject stats;

    EyeForm(JsonObject root, String name) {
        this.name = name;
        JsonObject form = root.getAsJsonObject("eye_forms").getAsJsonObject(name);
        JsonArray qs = form.getAsJsonArray("questions");
        JsonArray titleArr = root.getAsJsonArray(form.get("titles").getAsString());
        JsonArray itemArr = root.getAsJsonArray(form.get("items").getAsString());
        best = new int[qs.size()];
        icon = new int[qs.size()];
        suggest = new String[qs.size()];
        int item = 0;
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = qs.get(i).getAsJsonObject();
            titles.add(titleArr.get(i).getAsString());
            List<String> opts = new ArrayList<>();
            for (int k = 0; k < q.get("options").getAsInt(); k++) opts.add(itemArr.get(item++).getAsString());
            options.add(opts);
            best[i] = q.get("best").getAsInt();
            icon[i] = q.get("icon").getAsInt();
            suggest[i] = q.get("suggest").getAsString();
        }
        if (item != itemArr.size()) throw new IllegalStateException(name + ": option count does not match " + form.get("items"));
        scienceMinBest = form.get("science_min_best").getAsInt();
        allGood = form.get("all_good").getAsString();
        stats = form.getAsJsonObject("stats");
    }

    /** One chosen option (1-based) per question, 0 for a question left out; null if raw is not this form's. */
    int[] decode(String raw) {
        Matcher m = (name.equals("student") ? STUDENT : TEACHER).matcher(raw == null ? "" : raw.trim());
        if (!m.matches()) return null;
        int[] c = new int[titles.size()];
        for (int i = 0; i < c.length; i++) c[i] = m.group(i + 1) == null ? 0 : Integer.parseInt(m.group(i + 1));
        return c;
    }

    /** "3. 读写时眼睛离书本的距离 [一尺以上]" for each question; "[未填]" when left out. */
    List<String> recordLines(int[] c) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < c.length; i++)
            lines.add((i + 1) + ". " + titles.get(i) + " [" + (c[i] == 0 ? "未填" : options.get(i).get(c[i] - 1)) + "]");
        return lines;
    }

    /** The suggestions of every answered question whose answer is not the recommended one. */
    String suggestion(int[] c) {
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (int i = 0; i < c.length; i++)
            if (c[i] != 0 && c[i] != best[i]) sb.append(sb.length() > 0 ? "\n" : "").append(++n).append(". ").append(suggest[i]);
        return n == 0 ? allGood : sb.toString();
    }

    /** Sums reports (each the choices of one day) into {user_count, read_habit, eye_habit}. */
    JsonObject summary(List<int[]> reports) {
        int n = reports.size(), science = 0, exercises = 0;
        JsonObject ex = stats.getAsJsonObject("eye_exercises");
        for (int[] c : reports) {
            int good = 0;
            for (int i = 0; i < c.length; i++) if (c[i] == best[i]) good++;
            if (good >= scienceMinBest) science++;
            int a = c[ex.get("question").getAsInt() - 1];
            if (a > 0) exercises += ex.getAsJsonArray("times").get(a - 1).getAsInt();
        }
        JsonObject userCount = new JsonObject();
        userCount.addProperty("total", String.valueOf(n));
        userCount.addProperty("science_eye_count", String.valueOf(science));
        userCount.addProperty("eye_exercises_average", n == 0 ? "0" : String.format(Locale.ROOT, "%.1f", exercises / (double) n));
        userCount.addProperty("tz_seat", String.valueOf(count(reports, "tz_seat")));
        JsonObject out = new JsonObject();
        out.add("user_count", userCount);
        if (stats.has("sit_read")) {
            JsonObject read = new JsonObject();
            read.addProperty("dark_read_count", String.valueOf(count(reports, "dark_read")));
            read.addProperty("lie_read_count", String.valueOf(count(reports, "lie_read")));
            read.addProperty("sit_read_count", String.valueOf(count(reports, "sit_read")));
            out.add("read_habit", read);
        }
        out.add("eye_habit", eyeHabit(reports));
        return out;
    }

    /** Days on which the question named by stats[key] got the option named there. */
    private int count(List<int[]> reports, String key) {
        JsonObject s = stats.getAsJsonObject(key);
        return days(reports, s.get("question").getAsInt() - 1, s.get("option").getAsInt());
    }

    /** Days on which question q (0-based) got option opt. */
    private static int days(List<int[]> reports, int q, int opt) {
        int days = 0;
        for (int[] c : reports) if (c[q] == opt) days++;
        return days;
    }

    /**
     * One inner list per icon (1..5), one row per question with that icon: the question, its
     * recommended answer, and the days each of the other (not recommended) options was chosen.
     */
    private JsonArray eyeHabit(List<int[]> reports) {
        JsonArray groups = new JsonArray();
        if (reports.isEmpty()) return groups;
        for (int ic = 1; ic <= 5; ic++) {
            JsonArray rows = new JsonArray();
            for (int i = 0; i < titles.size(); i++) {
                if (icon[i] != ic) continue;
                JsonObject row = new JsonObject();
                row.addProperty("image", ic);
                row.addProperty("content", titles.get(i));
                row.addProperty("refer_answer", options.get(i).get(best[i] - 1));
                int slot = 0;
                for (int o = 1; o <= options.get(i).size(); o++) {
                    if (o == best[i]) continue;
                    slot++;
                    row.addProperty("option_" + slot + "_content", options.get(i).get(o - 1));
                    row.addProperty("option_" + slot + "_day", days(reports, i, o));
                }
                if (slot < 2) { row.addProperty("option_2_content", ""); row.addProperty("option_2_day", 0); }
                rows.add(row);
            }
            if (rows.size() > 0) groups.add(rows);
        }
        return groups;
    }

    static JsonElement lines(List<String> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }
}
