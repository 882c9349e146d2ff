package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The user's own: dashboard, follows, viewing records, bookings, first-contact auto reply. */
final class MyRoutes {
    /** The kind of seed data each follow/viewing type names (1 second-hand ... 6 commercial; viewing type 4 commercial). */
    static final String[] KINDS = {"", "ershoufang", "zufang", "xinfang", "xiaoqu", "agents", "shangye"};

    private MyRoutes() {
    }

    static void register(StubServer s) {
        s.get("my/info", req -> {
            String id = req.param("userid");
            JsonObject u = s.state.users.get(id);
            JsonObject d = new JsonObject();
            d.addProperty("nicheng", u == null ? "" : Db.str(u, "nicheng"));
            d.addProperty("touxiang", u == null ? "" : Db.str(u, "touxiang"));
            int all = s.state.saved("dingzhi").size();
            int mine = s.state.savedBy("dingzhi", id).size();
            d.addProperty("zongdingzhi", all);
            d.addProperty("zongdingzhi2", String.valueOf(all));
            d.addProperty("wodingzhi", mine);
            d.addProperty("dingyue", mine);
            d.addProperty("kanfang", s.state.savedBy("liulan", id).size());
            d.addProperty("weituo", s.state.savedBy("weituo", id).size());
            d.addProperty("zijian", s.state.savedBy("zijian", id).size());
            d.addProperty("zhengjian", u == null || !u.has("zhengjian") ? 0 : u.getAsJsonArray("zhengjian").size());
            JsonArray contracts = u == null || !u.has("hetong") ? new JsonArray() : u.getAsJsonArray("hetong");
            d.addProperty("qianyue", contracts.size());
            JsonObject orders = new JsonObject();
            int sale = 0;
            int transfer = 0;
            for (int i = 0; i < contracts.size(); i++) {
                sale += Db.num(contracts.get(i).getAsJsonObject(), "leixing") == 1 ? 1 : 0;
                transfer += Db.num(contracts.get(i).getAsJsonObject(), "guohu") == 1 ? 1 : 0;
            }
            orders.addProperty("jindu", transfer);
            orders.addProperty("kanfang", s.state.savedBy("yuyue", id).size());
            orders.addProperty("jiaoyi", sale);
            orders.addProperty("zuyue", contracts.size() - sale);
            orders.addProperty("wode", contracts.size() + s.state.savedBy("yuyue", id).size());
            d.add("dingdan", orders);
            JsonObject follows = new JsonObject();
            String[] names = {"", "ershoufang", "zufang", "xinfang", "xiaoqu", "jingjiren", "shangye"};
            for (int t = 1; t <= 6; t++) {
                follows.addProperty(names[t], followed(s, id, t).size());
            }
            d.add("guanzhu", follows);
            d.add("kefu", StartRoutes.config(s).get("kefu"));
            d.add("hetong", StartRoutes.config(s).get("hetong"));
            return d;
        });
        s.get("my/guanzhu", req -> Db.page(followed(s, req.param("userid"), req.intParam("leixing", 1)), req.intParam("page", 1)));
        s.post("my/guanzhu/jia", req -> {
            int type = req.intParam("type", 0);
            if (type < 1 || type > 6 || Db.byId(s, KINDS[type], req.param("index")) == null || req.param("userid").isEmpty()) {
                return StubServer.fail("关注失败");
            }
            s.state.follows(req.param("userid")).add(type + ":" + req.param("index"));
            return StubServer.ok("关注成功", req.param("index"));
        });
        s.post("my/guanzhu/quxiao", req -> {
            boolean removed = s.state.follows(req.param("userid")).remove(req.param("type") + ":" + req.param("index"));
            return removed ? StubServer.ok("已取消关注", req.param("index")) : StubServer.fail("未关注");
        });
        s.post("liulan/jia", req -> {
            JsonObject r = record(s, req, "uuid", "index", "type", "changjing");
            r.addProperty("shichang", 0);
            s.state.saved("liulan").add(r);
            return r.get("id");
        });
        s.post("liulan/time", req -> {
            for (JsonObject r : s.state.saved("liulan")) {
                if (Db.str(r, "uuid").equals(req.param("uuid")) && Db.str(r, "index").equals(req.param("index"))) {
                    long secs = java.time.Duration.between(LocalDateTime.parse(Db.str(r, "time"), TIME), LocalDateTime.now()).getSeconds();
                    r.addProperty("shichang", secs);
                    return secs;
                }
            }
            return StubServer.fail("没有这条浏览记录");
        });
        s.get("my/kanfang", req -> {
            int type = req.intParam("leixing", 1);
            List<JsonObject> seen = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            List<JsonObject> views = s.state.savedBy("liulan", req.param("userid"));
            for (int i = views.size() - 1; i >= 0; i--) {
                JsonObject v = views.get(i);
                JsonObject o = Db.listing(s, Db.str(v, "index"));
                if (o != null && !ids.contains(Db.str(v, "index")) && Db.str(v, "type").equals(String.valueOf(type))) {
                    ids.add(Db.str(v, "index"));
                    o.addProperty("date", Db.str(v, "time").substring(0, 10));
                    seen.add(o);
                }
            }
            Map<String, JsonArray> byDate = new LinkedHashMap<>();
            for (JsonObject o : Db.page(seen, req.intParam("page", 1))) {
                byDate.computeIfAbsent(Db.str(o, "date"), k -> new JsonArray()).add(o);
            }
            JsonArray out = new JsonArray();
            byDate.forEach((date, list) -> {
                JsonObject g = new JsonObject();
                g.addProperty("date", date);
                g.add("list", list);
                out.add(g);
            });
            return out;
        });
        s.get("my/xinxi", req -> {
            JsonObject u = s.state.users.get(req.param("userid"));
            if (u == null) {
                return StubServer.fail("请先登录");
            }
            JsonObject d = new JsonObject();
            d.addProperty("chenghu", Db.str(u, "nicheng"));
            d.addProperty("shoujihao", Db.str(u, "phone"));
            return d;
        });
        s.post("my/yuyue/xinzeng", req -> {
            if (Db.listing(s, req.param("index")) == null) {
                return StubServer.fail("房源不存在");
            }
            if (req.param("time").isEmpty() || req.param("nicheng").trim().isEmpty() || !req.param("shoujihao").matches("1\\d{10}")) {
                return StubServer.fail("请填写完整的预约信息");
            }
            JsonObject r = record(s, req, "index", "leixing", "yuangongid", "citycode", "nicheng", "shoujihao");
            r.addProperty("kanfangshijian", req.param("time"));
            s.state.saved("yuyue").add(r);
            return StubServer.ok("预约成功", Db.str(r, "id"));
        });
        s.post("tongzhi/huifu", req -> {
            JsonObject r = record(s, req, "fasong", "jieshou", "xingming");
            r.addProperty("neirong", "您好，我是" + req.param("xingming") + "，很高兴为您服务，请问有什么可以帮您？");
            s.state.saved("huifu").add(r);
            return r;
        });
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A record of what a user sent: its id (also its "index" unless the request names one), "userid", the time and the named request fields. */
    static JsonObject record(StubServer s, StubServer.Req req, String... fields) {
        JsonObject r = new JsonObject();
        String id = s.state.newId("R");
        r.addProperty("id", id);
        r.addProperty("index", id);
        r.addProperty("userid", req.param("userid"));
        r.addProperty("time", LocalDateTime.now().format(TIME));
        for (String f : fields) {
            r.addProperty(f, req.param(f));
        }
        return r;
    }

    /** The records a user follows of one type, newest follow first. */
    static List<JsonObject> followed(StubServer s, String userid, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (String f : s.state.follows(userid)) {
            String[] tf = f.split(":", 2);
            JsonObject o = Db.byId(s, KINDS[type], tf[1]);
            if (tf[0].equals(String.valueOf(type)) && o != null) {
                out.add(0, type == 4 ? ListingRoutes.estate(s, o) : o);
            }
        }
        return out;
    }
}
