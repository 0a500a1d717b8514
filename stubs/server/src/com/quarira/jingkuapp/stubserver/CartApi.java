// A plain stand-in for the shop's HTTP backend, which can't be had here.
package com.quarira.jingkuapp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The cart: adding (plain, lens, cutting), quantities, selection, deletion and the cart view. */
final class CartApi {
    private final Store store;

    CartApi(Store store) {
        this.store = store;
    }

    void register(StubServer.Routes r) {
        r.auth("Flow/get_flow_goods_number", req -> J.ok("data", String.valueOf(count(cart(req), false))));
        r.auth("flow/get_flow_goods", req -> view(req));
        r.auth("flow/change_num_cart", this::changeNum);
        r.auth("flow/drop_cart_goods", this::dropOne);
        r.auth("flow/drop_cart_goods_select", this::dropSelected);
        r.auth("flow/change_product_num", this::selectRec);
        r.auth("flow/select_change_price", this::select);
        r.auth("flow/batch_goods_collect", this::batchCollect);
        r.auth("flow/del_no_shop", this::delNoShop);
        r.auth("Goods/add_to_cart_spec", this::addPlain);
        r.auth("Goods/add_to_cart_spec_jp", this::addLens);
        r.auth("Cutting/add_to_cart_spec_cutting", this::addCutting);
        r.auth("Goods/change_goods_number", this::changeGoodsNumber);
        r.auth("Goods/changeprice", this::changePrice);
        r.auth("Goods/goodsprice", this::goodsPrice);
        r.auth("Goods/get_zhujing", req -> J.ok("data", Goods.cyls()));
    }

    JsonArray cart(Req req) {
        return J.arr(store.sessionUser(req), "cart");
    }

    static int count(JsonArray cart, boolean selectedOnly) {
        int n = 0;
        for (JsonElement e : cart) {
            JsonObject c = e.getAsJsonObject();
            if (!selectedOnly || J.i(c, "is_select") == 1) n += J.i(c, "number");
        }
        return n;
    }

    /** Unit price of a lens row: the goods price plus surcharges for high powers. */
    static double lensPrice(JsonObject g, String sph, String cyl) {
        double p = Goods.price(g);
        if (Math.abs(J.num(sph)) > 4) p += 20;
        if (Math.abs(J.num(cyl)) >= 1) p += 10;
        return p;
    }

    // ---- view ----

    JsonObject view(Req req) {
        JsonArray cart = cart(req);
        Map<String, List<JsonObject>> bySupplier = new LinkedHashMap<>();
        for (JsonElement e : cart) {
            JsonObject c = e.getAsJsonObject();
            bySupplier.computeIfAbsent(J.s(c, "suppliers_id"), k -> new ArrayList<>()).add(c);
        }
        JsonArray suppliers = new JsonArray();
        double amount = 0, reduce = 0;
        for (Map.Entry<String, List<JsonObject>> s : bySupplier.entrySet()) {
            Map<String, List<JsonObject>> byGoods = new LinkedHashMap<>();
            for (JsonObject c : s.getValue()) {
                String key = "0".equals(J.s(c, "cutting_id")) ? "g" + J.s(c, "goods_id") : "c" + J.s(c, "rec_id");
                byGoods.computeIfAbsent(key, k -> new ArrayList<>()).add(c);
            }
            JsonArray goodsList = new JsonArray();
            boolean allSel = true;
            double supTotal = 0;
            int supCount = 0;
            for (List<JsonObject> rows : byGoods.values()) {
                JsonObject first = rows.get(0);
                JsonObject g = store.goods(J.s(first, "goods_id"));
                JsonArray attrs = new JsonArray();
                boolean goodsSel = true;
                for (JsonObject c : rows) {
                    int n = J.i(c, "number");
                    double price = J.d(c, "price");
                    if (J.i(c, "is_select") == 1) {
                        amount += price * n;
                        supTotal += price * n;
                        supCount += n;
                        reduce += J.d(c, "reduce") * n;
                    } else {
                        goodsSel = false;
                    }
                    JsonObject a = J.o("rec_id", J.s(c, "rec_id"), "goods_id", J.s(c, "goods_id"), "goods_number", String.valueOf(n),
                            "goods_price", J.money(price), "product_number", String.valueOf(stock(g, c)),
                            "is_select", J.i(c, "is_select"), "arr_attr", c.get("arr_attr"), "qiujing", J.s(c, "qiujing"),
                            "zhujing", J.s(c, "zhujing"), "zhouwei", J.s(c, "zhouwei"), "cutting_id", J.s(c, "cutting_id"));
                    if (c.has("cutting_attr")) a.add("cutting_attr", c.get("cutting_attr"));
                    if (J.d(c, "reduce") > 0) {
                        a.addProperty("cha_price", J.money(J.d(c, "reduce")));
                        a.addProperty("shop_goods_price", J.money(price));
                        a.addProperty("goods_price", J.money(price + J.d(c, "reduce")));
                    }
                    attrs.add(a);
                }
                allSel &= goodsSel;
                goodsList.add(J.o("goods_id", J.s(first, "goods_id"), "goods_name", J.s(g, "goods_name"), "goods_thumb", J.s(g, "goods_img"),
                        "rec_id", J.s(first, "rec_id"), "cutting_id", J.s(first, "cutting_id"), "cutting_name", J.s(first, "cutting_name"),
                        "is_select", goodsSel ? 1 : 0, "is_on_sale", 1, "in_area_id", 1, "attrs", attrs));
            }
            JsonObject sup = store.supplier(s.getKey());
            suppliers.add(J.o("suppliers_id", s.getKey(), "title", J.s(sup, "suppliers_name"), "logo", "{base}img/supplier_" + s.getKey() + ".png",
                    "is_select", allSel ? 1 : 0, "goods_count", supCount, "goods_price_total", J.money(supTotal), "goods_list", goodsList));
        }
        JsonObject total = J.o("goods_price", J.money(amount), "goods_amount", amount, "reduce_price", reduce,
                "real_goods_count", count(cart, true), "saving", J.money(reduce));
        return J.ok("goods_count", count(cart, false), "total", total, "suppliers_goods_list", suppliers);
    }

