// A plain stand-in for the shop's HTTP backend, which can't be had here.
package com.quarira.jingkuapp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Seed data plus everything the app changes, kept in memory for the life of one server. */
final class Store {
    static String CAPTCHA = "1234";

    static final class Session {
        final String token;
        final String userId;
        String cid;

        Session(String token, String userId, String cid) {
            this.token = token;
            this.userId = userId;
            this.cid = cid;
        }
    }

    final JsonObject seed;
    final String smsCode;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    final Map<String, JsonObject> cats = new HashMap<>();
    final Map<String, JsonObject> regions = new HashMap<>();

    Store() {
        seed = load();
        smsCode = J.s(seed, "sms_code");
        CAPTCHA = J.s(seed, "captcha");
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonArray c = e.getAsJsonArray();
            cats.put(c.get(0).getAsString(), J.o("cat_id", c.get(0).getAsString(), "parent_id", c.get(1).getAsString(),
                    "cat_name", c.get(2).getAsString(), "is_cutting", c.get(3).getAsInt(),
                    "thumb", "{base}img/cat_" + c.get(0).getAsString() + ".png"));
        }
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            JsonArray c = e.getAsJsonArray();
            regions.put(c.get(0).getAsString(), J.o("region_id", c.get(0).getAsString(),
                    "parent_id", c.get(1).getAsString(), "region_name", c.get(2).getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) Goods.fill(e.getAsJsonObject());
        counters.put("rec", 100);
        counters.put("order", 100);
        counters.put("address", 100);
        counters.put("user", 200);
        counters.put("bonus", 100);
        counters.put("img", 0);
        counters.put("log", 500);
        counters.put("invoice", 100);
        counters.put("repair", 100);
        counters.put("staff", 100);
        counters.put("machining", 100);
        for (JsonElement e : seed.getAsJsonArray("orders")) Orders.fill(this, e.getAsJsonObject());
    }

    private static JsonObject load() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            byte[] b = Files.readAllBytes(Paths.get("stubs/server/seed.json"));
            return JsonParser.parseString(new String(b, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found on the classpath (/stubserver/seed.json) nor at stubs/server/seed.json", e);
        }
    }

    String next(String counter) {
        int n = counters.getOrDefault(counter, 0) + 1;
        counters.put(counter, n);
        return String.valueOf(n);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String abs(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http") || url.startsWith("{base}")) return url == null ? "" : url;
        return "{base}" + (url.startsWith("/") ? url.substring(1) : url);
    }

    // ---- sessions ----

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    Session login(String userId, String cid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Session s = new Session(token, userId, cid);
        sessions.put(token, s);
        return s;
    }

    void logout(String token) {
        sessions.remove(token);
    }

    // ---- lookups ----

    JsonArray users() {
        return seed.getAsJsonArray("users");
    }

    JsonObject user(String id) {
        return find(users(), "user_id", id);
    }

    JsonObject userByLogin(String name) {
        if (name == null) return null;
        for (JsonElement e : users()) {
            JsonObject u = e.getAsJsonObject();
            if (name.equals(J.s(u, "user_name")) || name.equals(J.s(u, "mobile_phone"))) return u;
        }
        return null;
    }

    JsonObject company(String cid) {
        return find(seed.getAsJsonArray("companies"), "cid", cid);
    }

    JsonObject membership(JsonObject user, String cid) {
        return find(J.arr(user, "companies"), "cid", cid);
    }

    JsonObject goods(String id) {
        return find(seed.getAsJsonArray("goods"), "goods_id", id);
    }

    JsonArray allGoods() {
        return seed.getAsJsonArray("goods");
    }

    JsonObject supplier(String id) {
        return find(seed.getAsJsonArray("suppliers"), "suppliers_id", id);
    }

    JsonObject brand(String id) {
        return find(seed.getAsJsonArray("brands"), "brand_id", id);
    }

    JsonObject coupon(String typeId) {
        return find(seed.getAsJsonArray("coupons"), "type_id", typeId);
    }

    JsonObject article(String id) {
        return find(seed.getAsJsonObject("help").getAsJsonArray("articles"), "article_id", id);
    }

    JsonArray orders() {
        return seed.getAsJsonArray("orders");
    }

    JsonObject order(String id) {
        return find(orders(), "order_id", id);
    }

    static JsonObject find(JsonArray arr, String key, String value) {
        if (value == null || arr == null) return null;
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(J.s(o, key))) return o;
        }
        return null;
    }

    String regionName(String id) {
        JsonObject r = regions.get(id);
        return r == null ? "" : J.s(r, "region_name");
    }

    List<JsonObject> regionChildren(String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            JsonArray c = e.getAsJsonArray();
            if (c.get(1).getAsString().equals(parent)) out.add(regions.get(c.get(0).getAsString()));
        }
        return out;
    }

    /** "北京 北京市 东城区" for a province/city/district triple. */
    String regionText(String p, String c, String d) {
        StringBuilder sb = new StringBuilder();
        for (String id : new String[]{p, c, d}) {
            String n = regionName(id);
            if (!n.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(n);
        }
        return sb.toString();
    }

    List<JsonObject> catChildren(String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonArray c = e.getAsJsonArray();
            if (c.get(1).getAsString().equals(parent)) out.add(cats.get(c.get(0).getAsString()));
        }
        return out;
    }

    /** True when cat is ancestor (or the same category) of goodsCat. */
    boolean catContains(String cat, String goodsCat) {
        String c = goodsCat;
        for (int guard = 0; c != null && guard < 10; guard++) {
            if (c.equals(cat)) return true;
            JsonObject o = cats.get(c);
            c = o == null ? null : J.s(o, "parent_id");
        }
        return false;
    }

    JsonObject sessionUser(Req r) {
        return r.session == null ? null : user(r.session.userId);
    }
}
