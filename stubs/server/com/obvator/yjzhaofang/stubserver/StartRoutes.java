package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** The endpoints the app calls at start-up: guest id, push id, version, video licence, home info. */
final class StartRoutes {
    private StartRoutes() {
    }

    static void register(StubServer s) {
        s.get("user/guest", req -> {
            String id = s.state.newId("guest");
            s.state.guests.add(id);
            return id;
        });
        s.post("user/jiguang", req -> {
            if (req.param("registrationid").isEmpty()) {
                return StubServer.fail("registrationid is missing");
            }
            s.state.pushIds.put(req.param("userid"), req.param("registrationid"));
            return req.param("registrationid");
        });
        s.get("version/info/android", req -> config(s).get("version"));
        s.get("token/tencent/license", req -> config(s).get("license"));
        s.get("user/weiliao/ciku", req -> config(s).get("ciku"));
        s.get("main/shouye_v2", req -> homeInfo(s, req.param("citycode"), req.param("userid")));
    }

    /** config.json with the settings a test changed laid over it. */
    static JsonObject config(StubServer s) {
        JsonObject config = s.seed("config").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : s.state.config.entrySet()) {
            config.add(e.getKey(), e.getValue());
        }
        return config;
    }

    /** The home info for a city: its cities, banners, themes, first pages of each kind of listing and the user's flags. */
    static JsonObject homeInfo(StubServer s, String citycode, String userid) {
        String city = Db.city(s, citycode);
        JsonObject config = config(s);
        JsonObject home = new JsonObject();
        home.add("chengshi", s.seed("cities"));
        home.add("lunbo", inCity(s.seed("banners"), city));
        home.add("zhuti", inCity(s.seed("themes"), city));
        JsonObject tuijian = new JsonObject();
        for (int type = 1; type <= 5; type++) {
            tuijian.add(new String[]{"", "tuijian", "ershoufang", "xinfang", "zufang", "shangye"}[type],
                    Db.arr(ListingRoutes.homeMore(s, type, city, 1)));
        }
        JsonArray videos = new JsonArray();
        for (JsonElement v : inCity(s.seed("videos"), city)) {
            videos.add(VideoRoutes.video(s, v.getAsJsonObject(), userid));
        }
        tuijian.add("shipin", videos);
        home.add("tuijian", tuijian);
        JsonObject dingzhi = new JsonObject();
        int all = s.state.saved("dingzhi").size();
        dingzhi.addProperty("wo", s.state.savedBy("dingzhi", userid).size());
        dingzhi.addProperty("zong", all);
        dingzhi.addProperty("zong2", String.valueOf(all));
        home.add("dingzhi", dingzhi);
        JsonObject user = s.state.users.get(userid);
        home.addProperty("yx", user == null ? "" : Db.str(user, "yx"));
        home.addProperty("kandian", config.get("kandian").getAsBoolean());
        home.addProperty("zhuxiao", s.state.closedAccounts.contains(userid));
        for (String k : new String[]{"isshowsquare", "daikuan_url", "guangchang_url", "guanggao", "guanggaotu", "guanggao_url"}) {
            home.add(k, config.get(k));
        }
        return home;
    }

    /** The records of {@code list} whose "citycode" is {@code city}. */
    static JsonArray inCity(JsonElement list, String city) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonElement c = e.getAsJsonObject().get("citycode");
            if (c == null || c.getAsString().equals(city)) {
                out.add(e);
            }
        }
        return out;
    }
}