    private static int stock(JsonObject g, JsonObject c) {
        if (g == null) return 0;
        JsonObject p = Goods.product(g, J.s(c, "goods_attr_id"));
        return p == null ? 999 : J.i(p, "stock");
    }

    private JsonObject rec(Req req, String recId) {
        return Store.find(cart(req), "rec_id", recId);
    }

    // ---- quantities, selection, deletion ----

    private JsonElement changeNum(Req req) {
        JsonObject c = rec(req, req.s("rec_id"));
        if (c == null) return J.fail("购物车商品不存在");
        int n = req.i("number", 1);
        JsonObject g = store.goods(J.s(c, "goods_id"));
        if (n < Math.max(1, J.i(g, "minbuy_number"))) return J.fail("数量不能小于最低起购量");
        if (n > stock(g, c)) return J.fail("库存不足，最多可购买" + stock(g, c) + "件");
        c.addProperty("number", n);
        return J.ok("info", "修改成功");
    }

    private JsonElement dropOne(Req req) {
        removeRec(cart(req), req.s("rec_id"));
        return view(req);
    }

    private static void removeRec(JsonArray cart, String recId) {
        for (int i = cart.size() - 1; i >= 0; i--)
            if (J.s(cart.get(i).getAsJsonObject(), "rec_id").equals(recId)) cart.remove(i);
    }

    private JsonElement dropSelected(Req req) {
        JsonArray cart = cart(req);
        List<String> goodsIds = req.list("goods_ids");
        List<String> recIds = req.list("rec_id");
        if (goodsIds.isEmpty() && recIds.isEmpty()) return J.fail("请选择要删除的商品");
        for (int i = cart.size() - 1; i >= 0; i--) {
            JsonObject c = cart.get(i).getAsJsonObject();
            boolean plainGoods = "0".equals(J.s(c, "cutting_id")) && goodsIds.contains(J.s(c, "goods_id"));
            if (plainGoods || recIds.contains(J.s(c, "rec_id"))) cart.remove(i);
        }
        return J.ok("info", "删除成功");
    }

    private JsonElement selectRec(Req req) {
        JsonObject c = rec(req, req.s("rec_id"));
        if (c == null) return J.fail("购物车商品不存在");
        c.addProperty("is_select", req.i("type", 1) == 1 ? 1 : 0);
        return J.ok("info", "成功");
    }

    /** type 0: one goods (all its rows); 1: one supplier; 2: everything; 3: one cart row. */
    private JsonElement select(Req req) {
        int type = req.i("type", 2);
        String id = req.s("id", "");
        int sel = req.i("is_select", 1) == 1 ? 1 : 0;
        int hit = 0;
        for (JsonElement e : cart(req)) {
            JsonObject c = e.getAsJsonObject();
            boolean match = type == 2
                    || type == 0 && id.equals(J.s(c, "goods_id")) && "0".equals(J.s(c, "cutting_id"))
                    || type == 1 && id.equals(J.s(c, "suppliers_id"))
                    || type == 3 && id.equals(J.s(c, "rec_id"));
            if (match) {
                c.addProperty("is_select", sel);
                hit++;
            }
        }
        return hit > 0 || type == 2 ? J.ok("info", "成功") : J.fail("购物车商品不存在");
    }

