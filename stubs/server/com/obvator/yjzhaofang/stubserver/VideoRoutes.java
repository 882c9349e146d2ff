package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Videos (看点): the feed by category, likes, comments, play time and the house card of a video. */
final class VideoRoutes {
    private VideoRoutes() {
    }

    static void register(StubServer s) {
        s.get("main/kandian", req -> {
            JsonObject d = new JsonObject();
            JsonArray fenlei = new JsonArray();
            fenlei.add("全部");
            for (JsonObject v : Db.inCity(s, "videos", req)) {
                if (!fenlei.contains(v.get("fenlei"))) {
                    fenlei.add(v.get("fenlei"));
                }
            }
            d.add("fenlei", fenlei);
            d.add("shipin", Db.arr(feed(s, req, 1)));
            return d;
        });
        s.get("page/kandian", req -> feed(s, req, req.intParam("page", 1)));
        for (String kind : new String[]{"ershoufang", "zufang", "xinfang"}) {
            s.get("vd/" + kind, req -> {
                JsonObject o = Db.byId(s, kind, req.param("index"));
                return o != null ? o : StubServer.fail("房源不存在");
            });
        }
        s.post("vd/dianzan", req -> {
            if (Db.byId(s, "videos", req.param("index")) == null) {
                return StubServer.fail("视频不存在");
            }
            String like = req.param("userid") + ":" + req.param("index");
            // type 1 likes, type 0 takes the like back (the app sends the state before the tap: liked -> 0)
            if (req.intParam("type", 0) == 1) {
                s.state.likes.add(like);
            } else {
                s.state.likes.remove(like);
            }
            return likes(s, req.param("index"));
        });
        s.post("vd/pinglun", req -> {
            if (Db.byId(s, "videos", req.param("index")) == null || req.param("pinglun").trim().isEmpty()) {
                return StubServer.fail("评论不能为空");
            }
            JsonObject u = s.state.users.get(req.param("userid"));
            JsonObject r = MyRoutes.record(s, req, "index");
            r.addProperty("pinglun", req.param("pinglun").trim());
            r.addProperty("nicheng", u == null ? "游客" : Db.str(u, "nicheng"));
            r.addProperty("touxiang", u == null ? "" : Db.str(u, "touxiang"));
            r.add("shijian", r.get("time"));
            s.state.saved("pinglun").add(r);
            return StubServer.ok("评论成功", Db.str(r, "id"));
        });
        s.get("vd/pinglun", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.state.saved("pinglun")) {
                JsonObject v = Db.byId(s, "videos", Db.str(c, "index"));
                if (Db.str(c, "index").equals(req.param("index")) || Db.str(v, "objindex").equals(req.param("index"))) {
                    out.add(0, c);
                }
            }
            return out;
        });
        s.post("vd/shichang", req -> {
            JsonObject r = MyRoutes.record(s, req, "index", "haomiao");
            s.state.saved("shichang").add(r);
            return Db.str(r, "id");
        });
    }

    /** One page of the city's videos of the category asked ("type"; empty or 全部: all), newest first. */
    private static List<JsonObject> feed(StubServer s, StubServer.Req req, int page) {
        String type = req.param("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : Db.inCity(s, "videos", req)) {
            if (type.isEmpty() || type.equals("全部") || Db.str(v, "fenlei").equals(type)) {
                list.add(video(s, v, req.param("userid")));
            }
        }
        list.sort((a, b) -> Db.str(b, "time").compareTo(Db.str(a, "time")));
        return Db.page(list, page);
    }

    /** A video as the feeds read it: with its agent, the user's like and the counts of likes and comments. */
    static JsonObject video(StubServer s, JsonObject v, String userid) {
        JsonObject out = v.deepCopy();
        JsonObject a = Db.byId(s, "agents", Db.str(v, "jingjirenid"));
        JsonObject agent = new JsonObject();
        for (String k : new String[]{"index", "touxiang", "xingming", "mengdian", "shoujihao", "yx"}) {
            agent.add(k, a.get(k));
        }
        out.add("jingjiren", agent);
        out.addProperty("dianzan", s.state.likes.contains(userid + ":" + Db.str(v, "index")));
        out.addProperty("dianzanshu", (int) Db.num(v, "dianzanshu") + likes(s, Db.str(v, "index")));
        int comments = 0;
        for (JsonObject c : s.state.saved("pinglun")) {
            comments += Db.str(c, "index").equals(Db.str(v, "index")) ? 1 : 0;
        }
        out.addProperty("pinglunshu", comments);
        return out;
    }

    private static int likes(StubServer s, String video) {
        int n = 0;
        for (String l : s.state.likes) {
            n += l.endsWith(":" + video) ? 1 : 0;
        }
        return n;
    }
}
