package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonObject;

/** Usage reports: tracking actions (action/add) and click data (user/shuju), kept as sent. */
final class UsageRoutes {
    private UsageRoutes() {
    }

    static void register(StubServer s) {
        s.post("action/add", req -> {
            JsonObject r = MyRoutes.record(s, req, "dongzuo", "weizhi", "leixing", "index", "yuangongid");
            s.state.saved("action").add(r);
            return Db.str(r, "id");
        });
        s.post("user/shuju", req -> {
            JsonObject r = MyRoutes.record(s, req, "yuangongid", "leixing", "mingcheng");
            s.state.saved("shuju").add(r);
            return Db.str(r, "id");
        });
    }
}
