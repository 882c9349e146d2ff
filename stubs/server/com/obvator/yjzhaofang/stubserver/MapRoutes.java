package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** Map search: bubbles by level (1 districts, 2 商圈 of a district, 3 estates in the viewport) and one estate's listings. */
final class MapRoutes {
    private MapRoutes() {
    }

    static void register(StubServer s) {
        s.get("main/ditu", req -> {
            boolean rent = req.intParam("type", 2) == 1;
            List<JsonObject> found = Db.filter(Db.inCity(s, rent ? "zufang" : "ershoufang", req), req);
            int level = req.intParam("level", 1);
            JsonArray ditu = new JsonArray();
            if (level <= 1) {
                for (JsonElement q : Db.quyu(s, req.param("citycode"))) {
                    JsonObject d = q.getAsJsonObject();
                    ditu.add(bubble(Db.str(d, "bianhao"), Db.str(d, "mingcheng"), d, Db.where(found, "quyuid", Db.str(d, "bianhao")), rent));
                }
            } else if (level == 2) {
                for (JsonElement q : Db.quyu(s, req.param("citycode"))) {
                    if (req.param("quyu").isEmpty() || Db.str(q.getAsJsonObject(), "bianhao").equals(req.param("quyu"))) {
                        for (JsonElement sq : q.getAsJsonObject().getAsJsonArray("shangquan")) {
                            JsonObject d = sq.getAsJsonObject();
                            ditu.add(bubble(Db.str(d, "index"), Db.str(d, "mingcheng"), d, Db.where(found, "shangquanid", Db.str(d, "index")), rent));
                        }
                    }
                }
            } else {
                for (JsonObject x : Db.inCity(s, "xiaoqu", req)) {
                    if (inView(x, req)) {
                        JsonObject b = bubble(Db.str(x, "index"), Db.str(x, "mingcheng"), x, Db.where(found, "xiaoquid", Db.str(x, "index")), rent);
                        b.addProperty("dizhi", Db.str(x, "dizhi"));
                        if (Db.num(b, "bishu") > 0) {
                            ditu.add(b);
                        }
                    }
                }
            }
            JsonObject data = new JsonObject();
            JsonObject chaxun = Db.chaxun(s, rent ? "zufang" : "ershoufang", req.param("citycode"));
            chaxun.remove("biaoqian");
            chaxun.remove("paixu");
            data.add(rent ? "zuchaxun" : "shouchaxun", chaxun);
            data.add("ditu", ditu);
            return data;
        });
        s.getPrefix("main/ditu/", req -> {
            JsonObject x = Db.byId(s, "xiaoqu", req.tail());
            if (x == null) {
                return StubServer.fail("小区不存在");
            }
            JsonObject d = DetailRoutes.estateBlock(s, x, false);
            ListingRoutes.estate(s, x);
            for (String k : new String[]{"niandai", "chanquan", "leixing", "kaifa"}) {
                d.add(k, x.get(k));
            }
            d.addProperty("meiti", Db.str(x, "fengmian"));
            d.addProperty("guanzhu", DetailRoutes.followed(s, req.param("userid"), 4, req.tail()));
            d.addProperty("junjia", (int) Db.num(x, "unit"));
            d.addProperty("zaishou", (int) Db.num(x, "shoucount"));
            d.addProperty("zaizu", (int) Db.num(x, "zucount"));
            d.addProperty("yuefen", DetailRoutes.trendMonth(0));
            JsonObject same = d.getAsJsonObject("tongxiaoqu");
            for (String kind : new String[]{"ershoufang", "zufang"}) {
                List<JsonObject> mine = Db.filter(Db.where(Db.all(s, kind), "xiaoquid", req.tail()), req);
                same.addProperty(kind + "bishu", mine.size());
                same.add(kind, Db.arr(Db.page(mine, req.intParam("page", 1))));
            }
            return d;
        });
    }

    /** One marker: id, name, where, how many listings and their average (unit price for sale, rent for rent). */
    private static JsonObject bubble(String id, String name, JsonObject place, List<JsonObject> listings, boolean rent) {
        double sum = 0;
        for (JsonObject o : listings) {
            sum += Db.num(o, rent ? "price" : "unit");
        }
        long avg = listings.isEmpty() ? 0 : Math.round(sum / listings.size());
        JsonObject b = new JsonObject();
        b.addProperty("index", id);
        b.addProperty("biaoti", name);
        b.addProperty("bishu", String.valueOf(listings.size()));
        b.addProperty("junjia", listings.isEmpty() ? "暂无" : rent ? avg + "元/月" : String.format("%.1f万/㎡", avg / 10000.0));
        b.addProperty("latitude", Db.str(place, "latitude"));
        b.addProperty("longitude", Db.str(place, "longitude"));
        return b;
    }

    /** Whether the estate lies in the viewport long1..long2 × lat1..lat2 (no viewport: everywhere). */
    private static boolean inView(JsonObject x, StubServer.Req req) {
        double lo1 = Db.num(req.param("long1"));
        double lo2 = Db.num(req.param("long2"));
        double la1 = Db.num(req.param("lat1"));
        double la2 = Db.num(req.param("lat2"));
        if (lo1 == 0 && lo2 == 0 && la1 == 0 && la2 == 0) {
            return true;
        }
        double lo = Db.num(x, "longitude");
        double la = Db.num(x, "latitude");
        return lo >= Math.min(lo1, lo2) && lo <= Math.max(lo1, lo2) && la >= Math.min(la1, la2) && la <= Math.max(la1, la2);
    }
}
