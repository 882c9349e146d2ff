package com.obvator.yjzhaofang.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** What the stub server's users did while it runs: kept in memory, lost when it stops. */
public class State {
    private final AtomicInteger ids = new AtomicInteger(1000);

    /** Guest ids handed out by user/guest. */
    public final List<String> guests = new ArrayList<>();
    /** Push registrations: user id to registration id. */
    public final Map<String, String> pushIds = new LinkedHashMap<>();
    /** Users whose account was closed: their next home info says "zhuxiao". */
    public final java.util.Set<String> closedAccounts = new java.util.HashSet<>();
    /** Settings a test may change (e.g. "kandian"), over config.json. */
    public final JsonObject config = new JsonObject();
    /** SMS codes the server could not send: phone to the last code (also printed to System.out). */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Accounts by user id (rowid): phone, password, nicheng, touxiang, empid (their agent), yx (IM account). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Follows by user id: "leixing:index" (1 second-hand, 2 rental, 3 new, 4 estate, 5 agent, 6 commercial). */
    public final Map<String, Set<String>> follows = new LinkedHashMap<>();
    /** Video likes: "userid:videoindex". */
    public final Set<String> likes = new LinkedHashSet<>();
    /**
     * What users sent, by area: "yuyue" (bookings), "weituo" (entrustments), "dingzhi" (custom requests),
     * "jianyi" (feedback), "jubao" (reports), "pinglun" (video comments), "zijian" (self-recommendations),
     * "zhengjian" (uploaded documents), "gujia" (valuations), "liulan" (viewing records), "huifu" (auto
     * replies), "action" and "shuju" (usage reports). Each record carries its "userid"; "oss" holds the
     * objects put to the document storage (key and size).
     */
    public final Map<String, List<JsonObject>> saved = new LinkedHashMap<>();

    /** A new id, unique while the server runs. */
    public synchronized String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    /** The records of one area ({@link #saved}), created empty on first use; safe to read while the server adds to it. */
    public synchronized List<JsonObject> saved(String area) {
        return saved.computeIfAbsent(area, k -> new CopyOnWriteArrayList<>());
    }

    /** The records of one area that belong to {@code userid}. */
    public synchronized List<JsonObject> savedBy(String area, String userid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : saved(area)) {
            if (Db.str(o, "userid").equals(userid)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The account with this phone number, or null. */
    public synchronized JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (Db.str(u, "phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** The follows of one user, created empty on first use. */
    public synchronized Set<String> follows(String userid) {
        return follows.computeIfAbsent(userid, k -> new LinkedHashSet<>());
    }
}
