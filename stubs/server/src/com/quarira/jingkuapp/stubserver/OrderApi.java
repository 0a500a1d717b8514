// A plain stand-in for the shop's HTTP backend, which can't be had here.
package com.quarira.jingkuapp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Addresses, checkout, payment, orders, logistics, reviews and after-sales. */
final class OrderApi {
    private final Store store;
    private final CartApi cart;

    static final String[][] PAYMENTS = {{"1", "balance", "余额支付"}, {"2", "alipay", "支付宝"}, {"3", "wxpay", "微信支付"}, {"4", "bank", "银行转账"}};
    static final String[][] SHIPPINGS = {{"1", "顺丰速运", "15.00"}, {"2", "普通快递", "8.00"}, {"3", "上门自提", "0.00"}};
    static final String[] LABELS = {"加急处理", "需要发票", "送货上门"};

    OrderApi(Store store) {
        this.store = store;
        this.cart = new CartApi(store);
    }

    void register(StubServer.Routes r) {
        r.auth("User/address_list", this::addressList);
        r.auth("user/add_address", req -> saveAddress(req, true));
        r.auth("User/edit_address", req -> req.isGet() ? editAddressGet(req) : saveAddress(req, false));
        r.auth("User/default_address", this::defaultAddress);
        r.auth("User/del_address", this::delAddress);
        r.auth("flow/change_consignee", this::changeConsignee);
        r.auth("flow/checkout", this::checkout);
        r.auth("Flow/suppliers_bouns", this::selectBonus);
        r.auth("flow/select_payment", this::selectPayment);
        r.auth("flow/select_shippin_suppliers", this::selectShipping);
        r.auth("flow/write_notes", this::writeNotes);
        r.auth("flow/change_machining", req -> {
            JsonObject co = co(req);
            co.addProperty("machining", J.i(co, "machining") == 1 ? 0 : 1);
            return J.ok("info", "修改成功");
        });
        r.auth("flow/done", this::done);
        r.auth("Flow/exchangebuy", this::exchangeBuy);
        r.auth("Flow/pay", this::payInfo);
        r.auth("Flow/check_pay_pass", this::checkPayPass);
        r.auth("Flow/double_payment", req -> pay(req, "1"));
        r.auth("Flow/pay_code", req -> pay(req, "2"));
        r.auth("Flow/order_ok", this::orderOk);
        r.auth("user/order", req -> orderList(req, false));
        r.auth("Distribution/orders", req -> orderList(req, true));
        r.auth("user/order_info", this::orderInfo);
        r.auth("User/cancel_order", this::cancelOrder);
        r.auth("user/affirm_received", this::affirmReceived);
        r.auth("user/del_order", this::delOrder);
        r.auth("User/align_buy", this::alignBuy);
        r.auth("User/order_settlement", this::settlement);
        r.auth("User/shipping_log", this::shippingLog);
        r.auth("Comment/NoComment", this::noComment);
        r.auth("Comment/insert_comment", this::insertComment);
        r.auth("User/order_repair", this::orderRepair);
        r.auth("User/more_goods_repair_s", this::moreGoodsRepair);
        r.auth("User/submit_repair", this::submitRepair);
        r.auth("User/repair_list", this::repairList);
        r.auth("User/repair_info", this::repairInfo);
        r.auth("User/cancel_return", this::cancelReturn);
    }

    // ---- addresses ----

    static String regionOf(Store store, JsonObject a) {
        String c = store.regionName(J.s(a, "city")), d = store.regionName(J.s(a, "district"));
        return (c.isEmpty() ? store.regionName(J.s(a, "province")) : c) + "-" + d;
    }

    static JsonObject addressView(Store store, JsonObject u, JsonObject a) {
        String current = J.s(u, "consignee_id");
        boolean sel = current.isEmpty() ? "1".equals(J.s(a, "is_default")) && "0".equals(J.s(a, "is_interim")) : current.equals(J.s(a, "address_id"));
        JsonArray open = store.seed.getAsJsonArray("open_cities");
        return J.o("address_id", J.s(a, "address_id"), "consignee", J.s(a, "consignee"), "mobile", J.s(a, "mobile"),
                "province", J.s(a, "province"), "city", J.s(a, "city"), "district", J.s(a, "district"), "address", J.s(a, "address"),
                "region", regionOf(store, a), "is_default", J.s(a, "is_default"), "is_interim", J.s(a, "is_interim"),
                "is_show", J.has(open, J.s(a, "city")) ? 1 : 0, "is_area", J.s(a, "city").equals(J.s(u, "area_id")) ? 1 : 0,
                "selected", sel ? 1 : 0);
    }

    private JsonArray addresses(JsonObject u, String interim) {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(u, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (interim == null || interim.equals(J.s(a, "is_interim"))) out.add(addressView(store, u, a));
        }
        return out;
    }

    private JsonElement addressList(Req req) {
        return J.ok("data", addresses(store.sessionUser(req), String.valueOf(req.i("type", 0))));
    }

    private JsonElement editAddressGet(Req req) {
        JsonObject u = store.sessionUser(req);
        JsonObject a = Store.find(J.arr(u, "addresses"), "address_id", req.s("address_id"));
        if (a == null) return J.fail("地址不存在");
        return J.ok("data", addressView(store, u, a), "default", "1".equals(J.s(a, "is_default")) ? 1 : 0);
    }

    private JsonElement saveAddress(Req req, boolean add) {
        JsonObject u = store.sessionUser(req);
        String name = req.s("consignee", "").trim();
        String mobile = req.s("mobile", "").trim();
        if (name.isEmpty()) return J.fail("请填写收货人");
        if (!mobile.matches("1\\d{10}")) return J.fail("请填写正确的手机号");
        if (req.s("district", "").isEmpty() || req.s("address", "").trim().isEmpty()) return J.fail("请填写完整的收货地址");
        JsonObject a;
        if (add || req.s("address_id", "").isEmpty()) {
            a = J.o("address_id", store.next("address"));
            J.arr(u, "addresses").add(a);
        } else {
            a = Store.find(J.arr(u, "addresses"), "address_id", req.s("address_id"));
            if (a == null) return J.fail("地址不存在");
        }
        String interim = "1".equals(req.s("is_interim")) || "true".equals(req.s("is_interim")) ? "1" : "0";
        for (String k : new String[]{"consignee", "mobile", "province", "city", "district", "address"}) a.addProperty(k, req.s(k, "").trim());
        a.addProperty("is_interim", interim);
        boolean def = "0".equals(interim) && (req.i("default", 0) == 1 || addresses(u, "0").size() == 1);
        if (def) setDefault(u, J.s(a, "address_id"));
        else if (!a.has("is_default")) a.addProperty("is_default", "0");
        return J.ok("info", add ? "添加成功" : "修改成功", "address_id", J.s(a, "address_id"));
    }

