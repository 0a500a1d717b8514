// A plain stand-in for the shop's HTTP backend, which can't be had here.
package com.quarira.jingkuapp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Goods defaults, spec value ids, product rows and the flat "card" every goods list uses. */
final class Goods {
    private Goods() {
    }

    static void fill(JsonObject g) {
        String id = J.s(g, "goods_id");
        def(g, "goods_sn", "JK" + String.format(Locale.ROOT, "%06d", Integer.parseInt(id)));
        def(g, "goods_img", "{base}img/goods_" + id + ".png");
        def(g, "market_price", J.money(J.d(g, "shop_price") * 1.25));
        def(g, "promote_price", "");
        for (String k : new String[]{"is_batch", "is_hot", "is_new", "is_pre"}) def(g, k, "0");
        def(g, "minbuy_number", "1");
        def(g, "goods_brief", "正品保障 · 极速发货");
        def(g, "goods_desc", "<p>" + J.s(g, "goods_name") + "</p><img src=\"{base}img/desc_" + id + ".png\" width=\"100%\"/>");
        def(g, "kind", "goods");
        int gid = Integer.parseInt(id);
        JsonArray specs = J.arr(g, "lens".equals(J.s(g, "kind")) ? "lens_specs" : "specs");
        JsonArray withIds = new JsonArray();
        for (int si = 0; si < specs.size(); si++) {
            JsonObject sp = specs.get(si).getAsJsonObject();
            JsonArray values = new JsonArray();
            JsonArray labels = sp.getAsJsonArray("values");
            for (int vi = 0; vi < labels.size(); vi++) {
                values.add(J.o("id", String.valueOf(gid * 100 + si * 10 + vi + 1), "label", labels.get(vi).getAsString()));
            }
            withIds.add(J.o("name", J.s(sp, "name"), "values", values));
        }
        g.add("spec_ids", withIds);
        if (!"lens".equals(J.s(g, "kind"))) {
            JsonArray products = new JsonArray();
            combine(withIds, 0, new ArrayList<>(), products, g);
            g.add("products", products);
        }
    }

    private static void combine(JsonArray specs, int idx, List<JsonObject> picked, JsonArray out, JsonObject g) {
        if (idx == specs.size()) {
            StringBuilder ids = new StringBuilder();
            JsonArray attrs = new JsonArray();
            for (int i = 0; i < picked.size(); i++) {
                if (i > 0) ids.append(',');
                ids.append(J.s(picked.get(i), "id"));
                attrs.add(J.o("attr_name", J.s(specs.get(i).getAsJsonObject(), "name"), "attr_val", J.s(picked.get(i), "label")));
            }
            out.add(J.o("goods_attr_id", ids.toString(), "attrs", attrs,
                    "main", picked.isEmpty() ? "" : J.s(picked.get(0), "id"),
                    "stock", g.has("medical") ? 5 : 200));
            return;
        }
        for (JsonElement v : specs.get(idx).getAsJsonObject().getAsJsonArray("values")) {
            picked.add(v.getAsJsonObject());
            combine(specs, idx + 1, picked, out, g);
            picked.remove(picked.size() - 1);
        }
    }

    private static void def(JsonObject o, String k, String v) {
        if (!o.has(k)) o.addProperty(k, v);
    }

    static boolean isLens(JsonObject g) {
        return "lens".equals(J.s(g, "kind"));
    }

    /** Price charged now: the promote price when there is one. */
    static double price(JsonObject g) {
        String p = J.s(g, "promote_price");
        return p.isEmpty() ? J.d(g, "shop_price") : J.num(p);
    }

    static JsonObject product(JsonObject g, String goodsAttrId) {
        return Store.find(J.arr(g, "products"), "goods_attr_id", goodsAttrId);
    }

    /** "颜色:黑色 尺寸:52" for a product's goods_attr_id. */
    static String attrText(JsonObject g, String goodsAttrId) {
        StringBuilder sb = new StringBuilder();
        if (goodsAttrId == null) return "";
        for (String id : goodsAttrId.split(",")) {
            String[] nl = valueOf(g, id.trim());
            if (nl != null) sb.append(sb.length() > 0 ? " " : "").append(nl[0]).append(':').append(nl[1]);
        }
        return sb.toString();
    }

    /** {spec name, value label} for a spec value id. */
    static String[] valueOf(JsonObject g, String valueId) {
        for (JsonElement s : J.arr(g, "spec_ids")) {
            for (JsonElement v : s.getAsJsonObject().getAsJsonArray("values")) {
                if (J.s(v.getAsJsonObject(), "id").equals(valueId))
                    return new String[]{J.s(s.getAsJsonObject(), "name"), J.s(v.getAsJsonObject(), "label")};
            }
        }
        return null;
    }

    static List<String> balls() {
        List<String> out = new ArrayList<>();
        for (int q = 8; q >= -24; q--) out.add(String.format(Locale.ROOT, "%+.2f", q * 0.25).replace("+0.00", "0.00"));
        return out;
    }

    static List<String> cyls() {
        List<String> out = new ArrayList<>();
        for (int q = 0; q >= -8; q--) out.add(q == 0 ? "0.00" : String.format(Locale.ROOT, "%.2f", q * 0.25));
        return out;
    }

    /** Flat goods entry with every list field the app's goods beans read. */
    static JsonObject card(Store store, JsonObject g) {
        JsonObject sup = store.supplier(J.s(g, "suppliers_id"));
        String id = J.s(g, "goods_id");
        String img = J.s(g, "goods_img");
        return J.o("goods_id", id, "id", id, "good_id", id, "goods_name", J.s(g, "goods_name"),
                "short_name", J.s(g, "goods_name"), "goods_sn", J.s(g, "goods_sn"),
                "goods_img", img, "goods_thumb", img, "original_img", img, "img", img, "images", img, "thumb", img,
                "shop_price", J.s(g, "shop_price"), "market_price", J.s(g, "market_price"),
                "promote_price", J.s(g, "promote_price").isEmpty() ? J.s(g, "shop_price") : J.s(g, "promote_price"),
                "is_batch", J.s(g, "is_batch"), "is_hot", J.s(g, "is_hot"), "is_new", J.s(g, "is_new"), "is_pre", J.s(g, "is_pre"),
                "cat_id", J.s(g, "cat_id"), "brand_id", J.s(g, "brand_id"), "suppliers_id", J.s(g, "suppliers_id"),
                "suppliers_name", sup == null ? "" : J.s(sup, "suppliers_name"), "sales", J.i(g, "sales"),
                "goods_type", isLens(g) ? "lens" : "goods", "cutting_id", "0");
    }
}
