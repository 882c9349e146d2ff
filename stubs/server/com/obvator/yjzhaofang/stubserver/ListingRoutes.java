package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Lists and search: the home tabs' more pages, second-hand, rental, new-house and estate lists, 严选, hot words, keyword search. */
final class ListingRoutes {
    private ListingRoutes() {
    }

    static void register(StubServer s) {
        s.get("page/gengduo", req -> homeMore(s, req.intParam("type", 1), Db.city(s, req.param("citycode")), req.intParam("page", 1)));
        s.get("main/ershoufang_v2", req -> {
            List<JsonObject> all = Db.inCity(s, "ershoufang", req);
            JsonObject d = new JsonObject();
            d.addProperty("bishu", all.size());
            d.add("chaxun", withAll(Db.chaxun(s, "ershoufang", req.param("citycode"))));
            d.addProperty("gujia", String.valueOf(s.state.saved("gujia").size()));
            JsonArray lunbo = StartRoutes.inCity(s.seed("banners"), Db.city(s, req.param("citycode")));
            lunbo.forEach(b -> b.getAsJsonObject().add("leixin", b.getAsJsonObject().get("leixing")));
            d.add("lunbo", lunbo);
            d.add("zhuti", themes(s, req));
            d.add("ershoufang", Db.arr(Db.query(all, req)));
            return d;
        });
        s.get("page/ershoufang_2", req -> list(Db.inCity(s, "ershoufang", req), req));
        s.get("main/zufang_v3", req -> {
            List<JsonObject> all = Db.inCity(s, "zufang", req);
            JsonObject d = new JsonObject();
            d.addProperty("bishu", all.size());
            d.add("chaxun", withAll(Db.chaxun(s, "zufang", req.param("citycode"))));
            d.add("shangquan", themes(s, req));
            d.add("xiaoqu", themes(s, req));
            d.add("zufang", Db.arr(Db.query(all, req)));
            return d;
        });
        s.get("page/zufang_2", req -> list(Db.inCity(s, "zufang", req), req));
        s.get("main/xinfang_v2", req -> {
            List<JsonObject> all = Db.inCity(s, "xinfang", req);
            JsonObject d = new JsonObject();
            d.addProperty("bishu", all.size());
            JsonObject chaxun = withAll(Db.chaxun(s, "xinfang", req.param("citycode")));
            chaxun.add("chengshi", s.seed("cities"));
            d.add("chaxun", chaxun);
            d.add("rexiao", Db.arr(Db.where(all, "rexiao", "1")));
            d.add("xinfang", Db.arr(Db.query(all, req)));
            return d;
        });
        s.get("page/xinfang_v2", req -> list(Db.inCity(s, "xinfang", req), req));
        s.get("main/xiaoqu", req -> {
            List<JsonObject> all = estateList(s, req);
            JsonObject d = new JsonObject();
            d.addProperty("bishu", all.size());
            d.add("chaxun", withAll(Db.chaxun(s, "xiaoqu", req.param("citycode"))));
            d.add("xiaoqu", Db.arr(Db.query(all, req)));
            return d;
        });
        s.get("page/xiaoqu", req -> list(estateList(s, req), req));
        s.get("main/yanxuan_2", req -> {
            String kind = new String[]{"zufang", "zufang", "ershoufang", "xinfang"}[Math.min(3, Math.max(0, req.intParam("type", 2)))];
            List<JsonObject> all = Db.filter(Db.inCity(s, kind, req), req);
            JsonObject d = new JsonObject();
            d.addProperty("bishu", all.size());
            d.add("chaxun", withAll(Db.chaxun(s, kind, req.param("citycode"))));
            d.add(kind, Db.arr(Db.page(Db.sort(all, ""), 1)));
            if (kind.equals("xinfang")) {
                d.add("rexiao", Db.arr(Db.where(all, "rexiao", "1")));
            }
            return d;
        });
        s.get("search/reci", req -> {
            List<String> words = new ArrayList<>();
            StartRoutes.config(s).getAsJsonArray("reci").forEach(w -> words.add(w.getAsString()));
            estates(s, req).forEach(x -> words.add(Db.str(x, "mingcheng")));
            List<JsonObject> out = new ArrayList<>();
            int from = (Math.max(1, req.intParam("page", 1)) - 1) * 8 % words.size();
            for (int i = 0; i < Math.min(8, words.size()); i++) {
                JsonObject w = new JsonObject();
                w.addProperty("reci", words.get((from + i) % words.size()));
                out.add(w);
            }
            return out;
        });
        s.get("loupan", req -> {
            List<JsonObject> out = new ArrayList<>();
            int fanwei = req.intParam("fanwei", 0);
            List<JsonObject> pool = fanwei == 1 ? Db.inCity(s, "xinfang", req) : estates(s, req);
            if (fanwei == 2) {
                pool.addAll(Db.inCity(s, "xinfang", req));
            }
            for (JsonObject o : pool) {
                if (Db.text(o).contains(req.param("guanjianci").trim())) {
                    out.add(o);
                }
            }
            return out;
        });
        s.get("search/guanjianci_2", req -> search(s, req));
    }

    /** One page of a list, its total in "ext" and, under a short last page, recommendations in "ext2". */
    static StubServer.Reply list(List<JsonObject> all, StubServer.Req req) {
        List<JsonObject> found = Db.sort(Db.filter(all, req), req.param("paixu"));
        List<JsonObject> page = Db.page(found, req.intParam("page", 1));
        return StubServer.okExt(page, found.size(), Db.extra(all, found.size() == page.size() ? page : new ArrayList<>()));
    }