    private static void setDefault(JsonObject u, String id) {
        for (JsonElement e : J.arr(u, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("is_default", id.equals(J.s(a, "address_id")) ? "1" : "0");
        }
    }

    private JsonElement defaultAddress(Req req) {
        JsonObject u = store.sessionUser(req);
        JsonObject a = Store.find(J.arr(u, "addresses"), "address_id", req.s("address_id"));
        if (a == null) return J.fail("地址不存在");
        if ("1".equals(J.s(a, "is_interim"))) return J.fail("临时地址不能设为默认");
        setDefault(u, J.s(a, "address_id"));
        return J.ok("info", "设置成功");
    }

    private JsonElement delAddress(Req req) {
        JsonObject u = store.sessionUser(req);
        List<String> ids = req.list("address_ids");
        if (ids.isEmpty()) return J.fail("请选择要删除的地址");
        JsonArray arr = J.arr(u, "addresses");
        for (int i = arr.size() - 1; i >= 0; i--)
            if (ids.contains(J.s(arr.get(i).getAsJsonObject(), "address_id"))) arr.remove(i);
        if (ids.contains(J.s(u, "consignee_id"))) u.remove("consignee_id");
        return J.ok("info", "删除成功");
    }

    private JsonElement changeConsignee(Req req) {
        JsonObject u = store.sessionUser(req);
        JsonObject a = Store.find(J.arr(u, "addresses"), "address_id", req.s("address_id"));
        if (a == null) return J.fail("地址不存在");
        if (!J.has(store.seed.getAsJsonArray("open_cities"), J.s(a, "city"))) return J.fail("该地址不在销售区域内");
        u.addProperty("consignee_id", J.s(a, "address_id"));
        u.addProperty("area_id", J.s(a, "city"));
        return J.ok("info", "收货地址已切换");
    }

    JsonObject consignee(JsonObject u) {
        String id = J.s(u, "consignee_id");
        JsonObject a = id.isEmpty() ? null : Store.find(J.arr(u, "addresses"), "address_id", id);
        if (a != null) return a;
        for (JsonElement e : J.arr(u, "addresses"))
            if ("1".equals(J.s(e.getAsJsonObject(), "is_default"))) return e.getAsJsonObject();
        return null;
    }

    // ---- checkout ----

    JsonObject co(Req req) {
        JsonObject u = store.sessionUser(req);
        if (!u.has("checkout")) u.add("checkout", J.o("payment", "1", "shipping", new JsonObject(), "bonus", new JsonObject(),
                "notes", new JsonObject(), "machining", 0, "mode", "cart"));
        return u.getAsJsonObject("checkout");
    }

    /** Selected cart rows grouped by supplier, or the goods picked for a points exchange. */
    Map<String, List<JsonObject>> groups(Req req) {
        JsonObject u = store.sessionUser(req);
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        if ("exchange".equals(J.s(co(req), "mode"))) {
            JsonObject g = store.goods(J.s(u, "exchange_goods"));
            if (g != null) {
                JsonObject row = J.o("rec_id", "x" + J.s(g, "goods_id"), "goods_id", J.s(g, "goods_id"), "suppliers_id", J.s(g, "suppliers_id"),
                        "number", 1, "price", "0.00", "arr_attr", J.a(), "qiujing", "", "zhujing", "", "zhouwei", "", "cutting_id", "0", "goods_attr_id", "");
                out.put(J.s(g, "suppliers_id"), new ArrayList<>(java.util.Collections.singletonList(row)));
            }
            return out;
        }
        for (JsonElement e : cart.cart(req)) {
            JsonObject c = e.getAsJsonObject();
            if (J.i(c, "is_select") == 1) out.computeIfAbsent(J.s(c, "suppliers_id"), k -> new ArrayList<>()).add(c);
        }
        return out;
    }

    static double subtotal(List<JsonObject> rows) {
        double t = 0;
        for (JsonObject c : rows) t += J.d(c, "price") * J.i(c, "number");
        return t;
    }

    JsonObject bonusView(JsonObject b, String selected) {
        JsonObject t = store.coupon(J.s(b, "type_id"));
        JsonObject sup = store.supplier(J.s(t, "suppliers_id"));
        return J.o("bonus_id", J.s(b, "bonus_id"), "type_id", J.s(t, "type_id"), "suppliers_id", J.s(t, "suppliers_id"),
                "type_name", J.s(t, "type_name"), "type_money", J.s(t, "type_money"), "use_end_date", J.s(t, "use_end_date"),
                "min_goods_amount", J.s(t, "min_goods_amount"), "suppliers_name", sup == null ? "全平台" : J.s(sup, "suppliers_name"),
                "selected", J.s(b, "bonus_id").equals(selected) ? 1 : 0);
    }

    JsonObject tally(Req req) {
        JsonObject u = store.sessionUser(req);
        JsonObject co = co(req);
        boolean exchange = "exchange".equals(J.s(co, "mode"));
        Map<String, List<JsonObject>> groups = groups(req);
        JsonArray list = new JsonArray();
        double goodsTotal = 0, shipTotal = 0, bonusTotal = 0;
        int realCount = 0, yes = 0, no = 0, shipBonusCount = 0;
        JsonObject notes = co.getAsJsonObject("notes");
        for (Map.Entry<String, List<JsonObject>> gr : groups.entrySet()) {
            String sid = gr.getKey();
            double sub = subtotal(gr.getValue());
            goodsTotal += sub;
            JsonArray goodsList = new JsonArray();
            int count = 0;
            for (JsonObject c : gr.getValue()) {
                JsonObject g = store.goods(J.s(c, "goods_id"));
                int n = J.i(c, "number");
                count += n;
                JsonObject attr = J.o("rec_id", J.s(c, "rec_id"), "goods_id", J.s(c, "goods_id"), "supplier_id", sid,
                        "goods_name", J.s(g, "goods_name"), "goods_sn", J.s(g, "goods_sn"), "goods_number", String.valueOf(n),
                        "goods_price", "¥" + J.money(J.d(c, "price")), "goodsPrice", "¥" + J.money(J.d(c, "price")), "pro_id", "0",
                        "formated_subtotal", J.d(c, "price") * n, "qiujing", J.s(c, "qiujing"), "zhujing", J.s(c, "zhujing"),
                        "zhouwei", J.s(c, "zhouwei"), "attrs", c.get("arr_attr"), "cutting_id", J.s(c, "cutting_id"),
                        "reduce_price", "0.00", "subsidy_price", "0.00", "supp_subsidy_price", "0.00", "volume_price", "0.00",
                        "is_gift", "0", "is_shipping", "0", "parent_id", "0", "extension_code", "");
                if (c.has("cutting_attr")) attr.add("cutting_attr", c.get("cutting_attr"));
                goodsList.add(J.o("rec_id", J.s(c, "rec_id"), "goods_id", J.s(c, "goods_id"), "supplier_id", sid,
                        "goods_name", J.s(g, "goods_name"), "goods_sn", J.s(g, "goods_sn"), "goods_number", String.valueOf(n),
                        "goods_img", J.s(g, "goods_img"), "market_price", J.s(g, "market_price"), "cutting_id", J.s(c, "cutting_id"),
                        "cutting_name", c.has("cutting_name") ? J.s(c, "cutting_name") : null, "goods_attr_id", J.s(c, "goods_attr_id"), "cat_id", J.s(g, "cat_id"),
                        "pro_id", "0", "reduce_price", "0.00", "is_j", false, "show_more", false, "attrs", J.a(attr),
                        "qiujing", J.s(c, "qiujing"), "zhujing", J.s(c, "zhujing"), "zhouwei", J.s(c, "zhouwei"), "user_id", J.s(u, "user_id"),
                        "is_real", "1", "is_gift", "0", "is_shipping", "0", "parent_id", "0", "extension_code", exchange ? "exchange_goods" : "",
                        "subsidy_price", "0.00", "supp_subsidy_price", "0.00", "volume_price", "0.00", "subsidy_subtotal", "¥0.00"));
            }
            realCount += count;
            String shipSel = J.s(co.getAsJsonObject("shipping"), sid);
            if (shipSel.isEmpty()) shipSel = "1";
            JsonArray ships = new JsonArray();
            for (String[] s : SHIPPINGS) {
                double fee = exchange || freeShipping(store.supplier(sid), sub) ? 0 : J.num(s[2]);
                ships.add(J.o("shipping_id", s[0], "shipping_name", s[1], "shipping_free", "¥" + J.money(fee), "shipping_fee", J.money(fee),
                        "disabled", 0, "selected", s[0].equals(shipSel) ? 1 : 0));
                if (s[0].equals(shipSel)) shipTotal += fee;
            }
            String bonusSel = J.s(co.getAsJsonObject("bonus"), sid);
            JsonArray use = new JsonArray(), noUse = new JsonArray(), useShip = new JsonArray();
            if (!exchange) {
                for (JsonElement e : J.arr(u, "bonus")) {
                    JsonObject b = e.getAsJsonObject();
                    JsonObject t = store.coupon(J.s(b, "type_id"));
                    if (t == null || J.i(b, "used") == 1) continue;
                    String tsid = J.s(t, "suppliers_id");
                    String bt = J.s(t, "bonus_type");
                    if ("4".equals(bt)) {
                        useShip.add(bonusView(b, J.s(co, "ship_bonus")));
                        continue;
                    }
                    if ("5".equals(bt) || !("0".equals(tsid) || tsid.equals(sid))) continue;
                    if (sub >= J.d(t, "min_goods_amount")) {
                        use.add(bonusView(b, bonusSel));
                        if (J.s(b, "bonus_id").equals(bonusSel)) bonusTotal += J.d(t, "type_money");
                    } else {
                        noUse.add(bonusView(b, ""));
                    }
                }
            }
            yes += use.size();
            no += noUse.size();
            shipBonusCount = useShip.size();
            JsonObject note = notes.has(sid) ? notes.getAsJsonObject(sid) : new JsonObject();
            JsonArray labels = new JsonArray();
            JsonArray picked = note.has("label") ? note.getAsJsonArray("label") : new JsonArray();
            for (int i = 0; i < LABELS.length; i++) labels.add(J.o("value", LABELS[i], "selected", J.has(picked, String.valueOf(i)) ? 1 : 0));
            JsonObject sup = store.supplier(sid);
            list.add(J.o("suppliers_id", sid, "title", J.s(sup, "suppliers_name"), "notes", J.s(note, "note"),
                    "goods_subtotal", "¥" + J.money(sub), "subsidy_subtotal", "¥0.00", "count_goods", count,
                    "shipping_free", J.s(sup, "shipping_notice"), "int_shipping_free", "0", "hl", "", "lj_free", "",
                    "format_subsidy_money", "¥0.00", "will_get_integral", (int) sub, "goods_list", goodsList, "shipping", ships,
                    "order_label", labels, "use_bonus", use, "no_use_bonus", noUse, "use_shipping_bonus", useShip));
        }
        double shipBonus = 0;
        if (!J.s(co, "ship_bonus").isEmpty()) {
            JsonObject b = Store.find(J.arr(u, "bonus"), "bonus_id", J.s(co, "ship_bonus"));
            if (b != null && J.i(b, "used") == 0) shipBonus = Math.min(shipTotal, J.d(store.coupon(J.s(b, "type_id")), "type_money"));
        }
        double amount = Math.max(0, goodsTotal + shipTotal - bonusTotal - shipBonus);
        int integral = 0;
        if (exchange) {
            JsonObject g = store.goods(J.s(u, "exchange_goods"));
            integral = g == null ? 0 : J.i(g, "exchange_integral");
        }
        JsonObject total = J.o("goods_price", J.money(goodsTotal), "formated_goods_price", "¥" + J.money(goodsTotal),
                "market_price", J.money(goodsTotal), "amount", amount, "amount_formated", "¥" + J.money(amount),
                "bonus_formated", J.money(bonusTotal), "shipping_bonus_formated", "¥" + J.money(shipBonus),
                "suppliers_shipping_fee_formated", "¥" + J.money(shipTotal), "supp_subsidy_price", "0.00",
                "subsidy_price", "0.00", "formated_subsidy_price", "¥0.00", "reduce_price", "0.00", "volume_price", "0.00",
                "integral", String.valueOf(integral), "will_get_integral", exchange ? 0 : (int) amount, "real_goods_count", realCount);
        JsonArray payments = new JsonArray();
        for (String[] p : PAYMENTS)
            payments.add(J.o("id", p[0], "pay_id", p[0], "pay_code", p[1], "pay_name", p[2], "selected", p[0].equals(J.s(co, "payment")) ? 1 : 0));
        JsonArray common = new JsonArray(), interim = new JsonArray();
        for (JsonElement e : J.arr(u, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            ("1".equals(J.s(a, "is_interim")) ? interim : common).add(addressView(store, u, a));
        }
        boolean hasLens = false;
        for (List<JsonObject> rows : groups.values())
            for (JsonObject c : rows) hasLens |= Goods.isLens(store.goods(J.s(c, "goods_id")));
        boolean haveNotes = false;
        for (String k : notes.keySet()) haveNotes |= !J.s(notes.getAsJsonObject(k), "note").isEmpty();
        return J.ok("total", total, "is_surplus", 1, "is_interim", interim.size() > 0 ? 1 : 0, "yes_bonus", yes, "no_bonus", no,
                "is_exchange", exchange ? 1 : 0, "cart_machining", hasLens ? 1 : 0, "jump_machining", J.i(co, "machining"),
                "use_shi_bonus_cout", shipBonusCount, "app_discount", "", "have_notes", haveNotes ? 1 : 0,
                "payment_list", payments, "cart_goods_list", list, "consignee_list", common, "interim_consignee_list", interim,
                "bonus_total", bonusTotal, "ship_total", shipTotal, "ship_bonus", shipBonus);
    }

    private JsonElement checkout(Req req) {
        JsonObject co = co(req);
        if (req.isGet() || req.i("is_exchange", 0) == 1) co.addProperty("mode", "exchange");
        else co.addProperty("mode", "cart");
        if (groups(req).isEmpty())
            return J.fail("exchange".equals(J.s(co, "mode")) ? "请先选择要兑换的商品" : "购物车中没有选中的商品");
        return tally(req);
    }

    private JsonElement selectBonus(Req req) {
        JsonObject co = co(req);
        JsonObject u = store.sessionUser(req);
        String bonusId = req.s("bonus_id", "");
        if (!bonusId.isEmpty() && !"0".equals(bonusId)) {
            JsonObject b = Store.find(J.arr(u, "bonus"), "bonus_id", bonusId);
            if (b == null || J.i(b, "used") == 1) return J.fail("优惠券不可用");
        }
        if (req.i("type", 0) == 1) co.addProperty("ship_bonus", "0".equals(bonusId) ? "" : bonusId);
        else co.getAsJsonObject("bonus").addProperty(req.s("suppliers_id", ""), "0".equals(bonusId) ? "" : bonusId);
        return J.ok("info", "选择成功");
    }

    private JsonElement selectPayment(Req req) {
        String id = req.s("pay_id", "");
        for (String[] p : PAYMENTS)
            if (p[0].equals(id)) {
                co(req).addProperty("payment", id);
                return J.ok("info", "选择成功");
            }
        return J.fail("支付方式不存在");
    }

    private JsonElement selectShipping(Req req) {
        String id = req.s("shipping", "");
        for (String[] s : SHIPPINGS)
            if (s[0].equals(id)) {
                co(req).getAsJsonObject("shipping").addProperty(req.s("suppliers_id", ""), id);
                return J.ok("info", "选择成功");
            }
        return J.fail("配送方式不存在");
    }

    private JsonElement writeNotes(Req req) {
        JsonObject body = req.json.has("notes") && req.json.get("notes").isJsonObject() ? req.json.getAsJsonObject("notes") : null;
        if (body == null) return J.fail("参数错误");
        JsonObject notes = co(req).getAsJsonObject("notes");
        JsonArray sup = body.has("suppliers") ? body.getAsJsonArray("suppliers") : new JsonArray();
        for (int i = 0; i < sup.size(); i++) {
            JsonArray label = body.has("label") && body.getAsJsonArray("label").size() > i && body.getAsJsonArray("label").get(i).isJsonArray()
                    ? body.getAsJsonArray("label").get(i).getAsJsonArray() : new JsonArray();
            String note = body.has("note") && body.getAsJsonArray("note").size() > i ? body.getAsJsonArray("note").get(i).getAsString() : "";
            JsonArray labels = new JsonArray();
            for (JsonElement l : label) labels.add(l.getAsString());
            notes.add(sup.get(i).getAsString(), J.o("note", note, "label", labels));
        }
        return J.ok("info", "保存成功");
    }

    private JsonElement exchangeBuy(Req req) {
        JsonObject g = store.goods(req.s("goods_id"));
        if (g == null || !g.has("exchange_integral")) return J.fail("该商品不支持积分兑换");
        JsonObject u = store.sessionUser(req);
        if (J.i(u, "pay_points") < J.i(g, "exchange_integral")) return J.fail("积分不足");
        u.addProperty("exchange_goods", J.s(g, "goods_id"));
        co(req).addProperty("mode", "exchange");
        return J.ok("info", "成功");
    }

    private JsonElement done(Req req) {
        JsonObject u = store.sessionUser(req);
        JsonObject co = co(req);
        if (consignee(u) == null) return J.fail("请选择收货地址");
        Map<String, List<JsonObject>> groups = groups(req);
        if (groups.isEmpty()) return J.fail("购物车中没有选中的商品");
        boolean exchange = "exchange".equals(J.s(co, "mode"));
        JsonObject t = tally(req);
        if (exchange) {
            int need = J.i(t.getAsJsonObject("total"), "integral");
            if (J.i(u, "pay_points") < need) return J.fail("积分不足");
            u.addProperty("pay_points", String.valueOf(J.i(u, "pay_points") - need));
            MoreApi.log(u, "points_log", "积分兑换", "-" + need);
        }
        List<String> sup = req.list("suppliers");
        List<String> notes = req.list("note");
        String payId = J.s(co, "payment");
        String payName = "余额支付";
        for (String[] p : PAYMENTS) if (p[0].equals(payId)) payName = p[2];
        String log = store.next("log");
        List<String> ids = new ArrayList<>();
        JsonArray cartGroups = t.getAsJsonArray("cart_goods_list");
        double shipBonusLeft = J.d(t, "ship_bonus");
        for (JsonElement e : cartGroups) {
            JsonObject grp = e.getAsJsonObject();
            String sid = J.s(grp, "suppliers_id");
            List<JsonObject> rows = groups.get(sid);
            String id = store.next("order");
            JsonArray goods = new JsonArray();
            for (JsonObject c : rows)
                goods.add(J.o("goods_id", J.s(c, "goods_id"), "number", J.i(c, "number"), "price", J.money(J.d(c, "price")),
                        "attr", String.join(" ", strings(c.get("arr_attr"))), "qiujing", J.s(c, "qiujing"), "zhujing", J.s(c, "zhujing"),
                        "zhouwei", J.s(c, "zhouwei"), "cutting_id", J.s(c, "cutting_id")));
            double ship = 0;
            for (JsonElement s : grp.getAsJsonArray("shipping"))
                if (J.i(s.getAsJsonObject(), "selected") == 1) ship = J.d(s.getAsJsonObject(), "shipping_fee");
            String bonusId = J.s(co.getAsJsonObject("bonus"), sid);
            double bonus = 0;
            for (JsonElement b : grp.getAsJsonArray("use_bonus")) {
                JsonObject bv = b.getAsJsonObject();
                if (J.i(bv, "selected") == 1) {
                    bonus = J.d(bv, "type_money");
                    JsonObject own = Store.find(J.arr(u, "bonus"), "bonus_id", bonusId);
                    if (own != null) own.addProperty("used", 1);
                }
            }
            double shipOff = Math.min(ship, shipBonusLeft);
            shipBonusLeft -= shipOff;
            bonus += shipOff;
            int idx = sup.indexOf(sid);
            String note = idx >= 0 && idx < notes.size() ? notes.get(idx) : J.s(grp, "notes");
            JsonObject o = J.o("order_id", id, "user_id", J.s(u, "user_id"), "suppliers_id", sid, "add_time", Store.now(),
                    "order_status", "0", "pay_status", "0", "shipping_status", "0", "goods", goods,
                    "shipping_fee", J.money(ship), "bonus", J.money(bonus), "postscript", note, "pay_name", payName, "pay_id", payId,
                    "log_id", log, "type", exchange ? "exchange" : "common", "machining", J.i(co, "machining"));
            JsonObject a = consignee(u);
            o.addProperty("consignee", J.s(a, "consignee"));
            o.addProperty("mobile", J.s(a, "mobile"));
            o.addProperty("address", J.s(a, "address"));
            o.addProperty("region", regionOf(store, a));
            Orders.fill(store, o);
            if (exchange) {
                o.addProperty("pay_status", "2");
                o.addProperty("order_status", "1");
                o.addProperty("pay_time", Store.now());
                o.addProperty("integral", J.i(t.getAsJsonObject("total"), "integral"));
                o.addProperty("pay_name", "积分兑换");
            } else if (Orders.total(o) == 0) {
                o.addProperty("pay_status", "2");
                o.addProperty("order_status", "1");
                o.addProperty("pay_time", Store.now());
            }
            store.orders().add(o);
            ids.add(id);
        }
        if (!J.s(co, "ship_bonus").isEmpty()) {
            JsonObject own = Store.find(J.arr(u, "bonus"), "bonus_id", J.s(co, "ship_bonus"));
            if (own != null) own.addProperty("used", 1);
        }
        if (exchange) {
            u.remove("exchange_goods");
        } else {
            JsonArray c = cart.cart(req);
            for (int i = c.size() - 1; i >= 0; i--) if (J.i(c.get(i).getAsJsonObject(), "is_select") == 1) c.remove(i);
        }
        u.remove("checkout");
        double amount = J.d(t.getAsJsonObject("total"), "amount");
        return J.ok("info", "订单提交成功", "order_id", String.join(",", ids), "log_id", log,
                "is_pay", exchange || amount == 0 ? 1 : 0, "order_sn", J.s(store.order(ids.get(0)), "order_sn"));
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    // ---- payment ----

    /** Orders named by order_id / log_id / code: ids or order_sn, comma separated. */
    List<JsonObject> ordersFor(Req req, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        String uid = req.session.userId;
        for (String k : keys) {
            String v = req.s(k, "");
            if (v.isEmpty()) continue;
            for (String part : v.split(",")) {
                for (JsonElement e : store.orders()) {
                    JsonObject o = e.getAsJsonObject();
                    if (!uid.equals(J.s(o, "user_id")) || out.contains(o)) continue;
                    if (part.equals(J.s(o, "order_id")) || part.equals(J.s(o, "order_sn")) || "log_id".equals(k) && part.equals(J.s(o, "log_id")))
                        out.add(o);
                }
            }
            if (!out.isEmpty()) break;
        }
        return out;
    }

    private JsonElement payInfo(Req req) {
        List<JsonObject> orders = ordersFor(req, "order_id", "log_id");
        if (orders.isEmpty()) {
            JsonObject mo = MoreApi.pending(store, req);
            if (mo == null) return J.fail("订单不存在");
            return J.ok("order_info", J.o("end_time", 86400, "order_id", J.s(mo, "id"), "order_sn", J.s(mo, "sn")),
                    "pay_amout", J.s(mo, "amount"), "pay_info", J.o("pay_name", "在线支付", "pay_desc", ""),
                    "balance", J.d(store.sessionUser(req), "user_money") >= J.d(mo, "amount") ? 1 : 0, "log_id", J.s(mo, "id"));
        }
        double amount = 0;
        for (JsonObject o : orders) {
            if (!Orders.unpaid(o)) return J.fail("订单已支付或已取消");
            amount += Orders.total(o);
        }
        JsonObject first = orders.get(0);
        JsonObject payInfo = "4".equals(J.s(first, "pay_id"))
                ? J.o("pay_code", "bank", "pay_name", "银行转账", "pay_desc", "开户行：中国工商银行北京分行<br/>户名：示例科技有限公司<br/>账号：6222 0000 1111 2222")
                : J.o("pay_name", J.s(first, "pay_name"), "pay_desc", "");
        return J.ok("order_info", J.o("end_time", 86400, "order_id", J.s(first, "order_id"), "order_sn", J.s(first, "order_sn"),
                        "add_time", J.s(first, "add_time")),
                "pay_amout", J.money(amount), "pay_info", payInfo, "log_id", J.s(first, "log_id"),
                "balance", J.d(store.sessionUser(req), "user_money") >= amount ? 1 : 0,
                "user_money", J.s(store.sessionUser(req), "user_money"));
    }

    private JsonElement checkPayPass(Req req) {
        JsonObject u = store.sessionUser(req);
        if (J.s(u, "pay_password").isEmpty()) return J.st(-1, "您还未设置支付密码");
        if (!J.s(u, "pay_password").equals(req.s("password"))) return J.fail("支付密码错误");
        return J.ok("info", "验证成功");
    }

    /** "1" pays from the balance (Flow/double_payment); "2" answers a simulated Ping++ charge (Flow/pay_code). */
    private JsonElement pay(Req req, String how) {
        JsonObject u = store.sessionUser(req);
        List<JsonObject> orders = ordersFor(req, "code", "order_id");
        if (orders.isEmpty()) return MoreApi.payPending(store, req, how);
        double amount = 0;
        for (JsonObject o : orders) {
            if (!Orders.unpaid(o)) return J.fail("订单已支付或已取消");
            amount += Orders.total(o);
        }
        JsonObject first = orders.get(0);
        if (!"1".equals(how)) // a Ping++ charge: the payment would be confirmed by Ping++, which never pays here
            return J.ok("info", "已创建支付", "pingxx", J.o("charge", charge(J.s(first, "order_sn"), amount, req.s("channel", "alipay"))));
        if (J.d(u, "user_money") < amount) return J.fail("余额不足");
        u.addProperty("user_money", J.money(J.d(u, "user_money") - amount));
        MoreApi.log(u, "money_log", "订单支付", "-" + J.money(amount));
        for (JsonObject o : orders) {
            o.addProperty("pay_id", "1");
            o.addProperty("pay_name", "余额支付");
            o.addProperty("pay_status", "2");
            o.addProperty("order_status", "1");
            o.addProperty("pay_time", Store.now());
        }
        u.addProperty("rank_points", String.valueOf(J.i(u, "rank_points") + (int) amount));
        return J.ok("info", "支付成功", "order_id", J.s(first, "order_id"), "log_id", J.s(first, "log_id"));
    }

    /** A supplier's own freight terms: free from its free_shipping_min on; a supplier without one always charges. */
    static boolean freeShipping(JsonObject supplier, double subtotal) {
        return supplier != null && supplier.has("free_shipping_min") && subtotal >= J.d(supplier, "free_shipping_min");
    }

    /**
     * Builds an object shaped like a Ping++ charge, but with livemode and paid fixed at false and
     * a credential holding a fixed placeholder under the channel name, not one that Ping++ issues
     * for that channel. The id is "ch_stub" plus the order number. Like Ping++, it gives the
     * amount in fen, rounded: 12.345 yuan becomes 1235.
     */
    static JsonObject charge(String orderNo, double amount, String channel) {
        return J.o("id", "ch_stub" + orderNo, "object", "charge", "livemode", false, "paid", false, "channel", channel,
                "order_no", orderNo, "amount", (int) Math.round(amount * 100), "currency", "cny", "subject", "示例订单", "body", "示例订单",
                "credential", J.o("object", "credential", channel, J.o("orderInfo", "stub")));
    }

    private JsonElement orderOk(Req req) {
        List<JsonObject> orders = ordersFor(req, "order_id", "log_id");
        boolean mach = "mach".equals(req.s("type"));
        if (orders.isEmpty()) {
            JsonObject mo = MoreApi.pending(store, req);
            if (mo == null) return J.fail("订单不存在");
            return J.ok("id", J.s(mo, "id"), "pay_name", J.s(mo, "pay_name").isEmpty() ? "在线支付" : J.s(mo, "pay_name"),
                    "pay_amout", J.s(mo, "amount"), "is_maching", mach ? 1 : 0,
                    "order_list", J.a());
        }
        double amount = 0;
        JsonArray stores = new JsonArray();
        JsonArray col = J.arr(store.sessionUser(req), "collect_shops");
        boolean machining = false;
        for (JsonObject o : orders) {
            amount += Orders.total(o);
            machining |= J.i(o, "machining") == 1;
            String sid = J.s(o, "suppliers_id");
            if (Store.find(stores, "suppliers_id", sid) == null)
                stores.add(J.o("suppliers_id", sid, "suppliers_name", J.s(store.supplier(sid), "suppliers_name"),
                        "logo", "{base}img/supplier_" + sid + ".png", "supp_select", J.has(col, sid) ? 1 : 0));
        }
        JsonObject first = orders.get(0);
        return J.ok("id", J.s(first, "order_id"), "pay_name", J.s(first, "pay_name"), "pay_amout", J.money(amount),
                "is_maching", mach || machining ? 1 : 0, "order_list", stores, "pay_status", J.s(first, "pay_status"));
    }

    // ---- orders ----

    JsonObject listItem(JsonObject o) {
        JsonArray goods = new JsonArray();
        for (JsonElement e : J.arr(o, "goods")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = store.goods(J.s(l, "goods_id"));
            goods.add(J.o("goods_id", J.s(l, "goods_id"), "rec_id", J.s(l, "rec_id"), "goods_name", J.s(g, "goods_name"),
                    "goods_number", String.valueOf(J.i(l, "number")), "goods_attr", J.s(l, "attr"), "original_img", J.s(g, "goods_img"),
                    "format_goods_price", "¥" + J.s(l, "price"), "goods_price", J.s(l, "price"), "pro_id", "0", "reduce_price", "0.00",
                    "qiujing", J.s(l, "qiujing"), "zhujing", J.s(l, "zhujing"), "zhouwei", J.s(l, "zhouwei")));
        }
        boolean distr = "distribution".equals(J.s(o, "type"));
        String status = distr ? distrStatus(o) : Orders.statusText(o);
        return J.o("order_id", J.s(o, "order_id"), "order_sn", J.s(o, "order_sn"), "order_status", J.s(o, "order_status"),
                "pay_status", J.s(o, "pay_status"), "shipping_status", J.s(o, "shipping_status"), "status", status,
                "suppliers_id", J.s(o, "suppliers_id"), "suppliers_name", J.s(store.supplier(J.s(o, "suppliers_id")), "suppliers_name"),
                "goods_number", String.valueOf(Orders.goodsNumber(o)), "total_fee", J.money(Orders.total(o)),
                "is_comment", Orders.done(o) && J.i(o, "is_comment") == 1 ? 1 : 0,
                "isOrderCancel", distr && Orders.done(o) && !"1".equals(J.s(o, "is_stop")) ? 1 : 0,
                "is_stop", J.s(o, "is_stop").isEmpty() ? "0" : J.s(o, "is_stop"),
                "seal_status", distr ? J.s(o, "seal_status") : "", "contractid", distr && !Orders.unpaid(o) ? "HT" + J.s(o, "order_sn") : "",
                "is_glassMachining", hasLens(o) && !Orders.unpaid(o) && !Orders.cancelled(o) && !"distribution".equals(J.s(o, "type")), "is_pluss", "plus".equals(J.s(o, "type")),
                "log_id", J.s(o, "log_id"), "order_parent", J.s(o, "log_id"), "extension_code", "exchange".equals(J.s(o, "type")) ? "exchange_goods" : "",
                "add_time", J.s(o, "add_time"), "goods", goods);
    }

    boolean hasLens(JsonObject o) {
        for (JsonElement e : J.arr(o, "goods")) if (Goods.isLens(store.goods(J.s(e.getAsJsonObject(), "goods_id")))) return true;
        return false;
    }

    static String distrStatus(JsonObject o) {
        if (Orders.cancelled(o)) return "取消订单";
        if (Orders.unpaid(o)) return "待审核";
        if (Orders.toShip(o)) return "待发货";
        if (Orders.shipped(o)) return "待收货";
        return "1".equals(J.s(o, "is_stop")) ? "已终止" : "已完成";
    }

    private boolean inTab(JsonObject o, String tab) {
        switch (tab) {
            case "unpay":
            case "examine":
                return Orders.unpaid(o);
            case "send":
                return Orders.toShip(o);
            case "collect":
                return Orders.shipped(o) || Orders.toShip(o) && !"distribution".equals(J.s(o, "type"));
            case "ok":
                return Orders.done(o);
            case "effect":
                return Orders.done(o) && !"1".equals(J.s(o, "is_stop"));
            case "cancel":
                return Orders.cancelled(o);
            default:
                return true;
        }
    }

    private JsonElement orderList(Req req, boolean distribution) {
        String uid = req.session.userId;
        String tab = req.s("type", "");
        JsonArray list = new JsonArray();
        for (int i = store.orders().size() - 1; i >= 0; i--) {
            JsonObject o = store.orders().get(i).getAsJsonObject();
            if (!uid.equals(J.s(o, "user_id")) || J.i(o, "deleted") == 1) continue;
            if (distribution != "distribution".equals(J.s(o, "type"))) continue;
            if (inTab(o, tab)) list.add(listItem(o));
        }
        return J.paged("list", list, req.i("page", 1), 10);
    }

    private JsonObject own(Req req) {
        JsonObject o = store.order(req.s("order_id"));
        return o != null && req.session.userId.equals(J.s(o, "user_id")) && J.i(o, "deleted") == 0 ? o : null;
    }

    private JsonElement orderInfo(Req req) {
        JsonObject o = own(req);
        if (o == null) return J.fail("订单不存在");
        JsonObject item = listItem(o);
        double goods = Orders.goodsAmount(o), total = Orders.total(o);
        JsonObject order = J.with(item, "consignee", J.s(o, "consignee"), "mobile", J.s(o, "mobile"), "region", J.s(o, "region"),
                "address", J.s(o, "address"), "formated_add_time", J.s(o, "add_time"), "pay_name", J.s(o, "pay_name"),
                "pay_time", J.s(o, "pay_time"), "shipping_name", J.s(o, "shipping_name"), "postscript", J.s(o, "postscript"),
                "to_buyer", "", "order_amount", "¥" + J.money(total), "formated_money_paid", "¥" + J.money(Orders.unpaid(o) ? 0 : total),
                "formated_goods_amount", J.money(goods), "formated_shipping_fee", J.s(o, "shipping_fee"),
                "formated_bonus", J.s(o, "bonus"), "formated_shipping_bonus", "0.00", "formated_subsidy_amount", "¥0.00",
                "rank_points", String.valueOf((int) total), "deposit", "0.00", "invoice_no", J.s(o, "invoice_no"));
        JsonArray goodsList = new JsonArray();
        for (JsonElement e : J.arr(o, "goods")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = store.goods(J.s(l, "goods_id"));
            goodsList.add(J.o("rec_id", J.s(l, "rec_id"), "goods_id", J.s(l, "goods_id"), "goods_name", J.s(g, "goods_name"),
                    "goods_number", String.valueOf(J.i(l, "number")), "goods_price", "¥" + J.s(l, "price"), "goods_attr", J.s(l, "attr"),
                    "thumb", J.s(g, "goods_img"), "pro_id", "0", "reduce_price", "0.00", "qiujing", J.s(l, "qiujing"),
                    "zhujing", J.s(l, "zhujing"), "zhouwei", J.s(l, "zhouwei"), "extension_code", J.s(item, "extension_code"),
                    "is_plus", "plus".equals(J.s(o, "type")) ? 1 : 0));
        }
        return J.ok("order", order, "goods_list", goodsList,
                "extend", J.o("is_force_return", 0, "settlement_amount", "distribution".equals(J.s(o, "type")) && Orders.done(o) ? total : J.d(o, "settlement_amount"),
                        "settlement_sn", J.s(o, "settlement_sn")));
    }

    private JsonElement cancelOrder(Req req) {
        JsonObject o = own(req);
        if (o == null) return J.fail("订单不存在");
        if (!Orders.unpaid(o)) return J.fail("订单已支付，不能取消");
        o.addProperty("order_status", "2");
        return J.ok("info", "订单已取消");
    }

    private JsonElement affirmReceived(Req req) {
        JsonObject o = own(req);
        if (o == null) return J.fail("订单不存在");
        if (!Orders.shipped(o)) return J.fail("订单尚未发货");
        o.addProperty("shipping_status", "2");
        o.addProperty("order_status", "5");
        o.addProperty("is_comment", 1);
        return J.ok("info", "已确认收货");
    }

    private JsonElement delOrder(Req req) {
        JsonObject o = own(req);
        if (o == null) return J.fail("订单不存在");
        if (!Orders.cancelled(o) && !Orders.done(o)) return J.fail("该订单不能删除");
        o.addProperty("deleted", 1);
        return J.ok("info", "删除成功");
    }

    private JsonElement alignBuy(Req req) {
        JsonObject o = own(req);
        if (o == null) return J.fail("订单不存在");
        JsonArray c = cart.cart(req);
        for (JsonElement e : c) e.getAsJsonObject().addProperty("is_select", 0);
        for (JsonElement e : J.arr(o, "goods")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = store.goods(J.s(l, "goods_id"));
            if (g == null) continue;
            JsonArray attr = new JsonArray();
            if (!J.s(l, "attr").isEmpty()) for (String a : J.s(l, "attr").split(" ")) attr.add(a.replace(":", "："));
            c.add(J.o("rec_id", store.next("rec"), "goods_id", J.s(g, "goods_id"), "suppliers_id", J.s(g, "suppliers_id"),
                    "goods_attr_id", "", "arr_attr", attr, "qiujing", J.s(l, "qiujing"), "zhujing", J.s(l, "zhujing"), "zhouwei", J.s(l, "zhouwei"),
                    "number", J.i(l, "number"), "price", J.money(Goods.isLens(g) ? CartApi.lensPrice(g, J.s(l, "qiujing"), J.s(l, "zhujing")) : Goods.price(g)),
                    "reduce", "0", "is_select", 1, "cutting_id", "0"));
        }
        return J.ok("info", "已加入购物车");
    }

    private JsonElement settlement(Req req) {
        JsonObject o = own(req);
        if (o == null) return J.fail("订单不存在");
        String sn = req.s("sn", "").trim();
        if (sn.isEmpty()) return J.fail("请填写结算单号");
        o.addProperty("settlement_sn", sn);
        o.addProperty("settlement_amount", Orders.total(o));
        return J.ok("info", "提交成功");
    }

    private JsonElement shippingLog(Req req) {
        JsonObject o = own(req);
        if (o == null) return J.fail("订单不存在");
        if ("0".equals(J.s(o, "shipping_status"))) return J.fail("订单尚未发货");
        String day = J.s(o, "add_time").length() >= 10 ? J.s(o, "add_time").substring(0, 10) : Store.today();
        JsonArray steps = new JsonArray();
        if (Orders.done(o)) steps.add(J.o("time", "18:30", "context", "快件已签收，签收人：本人", "is_select", 1));
        steps.add(J.o("time", "09:12", "context", "快件正在派送中", "is_select", steps.size() == 0 ? 1 : 0));
        steps.add(J.o("time", "02:40", "context", "快件已到达【" + J.s(o, "region") + "】分拨中心", "is_select", 0));
        JsonObject x = J.o("invoice_no", J.s(o, "invoice_no").isEmpty() ? "SF" + J.s(o, "order_sn") : J.s(o, "invoice_no"),
                "shipping_name", J.s(o, "shipping_name"), "state", "1", "msg", "ok",
                "list", J.a(J.o("time", day, "data", steps)));
        return J.ok("data", J.a(x));
    }

    // ---- reviews ----

    private JsonArray uncommented(String uid) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.orders()) {
            JsonObject o = e.getAsJsonObject();
            if (!uid.equals(J.s(o, "user_id")) || !Orders.done(o) || J.i(o, "is_comment") != 1 || J.i(o, "deleted") == 1) continue;
            JsonObject l = J.arr(o, "goods").get(0).getAsJsonObject();
            JsonObject g = store.goods(J.s(l, "goods_id"));
            list.add(J.o("order_id", J.s(o, "order_id"), "order_sn", J.s(o, "order_sn"), "goods_id", J.s(g, "goods_id"),
                    "goods_img", J.s(g, "goods_img"), "goods_name", J.s(g, "goods_name"), "add_time", J.s(o, "add_time")));
        }
        return list;
    }

    private JsonElement noComment(Req req) {
        return J.paged("list", uncommented(req.session.userId), req.i("page", 1), req.i("size", 10));
    }

    private JsonElement insertComment(Req req) {
        JsonArray goods = req.json.has("goods_list") ? req.json.getAsJsonArray("goods_list") : new JsonArray();
        if (goods.size() == 0) return J.fail("请填写评价内容");
        JsonObject order = null;
        for (JsonElement e : goods) {
            JsonObject c = e.getAsJsonObject();
            if (J.i(c, "comment_rank") == 0) return J.fail("请选择评分等级");
            if (J.s(c, "content").isEmpty()) return J.fail("请填写评论内容");
            for (JsonElement oe : store.orders()) {
                JsonObject o = oe.getAsJsonObject();
                if (!req.session.userId.equals(J.s(o, "user_id"))) continue;
                if (Store.find(J.arr(o, "goods"), "rec_id", J.s(c, "rec_id")) != null) order = o;
            }
        }
        if (order == null) return J.fail("订单不存在");
        order.addProperty("is_comment", 0);
        J.arr(order, "comments").addAll(goods);
        String sid = J.s(order, "suppliers_id");
        JsonObject sup = store.supplier(sid);
        return J.ok("info", "评价成功", "comment_return", J.o("zong", "4.9"), "no_comment", uncommented(req.session.userId),
                "suppliers_info", J.o("id", sid, "name", J.s(sup, "suppliers_name"), "logo", "{base}img/supplier_" + sid + ".png",
                        "is_select", J.has(J.arr(store.sessionUser(req), "collect_shops"), sid) ? 1 : 0));
    }

    // ---- after-sales ----

    private JsonElement orderRepair(Req req) {
        String sn = req.s("order_sn", "");
        JsonArray list = new JsonArray();
        for (int i = store.orders().size() - 1; i >= 0; i--) {
            JsonObject o = store.orders().get(i).getAsJsonObject();
            if (!req.session.userId.equals(J.s(o, "user_id")) || Orders.unpaid(o) || Orders.cancelled(o) || J.i(o, "deleted") == 1) continue;
            if (!sn.isEmpty() && !J.s(o, "order_sn").contains(sn)) continue;
            boolean open = Orders.done(o) || Orders.shipped(o);
            for (JsonElement e : J.arr(o, "goods")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject g = store.goods(J.s(l, "goods_id"));
                list.add(J.o("order_id", J.s(o, "order_id"), "order_sn", J.s(o, "order_sn"), "rec_id", J.s(l, "rec_id"),
                        "goods_id", J.s(l, "goods_id"), "goods_name", J.s(g, "goods_name"), "goods_thumb", J.s(g, "goods_img"),
                        "goods_number", String.valueOf(J.i(l, "number")), "add_time", J.s(o, "add_time"),
                        "tui_end", open ? 1 : 0, "huan_end", open ? 1 : 0, "xiu_end", open ? 1 : 0));
            }
        }
        return J.paged("list", list, req.i("page", 1), req.i("size", 10));
    }

    private JsonObject line(Req req, String recId) {
        for (JsonElement e : store.orders()) {
            JsonObject o = e.getAsJsonObject();
            if (!req.session.userId.equals(J.s(o, "user_id"))) continue;
            JsonObject l = Store.find(J.arr(o, "goods"), "rec_id", recId);
            if (l != null) return J.o("order", o, "line", l);
        }
        return null;
    }

    private JsonElement moreGoodsRepair(Req req) {
        List<String> recs = new ArrayList<>();
        String r = req.bracket("orders", "rec_ids");
        if (r != null) for (String x : r.split(",")) if (!x.trim().isEmpty()) recs.add(x.trim());
        JsonArray goods = new JsonArray();
        for (String rec : recs) {
            JsonObject ol = line(req, rec);
            if (ol == null) continue;
            JsonObject l = ol.getAsJsonObject("line");
            JsonObject g = store.goods(J.s(l, "goods_id"));
            goods.add(J.o("rec_id", rec, "order_id", J.s(ol.getAsJsonObject("order"), "order_id"), "goods_id", J.s(g, "goods_id"),
                    "goods_name", J.s(g, "goods_name"), "goods_number", String.valueOf(J.i(l, "number")), "goods_price", J.s(l, "price"),
                    "original_img", J.s(g, "goods_img"), "goods_thumb", J.s(g, "goods_img"), "num", 1, "goods_attr", J.s(l, "attr")));
        }
        if (goods.size() == 0) return J.fail("请选择要售后的商品");
        return J.ok("order_goods", goods);
    }

    private JsonElement submitRepair(Req req) {
        JsonObject recObj = req.json.has("rec_ids") && req.json.get("rec_ids").isJsonObject() ? req.json.getAsJsonObject("rec_ids") : new JsonObject();
        List<String> recs = strings(recObj.get("rec_id"));
        List<String> members = strings(recObj.get("member"));
        int type = req.i("return_type", 0);
        if (recs.isEmpty()) return J.fail("请选择要售后的商品");
        if (type < 1 || type > 3) return J.fail("请选择服务类型");
        if (req.s("str_desc", "").trim().isEmpty()) return J.fail("请填写问题描述");
        JsonArray goods = new JsonArray();
        JsonObject order = null;
        for (int i = 0; i < recs.size(); i++) {
            JsonObject ol = line(req, recs.get(i));
            if (ol == null) return J.fail("商品不存在");
            order = ol.getAsJsonObject("order");
            JsonObject g = store.goods(J.s(ol.getAsJsonObject("line"), "goods_id"));
            goods.add(J.o("goods_id", J.s(g, "goods_id"), "goods_name", J.s(g, "goods_name"), "goods_thumb", J.s(g, "goods_img"),
                    "rec_id", recs.get(i), "number", i < members.size() ? members.get(i) : "1"));
        }
        String id = store.next("repair");
        JsonObject repair = J.o("return_id", id, "return_number", "TH" + Store.today().replace("-", "") + id, "order_id", J.s(order, "order_id"),
                "order_sn", J.s(order, "order_sn"), "suppliers_id", J.s(order, "suppliers_id"), "return_type", String.valueOf(type),
                "return_desc", req.s("str_desc", ""), "imgs", J.v(strings(req.json.get("return_img_url"))), "return_status", "0",
                "add_time", Store.now(), "goods", goods, "consignee", J.s(order, "consignee"), "mobile", J.s(order, "mobile"),
                "address", J.s(order, "address"));
        J.arr(store.sessionUser(req), "repairs").add(repair);
        return J.ok("info", "申请已提交", "add_time", J.s(repair, "add_time"), "return_type", type, "return_id", id);
    }

    static final String[] RETURN_TYPES = {"", "退货", "换货", "维修"};

    static String repairStatusText(String s) {
        switch (s) {
            case "0": return "待审核";
            case "-1": return "取消申请";
            case "-2": return "审核未通过";
            case "4": return "完成";
            default: return "处理中";
        }
    }

    private JsonElement repairList(Req req) {
        String sn = req.s("order_sn", "");
        JsonArray list = new JsonArray();
        JsonArray all = J.arr(store.sessionUser(req), "repairs");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (!sn.isEmpty() && !J.s(r, "order_sn").contains(sn)) continue;
            list.add(J.o("return_id", J.s(r, "return_id"), "order_sn", J.s(r, "order_sn"), "type", RETURN_TYPES[J.i(r, "return_type")],
                    "status", repairStatusText(J.s(r, "return_status")), "return_status", J.s(r, "return_status"), "goods", r.get("goods")));
        }
        return J.paged("list", list, req.i("page", 1), req.i("size", 10));
    }

