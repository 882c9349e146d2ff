package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** Shared look-ups over the seed data: a city's records, one record by id, filtering, sorting and paging. */
final class Db {
    /** Records on one page of a list. */
    static final int PAGE = 10;

    private Db() {
    }

    /** The records of seed file {@code kind} (copies: a handler may change them). */
    static List<JsonObject> all(StubServer s, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seed(kind).getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The citycode asked for, or the first city's when it names none we know. */
    static String city(StubServer s, String citycode) {
        JsonArray cities = s.seed("cities").getAsJsonArray();
        for (JsonElement c : cities) {
            if (str(c.getAsJsonObject(), "bianhao").equals(citycode)) {
                return citycode;
            }
        }
        return str(cities.get(0).getAsJsonObject(), "bianhao");
    }

    static JsonObject cityInfo(StubServer s, String citycode) {
        String code = city(s, citycode);
        for (JsonElement c : s.seed("cities").getAsJsonArray()) {
            if (str(c.getAsJsonObject(), "bianhao").equals(code)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** The records of {@code kind} in the city the request names ("citycode"). */
    static List<JsonObject> inCity(StubServer s, String kind, StubServer.Req req) {
        String city = city(s, req.param("citycode"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(s, kind)) {
            if (!o.has("citycode") || str(o, "citycode").equals(city)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The record of {@code kind} whose index is {@code id}, or null. */
    static JsonObject byId(StubServer s, String kind, String id) {
        for (JsonObject o : all(s, kind)) {
            if (str(o, "index").equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The listing of any kind (second-hand, rental, new, commercial) whose index is {@code id}. */
    static JsonObject listing(StubServer s, String id) {
        for (String kind : new String[]{"ershoufang", "zufang", "xinfang", "shangye", "xiaoqu"}) {
            JsonObject o = byId(s, kind, id);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> where(List<JsonObject> list, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (str(o, field).equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * The records the request's filters let through: district (quyu) and 商圈 (shangquan), price range
     * (jiage1..jiage2, 0 = open), area ranges ("50-70|90-120"), the coded choices ("1|3": fangxing,
     * chaoxaing, louceng, dianti, zhuangxiu, yongtu, tese, biaoqian, leixing), flags set to 1
     * (yanxuan, quanjing, vr, tuijian) and a keyword (guanjianci).
     */
    static List<JsonObject> filter(List<JsonObject> list, StubServer.Req req) {
        List<JsonObject> out = new ArrayList<>();
        double p1 = num(req.param("jiage1"));
        double p2 = num(req.param("jiage2"));
        String word = req.param("guanjianci").trim();
        for (JsonObject o : list) {
            boolean ok = matches(o, "quyuid", req.param("quyu")) && matches(o, "shangquanid", req.param("shangquan"))
                    && (p1 <= 0 || num(o, "price") >= p1) && (p2 <= 0 || num(o, "price") <= p2)
                    && inRanges(num(o, "area"), req.param("mianji"))
                    && (word.isEmpty() || text(o).contains(word));
            for (String code : new String[]{"fangxing", "chaoxaing", "louceng", "dianti", "zhuangxiu", "yongtu", "tese", "biaoqian", "leixing"}) {
                ok = ok && coded(o, code.equals("chaoxaing") ? "chaoxiang" : code, req.param(code));
            }
            for (String flag : new String[]{"yanxuan", "quanjing", "vr", "tuijian"}) {
                ok = ok && (!req.param(flag).equals("1") || num(o, flag) == 1);
            }
            if (ok) {
                out.add(o);
            }
        }
        return out;
    }

    private static boolean matches(JsonObject o, String field, String want) {
        return want.isEmpty() || want.equals("0") || str(o, field).equals(want);
    }

    private static boolean inRanges(double v, String ranges) {
        if (ranges.isEmpty()) {
            return true;
        }
        for (String r : ranges.split("\\|")) {
            String[] ab = r.split("-");
            double a = num(ab[0]);
            double b = ab.length > 1 ? num(ab[1]) : 0;
            if (v >= a && (b <= 0 || v <= b)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the record's code for {@code field} (in its "f" object: one code or a list) is one of "1|3". */
    private static boolean coded(JsonObject o, String field, String want) {
        if (want.isEmpty() || want.equals("0")) {
            return true;
        }
        JsonObject f = o.has("f") ? o.getAsJsonObject("f") : new JsonObject();
        JsonElement have = f.get(field);
        if (have == null) {
            return false;
        }
        List<String> codes = new ArrayList<>();
        if (have.isJsonArray()) {
            for (JsonElement e : have.getAsJsonArray()) {
                codes.add(e.getAsString());
            }
        } else {
            codes.add(have.getAsString());
        }
        for (String w : want.split("\\|")) {
            if (codes.contains(w)) {
                return true;
            }
        }
        return false;
    }

    /** The words a keyword search looks in. */
    static String text(JsonObject o) {
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"biaoti", "xiaoqu", "loupan", "mingcheng", "quyu", "dizhi", "shangquan", "fangxing"}) {
            sb.append(str(o, k)).append(' ');
        }
        return sb.toString();
    }

    /**
     * Sorts by the paixu code of filters.json: 1 newest, 2/3 total price up/down, 4/5 unit price
     * up/down, 6/7 area down/up; anything else keeps the seed order with recommended records first.
     */
    static List<JsonObject> sort(List<JsonObject> list, String paixu) {
        Comparator<JsonObject> c;
        switch (paixu) {
            case "1": c = Comparator.comparing((JsonObject o) -> str(o, "time")).reversed(); break;
            case "2": c = Comparator.comparingDouble(o -> num(o, "price")); break;
            case "3": c = Comparator.comparingDouble((JsonObject o) -> num(o, "price")).reversed(); break;
            case "4": c = Comparator.comparingDouble(o -> num(o, "unit")); break;
            case "5": c = Comparator.comparingDouble((JsonObject o) -> num(o, "unit")).reversed(); break;
            case "6": c = Comparator.comparingDouble((JsonObject o) -> num(o, "area")).reversed(); break;
            case "7": c = Comparator.comparingDouble(o -> num(o, "area")); break;
            default: c = Comparator.comparingDouble(o -> -num(o, "tuijian"));
        }
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(c);
        return out;
    }

    /** Page {@code page} (from 1) of {@code list}, {@link #PAGE} records a page. */
    static List<JsonObject> page(List<JsonObject> list, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    /** Filtered, sorted and paged by the request's own parameters (page from 1). */
    static List<JsonObject> query(List<JsonObject> list, StubServer.Req req) {
        return page(sort(filter(list, req), req.param("paixu")), req.intParam("page", 1));
    }

    /**
     * Recommendations to show under a short result: up to three recommended records of {@code all}
     * that the result does not hold; none when the result is empty or fills its page.
     */
    static List<JsonObject> extra(List<JsonObject> all, List<JsonObject> result) {
        List<JsonObject> out = new ArrayList<>();
        if (result.isEmpty() || result.size() >= PAGE) {
            return out;
        }
        for (JsonObject o : all) {
            if (num(o, "tuijian") == 1 && !result.contains(o) && out.size() < 3) {
                out.add(o);
            }
        }
        return out;
    }

    /** The district options of a city, as the list screens' "quyu" filter reads them. */
    static JsonArray quyu(StubServer s, String citycode) {
        return cityInfo(s, citycode).getAsJsonArray("quyu");
    }

    /** A filters.json group with the city's districts added as "quyu". */
    static JsonObject chaxun(StubServer s, String group, String citycode) {
        JsonObject c = s.seed("filters").getAsJsonObject().getAsJsonObject(group);
        c.add("quyu", quyu(s, citycode));
        return c;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        return num(str(o, key));
    }

    static double num(String v) {
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(Object... items) {
        return StubServer.GSON.toJsonTree(Arrays.asList(items)).getAsJsonArray();
    }

    static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The first {@code n} records of a list. */
    static List<JsonObject> first(List<JsonObject> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }
}
