package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonObject;

/** Feedback (建议) and reports (举报). */
final class FeedbackRoutes {
    private FeedbackRoutes() {
    }

    static void register(StubServer s) {
        s.get("jianyi/list", req -> s.state.savedBy("jianyi", req.param("userid")));
        s.post("jianyi/xinzeng", req -> {
            if (req.param("neirong").trim().isEmpty()) {
                return StubServer.fail("请输入您的建议");
            }
            JsonObject r = MyRoutes.record(s, req);
            r.addProperty("jianyi", req.param("neirong").trim());
            r.add("fabu", r.get("time"));
            r.addProperty("neirong", "");
            r.addProperty("huifuren", "");
            s.state.saved("jianyi").add(r);
            return StubServer.ok("提交成功", Db.str(r, "index"));
        });
        s.postPrefix("jianyi/shanchu/", req -> OwnerRoutes.delete(s, "jianyi", req.tail()));
        s.post("jianyi/jubao", req -> {
            if (req.param("neirong").trim().isEmpty()) {
                return StubServer.fail("请输入举报内容");
            }
            JsonObject r = MyRoutes.record(s, req, "neirong");
            s.state.saved("jubao").add(r);
            return StubServer.ok("举报成功", Db.str(r, "index"));
        });
    }
}
