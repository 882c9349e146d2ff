package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Accounts: SMS codes, password and code login, registration, password and phone change, profile, agent, logout, closing. */
final class AccountRoutes {
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        for (JsonElement u : s.seed("users").getAsJsonArray()) {
            s.state.users.put(Db.str(u.getAsJsonObject(), "rowid"), u.getAsJsonObject());
        }
        s.post("sms/send", req -> sendCode(s, req.param("phone"), req.intParam("type", 0)));
        s.post("user/login/phone", req -> {
            JsonObject u = s.state.userByPhone(req.param("phone"));
            if (u == null || !Db.str(u, "password").equals(req.param("password"))) {
                return StubServer.fail("手机号或密码错误");
            }
            return login(s, u, req);
        });
        s.post("user/login/code", req -> {
            if (!checkCode(s, req)) {
                return StubServer.fail("验证码错误");
            }
            JsonObject u = s.state.userByPhone(req.param("phone"));
            return login(s, u != null ? u : newUser(s, req.param("phone"), ""), req);
        });
        s.post("user/reg", req -> {
            if (s.state.userByPhone(req.param("phone")) != null) {
                return StubServer.fail("该手机号已注册");
            }
            if (req.param("password").length() < 6) {
                return StubServer.fail("密码至少6位");
            }
            if (!checkCode(s, req)) {
                return StubServer.fail("验证码错误");
            }
            return login(s, newUser(s, req.param("phone"), req.param("password")), req);
        });
        s.post("user/forget", req -> {
            JsonObject u = s.state.userByPhone(req.param("phone"));
            if (u == null) {
                return StubServer.fail("该手机号未注册");
            }
            if (req.param("password").length() < 6) {
                return StubServer.fail("密码至少6位");
            }
            if (!checkCode(s, req)) {
                return StubServer.fail("验证码错误");
            }
            u.addProperty("password", req.param("password"));
            return StubServer.ok("密码修改成功", view(u));
        });
        s.get("user/info", req -> {
            JsonObject u = s.state.users.get(req.param("userid"));
            if (u == null) {
                return StubServer.fail("请先登录");
            }
            JsonObject info = new JsonObject();
            info.addProperty("nicheng", Db.str(u, "nicheng"));
            info.addProperty("shoujihao", Db.str(u, "phone"));
            info.addProperty("touxiang", Db.str(u, "touxiang"));
            JsonObject agent = Db.byId(s, "agents", Db.str(u, "empid"));
            info.add("tuijian", agent != null ? agent : new JsonObject());
            return info;
        });
        s.postPrefix("user/change/head/", req -> {
            JsonObject u = s.state.users.get(req.tail());
            if (u == null || req.rawBody.length == 0) {
                return StubServer.fail("上传失败");
            }
            u.addProperty("touxiang", "http://127.0.0.1/img/head_" + req.tail() + "_" + s.state.newId("") + ".png");
            u.addProperty("touxiangBytes", req.rawBody.length);
            return StubServer.ok("上传成功", Db.str(u, "touxiang"));
        });
        s.post("user/change/nick", req -> {
            JsonObject u = s.state.users.get(req.param("userid"));
            if (u == null || req.param("nickname").trim().isEmpty()) {
                return StubServer.fail("昵称不能为空");
            }
            u.addProperty("nicheng", req.param("nickname").trim());
            return StubServer.ok("修改成功", view(u));
        });
        s.post("user/change/phone", req -> {
            JsonObject u = s.state.users.get(req.param("userid"));
            if (u == null || s.state.userByPhone(req.param("phone")) != null) {
                return StubServer.fail("该手机号已被使用");
            }
            if (!checkCode(s, req)) {
                return StubServer.fail("验证码错误");
            }
            u.addProperty("phone", req.param("phone"));
            return StubServer.ok("修改成功", view(u));
        });
        s.post("user/change/emp", req -> {
            JsonObject u = s.state.users.get(req.param("userid"));
            if (u == null || Db.byId(s, "agents", req.param("empid")) == null) {
                return StubServer.fail("请选择推荐人");
            }
            u.addProperty("empid", req.param("empid"));
            return StubServer.ok("绑定成功", view(u));
        });
        s.get("search/yuangong", req -> {
            List<JsonObject> out = new ArrayList<>();
            String word = req.param("guanjianci").trim();
            for (JsonObject a : Db.all(s, "agents")) {
                if (!word.isEmpty() && (Db.str(a, "xingming") + Db.str(a, "shoujihao") + Db.str(a, "mengdian")).contains(word)) {
                    out.add(a);
                }
            }
            return out;
        });
        s.postPrefix("user/logout/", req -> {
            JsonObject u = s.state.users.get(req.tail());
            if (u == null && !s.state.closedAccounts.contains(req.tail())) {
                return StubServer.fail("未登录");
            }
            s.state.pushIds.remove(req.tail());
            JsonObject out = new JsonObject();
            out.addProperty("rowid", req.tail());
            return StubServer.ok("已退出登录", out);
        });
        s.get("deleteinfo", req -> StartRoutes.config(s).get("deleteinfo"));
        // Closing an account is "POST {userid}": the only route without a path of its own.
        s.postPrefix("", req -> {
            JsonObject u = s.state.users.get(req.path);
            if (u == null) {
                return StubServer.fail("no such endpoint: POST " + req.path);
            }
            s.state.users.remove(req.path);
            s.state.follows.remove(req.path);
            s.state.closedAccounts.add(req.path);
            return StubServer.ok("注销成功", req.path);
        });
    }

    /** Sends (logs) a code for type 1 register, 2 reset password, 3 log in, 4 change phone. */
    private static Object sendCode(StubServer s, String phone, int type) {
        if (!phone.matches("1\\d{10}")) {
            return StubServer.fail("请输入正确的手机号");
        }
        boolean known = s.state.userByPhone(phone) != null;
        if ((type == 1 || type == 4) && known) {
            return StubServer.fail("该手机号已注册");
        }
        if (type == 2 && !known) {
            return StubServer.fail("该手机号未注册");
        }
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        s.state.smsCodes.put(phone, code);
        System.out.println("[stub sms] type " + type + " to " + phone + ": " + code);
        return StubServer.ok("发送成功", null);
    }

    /** Whether the request's "code" is the last one sent to its phone (used up when it is). */
    private static boolean checkCode(StubServer s, StubServer.Req req) {
        String sent = s.state.smsCodes.get(req.param("phone"));
        if (sent == null || !sent.equals(req.param("code"))) {
            return false;
        }
        s.state.smsCodes.remove(req.param("phone"));
        return true;
    }

    private static JsonObject newUser(StubServer s, String phone, String password) {
        String id = s.state.newId("U");
        JsonObject u = new JsonObject();
        u.addProperty("rowid", id);
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("nicheng", "用户" + phone.substring(7));
        u.addProperty("touxiang", "");
        u.addProperty("empid", "");
        u.addProperty("yx", id.toLowerCase());
        s.state.users.put(id, u);
        return u;
    }

    /** Logs {@code u} in: the guest's follows move over, the push id is kept. */
    private static Object login(StubServer s, JsonObject u, StubServer.Req req) {
        String id = Db.str(u, "rowid");
        String guest = req.param("userid");
        if (!guest.isEmpty() && !guest.equals(id) && s.state.follows.containsKey(guest)) {
            s.state.follows(id).addAll(s.state.follows.remove(guest));
        }
        if (!req.param("registrationid").isEmpty()) {
            s.state.pushIds.put(id, req.param("registrationid"));
        }
        return StubServer.ok("登录成功", view(u));
    }

    /** An account as the app sees it: its id, phone, name, avatar, agent and IM account (no password). */
    static JsonObject view(JsonObject u) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"rowid", "phone", "nicheng", "touxiang", "empid", "yx"}) {
            v.add(k, u.get(k));
        }
        return v;
    }
}
