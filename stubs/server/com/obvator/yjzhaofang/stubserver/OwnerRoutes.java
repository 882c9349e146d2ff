package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/** Owner services: entrustments, valuation, self-recommendations, ownership documents, contracts. */
final class OwnerRoutes {
    private OwnerRoutes() {
    }

    static void register(StubServer s) {
        // The listings agents entered for their owners (users.json "zijian"), listed with the owners' claims.
        for (JsonObject u : s.state.users.values()) {
            for (JsonElement e : u.has("zijian") ? u.getAsJsonArray("zijian") : new JsonArray()) {
                JsonObject z = new JsonObject();
                z.add("userid", u.get("rowid"));
                ownerItem(s, z, Db.listing(s, Db.str(e.getAsJsonObject(), "est_row_id")));
                e.getAsJsonObject().entrySet().forEach(f -> z.add(f.getKey(), f.getValue()));
                s.state.saved("zijian").add(z);
            }
        }
        s.get("weituo/info", req -> contact(s, req.param("userid")));
        s.get("weituo/list", req -> s.state.savedBy("weituo", req.param("userid")));
        s.post("weituo/maifang", req -> entrust(s, req, "卖房", "shoujia", "万"));
        s.post("weituo/chuzu", req -> entrust(s, req, "出租", "zujin", "元/月"));
        s.postPrefix("weituo/shanchu/", req -> delete(s, "weituo", req.tail()));
        s.get("gujia/cishu", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("count", s.state.saved("gujia").size());
            return d;
        });
        s.post("gujia/tijiao", req -> {
            double area = Db.num(req.param("mianji"));
            if (area <= 0) {
                return StubServer.fail("请填写面积");
            }
            JsonObject x = Db.byId(s, "xiaoqu", req.param("xiaoquid"));
            JsonObject d = new JsonObject();
            d.add("ershoufang", new JsonArray());
            if (x != null) {
                double factor = 1 + ("豪装".equals(req.param("zhuangxiu")) ? 0.08 : "精装".equals(req.param("zhuangxiu")) ? 0.04
                        : "毛坯".equals(req.param("zhuangxiu")) ? -0.05 : 0);
                long unit = Math.round(Db.num(x, "unit") * factor);
                d.addProperty("junjia", unit + "元");
                d.addProperty("pinggujia", String.valueOf(Math.round(unit * area / 10000)));
                d.add("ershoufang", Db.arr(Db.where(Db.all(s, "ershoufang"), "xiaoquid", Db.str(x, "index"))));
            }
            JsonObject r = MyRoutes.record(s, req, "xiaoquid", "xiaoqu", "mianji", "huxing", "chaoxiang", "louceng", "zhuangxiu");
            r.add("jieguo", d.deepCopy());
            s.state.saved("gujia").add(r);
            return d;
        });
        s.post("my/zijian/renling", req -> {
            JsonObject o = Db.listing(s, req.param("index"));
            if (o == null || !o.has("jingjirenid") || s.state.users.get(req.param("userid")) == null) {
                return StubServer.fail("认领失败");
            }
            for (JsonObject z : s.state.savedBy("zijian", req.param("userid"))) {
                if (Db.str(z, "est_row_id").equals(req.param("index"))) {
                    return StubServer.ok("已认领", Db.str(z, "index"));
                }
            }
            JsonObject z = MyRoutes.record(s, req);
            z.add("est_row_id", o.get("index"));
            ownerItem(s, z, o);
            z.addProperty("laiyuan", 1);
            z.addProperty("zj", 0);
            z.addProperty("shenhe", 0);
            s.state.saved("zijian").add(z);
            return StubServer.ok("认领成功", Db.str(z, "index"));
        });
        s.get("my/zijian", req -> s.state.savedBy("zijian", req.param("userid")));
        s.post("my/zijian/xie", req -> {
            JsonObject z = mine(s, "zijian", req.param("userid"), req.param("index"));
            if (z == null || req.param("fangzi").trim().isEmpty()) {
                return StubServer.fail("请填写自荐内容");
            }
            z.addProperty("zj_fangzi", req.param("fangzi").trim());
            z.addProperty("zj_xiaoqu", req.param("xiaoqu").trim());
            z.addProperty("zj", 1);
            // No one reviews here: the stand-in approves a self-recommendation at once.
            z.addProperty("shenhe", 1);
            z.addProperty("shijian", Db.str(z, "time"));
            return StubServer.ok("提交成功", Db.str(z, "index"));
        });
        s.post("my/zijian/shanchu", req -> delete(s, "zijian", req.param("index")));
        s.get("my/zhengjian", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject asked : requested(s, req.param("userid"))) {
                JsonObject o = Db.listing(s, Db.str(asked, "index"));
                JsonObject item = new JsonObject();
                item.add("index", o.get("index"));
                item.add("est_row_id", o.get("index"));
                ownerItem(s, item, o);
                item.addProperty("weituo", Db.num(asked, "weituo") == 1 ? 1 : 0);
                item.addProperty("sfz", files(s, req.param("userid"), Db.str(o, "index"), 1).isEmpty() ? 0 : 1);
                item.addProperty("fcz", files(s, req.param("userid"), Db.str(o, "index"), 2).isEmpty() ? 0 : 1);
                item.addProperty("tishi", "经纪人" + Db.str(item, "xingming") + "请您上传证件，用于核验房源真实性，是否同意？");
                out.add(item);
            }
            return out;
        });
        s.post("my/zhengjian/queren", req -> {
            for (JsonObject asked : requested(s, req.param("userid"))) {
                if (Db.str(asked, "index").equals(req.param("index"))) {
                    asked.addProperty("weituo", 1);
                    return StubServer.ok("已同意", req.param("index"));
                }
            }
            return StubServer.fail("没有这条证件征集");
        });
        s.get("my/zhengjian/mingxi", req -> {
            List<JsonObject> out = files(s, req.param("userid"), req.param("index"), 1);
            out.addAll(files(s, req.param("userid"), req.param("index"), 2));
            return out;
        });
        s.get("token/aliyun", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("statusCode", 200);
            d.addProperty("accessKeyId", "STS.stub" + s.state.newId(""));
            d.addProperty("accessKeySecret", "stub-secret-" + System.nanoTime());
            d.addProperty("securityToken", "stub-token-" + System.nanoTime());
            d.addProperty("expiration", Instant.now().plusSeconds(3600).toString());
            return d;
        });
        // The document storage: Ali OSS putObject sent to a custom domain, so the path is the object key.
        s.putPrefix("", req -> {
            // Only the object key and the body's byte count are kept and the body itself is
            // dropped, unlike Ali OSS putObject, which stores the object so that a later get
            // returns its bytes.
            JsonObject o = new JsonObject();
            o.addProperty("key", req.path);
            o.addProperty("size", req.rawBody.length);
            s.state.saved("oss").add(o);
            return Db.str(o, "key");
        });
        s.post("my/zhengjian/shangchuan", req -> {
            JsonElement files = req.body.get("zhengjian");
            if (files == null || !files.isJsonArray() || files.getAsJsonArray().size() == 0) {
                return StubServer.fail("请选择证件照片");
            }
            for (JsonElement f : files.getAsJsonArray()) {
                JsonObject file = MyRoutes.record(s, req);
                file.addProperty("fangyuan", req.param("index"));
                for (String k : new String[]{"leixing", "paixu", "lujing"}) {
                    file.add(k, f.getAsJsonObject().get(k));
                }
                s.state.saved("zhengjian").add(file);
            }
            return StubServer.ok("上传成功", req.param("index"));
        });
        s.post("my/zhengjian/shanchu", req -> delete(s, "zhengjian", req.param("index")));
        s.get("my/hetong", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : contracts(s, req.param("userid"))) {
                JsonObject o = Db.listing(s, Db.str(c, "fangyuan"));
                c.addProperty("dizhi", Db.str(o, "quyu") + Db.str(o, "xiaoqu") + Db.str(o, "loupan") + " " + Db.str(o, "fangxing"));
                out.add(c);
            }
            return out;
        });
        s.get("my/hetong/guohu", req -> {
            for (JsonObject c : contracts(s, req.param("userid"))) {
                if (Db.str(c, "index").equals(req.param("index"))) {
                    JsonObject d = new JsonObject();
                    JsonObject agent = Db.byId(s, "agents", Db.str(c, "chengban"));
                    agent.addProperty("biaoqian", "承办人");
                    d.add("chengban", agent);
                    d.add("wupin", c.get("wupin"));
                    JsonArray steps = new JsonArray();
                    for (JsonElement st : c.getAsJsonArray("liucheng")) {
                        JsonArray a = st.getAsJsonArray();
                        JsonObject step = new JsonObject();
                        step.add("mingcheng", a.get(0));
                        step.addProperty("tianshu", a.get(1).getAsString());
                        step.add("riqi", a.get(2));
                        step.add("zhuangtai", a.get(3));
                        steps.add(step);
                    }
                    d.add("liucheng", steps);
                    return d;
                }
            }
            return StubServer.fail("合同不存在");
        });
    }

    /** The user's name and phone for the entrust and custom-request forms. */
    static Object contact(StubServer s, String userid) {
        JsonObject u = s.state.users.get(userid);
        if (u == null) {
            return StubServer.fail("请先登录");
        }
        JsonObject d = new JsonObject();
        d.addProperty("chenghu", Db.str(u, "nicheng"));
        d.addProperty("shoujihao", Db.str(u, "phone"));
        return d;
    }

    private static Object entrust(StubServer s, StubServer.Req req, String zushou, String priceField, String unit) {
        if (req.param("xiaoqu").isEmpty() || Db.num(req.param(priceField)) <= 0 || !req.param("shoujihao").matches("1\\d{10}")) {
            return StubServer.fail("请填写完整的委托信息");
        }
        JsonObject r = MyRoutes.record(s, req, "citycode", "xiaoquid", "xiaoqu", "dizhi", "louhao", "danyuan", "fanghao", "shoujihao");
        r.addProperty("zushou", zushou);
        r.addProperty("jiage", req.param(priceField) + unit);
        r.addProperty("chenghu", req.param("nicheng"));
        r.add("chuangjian", r.get("time"));
        s.state.saved("weituo").add(r);
        return StubServer.ok("委托成功", Db.str(r, "index"));
    }

    /** Deletes the record {@code index} of an area; fails when there is none. */
    static Object delete(StubServer s, String area, String index) {
        JsonObject r = null;
        for (JsonObject o : s.state.saved(area)) {
            if (Db.str(o, "index").equals(index)) {
                r = o;
            }
        }
        if (r == null) {
            return StubServer.fail("记录不存在");
        }
        s.state.saved(area).remove(r);
        return StubServer.ok("删除成功", index);
    }

    private static JsonObject mine(StubServer s, String area, String userid, String index) {
        for (JsonObject o : s.state.savedBy(area, userid)) {
            if (Db.str(o, "index").equals(index)) {
                return o;
            }
        }
        return null;
    }

    /** A listing as the owner lists show it: what it is, its price, its agent. */
    static void ownerItem(StubServer s, JsonObject item, JsonObject o) {
        String kind = Db.str(o, "kind");
        boolean rent = Db.str(o, "fangshi").length() > 0 || Db.str(o, "zs").equals("zu");
        item.add("fengmian", o.get("fengmian"));
        item.add("name", o.get("biaoti"));
        item.addProperty("xinxi", Db.str(o, "fangxing") + " " + Db.str(o, "mianji") + " " + Db.str(o, "chaoxiang"));
        item.addProperty("jiage", Db.str(o, "jiage").isEmpty() ? rent ? Db.str(o, "zujin") + "元/月" : Db.str(o, "shoujia") + "万" : Db.str(o, "jiage"));
        item.addProperty("junjia", Db.str(o, "junjia").isEmpty() ? Db.str(o, "danjia") : Db.str(o, "junjia"));
        item.addProperty("shangjia", 1);
        item.addProperty("type", kind.isEmpty() ? rent ? 1 : 2 : kind.equals("shangpu") ? 3 : kind.equals("xiezilou") ? 4 : 5);
        item.addProperty("zushou", rent ? 1 : 0);
        JsonObject agent = Db.byId(s, "agents", Db.str(o, "jingjirenid"));
        for (String k : new String[]{"touxiang", "xingming", "mengdian", "shoujihao", "yx"}) {
            item.add(k, agent == null ? null : agent.get(k));
        }
        item.addProperty("beizhu", "");
    }

    /** The listings agents asked this user for documents of (users.json "zhengjian"). */
    private static List<JsonObject> requested(StubServer s, String userid) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject u = s.state.users.get(userid);
        if (u != null && u.has("zhengjian")) {
            u.getAsJsonArray("zhengjian").forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    /** The documents of one kind (1 ID card, 2 property certificate) a user uploaded for a listing. */
    private static List<JsonObject> files(StubServer s, String userid, String listing, int leixing) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.state.savedBy("zhengjian", userid)) {
            if (Db.str(f, "fangyuan").equals(listing) && Db.num(f, "leixing") == leixing) {
                out.add(f);
            }
        }
        return out;
    }

    private static List<JsonObject> contracts(StubServer s, String userid) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject u = s.state.users.get(userid);
        if (u != null && u.has("hetong")) {
            u.getAsJsonArray("hetong").forEach(e -> out.add(e.getAsJsonObject().deepCopy()));
        }
        return out;
    }
}
