package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Buyer services: custom requests to buy or rent (定制) and the loan calculator's rates. */
final class RequestRoutes {
    private RequestRoutes() {
    }

    static void register(StubServer s) {
        s.get("dingzhi/quyu", req -> choices(ListingRoutes.withAll(Db.chaxun(s, "ershoufang", req.param("citycode"))).getAsJsonArray("quyu")));
        s.get("dingzhi/yaoqiu", req -> choices(StartRoutes.config(s).getAsJsonArray("yaoqiu")));
        s.get("dingzhi/info", req -> OwnerRoutes.contact(s, req.param("userid")));
        s.get("dingzhi/list", req -> s.state.savedBy("dingzhi", req.param("userid")));
        s.post("dingzhi/maifang", req -> request(s, req, req.param("goumai") + "·" + req.param("leixing"), "万", "㎡"));
        s.post("dingzhi/zufang", req -> request(s, req, "租房·" + req.param("pianhao"), "元/月", ""));
        s.postPrefix("dingzhi/shanchu/", req -> OwnerRoutes.delete(s, "dingzhi", req.tail()));
        s.get("jisuanqi", req -> StubServer.top(StartRoutes.config(s).getAsJsonObject("jisuanqi")));
    }

    /** Options to tick: each with "select" false. */
    private static List<JsonObject> choices(Iterable<JsonElement> options) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : options) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("shangquan");
            o.addProperty("select", false);
            out.add(o);
        }
        return out;
    }

    private static Object request(StubServer s, StubServer.Req req, String leixing, String priceUnit, String areaUnit) {
        String budget = joined(req, "yusuan", "-");
        String quyu = joined(req, "quyu", ",");
        if (req.param("userid").isEmpty() || budget.isEmpty() || quyu.isEmpty()) {
            return StubServer.fail("请完善定制信息");
        }
        JsonObject r = MyRoutes.record(s, req, "citycode", "shuoming");
        r.addProperty("leixing", leixing);
        r.addProperty("yusuan", budget + priceUnit);
        r.addProperty("quyu", quyu);
        r.addProperty("huxing", joined(req, "huxing", ","));
        String area = joined(req, "mianji", "-");
        r.addProperty("mianji", area.isEmpty() ? "" : area + areaUnit);
        r.addProperty("yaoqiu", joined(req, "chaoxiang", ",") + joined(req, "yongtu", ",") + joined(req, "qita", ","));
        r.add("chuangjian", r.get("time"));
        s.state.saved("dingzhi").add(r);
        return StubServer.ok("定制成功", Db.str(r, "index"));
    }

    /** A body field that holds a list, its non-empty items joined ("" when absent). */
    private static String joined(StubServer.Req req, String name, String sep) {
        JsonElement e = req.body.get(name);
        List<String> items = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) {
                if (!i.isJsonNull() && !i.getAsString().isEmpty()) {
                    items.add(i.getAsString());
                }
            }
        } else if (e != null && !e.isJsonNull() && !e.getAsString().isEmpty()) {
            items.add(e.getAsString());
        }
        return String.join(sep, items);
    }
}
