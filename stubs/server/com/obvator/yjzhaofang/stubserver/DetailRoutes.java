package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Details: second-hand, rental, new house, estate, agent, store, theme; share info. */
final class DetailRoutes {
    private DetailRoutes() {
    }

    static void register(StubServer s) {
        s.get("detail/ershoufang", req -> {
            JsonObject d = Db.byId(s, "ershoufang", req.param("ershoufangid"));
            if (d == null) {
                return StubServer.fail("房源不存在或已下架");
            }
            common(s, d, 1, req.param("userid"), req.param("yuangongid"));
            d.addProperty("mianji", plain(Db.num(d, "area")));
            d.add("xiaoqu", estateBlock(s, Db.byId(s, "xiaoqu", Db.str(d, "xiaoquid")), true));
            d.add("tuijianfang", Db.arr(others(s, "ershoufang", d, 4)));
            return d;
        });
        s.get("detail/zufang", req -> {
            JsonObject d = Db.byId(s, "zufang", req.param("zufangid"));
            if (d == null) {
                return StubServer.fail("房源不存在或已下架");
            }
            common(s, d, 2, req.param("userid"), req.param("yuangongid"));
            d.addProperty("mianji", plain(Db.num(d, "area")));
            d.addProperty("zujin", (int) Db.num(d, "price"));
            d.add("xiaoqu", estateBlock(s, Db.byId(s, "xiaoqu", Db.str(d, "xiaoquid")), false));
            d.add("tuijianfang", Db.arr(others(s, "zufang", d, 4)));
            return d;
        });
        s.get("detail/xinfang", req -> {
            JsonObject d = Db.byId(s, "xinfang", req.param("xinfangid"));
            if (d == null) {
                return StubServer.fail("楼盘不存在");
            }
            common(s, d, 3, req.param("userid"), req.param("yuangongid"));
            d.addProperty("dizi", Db.str(d, "dizhi"));
            d.add("fangxing", d.get("huxing"));
            d.addProperty("jiage", plain(Db.num(d, "unit")));
            List<JsonObject> xihuan = others(s, "xinfang", d, 4);
            for (JsonObject x : xihuan) {
                x.addProperty("jiage", plain(Math.round(Db.num(x, "unit") * Db.num(x, "area") / 10000)));
            }
            d.add("xihuanfang", Db.arr(xihuan));
            d.add("tuijianfang", Db.arr(Db.first(Db.sort(Db.where(Db.all(s, "ershoufang"), "citycode", Db.str(d, "citycode")), ""), 4)));
            return d;
        });
        s.get("detail/xiaoqu", req -> {
            JsonObject x = Db.byId(s, "xiaoqu", req.param("xiaoquid"));
            if (x == null) {
                return StubServer.fail("小区不存在");
            }
            JsonObject d = estateBlock(s, x, true);
            ListingRoutes.estate(s, x);
            for (String k : new String[]{"chanquan", "leixing", "kaifa", "citycode", "cityname"}) {
                d.add(k, x.get(k));
            }
            d.addProperty("guanzhu", followed(s, req.param("userid"), 4, Db.str(x, "index")));
            d.addProperty("junjia", (int) Db.num(x, "unit"));
            d.addProperty("yuefen", trendMonth(0).substring(5));
            d.addProperty("zaishou", (int) Db.num(x, "shoucount"));
            d.addProperty("zaizu", (int) Db.num(x, "zucount"));
            JsonObject meiti = new JsonObject();
            meiti.addProperty("quanjing", "");
            meiti.addProperty("shipin", "");
            meiti.add("zhaopian", x.get("zhaopian"));
            d.add("meiti", meiti);
            d.add("tuijianfang", Db.arr(Db.first(Db.sort(Db.where(Db.all(s, "ershoufang"), "citycode", Db.str(x, "citycode")), ""), 4)));
            return d;
        });
        s.get("detail/jingjiren", req -> {
            JsonObject a = Db.byId(s, "agents", req.param("jingjirenid"));
            if (a == null) {
                return StubServer.fail("经纪人不存在");
            }
            a.addProperty("guanzhu", followed(s, req.param("userid"), 5, Db.str(a, "index")));
            a.add("dianping", Db.arr(Db.where(Db.all(s, "ershoufang"), "jingjirenid", Db.str(a, "index"))));
            return a;
        });
        s.get("main/mendian", req -> {
            List<JsonObject> out = Db.inCity(s, "stores", req);
            for (JsonObject m : out) {
                m.addProperty("xiaoqu", "服务小区" + storeEstates(s, m).size() + "个");
            }
            return out;
        });
        s.get("detail/mendian", req -> {
            JsonObject m = Db.byId(s, "stores", req.param("mendianid"));
            if (m == null) {
                return StubServer.fail("门店不存在");
            }
            List<JsonObject> estates = storeEstates(s, m);
            estates.forEach(x -> ListingRoutes.estate(s, x));
            m.add("xiaoqu", Db.arr(estates));
            m.add("ershoufang", Db.arr(storeListings(s, m)));
            return m;
        });
        s.get("detail/zhuti", req -> {
            JsonObject t = null;
            for (JsonElement e : s.seed("themes").getAsJsonArray()) {
                if (Db.str(e.getAsJsonObject(), "index").equals(req.param("zhutiid"))) {
                    t = e.getAsJsonObject();
                }
            }
            if (t == null) {
                return StubServer.fail("专题不存在");
            }
            for (String kind : new String[]{"ershoufang", "zufang", "xinfang"}) {
                t.add(kind, Db.arr(ids(s, kind, t.getAsJsonArray(kind))));
            }
            List<JsonObject> shangye = ids(s, "shangye", t.getAsJsonArray("shangye"));
            for (String[] k : new String[][]{{"zushangpu", "shangpu", "zu"}, {"shoushangpu", "shangpu", "shou"},
                    {"zuxiezilou", "xiezilou", "zu"}, {"shouxiezilou", "xiezilou", "shou"}}) {
                t.add(k[0], Db.arr(Db.where(Db.where(shangye, "kind", k[1]), "zs", k[2])));
            }
            t.remove("shangye");
            return t;
        });
        s.getPrefix("img/", req -> picture(req.tail()));
        s.get("user/share", req -> {
            JsonObject o = Db.listing(s, req.param("index"));
            if (o == null) {
                return StubServer.fail("房源不存在");
            }
            String id = Db.str(o, "index");
            JsonObject d = new JsonObject();
            d.addProperty("bieming", "gh_stubfang");
            d.addProperty("lujing", "pages/detail/detail?index=" + id + "&userid=" + req.param("userid") + "&fangshi=" + req.param("fangshi"));
            d.addProperty("biaoti", Db.str(o, "biaoti").isEmpty() ? Db.str(o, "loupan") : Db.str(o, "biaoti"));
            d.addProperty("miaoshu", Db.str(o, "quyu") + " " + Db.str(o, "mianji") + " " + Db.str(o, "jiage") + Db.str(o, "shoujia") + Db.str(o, "zujin"));
            d.addProperty("fengmian", s.baseUrl() + "img/" + id + ".png");
            d.addProperty("ma", java.util.Base64.getEncoder().encodeToString(picture("ma/" + id)));
            s.state.saved("share").add(shareRecord(req, id));
            return d;
        });
    }