    private JsonElement batchCollect(Req req) {
        List<String> ids = req.list("goods_ids");
        if (ids.isEmpty()) return J.fail("请选择要关注的商品");
        JsonArray col = J.arr(store.sessionUser(req), "collect_goods");
        for (String id : ids) if (!J.has(col, id) && store.goods(id) != null) col.add(id);
        return J.ok("info", "收藏成功");
    }

    private JsonElement delNoShop(Req req) {
        if (count(cart(req), true) == 0) return J.fail("请选择要结算的商品");
        return J.ok("info", "成功");
    }

    // ---- adding ----

    private JsonElement medicalCheck(Req req, JsonObject g) {
        if (g.has("medical") && J.i(store.company(req.session.cid), "no_medical") == 1)
            return J.st(-2, "购买需医疗器械许可证");
        return null;
    }

    private JsonObject newRec(Req req, JsonObject g, int number, double price) {
        JsonObject c = J.o("rec_id", store.next("rec"), "goods_id", J.s(g, "goods_id"), "suppliers_id", J.s(g, "suppliers_id"),
                "number", number, "price", J.money(price), "is_select", 1, "cutting_id", "0", "goods_attr_id", "",
                "arr_attr", J.a(), "qiujing", "", "zhujing", "", "zhouwei", "",
                "reduce", J.s(g, "promote_price").isEmpty() ? "0" : J.money(J.d(g, "shop_price") - Goods.price(g)));
        return c;
    }

    private void addOrMerge(Req req, JsonObject c) {
        for (JsonElement e : cart(req)) {
            JsonObject o = e.getAsJsonObject();
            if (J.s(o, "goods_id").equals(J.s(c, "goods_id")) && J.s(o, "goods_attr_id").equals(J.s(c, "goods_attr_id"))
                    && J.s(o, "qiujing").equals(J.s(c, "qiujing")) && J.s(o, "zhujing").equals(J.s(c, "zhujing"))
                    && J.s(o, "zhouwei").equals(J.s(c, "zhouwei")) && "0".equals(J.s(o, "cutting_id")) && "0".equals(J.s(c, "cutting_id"))) {
                o.addProperty("number", J.i(o, "number") + J.i(c, "number"));
                return;
            }
        }
        cart(req).add(c);
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        return out;
    }

    private JsonElement addPlain(Req req) {
        JsonObject g = store.goods(req.s("goods_id"));
        if (g == null) return J.fail("商品不存在");
        JsonElement refused = medicalCheck(req, g);
        if (refused != null) return refused;
        JsonObject goods = req.json.has("goods") ? req.json.getAsJsonObject("goods") : new JsonObject();
        List<String> spec = strings(goods.get("spec"));
        List<String> member = strings(goods.get("member"));
        if (spec.isEmpty()) return J.fail("请选择商品数量");
        for (int i = 0; i < spec.size(); i++) {
            JsonObject p = Goods.product(g, spec.get(i));
            int n = i < member.size() ? (int) J.num(member.get(i)) : 0;
            if (p == null) return J.fail("商品规格不存在");
            if (n <= 0) continue;
            if (n > J.i(p, "stock")) return J.fail("库存不足");
            JsonObject c = newRec(req, g, n, Goods.price(g));
            c.addProperty("goods_attr_id", spec.get(i));
            JsonArray attr = new JsonArray();
            for (JsonElement a : p.getAsJsonArray("attrs")) attr.add(J.s(a.getAsJsonObject(), "attr_name") + "：" + J.s(a.getAsJsonObject(), "attr_val"));
            c.add("arr_attr", attr);
            addOrMerge(req, c);
        }
        return J.ok("info", "加入购物车成功");
    }

    /** Lens rows: goods.member[i] of ball qiujing[i], cylinder zhujing[i], axis zhouwei[i], spec ids spc[i]. */
    private JsonElement addLens(Req req) {
        JsonObject g = store.goods(req.s("goods_id"));
        if (g == null) return J.fail("商品不存在");
        JsonObject goods = req.json.has("goods") ? req.json.getAsJsonObject("goods") : new JsonObject();
        int added = addLensRows(req, g, goods, "0", null);
        return added > 0 ? J.ok("info", "加入购物车成功") : J.fail("请添加商品数量");
    }

