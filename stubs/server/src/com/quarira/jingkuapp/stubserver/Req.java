// A plain stand-in for the shop's HTTP backend, which can't be had here.
package com.quarira.jingkuapp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request: query and form fields (repeated "k[]" kept as lists) and a JSON body when one is sent. */
final class Req {
    final String method;
    final Map<String, List<String>> fields = new LinkedHashMap<>();
    JsonObject json = new JsonObject();
    Store.Session session;

    Req(String method, String query, String contentType, byte[] body) {
        this.method = method;
        parseForm(query);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || (contentType != null && contentType.contains("json"))) {
            try {
                JsonElement e = JsonParser.parseString(text.isEmpty() ? "{}" : text);
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // a malformed body reads as empty
            }
        } else {
            parseForm(text);
        }
    }

    boolean isGet() {
        return "GET".equalsIgnoreCase(method);
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = dec(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : dec(pair.substring(i + 1));
            fields.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** A field from the form/query, else from the JSON body; null when absent. */
    String s(String key) {
        List<String> v = fields.get(key);
        if (v != null && !v.isEmpty()) return v.get(0);
        JsonElement e = json.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String s(String key, String def) {
        String v = s(key);
        return v == null || v.isEmpty() ? def : v;
    }

    int i(String key, int def) {
        String v = s(key);
        if (v == null) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** "k[]" repeated form fields, a JSON array under k, or a comma list. */
    List<String> list(String key) {
        List<String> out = new ArrayList<>();
        List<String> v = fields.get(key + "[]");
        if (v == null) v = fields.get(key);
        if (v != null) {
            for (String x : v) if (!x.isEmpty()) out.add(x);
            if (out.size() == 1 && out.get(0).contains(",")) {
                String one = out.remove(0);
                for (String x : one.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            }
            return out;
        }
        JsonElement e = json.get(key);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        } else if (e.isJsonPrimitive()) {
            for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    /** Fields whose names start with prefix, e.g. "orders[" for orders[order_ids]. */
    String bracket(String outer, String inner) {
        return s(outer + "[" + inner + "]");
    }
}