    /** A picture (img/...) or the share card's mini-program code: a plain 300×300 PNG of one colour its name picks (the seed pictures are not kept). */
    private static byte[] picture(String name) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 256f, 0.45f, 0.9f));
        g.fillRect(0, 0, 300, 300);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static JsonObject shareRecord(StubServer.Req req, String id) {
        JsonObject r = new JsonObject();
        r.addProperty("userid", req.param("userid"));
        r.addProperty("index", id);
        r.addProperty("fangshi", req.param("fangshi"));
        return r;
    }

    /** What every listing detail shows: follow state, reviews by agents, media, owner's self-recommendation, city. */
    static void common(StubServer s, JsonObject d, int type, String userid, String yuangongid) {
        d.addProperty("guanzhu", followed(s, userid, type, Db.str(d, "index")));
        d.add("dianping", reviews(s, d, yuangongid));
        JsonObject meiti = d.has("meiti") ? d.getAsJsonObject("meiti") : new JsonObject();
        meiti.addProperty("vr", Db.num(d, "vr") == 1 ? 1 : 0);
        meiti.add("duanshiping", new JsonObject());
        for (JsonObject v : Db.where(Db.all(s, "videos"), "objindex", Db.str(d, "index"))) {
            meiti.add("duanshiping", VideoRoutes.video(s, v, userid));
        }
        d.add("meiti", meiti);
        JsonArray local = new JsonArray();
        JsonObject place = d.has("longitude") ? d : Db.byId(s, "xiaoqu", Db.str(d, "xiaoquid"));
        local.add(Db.str(place, "longitude"));
        local.add(Db.str(place, "latitude"));
        d.add("local", local);
        d.addProperty("zijian", 0);
        for (JsonObject z : s.state.saved("zijian")) {
            if (Db.str(z, "est_row_id").equals(Db.str(d, "index")) && Db.num(z, "shenhe") == 1) {
                d.addProperty("zijian", 1);
                d.addProperty("zijian_txt", Db.str(z, "zj_fangzi"));
                d.addProperty("zijian_time", Db.str(z, "shijian"));
            }
        }
        d.remove("f");
    }

    /** 1 when {@code userid} follows {@code index} of {@code type}, else 0. */
    static int followed(StubServer s, String userid, int type, String index) {
        return s.state.follows(userid).contains(type + ":" + index) ? 1 : 0;
    }

    /** Reviews of a listing by its agent and the other agents of its city; the sharing agent first. */
    static JsonArray reviews(StubServer s, JsonObject d, String first) {
        List<JsonObject> agents = Db.where(Db.all(s, "agents"), "citycode", Db.str(d, "citycode"));
        agents.sort((a, b) -> Integer.compare(rank(a, first, d), rank(b, first, d)));
        JsonArray out = new JsonArray();
        for (JsonObject a : Db.first(agents, 3)) {
            JsonObject r = a.deepCopy();
            r.addProperty("touxaing", Db.str(a, "touxiang"));
            r.add("mendian", r.remove("mengdian"));
            r.addProperty("yuangongid", Db.str(a, "index"));
            r.addProperty("biaoti", Db.str(a, "index").equals(Db.str(d, "jingjirenid")) ? "房源维护人" : "带看经纪人");
            r.addProperty("neirong", Db.str(d, "quyu") + "的" + (Db.str(d, "xiaoqu") + Db.str(d, "loupan")) + "，" + Db.str(d, "fangxing") + Db.str(d, "mianji") + "，欢迎咨询。");
            r.addProperty("shijian", Db.str(d, "time"));
            out.add(r);
        }
        return out;
    }

    private static int rank(JsonObject agent, String first, JsonObject d) {
        String id = Db.str(agent, "index");
        return id.equals(first) ? 0 : id.equals(Db.str(d, "jingjirenid")) ? 1 : 2;
    }

    /** An estate as the details show it: place, prices, the listings it holds; with the price trend (newest month first) when asked. */
    static JsonObject estateBlock(StubServer s, JsonObject x, boolean trend) {
        JsonObject b = new JsonObject();
        if (x == null) {
            return b;
        }
        for (String k : new String[]{"fengmian", "mingcheng", "junjia", "niandai", "chengshi", "quyu", "dizhi", "shangquan"}) {
            b.add(k, x.get(k));
        }
        b.addProperty("xiaoquid", Db.str(x, "index"));
        JsonArray local = new JsonArray();
        local.add(Db.str(x, "longitude"));
        local.add(Db.str(x, "latitude"));
        b.add("local", local);
        List<JsonObject> sale = Db.where(Db.all(s, "ershoufang"), "xiaoquid", Db.str(x, "index"));
        List<JsonObject> rent = Db.where(Db.all(s, "zufang"), "xiaoquid", Db.str(x, "index"));
        JsonObject same = new JsonObject();
        same.addProperty("ershoufangbishu", sale.size());
        same.addProperty("zufangbishu", rent.size());
        same.add("ershoufang", Db.arr(Db.first(sale, 5)));
        same.add("zufang", Db.arr(Db.first(rent, 5)));
        b.add("tongxiaoqu", same);
        if (trend) {
            double unit = Db.num(x, "unit");
            JsonArray zoushi = new JsonArray();
            for (int m = 0; m <= 5; m++) {
                JsonObject p = new JsonObject();
                String ym = trendMonth(m);
                p.addProperty("nian", ym.substring(0, 4));
                p.addProperty("yue", ym.substring(5));
                p.addProperty("junjia", String.valueOf(Math.round(unit * (1 - 0.01 * m))));
                zoushi.add(p);
            }
            b.add("zoushi", zoushi);
            JsonArray ys = new JsonArray();
            for (int i = 4; i >= 0; i--) {
                ys.add(String.valueOf(Math.round(unit * 0.9 + unit * 0.05 * i)));
            }
            b.add("zoushiy", ys);
        }
        return b;
    }

    /** A number as the details show it before their unit: 67, 67.5. */
    static String plain(double v) {
        return java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    /** "yyyy-MM" of {@code back} months before now. */
    static String trendMonth(int back) {
        java.time.YearMonth ym = java.time.YearMonth.now().minusMonths(back);
        return ym.toString();
    }

    /** Up to {@code n} other records of the same kind in the same city, recommended ones first. */
    static List<JsonObject> others(StubServer s, String kind, JsonObject d, int n) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Db.sort(Db.where(Db.all(s, kind), "citycode", Db.str(d, "citycode")), "")) {
            if (!Db.str(o, "index").equals(Db.str(d, "index")) && Db.str(o, "kind").equals(Db.str(d, "kind"))
                    && Db.str(o, "zs").equals(Db.str(d, "zs")) && out.size() < n) {
                out.add(o);
            }
        }
        return out;
    }

    /** The records of {@code kind} named by a list of ids. */
    static List<JsonObject> ids(StubServer s, String kind, JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject o = Db.byId(s, kind, id.getAsString());
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    /** The second-hand listings the store's agents keep. */
    static List<JsonObject> storeListings(StubServer s, JsonObject store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Db.where(Db.all(s, "agents"), "mendianid", Db.str(store, "index"))) {
            out.addAll(Db.where(Db.all(s, "ershoufang"), "jingjirenid", Db.str(a, "index")));
        }
        return out;
    }

    /** The estates the store's listings are in. */
    static List<JsonObject> storeEstates(StubServer s, JsonObject store) {
        List<JsonObject> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject e : storeListings(s, store)) {
            String x = Db.str(e, "xiaoquid");
            if (!seen.contains(x)) {
                seen.add(x);
                out.add(Db.byId(s, "xiaoqu", x));
            }
        }
        return out;
    }
}