    private JsonElement repairInfo(Req req) {
        JsonObject r = Store.find(J.arr(store.sessionUser(req), "repairs"), "return_id", req.s("id"));
        if (r == null) return J.fail("服务单不存在");
        JsonObject sup = store.supplier(J.s(r, "suppliers_id"));
        return J.ok("repair_info", J.o("return_id", J.s(r, "return_id"), "return_number", J.s(r, "return_number"),
                "order_id", J.s(r, "order_id"), "order_sn", J.s(r, "order_sn"), "user_id", req.session.userId,
                "return_type", J.s(r, "return_type"), "return_desc", J.s(r, "return_desc"), "return_img", "", "imgs", r.get("imgs"),
                "return_status", J.s(r, "return_status"), "add_time", J.s(r, "add_time"), "suppliers_id", J.s(r, "suppliers_id"),
                "suppliers_name", J.s(sup, "suppliers_name"), "logo", "{base}img/supplier_" + J.s(r, "suppliers_id") + ".png", "return_user", J.s(r, "consignee"), "return_phone", J.s(r, "mobile"),
                "consignee", J.s(r, "consignee"), "mobile", J.s(r, "mobile"), "address", J.s(r, "address"), "province", "", "city", "",
                "district", "", "return_money", "0.00", "order_type", "0", "subsidy_amount", "0.00", "apply_type", "0",
                "return_pay_way", "", "return_proof", "", "return_way", ""));
    }

    private JsonElement cancelReturn(Req req) {
        JsonObject r = Store.find(J.arr(store.sessionUser(req), "repairs"), "return_id", req.s("id"));
        if (r == null) return J.fail("服务单不存在");
        if (!"0".equals(J.s(r, "return_status"))) return J.fail("服务单已处理，不能取消");
        r.addProperty("return_status", "-1");
        return J.ok("info", "已取消申请");
    }
}