    private int addLensRows(Req req, JsonObject g, JsonObject goods, String cuttingId, String cuttingName) {
        List<String> member = strings(goods.get("member"));
        List<String> sph = strings(goods.get("qiujing"));
        List<String> cyl = strings(goods.get("zhujing"));
        List<String> axis = strings(goods.get("zhouwei"));
        JsonArray spc = goods.has("spc") && goods.get("spc").isJsonArray() ? goods.getAsJsonArray("spc") : new JsonArray();
        int added = 0;
        for (int i = 0; i < member.size(); i++) {
            int n = (int) J.num(member.get(i));
            if (n <= 0) continue;
            String s = i < sph.size() ? sph.get(i) : "";
            String c = i < cyl.size() ? cyl.get(i) : "";
            JsonObject rec = newRec(req, g, n, Goods.isLens(g) ? lensPrice(g, s, c) : Goods.price(g));
            rec.addProperty("qiujing", s);
            rec.addProperty("zhujing", c);
            rec.addProperty("zhouwei", i < axis.size() ? axis.get(i) : "");
            List<String> ids = i < spc.size() ? strings(spc.get(i)) : new ArrayList<>();
            rec.addProperty("goods_attr_id", String.join(",", ids));
            JsonArray attr = new JsonArray();
            for (String id : ids) {
                String[] nl = Goods.valueOf(g, id);
                if (nl != null) attr.add(nl[0] + "：" + nl[1]);
            }
            rec.add("arr_attr", attr);
            if (!"0".equals(cuttingId)) {
                rec.addProperty("cutting_id", cuttingId);
                rec.addProperty("cutting_name", cuttingName);
                JsonArray row = J.a("球镜：" + s, "柱镜：" + c);
                for (JsonElement a : attr) row.add(a);
                rec.add("cutting_attr", J.a(row));
                cart(req).add(rec);
            } else {
                addOrMerge(req, rec);
            }
            added++;
        }
        return added;
    }

    private JsonElement addCutting(Req req) {
        JsonObject cut = Store.find(store.seed.getAsJsonArray("cuttings"), "id", req.s("cutting_id"));
        if (cut == null) return J.fail("切边商品不存在");
        JsonArray arrGoods = req.json.has("arr_goods") ? req.json.getAsJsonArray("arr_goods") : new JsonArray();
        List<String> ids = strings(req.json.get("arr_goods_id"));
        int added = 0;
        for (int i = 0; i < arrGoods.size(); i++) {
            JsonObject goods = arrGoods.get(i).getAsJsonObject();
            JsonObject g = store.goods(i < ids.size() ? ids.get(i) : J.s(cut, "lens_goods_id"));
            if (g == null) continue;
            if (goods.has("spec")) {
                List<String> spec = strings(goods.get("spec"));
                List<String> member = strings(goods.get("member"));
                for (int k = 0; k < spec.size(); k++) {
                    int n = k < member.size() ? (int) J.num(member.get(k)) : 0;
                    if (n <= 0) continue;
                    JsonObject rec = newRec(req, g, n, Goods.price(g));
                    rec.addProperty("goods_attr_id", spec.get(k));
                    rec.addProperty("cutting_id", J.s(cut, "id"));
                    rec.addProperty("cutting_name", J.s(cut, "goods_name"));
                    rec.add("cutting_attr", J.a(J.a(Goods.attrText(g, spec.get(k)))));
                    cart(req).add(rec);
                    added++;
                }
            } else if (goods.has("qiujing")) {
                added += addLensRows(req, g, goods, J.s(cut, "id"), J.s(cut, "goods_name"));
            } else {
                JsonObject rec = newRec(req, g, 1, Goods.price(g));
                rec.addProperty("cutting_id", J.s(cut, "id"));
                rec.addProperty("cutting_name", J.s(cut, "goods_name"));
                rec.add("cutting_attr", J.a(J.a("全镜定制")));
                cart(req).add(rec);
                added++;
            }
        }
        return added > 0 ? J.ok("info", "加入购物车成功") : J.fail("请添加商品数量");
    }

    private JsonElement changeGoodsNumber(Req req) {
        JsonObject g = store.goods(req.s("goods_id"));
        if (g == null) return J.fail("商品不存在");
        JsonObject goods = req.json.has("goods") ? req.json.getAsJsonObject("goods") : new JsonObject();
        List<String> spec = strings(goods.get("spec"));
        List<String> member = strings(goods.get("member"));
        int number = 0;
        double total = 0;
        for (int i = 0; i < spec.size(); i++) {
            JsonObject p = Goods.product(g, spec.get(i));
            int n = i < member.size() ? (int) J.num(member.get(i)) : 0;
            if (p != null && n > J.i(p, "stock")) return J.fail("库存不足");
            number += n;
            total += n * Goods.price(g);
        }
        return J.ok("goods_total", "¥" + J.money(total), "number", number);
    }

    private JsonElement changePrice(Req req) {
        JsonObject g = store.goods(req.s("goods_id"));
        if (g == null) return J.fail("商品不存在");
        return J.ok("data", J.o("price", lensPrice(g, req.s("qiujing", ""), req.s("zhujing", ""))));
    }

    private JsonElement goodsPrice(Req req) {
        JsonObject g = store.goods(req.s("goods_id"));
        if (g == null) return J.fail("商品不存在");
        return J.ok("data", J.o("price", Goods.price(g), "total", J.money(Goods.price(g) * req.i("number", 1))));
    }
}
