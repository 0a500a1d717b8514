// A plain stand-in for the shop's HTTP backend, which can't be had here.
package com.quarira.jingkuapp.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Locale;

/** Small JSON builders: o("k", v, ...), a(v, ...), ok(...), fail(info). */
final class J {
    private static final Gson GSON = new Gson();

    private J() {
    }

    static JsonElement v(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement) return (JsonElement) x;
        if (x instanceof String) return new JsonPrimitive((String) x);
        if (x instanceof Number) return new JsonPrimitive((Number) x);
        if (x instanceof Boolean) return new JsonPrimitive((Boolean) x);
        if (x instanceof Collection) {
            JsonArray arr = new JsonArray();
            for (Object o : (Collection<?>) x) arr.add(v(o));
            return arr;
        }
        return GSON.toJsonTree(x);
    }

    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) obj.add((String) kv[i], v(kv[i + 1]));
        return obj;
    }

    static JsonArray a(Object... items) {
        JsonArray arr = new JsonArray();
        for (Object x : items) arr.add(v(x));
        return arr;
    }

    static JsonObject st(int status, String info, Object... kv) {
        JsonObject obj = o("status", status, "info", info);
        JsonObject rest = o(kv);
        for (String k : rest.keySet()) obj.add(k, rest.get(k));
        return obj;
    }

    static JsonObject ok(Object... kv) {
        return st(1, "成功", kv);
    }

    static JsonObject fail(String info) {
        return st(0, info);
    }

    /** Copy of obj with the given fields added/replaced. */
    static JsonObject with(JsonObject obj, Object... kv) {
        JsonObject c = obj.deepCopy();
        JsonObject rest = o(kv);
        for (String k : rest.keySet()) c.add(k, rest.get(k));
        return c;
    }

    static String s(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject obj, String key) {
        String s = s(obj, key);
        try {
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject obj, String key) {
        return num(s(obj, key));
    }

    static double num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s.replace("¥", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            obj.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        int p = Math.max(page, 1);
        for (int i = (p - 1) * size; i < all.size() && i < p * size; i++) out.add(all.get(i));
        return out;
    }

    static int pages(int total, int size) {
        return Math.max(1, (total + size - 1) / size);
    }

    /** ok() with list, page and pages for one page of a list. */
    static JsonObject paged(String key, JsonArray all, int page, int size, Object... kv) {
        JsonObject r = ok(kv);
        r.add(key, page(all, page, size));
        r.addProperty("page", Math.max(page, 1));
        r.addProperty("pages", pages(all.size(), size));
        r.addProperty("count", all.size());
        return r;
    }

    static boolean has(JsonArray arr, String value) {
        for (JsonElement e : arr) if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
        return false;
    }

    static void remove(JsonArray arr, String value) {
        for (int i = arr.size() - 1; i >= 0; i--) {
            JsonElement e = arr.get(i);
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) arr.remove(i);
        }
    }
}