    /** The home tabs' pages: 1 recommended, 2 second-hand (newest first), 3 and 6 new, 4 rental, 5 commercial. */
    static List<JsonObject> homeMore(StubServer s, int type, String city, int page) {
        String kind = new String[]{"ershoufang", "ershoufang", "ershoufang", "xinfang", "zufang", "shangye", "xinfang"}[Math.min(6, Math.max(0, type))];
        List<JsonObject> list = Db.where(Db.all(s, kind), "citycode", city);
        return Db.page(Db.sort(list, type == 2 ? "1" : ""), page);
    }

    /**
     * The list screens' area filter: a "不限" district (bianhao 0) first, and a "不限" 商圈 (index 0)
     * first in every district, the entries whose 0 the filter reads as "any".
     */
    static JsonObject withAll(JsonObject chaxun) {
        JsonArray quyu = new JsonArray();
        JsonObject any = new JsonObject();
        any.addProperty("bianhao", "0");
        any.addProperty("mingcheng", "不限");
        any.add("shangquan", new JsonArray());
        quyu.add(any);
        quyu.addAll(chaxun.getAsJsonArray("quyu"));
        for (JsonElement q : quyu) {
            JsonObject anyShangquan = new JsonObject();
            anyShangquan.addProperty("index", "0");
            anyShangquan.addProperty("mingcheng", "不限");
            JsonArray shangquan = new JsonArray();
            shangquan.add(anyShangquan);
            shangquan.addAll(q.getAsJsonObject().getAsJsonArray("shangquan"));
            q.getAsJsonObject().add("shangquan", shangquan);
        }
        chaxun.add("quyu", quyu);
        return chaxun;
    }

    /** The city's themes as the list screens' cards read them (title, sub, icon, index). */
    static JsonArray themes(StubServer s, StubServer.Req req) {
        return StartRoutes.inCity(s.seed("themes"), Db.city(s, req.param("citycode")));
    }

    /** The city's estates, each with its counts of listings for sale and rent and its unit price as "price". */
    static List<JsonObject> estates(StubServer s, StubServer.Req req) {
        List<JsonObject> out = Db.inCity(s, "xiaoqu", req);
        for (JsonObject x : out) {
            estate(s, x);
        }
        return out;
    }

    /** The estates as the find-an-estate list reads them: its rows add "元/平" to the bare unit price. */
    static List<JsonObject> estateList(StubServer s, StubServer.Req req) {
        List<JsonObject> out = estates(s, req);
        out.forEach(x -> x.addProperty("junjia", Db.str(x, "unit")));
        return out;
    }

    static JsonObject estate(StubServer s, JsonObject x) {
        int sale = Db.where(Db.all(s, "ershoufang"), "xiaoquid", Db.str(x, "index")).size();
        int rent = Db.where(Db.all(s, "zufang"), "xiaoquid", Db.str(x, "index")).size();
        x.addProperty("zaishou", "在售" + sale + "套");
        x.addProperty("zaizu", "在租" + rent + "套");
        x.addProperty("price", Db.num(x, "unit"));
        x.addProperty("shoucount", sale);
        x.addProperty("zucount", rent);
        return x;
    }

    /**
     * Keyword search (type 1 rental, 2 second-hand, 3 new, 4/5 shops for rent/sale, 6/7 offices for
     * rent/sale): the first page of matches, with the estate's expert agent when an estate was picked
     * (loupanid) and recommendations under a short result.
     */
    static JsonObject search(StubServer s, StubServer.Req req) {
        int type = req.intParam("type", 2);
        String[] kinds = {"", "zufang", "ershoufang", "xinfang", "shangpu/zu", "shangpu/shou", "xiezilou/zu", "xiezilou/shou"};
        String kind = kinds[Math.min(7, Math.max(1, type))];
        List<JsonObject> all = type >= 4 ? CommercialRoutes.of(s, req, kind) : Db.inCity(s, kind, req);
        List<JsonObject> found = new ArrayList<>();
        String loupan = req.param("loupanid");
        for (JsonObject o : Db.filter(all, req)) {
            if (loupan.isEmpty() || loupan.equals(Db.str(o, "xiaoquid")) || loupan.equals(Db.str(o, "index"))) {
                found.add(o);
            }
        }
        List<JsonObject> page = Db.page(found, 1);
        String group = type >= 4 ? kind.substring(kind.indexOf('/') + 1) : kind;
        JsonObject d = new JsonObject();
        d.addProperty("bishu", found.size());
        JsonObject chaxun = Db.chaxun(s, group, req.param("citycode"));
        chaxun.addProperty("jiagenian", "元/㎡/年");
        chaxun.addProperty("jiageri", "元/㎡/天");
        d.add("chaxun", chaxun);
        d.add(type >= 4 ? "shangye" : kind, Db.arr(page));
        d.add("tuijian", Db.arr(Db.extra(all, page)));
        JsonObject estate = Db.byId(s, "xiaoqu", loupan);
        if (estate != null && !found.isEmpty()) {
            JsonObject expert = Db.byId(s, "agents", Db.str(found.get(0), "jingjirenid")).deepCopy();
            expert.addProperty("loupan", Db.str(estate, "mingcheng"));
            expert.addProperty("junjia", Db.str(estate, "junjia"));
            d.add("zhuanjia", expert);
        }
        return d;
    }
}
