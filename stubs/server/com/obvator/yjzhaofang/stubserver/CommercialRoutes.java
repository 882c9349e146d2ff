package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/** Commercial property: the hub, office/shop/factory × sale/rent lists and details. */
final class CommercialRoutes {
    private CommercialRoutes() {
    }

    static void register(StubServer s) {
        s.get("main/shangye_v2", req -> {
            JsonObject d = new JsonObject();
            d.add("shangquan", ListingRoutes.themes(s, req));
            for (String kind : new String[]{"shangpu", "xiezilou", "changfang"}) {
                d.add("zu" + kind, Db.arr(Db.first(Db.sort(of(s, req, kind + "/zu"), ""), 4)));
                d.add("mai" + kind, Db.arr(Db.first(Db.sort(of(s, req, kind + "/shou"), ""), 4)));
            }
            return d;
        });
        for (String kind : new String[]{"xiezilou", "shangpu", "changfang"}) {
            for (String zs : new String[]{"shou", "zu"}) {
                String k = kind + "/" + zs;
                s.get("main/" + k, req -> {
                    List<JsonObject> all = of(s, req, k);
                    JsonObject d = new JsonObject();
                    d.addProperty("bishu", all.size());
                    d.add("chaxun", Db.chaxun(s, zs, req.param("citycode")));
                    d.add("shangye", Db.arr(Db.query(all, req)));
                    return d;
                });
                s.get("page/" + k, req -> ListingRoutes.list(of(s, req, k), req));
                s.get("detail/" + k, req -> detail(s, req, kind, zs));
            }
        }
    }

    /** The city's commercial records of one kind, e.g. "shangpu/zu". */
    static List<JsonObject> of(StubServer s, StubServer.Req req, String kindZs) {
        String[] k = kindZs.split("/");
        return Db.where(Db.where(Db.inCity(s, "shangye", req), "kind", k[0]), "zs", k[1]);
    }

    private static Object detail(StubServer s, StubServer.Req req, String kind, String zs) {
        JsonObject d = Db.byId(s, "shangye", req.param(kind + "id"));
        if (d == null || !Db.str(d, "kind").equals(kind) || !Db.str(d, "zs").equals(zs)) {
            return StubServer.fail("房源不存在或已下架");
        }
        DetailRoutes.common(s, d, 6, req.param("userid"), "");
        List<JsonObject> near = Db.where(DetailRoutes.others(s, "shangye", d, 50), "quyuid", Db.str(d, "quyuid"));
        d.addProperty("fujinbishu", near.size());
        d.add("fujinfang", Db.arr(Db.first(near, 4)));
        d.add("tuijianfang", Db.arr(DetailRoutes.others(s, "shangye", d, 4)));
        return d;
    }
}
