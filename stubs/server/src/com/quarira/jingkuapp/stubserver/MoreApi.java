// A plain stand-in for the shop's HTTP backend, which can't be had here.
package com.quarira.jingkuapp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Machining, distribution, coupons, points, PLUS, money, escrow account, messages, share and invoices. */
final class MoreApi {
    private final Store store;
    private final OrderApi orders;
    private final ShopApi shop;

    MoreApi(Store store) {
        this.store = store;
        this.orders = new OrderApi(store);
        this.shop = new ShopApi(store);
    }

    void register(StubServer.Routes r) {
        // machining (来镜加工)
        r.auth("Machining/is_machining_goods", this::isMachiningGoods);
        r.auth("user/show_machining_order", this::machiningSourceOrders);
        r.auth("Machining/machining_goods", this::machiningGoods);
        r.auth("Machining/select_goods_type", this::selectMachiningGoods);
        r.auth("Machining/glass_machining", this::glassMachining);
        r.auth("Machining/insert_machining_app", this::insertMachining);
        r.auth("User/machining", this::machiningList);
        r.auth("Machining/machining_info", this::machiningInfo);
        // distribution (铺货)
        r.auth("Distribution/get_goods_attribute", this::medicAttribute);
        r.auth("Distribution/get_attr_list", this::medicAttrList);
        r.auth("Distribution/info", this::medicLensInfo);
        r.auth("Distribution/checkout", this::medicCheckout);
        r.auth("Distribution/change_consignee", req -> {
            JsonObject u = store.sessionUser(req);
            if (Store.find(J.arr(u, "addresses"), "address_id", req.s("address_id")) == null) return J.fail("地址不存在");
            medic(req).addProperty("address_id", req.s("address_id"));
            return J.ok("info", "收货地址已切换");
        });
        r.auth("Distribution/select_payment", req -> {
            medic(req).addProperty("pay_id", req.s("pay_id", "1"));
            return J.ok("info", "选择成功");
        });
        r.auth("Distribution/write_notes", req -> {
            JsonObject n = req.json.has("notes") && req.json.get("notes").isJsonObject() ? req.json.getAsJsonObject("notes") : new JsonObject();
            medic(req).addProperty("note", J.s(n, "note"));
            medic(req).add("label", n.has("label") ? n.get("label") : new JsonArray());
            return J.ok("info", "保存成功");
        });
        r.auth("Distribution/done", this::medicDone);
        r.auth("Distribution/infoUrl", req -> contractUrl(req, "look"));
        r.auth("Seal/index", req -> contractUrl(req, "sign"));
        r.auth("User/cancelApply", this::cancelApply);
        r.auth("user/distri_order_con", this::displayPhotos);
        r.auth("User/Distribution_info", this::distributionInfo);
        r.auth("User/qysurl", req -> J.ok("url", "{base}page/esign_" + req.session.cid));
        // coupons
        r.auth("User/get_user_bonus", this::userBonus);
        r.auth("Index/CatCoupon", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray("coupon_cats"))
                list.add(J.with(e.getAsJsonObject(), "is_select", list.size() == 0));
            return J.ok("list", list);
        });
        r.auth("Index/coupon", this::couponCentre);
        r.auth("Goods/send_by_user", this::claimCoupon);
        r.auth("Package/index", this::packages);
        r.auth("Package/payment", req -> createPending(req, "package"));
        // points
        r.auth("User/accountLog", this::accountLog);
        r.auth("User/exchangeGoods", this::exchangeRecords);
        r.auth("Index/exchange", this::integralStore);
        r.auth("Goods/get_goods_gallery", req -> {
            JsonObject g = store.goods(req.s("goods_id"));
            if (g == null) return J.fail("商品不存在");
            String id = J.s(g, "goods_id");
            return J.ok("data", J.a(J.o("img_url", J.s(g, "goods_img")), J.o("img_url", "{base}img/goods_" + id + "_2.png")));
        });
        r.auth("Goods/goods_info", this::integralGoodsInfo);
        r.auth("Goods/get_goods_parameter", req -> J.ok("data", J.a(J.o("name", "商品编号", "value", J.s(store.goods(req.s("goods_id")), "goods_sn")))));
        // PLUS
        r.auth("plus/whether", this::plusWhether);
        r.auth("plus", this::plusHome);
        r.auth("plus/view", this::plusHome);
        r.auth("plus/bonus", this::plusBonus);
        r.auth("plus/exchange", this::plusExchange);
        r.auth("plus/open", this::plusOpen);
        r.auth("plus/payment", req -> createPending(req, "plus"));
        // money
        r.auth("User/recharge_money", this::recharge);
        r.auth("User/getAccountPayList", req -> J.ok("data", J.a(J.o("pay_id", "2", "pay_name", "支付宝", "pay_code", "alipay"),
                J.o("pay_id", "3", "pay_name", "微信支付", "pay_code", "wxpay"))));
        r.auth("suning/withDraw", this::withdraw);
        r.auth("User/brank_number", req -> J.ok("data", card(store.sessionUser(req)), "recharge_list", J.a(card(store.sessionUser(req)))));
        // escrow account (存管)
        r.auth("suning/kaihu", this::openAccountInfo);
        r.auth("suning/getCompany", this::businessInfo);
        r.auth("suning/industry", req -> J.ok("data", industries()));
        r.auth("suning/bank", this::banks);
        r.auth("suning/sub_bank", req -> J.ok("data", J.a(J.o("id", "1", "sub_bank", req.s("kw", "") + "北京王府井支行", "sub_code", "102100000001"),
                J.o("id", "2", "sub_bank", req.s("kw", "") + "北京朝阳支行", "sub_code", "102100000002"))));
        r.auth("suning/sendSms", req -> {
            if (!req.s("phone", "").matches("1\\d{10}")) return J.fail("请输入正确的手机号");
            // The code is only printed on the server console and no text message is sent, unlike a
            // real SMS endpoint, which delivers the code to that phone number. openAccountSubmit
            // later compares the submitted code with this same store.smsCode.
            System.out.println("[stub-server] bank SMS code for " + req.s("phone") + ": " + store.smsCode);
            return J.ok("info", "验证码已发送");
        });
        r.auth("suning/kaihusq", this::openAccountSubmit);
        r.auth("suning/checkAccount", this::verifyAmount);
        // messages, share
        r.auth("User/getWuLiuTidings", this::logisticsNotices);
        r.auth("User/getTidings", this::serviceNotices);
        r.auth("Public/Share", this::share);
        // invoices
        r.auth("User/invoice", this::supplierInvoices);
        r.auth("User/addinv", this::invoiceOrders);
        r.auth("User/selectzz", this::invoiceOrderInfo);
        r.auth("User/insert_inv", this::invoiceApply);
        r.auth("User/inv_list", this::invoiceList);
        r.auth("User/inv_role", this::invoiceTitles);
        r.auth("User/update_inv", this::saveInvoiceTitle);
    }

    // ---- payments that are not shop orders (PLUS, coupon packages, machining, recharge) ----

    static JsonObject pending(Store store, Req req) {
        JsonArray p = J.arr(store.sessionUser(req), "pending");
        for (String k : new String[]{"order_id", "log_id", "code"}) {
            String v = req.s(k, "");
            if (v.isEmpty()) continue;
            for (JsonElement e : p) {
                JsonObject x = e.getAsJsonObject();
                if (v.equals(J.s(x, "id")) || v.equals(J.s(x, "sn"))) return x;
            }
        }
        return null;
    }

    static JsonElement payPending(Store store, Req req, String how) {
        JsonObject u = store.sessionUser(req);
        JsonObject p = pending(store, req);
        if (p == null) return J.fail("订单不存在");
        if (J.i(p, "paid") == 1) return J.fail("订单已支付");
        double amount = J.d(p, "amount");
        if (!"1".equals(how)) // a Ping++ charge: the payment would be confirmed by Ping++, which never pays here
            return J.ok("info", "已创建支付", "pingxx", J.o("charge", OrderApi.charge(J.s(p, "sn"), amount, req.s("channel", "alipay"))));
        if (J.d(u, "user_money") < amount) return J.fail("余额不足");
        u.addProperty("user_money", J.money(J.d(u, "user_money") - amount));
        log(u, "money_log", PAID_FOR.getOrDefault(J.s(p, "kind"), "订单支付"), "-" + J.money(amount));
        p.addProperty("pay_name", "余额支付");
        settle(store, u, p);
        return J.ok("info", "支付成功", "order_id", J.s(p, "id"));
    }

    /** Applies what a paid non-order payment buys. */
    static void settle(Store store, JsonObject u, JsonObject p) {
        p.addProperty("paid", 1);
        String kind = J.s(p, "kind");
        if ("plus".equals(kind)) {
            u.addProperty("is_plus", "1");
            u.addProperty("plus_type", J.s(p, "ref"));
            u.addProperty("plus_end", "2027-12-31");
            u.addProperty("plus_time", Store.now());
        } else if ("package".equals(kind)) {
            for (String t : new String[]{"1", "2", "5"})
                J.arr(u, "bonus").add(J.o("bonus_id", store.next("bonus"), "type_id", t, "used", 0));
        } else if ("recharge".equals(kind)) {
            u.addProperty("user_money", J.money(J.d(u, "user_money") + J.d(p, "amount")));
            log(u, "money_log", "账户充值", J.s(p, "amount"));
        } else if ("mach".equals(kind)) {
            JsonObject m = Store.find(J.arr(u, "machinings"), "mid", J.s(p, "ref"));
            if (m != null) m.addProperty("is_pay", "1");
        }
    }

    private static final Map<String, String> PAID_FOR = Map.of("plus", "购买PLUS会员", "package", "购买优惠券包", "mach", "支付加工费");

    /** Records an event of the user's balance (money_log) or points (points_log). */
    static void log(JsonObject u, String log, String desc, String amount) {
        J.arr(u, log).add(J.o("change_desc", desc, "amount", amount, "change_time", Store.now()));
    }

    private JsonObject newPending(Req req, String kind, double amount, String ref) {
        String id = store.next("log");
        JsonObject p = J.o("id", id, "sn", "P" + id, "kind", kind, "amount", J.money(amount), "ref", ref, "paid", 0);
        J.arr(store.sessionUser(req), "pending").add(p);
        return p;
    }

    private static final String[][] PLUS_TYPES = {{"1", "month", "月卡", "30.00", "39.00"}, {"2", "quarter", "季卡", "78.00", "117.00"},
            {"3", "halfayear", "半年卡", "148.00", "234.00"}, {"4", "year", "年卡", "268.00", "468.00"}};
    private static final String[][] PACKAGES = {{"1", "镜片券包", "99.00", "150.00", "6.6"}, {"2", "全品券包", "199.00", "320.00", "6.2"}};

    private JsonElement createPending(Req req, String kind) {
        String id = req.s("id", "");
        String[][] table = "plus".equals(kind) ? PLUS_TYPES : PACKAGES;
        for (String[] t : table) {
            if (!t[0].equals(id)) continue;
            double price = J.num("plus".equals(kind) ? t[3] : t[2]);
            JsonObject p = newPending(req, kind, price, "plus".equals(kind) ? t[1] : t[0]);
            return J.ok("response", J.o("order_id", J.s(p, "id"), "log_id", J.s(p, "id"), "order_sn", J.s(p, "sn"), "amount", J.s(p, "amount")));
        }
        return J.fail("请选择要购买的服务");
    }

    // ---- machining ----

    private boolean isLensLine(JsonObject l) {
        return Goods.isLens(store.goods(J.s(l, "goods_id")));
    }

    private boolean isFrameLine(JsonObject l) {
        JsonObject g = store.goods(J.s(l, "goods_id"));
        return g != null && (store.catContains("2", J.s(g, "cat_id")) || store.catContains("3", J.s(g, "cat_id")));
    }

    private JsonObject paidOrder(Req req, String id) {
        JsonObject o = store.order(id);
        if (o == null || !req.session.userId.equals(J.s(o, "user_id")) || Orders.unpaid(o) || Orders.cancelled(o)) return null;
        return o;
    }

    private JsonElement isMachiningGoods(Req req) {
        JsonObject o = paidOrder(req, req.s("order_id"));
        if (o == null) return J.fail("订单未支付或不存在");
        for (JsonElement e : J.arr(o, "goods")) if (isLensLine(e.getAsJsonObject())) return J.ok("info", "可以加工");
        return J.fail("该订单没有可加工的镜片");
    }

    private JsonObject machineGood(JsonObject l) {
        JsonObject g = store.goods(J.s(l, "goods_id"));
        JsonArray attrs = new JsonArray();
        if (!J.s(l, "attr").isEmpty()) for (String a : J.s(l, "attr").split(" ")) attrs.add(a);
        return J.o("rec_id", J.s(l, "rec_id"), "goods_id", J.s(g, "goods_id"), "goods_name", J.s(g, "goods_name"),
                "goods_number", String.valueOf(J.i(l, "number")), "goods_price", "¥" + J.s(l, "price"), "original_img", J.s(g, "goods_img"),
                "goods_img", J.s(g, "goods_img"), "goods_sn", J.s(g, "goods_sn"), "qiujing", J.s(l, "qiujing"), "zhujing", J.s(l, "zhujing"),
                "zhouwei", J.s(l, "zhouwei"), "goods_attr", J.s(l, "attr"), "goods_attrs", attrs, "selected", 0, "settings", settings());
    }

    static JsonObject settings() {
        return J.o("color_price", "10.00", "cut_edge", "5.00", "full_frame", "15.00", "half_frame", "20.00", "punch", "30.00",
                "is_color", "1", "is_cut", "1", "is_full", "1", "is_half", "1", "is_punch", "1");
    }

    private JsonElement machiningSourceOrders(Req req) {
        JsonArray list = new JsonArray();
        for (int i = store.orders().size() - 1; i >= 0; i--) {
            JsonObject o = store.orders().get(i).getAsJsonObject();
            if (!req.session.userId.equals(J.s(o, "user_id")) || Orders.unpaid(o) || Orders.cancelled(o)) continue;
            JsonArray goods = new JsonArray();
            for (JsonElement e : J.arr(o, "goods")) {
                JsonObject l = e.getAsJsonObject();
                if (isLensLine(l) || isFrameLine(l)) goods.add(machineGood(l));
            }
            if (goods.size() == 0) continue;
            list.add(J.o("order_id", J.s(o, "order_id"), "order_sn", J.s(o, "order_sn"), "order_parent", J.s(o, "order_id"),
                    "goods_number", String.valueOf(Orders.goodsNumber(o)), "total_fee", J.money(Orders.total(o)), "goods", goods));
        }
        return J.paged("list", list, req.i("page", 1), 10);
    }

    private JsonElement machiningGoods(Req req) {
        JsonObject o = paidOrder(req, req.s("order_id"));
        if (o == null) return J.fail("订单未支付或不存在");
        boolean frame = "jia".equals(req.s("goods_type"));
        JsonArray data = new JsonArray();
        for (JsonElement e : J.arr(o, "goods")) {
            JsonObject l = e.getAsJsonObject();
            if (frame ? isFrameLine(l) : isLensLine(l)) data.add(machineGood(l));
        }
        if (data.size() == 0 && !frame) return J.fail("该订单没有镜片");
        return J.ok("data", data, "settings", settings());
    }

    private static final String[] MACH_TYPES = {"", "全框", "半框", "无框切边", "无框打孔", "染色加工"};
    private static final String[] MACH_PRICES = {"full_frame", "full_frame", "half_frame", "cut_edge", "punch", "color_price"};

    private JsonElement selectMachiningGoods(Req req) {
        String rec = req.s("goods_rec", "");
        int machType = req.i("mach_type", 0);
        JsonObject order = null, line = null;
        if (!rec.isEmpty()) {
            for (JsonElement e : store.orders()) {
                JsonObject o = e.getAsJsonObject();
                JsonObject l = Store.find(J.arr(o, "goods"), "rec_id", rec);
                if (l != null && req.session.userId.equals(J.s(o, "user_id"))) {
                    order = o;
                    line = l;
                }
            }
            if (line == null) return J.fail("商品不存在");
        }
        JsonObject g = line == null ? null : store.goods(J.s(line, "goods_id"));
        double money = "1".equals(req.s("type")) ? 0 : machFee(machType);
        JsonObject data = J.o("order_id", order == null ? req.s("order_id", "") : J.s(order, "order_id"), "rec_id", rec,
                "qiujing", J.s(line, "qiujing"), "zhujing", J.s(line, "zhujing"), "zhouwei", J.s(line, "zhouwei"),
                "beizhu", req.s("beizhu", ""), "goods_img", g == null ? null : J.s(g, "goods_img"),
                "goods_name", g == null ? "自备镜架" : J.s(g, "goods_name"), "mach_type", String.valueOf(machType),
                "mach_type_name", machType >= 0 && machType < MACH_TYPES.length ? MACH_TYPES[machType] : "", "xinghao", req.s("xinghao", ""),
                "pinpai", req.s("pinpai", ""), "money", J.money(money), "order_parent", order == null ? null : J.s(order, "order_id"));
        return J.ok("data", data, "type", req.s("str_type", req.s("type", "")), "is_cutting", 0, "index", 0);
    }

    /** The fee of a processing type, from the price list that settings() sends to the form. */
    private static double machFee(int machType) {
        return J.num(settings().get(MACH_PRICES[machType >= 0 && machType < MACH_PRICES.length ? machType : 0]).getAsString());
    }

    /** The fees of the processing types that a request names, one per machining order. */
    private static double machFees(Req req) {
        double fee = 0;
        for (String t : req.list("mach_type")) fee += machFee((int) J.num(t));
        return fee;
    }

    private JsonElement glassMachining(Req req) {
        double price = machFees(req);
        return J.ok("order_id", req.s("order_id", ""), "bonus_amount", 0, "bonus_amount_format", "¥0.00",
                "old_machining_price", J.money(price), "machining_price", J.money(price), "price", (int) price, "count_machining", 1,
                "suppliers_list", J.a());
    }

    private JsonElement insertMachining(Req req) {
        String orderId = req.s("order_id", "");
        JsonObject o = paidOrder(req, orderId.split(",")[0]);
        if (o == null) return J.fail("订单未支付或不存在");
        JsonObject u = store.sessionUser(req);
        String mid = store.next("machining");
        double amount = machFees(req);
        JsonObject pay = newPending(req, "mach", amount, mid);
        JsonArray pian = new JsonArray();
        for (JsonElement e : J.arr(o, "goods"))
            if (isLensLine(e.getAsJsonObject())) pian.add(machineGood(e.getAsJsonObject()));
        JsonObject m = J.o("mid", mid, "sn", "JG" + Store.today().replace("-", "") + mid, "log_id", J.s(pay, "id"), "amount", J.money(amount),
                "is_pay", "0", "add_time", Store.now(), "order_id", J.s(o, "order_id"), "address", J.s(o, "region") + J.s(o, "address"),
                "pinpai", firstOf(req, "pinpai"), "xinghao", firstOf(req, "xinghao"), "beizhu", firstOf(req, "beizhu"),
                "mach_type", firstOf(req, "mach_type"), "left", firstOf(req, "left"), "right", firstOf(req, "right"), "jia", firstOf(req, "jia"),
                "lqiujing", firstOf(req, "lqiujing"), "rqiujing", firstOf(req, "rqiujing"), "lzhujing", firstOf(req, "lzhujing"),
                "rzhujing", firstOf(req, "rzhujing"), "pian_goods", pian);
        J.arr(u, "machinings").add(m);
        return J.ok("info", "加工单提交成功", "mid", mid, "log_id", J.s(pay, "id"), "is_pay", 0, "order_id", J.s(pay, "id"));
    }

    private static String firstOf(Req req, String key) {
        List<String> l = req.list(key);
        return l.isEmpty() ? req.s(key, "") : l.get(0);
    }

    private JsonElement machiningList(Req req) {
        String pay = req.s("pay", "");
        boolean ok = "1".equals(req.s("ok", ""));
        JsonArray list = new JsonArray();
        JsonArray all = J.arr(store.sessionUser(req), "machinings");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject m = all.get(i).getAsJsonObject();
            boolean paid = "1".equals(J.s(m, "is_pay"));
            if ("-1".equals(pay) && paid || "1".equals(pay) && !paid || ok && !"1".equals(J.s(m, "is_ok"))) continue;
            list.add(J.o("mid", J.s(m, "mid"), "sn", J.s(m, "sn"), "log_id", J.s(m, "log_id"), "amount", "¥" + J.s(m, "amount"),
                    "count", J.arr(m, "pian_goods").size(), "is_pay", J.s(m, "is_pay"), "add_time", J.s(m, "add_time"),
                    "pian_goods", m.get("pian_goods")));
        }
        return J.paged("list", list, req.i("page", 1), 10);
    }

    private JsonObject side(JsonObject m, String p) {
        JsonArray pian = J.arr(m, "pian_goods");
        JsonObject g = pian.size() > 0 ? pian.get(0).getAsJsonObject() : new JsonObject();
        return J.o("qiujing", J.s(m, p + "qiujing"), "zhujing", J.s(m, p + "zhujing"), "zhouxiang", "", "add", "", "jytj", "",
                "tonggao", "", "tongju", "", "goods", J.o("goods_id", J.s(g, "goods_id"), "goods_img", J.s(g, "original_img"), "goods_name", J.s(g, "goods_name")));
    }

    private JsonElement machiningInfo(Req req) {
        JsonObject m = Store.find(J.arr(store.sessionUser(req), "machinings"), "mid", req.s("mid"));
        if (m == null) return J.fail("加工单不存在");
        String mt = J.s(m, "mach_type");
        int t = mt.isEmpty() ? 0 : (int) J.num(mt);
        JsonObject item = J.o("eyeglass_cfg", J.o("left", side(m, "l"), "right", side(m, "r")),
                "frame_attr", J.o("pinpai", J.s(m, "pinpai"), "xinghao", J.s(m, "xinghao"), "beizhu", J.s(m, "beizhu"),
                        "mach_type_name", t >= 0 && t < MACH_TYPES.length ? MACH_TYPES[t] : ""),
                "frame_from_name", "自备镜架", "frame_from_goods", J.o("goods_id", "", "goods_img", ""));
        return J.ok("mach_info", J.o("sn", J.s(m, "sn"), "add_time", J.s(m, "add_time"), "address", J.s(m, "address"),
                        "amount_format", "¥" + J.s(m, "amount"), "status_info", "1".equals(J.s(m, "is_pay")) ? "加工中" : "待付款"),
                "mach_list", J.a(item), "setting", J.o("province_name", "北京", "district_name", "东城区", "address", "示例加工中心"));
    }

    // ---- distribution ----

    private JsonObject medic(Req req) {
        JsonObject u = store.sessionUser(req);
        if (!u.has("medic")) u.add("medic", J.o("pay_id", "1", "note", "", "label", J.a()));
        return u.getAsJsonObject("medic");
    }

    private JsonObject distributionGoods(String id) {
        JsonObject g = store.goods(id);
        return g != null && g.has("distribution") ? g : null;
    }

    private JsonElement medicAttribute(Req req) {
        JsonObject g = distributionGoods(req.s("id", req.s("goods_id")));
        if (g == null) return J.fail("铺货商品不存在");
        JsonArray data = new JsonArray();
        JsonArray specs = J.arr(g, "spec_ids");
        for (int i = 0; i < specs.size(); i++) {
            JsonObject s = specs.get(i).getAsJsonObject();
            JsonArray values = new JsonArray();
            for (JsonElement v : s.getAsJsonArray("values")) values.add(J.with(v.getAsJsonObject(), "is_selected", false));
            data.add(J.o("name", J.s(s, "name"), "is_main", i == 0 ? "1" : "0", "values", values));
        }
        return J.ok("goods_type", Goods.isLens(g) ? "lens" : "goods", "data", data);
    }

    private JsonElement medicAttrList(Req req) {
        JsonObject g = distributionGoods(req.s("id", req.s("goods_id")));
        if (g == null) return J.fail("铺货商品不存在");
        String main = req.s("attr", "");
        JsonArray data = new JsonArray();
        for (JsonElement e : J.arr(g, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (!main.isEmpty() && !main.equals(J.s(p, "main"))) continue;
            data.add(J.o("goods_attr_id", J.s(p, "goods_attr_id"), "goods_id", J.s(g, "goods_id"), "goods_sn", J.s(g, "goods_sn"), "goods_attr", p.get("attrs"),
                    "attr_name", J.s(p.getAsJsonArray("attrs").get(0).getAsJsonObject(), "attr_name"),
                    "attr_val", J.s(p.getAsJsonArray("attrs").get(0).getAsJsonObject(), "attr_val"),
                    "price", J.money(Goods.price(g)), "number", "1", "product_number", J.i(p, "stock")));
        }
        return J.ok("data", data);
    }

    private JsonElement medicLensInfo(Req req) {
        JsonObject g = distributionGoods(req.s("id", req.s("goods_id")));
        if (g == null) return J.fail("铺货商品不存在");
        return J.ok("info", J.o("id", J.s(g, "goods_id"), "goods_id", J.s(g, "goods_id"), "goodsid", J.s(g, "goods_id"),
                "deposit", "1000.00", "shipping_fee", "0.00", "is_on_shelf", "1", "order_sort", "0", "number_single", "1"), "list", J.a());
    }

    private JsonObject medicView(Req req, JsonObject g) {
        JsonObject u = store.sessionUser(req);
        JsonObject m = medic(req);
        JsonArray addresses = new JsonArray();
        String addr = J.s(m, "address_id");
        for (JsonElement e : J.arr(u, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!"0".equals(J.s(a, "is_interim"))) continue;
            JsonObject v = OrderApi.addressView(store, u, a);
            if (!addr.isEmpty()) v.addProperty("selected", addr.equals(J.s(a, "address_id")) ? 1 : 0);
            addresses.add(v);
        }
        JsonArray attrs = new JsonArray();
        double subtotal = 0;
        for (JsonElement e : J.arr(g, "products")) {
            JsonObject p = e.getAsJsonObject();
            JsonArray text = new JsonArray();
            for (JsonElement a : p.getAsJsonArray("attrs"))
                text.add(J.s(a.getAsJsonObject(), "attr_name") + "：" + J.s(a.getAsJsonObject(), "attr_val"));
            attrs.add(J.o("attrs", text, "number", "1", "price", "¥" + J.money(Goods.price(g))));
            subtotal += Goods.price(g);
        }
        String id = J.s(g, "goods_id");
        JsonArray payments = new JsonArray();
        for (String[] p : OrderApi.PAYMENTS)
            payments.add(J.o("id", id, "pay_id", p[0], "pay_code", p[1], "pay_name", p[2], "selected", p[0].equals(J.s(m, "pay_id")) ? 1 : 0));
        JsonArray labels = new JsonArray();
        JsonArray picked = J.arr(m, "label");
        for (int i = 0; i < OrderApi.LABELS.length; i++) labels.add(J.o("value", OrderApi.LABELS[i], "selected", J.has(picked, String.valueOf(i)) ? 1 : 0));
        JsonArray labelInts = new JsonArray();
        for (JsonElement x : picked) labelInts.add(J.num(x.getAsString()) == 0 && !"0".equals(x.getAsString()) ? 0 : (int) J.num(x.getAsString()));
        return J.ok("consignee_list", addresses,
                "distributionInfo", J.o("distribution_id", id, "deposit", "¥1000.00", "shipping_fee", "¥0.00"),
                "goods_list", J.a(J.o("distribution_id", id, "goods_id", id, "goods_img", J.s(g, "goods_img"), "goods_name", J.s(g, "goods_name"),
                        "show_more", false, "attrs", attrs)),
                "order_label", labels, "payment_list", payments, "suppliers_labels", labelInts, "suppliers_notes", J.s(m, "note"),
                "total", J.o("subtotal", "¥" + J.money(subtotal), "real_pay_amount", "¥1000.00"));
    }

    private JsonElement medicCheckout(Req req) {
        JsonObject g = distributionGoods(req.s("id"));
        if (g == null) return J.fail("铺货商品不存在");
        JsonObject co = store.company(req.session.cid);
        if (!"1".equals(J.s(co, "is_distribution"))) return J.st(-1, "您还未提交铺货资质，请先完善经营资质");
        return medicView(req, g);
    }

    private JsonElement medicDone(Req req) {
        JsonObject g = distributionGoods(req.s("id"));
        if (g == null) return J.fail("铺货商品不存在");
        JsonObject u = store.sessionUser(req);
        JsonObject m = medic(req);
        String addrId = J.s(m, "address_id");
        JsonObject a = addrId.isEmpty() ? orders.consignee(u) : Store.find(J.arr(u, "addresses"), "address_id", addrId);
        if (a == null) return J.fail("请先完善收货信息");
        JsonObject notes = req.json.has("notes") && req.json.get("notes").isJsonObject() ? req.json.getAsJsonObject("notes") : new JsonObject();
        String id = store.next("order");
        JsonArray goods = new JsonArray();
        for (JsonElement e : J.arr(g, "products")) {
            JsonObject p = e.getAsJsonObject();
            goods.add(J.o("goods_id", J.s(g, "goods_id"), "number", 1, "price", J.money(Goods.price(g)), "attr", Goods.attrText(g, J.s(p, "goods_attr_id"))));
        }
        JsonObject o = J.o("order_id", id, "user_id", J.s(u, "user_id"), "suppliers_id", J.s(g, "suppliers_id"), "add_time", Store.now(),
                "order_status", "0", "pay_status", "0", "shipping_status", "0", "goods", goods, "type", "distribution",
                "postscript", J.s(notes, "note"), "consignee", J.s(a, "consignee"), "mobile", J.s(a, "mobile"), "address", J.s(a, "address"),
                "region", OrderApi.regionOf(store, a), "is_stop", "0", "seal_status", "0");
        Orders.fill(store, o);
        store.orders().add(o);
        u.remove("medic");
        return J.ok("info", "铺货申请已提交，请等待审核", "order_id", id);
    }

    private JsonElement contractUrl(Req req, String what) {
        JsonObject o = store.order(req.s("order_id"));
        if (o == null || !"distribution".equals(J.s(o, "type"))) return J.fail("合同不存在");
        if ("sign".equals(what)) o.addProperty("seal_status", "1");
        return J.ok("url", "{base}page/contract_" + what + "_" + J.s(o, "order_id"));
    }

    private JsonElement cancelApply(Req req) {
        JsonObject o = store.order(req.s("order_id"));
        if (o == null || !req.session.userId.equals(J.s(o, "user_id"))) return J.fail("订单不存在");
        if (req.s("note", "").trim().isEmpty()) return J.fail("请填写申请原因");
        if (Orders.unpaid(o)) o.addProperty("order_status", "2");
        else o.addProperty("is_stop", "1");
        return J.ok("info", "申请已提交");
    }

    private JsonElement displayPhotos(Req req) {
        JsonObject o = store.order(req.s("order_id"));
        if (o == null || !req.session.userId.equals(J.s(o, "user_id"))) return J.fail("订单不存在");
        if (req.isGet()) {
            return J.ok("id", J.s(o, "order_id"), "content", J.s(o, "photo_content"), "img", J.arr(o, "photos"),
                    "is_nice", J.s(o, "photo_nice").isEmpty() ? "0" : J.s(o, "photo_nice"));
        }
        List<String> imgs = req.list("img");
        if (imgs.isEmpty()) return J.fail("请上传陈列照片");
        o.add("photos", J.v(imgs));
        o.addProperty("photo_content", req.s("content", ""));
        return J.ok("info", "上传成功");
    }

    private JsonElement distributionInfo(Req req) {
        for (String k : new String[]{"fr", "code_sn"}) if (req.s(k, "").trim().isEmpty()) return J.fail("请填写完整的资质信息");
        JsonObject co = store.company(req.session.cid);
        for (String k : req.json.keySet()) co.add(k, req.json.get(k));
        co.addProperty("zz_number", req.s("yyzzsn", ""));
        co.addProperty("is_distribution", "1");
        return J.ok("info", "提交成功");
    }

    // ---- coupons ----

    private JsonElement userBonus(Req req) {
        JsonObject u = store.sessionUser(req);
        int type = req.i("bonus_type", 0);
        java.util.Map<String, JsonArray> bySupplier = new java.util.LinkedHashMap<>();
        int[] counts = new int[6];
        for (JsonElement e : J.arr(u, "bonus")) {
            JsonObject b = e.getAsJsonObject();
            if (J.i(b, "used") == 1) continue;
            JsonObject t = store.coupon(J.s(b, "type_id"));
            int bt = J.i(t, "bonus_type");
            counts[0]++;
            if (bt >= 1 && bt <= 5) counts[bt]++;
            if (type != 0 && type != bt) continue;
            bySupplier.computeIfAbsent(J.s(t, "suppliers_id"), k -> new JsonArray())
                    .add(J.o("bonus_id", J.s(b, "bonus_id"), "type_id", J.s(t, "type_id"), "type_name", J.s(t, "type_name"),
                            "type_money", J.s(t, "type_money"), "min_goods_amount", J.s(t, "min_goods_amount"), "use_end_date", J.s(t, "use_end_date")));
        }
        JsonArray data = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> s : bySupplier.entrySet()) {
            JsonObject sup = store.supplier(s.getKey());
            data.add(J.o("supplier_info", J.o("suppliers_id", sup == null ? "-1" : s.getKey(), "suppliers_name", sup == null ? "全平台通用" : J.s(sup, "suppliers_name"),
                    "logo", sup == null ? "{base}img/logo.png" : "{base}img/supplier_" + s.getKey() + ".png"), "list", s.getValue()));
        }
        JsonObject out = J.paged("data", data, req.i("page", 1), 10);
        out.addProperty("all_bonus", counts[0]);
        out.addProperty("good_bonus", counts[1]);
        out.addProperty("shop_bonus", counts[2]);
        out.addProperty("all_platform_bonus", counts[3]);
        out.addProperty("freight_charge_bonus", counts[4]);
        out.addProperty("to_mirror_process_bonus", counts[5]);
        return out;
    }

    private JsonElement couponCentre(Req req) {
        String cat = req.s("cat", "");
        JsonObject u = store.sessionUser(req);
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (cat.isEmpty() || "0".equals(cat) || cat.equals(J.s(c, "cat"))) list.add(shop.couponView(c, u));
        }
        return J.paged("list", list, req.i("page", 1), 10);
    }

    private JsonElement claimCoupon(Req req) {
        JsonObject t = store.coupon(req.s("type_id"));
        if (t == null) return J.fail("优惠券不存在");
        JsonObject u = store.sessionUser(req);
        for (JsonElement e : J.arr(u, "bonus"))
            if (J.s(e.getAsJsonObject(), "type_id").equals(J.s(t, "type_id")) && J.i(e.getAsJsonObject(), "used") == 0) return J.fail("您已领取过该优惠券");
        J.arr(u, "bonus").add(J.o("bonus_id", store.next("bonus"), "type_id", J.s(t, "type_id"), "used", 0));
        return J.ok("info", "领取成功");
    }

    private JsonElement packages(Req req) {
        JsonObject u = store.sessionUser(req);
        JsonArray service = new JsonArray();
        for (String[] p : PACKAGES)
            service.add(J.o("id", p[0], "attr", p[1], "price", p[2], "origin_price", p[3], "discount", p[4], "selected", service.size() == 0));
        return J.ok("response", J.o("plus", "1".equals(J.s(u, "is_plus")),
                "info", J.o("end_time", J.s(u, "plus_end").isEmpty() ? "" : J.s(u, "plus_end"), "member_type", J.s(u, "plus_type").isEmpty() ? "year" : J.s(u, "plus_type"),
                        "shipping_bonus_number", "2"),
                "user", J.o("avatar", AccountApi.avatar(u), "username", J.s(u, "user_name")), "service", service));
    }

    // ---- points ----

    private JsonElement accountLog(Req req) {
        JsonObject u = store.sessionUser(req);
        boolean points = "pay_points".equals(req.s("account_type")) || "1".equals(req.s("account_type"));
        JsonArray list = new JsonArray();
        JsonArray log = J.arr(u, points ? "points_log" : "money_log");
        for (int i = log.size() - 1; i >= 0; i--) list.add(J.with(log.get(i).getAsJsonObject(), points ? "pay_points" : "user_money", J.s(log.get(i).getAsJsonObject(), "amount")));
        if (!points) {
            String month = req.s("year_month", ""), start = req.s("start", ""), end = req.s("end", "");
            for (int i = list.size() - 1; i >= 0; i--) {
                String day = J.s(list.get(i).getAsJsonObject(), "change_time").substring(0, 10);
                if (!month.isEmpty() && !day.startsWith(month) || !start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0)
                    list.remove(i);
            }
        }
        JsonObject out = J.paged("list", list, req.i("page", 1), 10);
        out.addProperty("has_more", false);
        out.addProperty("user_money", J.s(u, "user_money"));
        out.addProperty("pay_points", J.s(u, "pay_points"));
        return out;
    }

    private JsonElement exchangeRecords(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.orders()) {
            JsonObject o = e.getAsJsonObject();
            if (!req.session.userId.equals(J.s(o, "user_id")) || !"exchange".equals(J.s(o, "type"))) continue;
            JsonObject g = store.goods(J.s(J.arr(o, "goods").get(0).getAsJsonObject(), "goods_id"));
            list.add(J.o("order_id", J.s(o, "order_id"), "goods_id", J.s(g, "goods_id"), "goods_name", J.s(g, "goods_name"),
                    "goods_img", J.s(g, "goods_img"), "integral", String.valueOf(J.i(o, "integral")), "add_time", J.s(o, "add_time"),
                    "status", Orders.statusText(o)));
        }
        return J.paged("list", list, req.i("page", 1), req.i("size", 10));
    }

    private JsonElement integralStore(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.allGoods()) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("exchange_integral"))
                list.add(J.with(Goods.card(store, g), "exchange_integral", String.valueOf(J.i(g, "exchange_integral")),
                        "integral", String.valueOf(J.i(g, "exchange_integral"))));
        }
        JsonObject out = J.paged("list", list, req.i("page", 1), 10);
        out.add("bannerone", J.a(J.o("ad_img", "{base}img/ad_integral.png")));
        return out;
    }

    private JsonElement integralGoodsInfo(Req req) {
        JsonObject g = store.goods(req.s("goods_id"));
        if (g == null) return J.fail("商品不存在");
        return J.ok("data", J.o("goods_id", J.s(g, "goods_id"), "goods_name", J.s(g, "goods_name"), "goods_sn", J.s(g, "goods_sn"),
                "goods_desc", J.s(g, "goods_desc"), "shop_price_formated", "¥" + J.s(g, "shop_price"),
                "exchange_info", J.o("exchange_integral", String.valueOf(J.i(g, "exchange_integral")))));
    }

    // ---- PLUS ----

    private JsonObject plusInfo(JsonObject u) {
        return J.o("end_time", J.s(u, "plus_end").isEmpty() ? "2026-12-31" : J.s(u, "plus_end"),
                "member_type", J.s(u, "plus_type").isEmpty() ? "year" : J.s(u, "plus_type"));
    }

    private JsonElement plusWhether(Req req) {
        JsonObject u = store.sessionUser(req);
        boolean plus = "1".equals(J.s(u, "is_plus"));
        return J.ok("response", J.o("plus", plus, "info", J.o("info", plusInfo(u))));
    }

    private JsonElement plusHome(Req req) {
        JsonObject u = store.sessionUser(req);
        JsonArray got = J.arr(u, "plus_bonus");
        JsonArray shipping = J.a(J.o("bonus", "4", "describe", "PLUS专享运费券", "total", "10", "receive", !J.has(got, "4")));
        JsonArray bonus = J.a(J.o("bonus", "3", "describe", "PLUS专享满1000减80", "total", "80", "receive", !J.has(got, "3")),
                J.o("bonus", "1", "describe", "PLUS专享镜片满300减30", "total", "30", "receive", !J.has(got, "1")));
        return J.ok("response", J.o("shipping", shipping, "bonus", bonus, "info", plusInfo(u)));
    }

    private JsonElement plusBonus(Req req) {
        JsonObject u = store.sessionUser(req);
        if (!"1".equals(J.s(u, "is_plus"))) return J.fail("开通PLUS会员后可领取");
        String id = req.s("id", "");
        if (store.coupon(id) == null) return J.fail("优惠券不存在");
        JsonArray got = J.arr(u, "plus_bonus");
        if (J.has(got, id)) return J.fail("该优惠券已领取");
        got.add(id);
        J.arr(u, "bonus").add(J.o("bonus_id", store.next("bonus"), "type_id", id, "used", 0));
        return J.ok("info", "领取成功");
    }

    private JsonElement plusExchange(Req req) {
        String code = req.s("code", "");
        if (!"PLUS2024".equalsIgnoreCase(code)) return J.fail("兑换码无效");
        JsonObject u = store.sessionUser(req);
        u.addProperty("is_plus", "1");
        u.addProperty("plus_type", "month");
        u.addProperty("plus_end", "2027-01-31");
        u.addProperty("plus_time", Store.now());
        return J.ok("info", "兑换成功");
    }

    private JsonElement plusOpen(Req req) {
        JsonArray plus = new JsonArray();
        for (String[] t : PLUS_TYPES) {
            double price = J.num(t[3]), origin = J.num(t[4]);
            plus.add(J.o("id", t[0], "code", t[1], "attr", t[2], "price", t[3], "origin_price", t[4], "price_format", "¥" + t[3],
                    "discount_format", "立省" + J.money(origin - price) + "元", "is_first", "1".equals(t[0]), "is_gift", "4".equals(t[0]),
                    "is_select", false, "recommend", "4".equals(t[0])));
        }
        return J.ok("response", J.o("service", J.o("plus", plus)));
    }

    // ---- money ----

    private JsonElement recharge(Req req) {
        double amount = J.num(req.s("amount", req.s("money", "")));
        if (amount <= 0) return J.fail("请输入充值金额");
        JsonObject p = newPending(req, "recharge", amount, ""); // paid only if Ping++ confirmed it, which never happens here
        return J.ok("info", "已创建充值", "pingxx", J.o("charge", OrderApi.charge(J.s(p, "sn"), amount, req.s("pay", "alipay")).toString()));
    }

    private JsonElement withdraw(Req req) {
        JsonObject u = store.sessionUser(req);
        if (req.isGet()) {
            if (!"succeeded".equals(J.s(u, "escrow"))) return J.fail("请先开通存管账户");
            return J.ok("data", J.with(card(u), "balance", J.s(u, "user_money"), "withdraw_desc", "提现将在1-3个工作日内到账<br/>单笔最低10元"));
        }
        double amount = J.num(req.s("amount", req.s("money", "")));
        if (amount < 10) return J.fail("单笔提现最低10元");
        if (amount > J.d(u, "user_money")) return J.fail("余额不足");
        if (J.s(u, "pay_password").isEmpty()) return J.fail("请先设置支付密码");
        if (!J.s(u, "pay_password").equals(req.s("password"))) return J.fail("支付密码错误");
        u.addProperty("user_money", J.money(J.d(u, "user_money") - amount));
        log(u, "money_log", "余额提现", "-" + J.money(amount));
        return J.ok("info", "提现申请已提交");
    }

    // ---- escrow account ----

    /** The bank card stored when the escrow account was opened, its number masked. */
    private static JsonObject card(JsonObject u) {
        JsonObject a = u.has("escrow_info") ? u.getAsJsonObject("escrow_info") : u.has("bank_card") ? u.getAsJsonObject("bank_card") : new JsonObject();
        String no = J.s(a, "bank_acct_no");
        return J.o("bank_name", J.s(a, "bank_name"), "sub_bank", J.s(a, "sub_bank"),
                "bank_acct_no", no.length() > 8 ? no.substring(0, 4) + "********" + no.substring(no.length() - 4) : no);
    }

    private JsonElement openAccountInfo(Req req) {
        JsonObject u = store.sessionUser(req);
        JsonObject co = store.company(req.session.cid);
        JsonObject a = u.has("escrow_info") ? u.getAsJsonObject("escrow_info") : new JsonObject();
        boolean open = !"wait".equals(J.s(u, "escrow"));
        JsonObject data = J.o("id", "1", "user_id", J.s(u, "user_id"), "type", J.s(u, "escrow_type"), "status", J.s(u, "escrow"),
                "company_name", J.s(co, "cname"), "b_name", J.s(co, "cname"), "company_address", J.s(co, "address"),
                "license_number", J.s(co, "yyzzsn"), "license_copy", AccountApi.licence(co, "zhizhao"), "b_id_start", "2016-01-01", "b_id_end", "2036-01-01",
                "id_name", J.s(u, "true_name"), "id_number", J.s(co, "code_sn"), "mobile", J.s(u, "mobile_phone"), "email", J.s(u, "email"),
                "bank_name", open ? J.s(card(u), "bank_name") : "", "bank_acct_no", open ? J.s(card(u), "bank_acct_no") : "",
                "sub_bank", open ? J.s(card(u), "sub_bank") : "", "errmsg", "", "balance", J.s(u, "user_money"),
                "is_name", u.has("escrow_info") ? 1 : 0);
        for (Map.Entry<String, JsonElement> e : a.entrySet())
            if (e.getValue().isJsonPrimitive() && !"status".equals(e.getKey()) && !"type".equals(e.getKey())) data.add(e.getKey(), e.getValue());
        JsonObject parameter = J.o("state", "1", "type", J.s(u, "escrow_type"), "type_name", "1".equals(J.s(u, "escrow_type")) ? "企业" : "个人",
                "industry", J.a(J.o("id", "1", "code", "5231", "name", "眼镜零售", "parent", "0")),
                "enterprise_component", J.a(J.o("code", 1, "title", "民营企业")), "enterprise_size", J.a(J.o("code", 1, "title", "小微企业")),
                "holding_company_type", J.a(J.o("code", 1, "title", "法人")), "holding_company_license_type", J.a(J.o("code", 1, "title", "营业执照")),
                "legal_person_id_card_type", J.a(J.o("code", 1, "title", "身份证")), "nationality", J.a(J.o("code", 156, "title", "中国")),
                "gender", J.a(J.o("code", 1, "title", "男"), J.o("code", 2, "title", "女")), "occupation", J.a(J.o("id", "1", "code", "1", "name", "个体经营")),
                "business_info_sub_type", J.a());
        data.add("extend_param", readBack(a.has("extend_param") && a.get("extend_param").isJsonObject() ? a.getAsJsonObject("extend_param") : new JsonObject(), parameter));
        return J.ok("data", data, "parameter", parameter);
    }

    private static JsonArray industries() {
        return J.a(J.o("id", "1", "code", "5231", "name", "眼镜零售", "parent", "0"), J.o("id", "2", "code", "5239", "name", "医疗器械零售", "parent", "0"));
    }

    /** Each code the forms send, and the option list that names it. */
    private static final String[][] NAMED = {{"business_info_type", "industry"}, {"business_info_sub_type", "industries"},
            {"business_info_economy", "enterprise_component"}, {"business_info_scale", "enterprise_size"},
            {"holding_company_type", "holding_company_type"}, {"holding_company_license_type", "holding_company_license_type"},
            {"beneficiary_id_card_type", "legal_person_id_card_type"}, {"nationality", "nationality"}, {"gender", "gender"},
            {"settle_acct_profession", "occupation"}};

    /**
     * extend_param as the app reads it back: the submitted objects, each of their fields also under its flat key
     * (business_info.type as business_info_type, organization_cert.valid_time.start as
     * organization_cert_valid_time_start), and each chosen code's name under that key + "_name".
     */
    private static JsonObject readBack(JsonObject submitted, JsonObject parameter) {
        JsonObject out = submitted.deepCopy();
        for (Map.Entry<String, JsonElement> e : submitted.entrySet()) flatten(out, e.getKey(), e.getValue());
        JsonObject lists = J.with(parameter, "industries", industries());
        for (String[] n : NAMED) {
            String code = J.s(out, n[0]);
            for (JsonElement o : lists.getAsJsonArray(n[1]))
                if (!code.isEmpty() && code.equals(J.s(o.getAsJsonObject(), "code")))
                    out.addProperty(n[0] + "_name", J.s(o.getAsJsonObject(), o.getAsJsonObject().has("title") ? "title" : "name"));
        }
        return out;
    }

    private static void flatten(JsonObject out, String key, JsonElement v) {
        if (!v.isJsonObject()) {
            if (!out.has(key)) out.add(key, v);
            return;
        }
        for (Map.Entry<String, JsonElement> f : v.getAsJsonObject().entrySet()) flatten(out, key + "_" + f.getKey(), f.getValue());
    }

    private JsonElement businessInfo(Req req) {
        String license = req.s("license", "");
        for (JsonElement e : store.seed.getAsJsonArray("companies")) {
            JsonObject co = e.getAsJsonObject();
            if (license.equals(J.s(co, "yyzzsn")) && !license.isEmpty())
                return J.ok("data", J.o("company_name", J.s(co, "cname"), "company_address", J.s(co, "address"), "id_name", J.s(co, "fr"),
                        "organization_type", "2"));
        }
        return J.fail("未查询到该营业执照信息");
    }

    private JsonElement banks(Req req) {
        String kw = req.s("kw", "");
        JsonArray data = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (kw.isEmpty() || J.s(b, "name").contains(kw)) data.add(J.with(b, "id", J.s(b, "code")));
        }
        return J.ok("data", data);
    }

    private JsonElement openAccountSubmit(Req req) {
        JsonObject u = store.sessionUser(req);
        String code = req.s("bank_mobile_code", req.s("code", ""));
        if (!code.isEmpty() && !store.smsCode.equals(code)) return J.fail("短信验证码错误");
        u.add("escrow_info", req.json.deepCopy());
        String type = req.s("type", J.s(u, "escrow_type"));
        u.addProperty("escrow_type", type);
        u.addProperty("escrow", "2".equals(type) ? "account_need_verify" : "succeeded");
        return J.ok("info", "提交成功", "data", J.o("status", "2".equals(type) ? "checking" : "succeeded", "msg", "2".equals(type) ? "请完成打款金额验证" : "开户成功"));
    }

    private JsonElement verifyAmount(Req req) {
        JsonObject u = store.sessionUser(req);
        if (!"account_need_verify".equals(J.s(u, "escrow"))) return J.fail("当前无需打款验证");
        if (J.num(req.s("amount", "")) != 0.01) return J.fail("打款金额不正确");
        u.addProperty("escrow", "succeeded");
        return J.ok("info", "验证成功");
    }

    // ---- messages and share ----

    private JsonElement logisticsNotices(Req req) {
        List<JsonObject> newest = new ArrayList<>();
        for (JsonElement e : store.orders()) newest.add(e.getAsJsonObject());
        newest.sort((a, b) -> J.s(b, "add_time").compareTo(J.s(a, "add_time")));
        JsonArray list = new JsonArray();
        for (JsonObject o : newest) {
            if (!req.session.userId.equals(J.s(o, "user_id")) || "0".equals(J.s(o, "shipping_status"))) continue;
            JsonObject g = store.goods(J.s(J.arr(o, "goods").get(0).getAsJsonObject(), "goods_id"));
            list.add(J.o("order_id", J.s(o, "order_id"), "order_sn", J.s(o, "order_sn"), "invoice_no", J.s(o, "invoice_no").isEmpty() ? "SF" + J.s(o, "order_sn") : J.s(o, "invoice_no"),
                    "msg", Orders.shipped(o) ? "您的订单已发货" : "您的订单已签收", "add_time", J.s(o, "add_time"), "original_img", J.s(g, "goods_img"),
                    "order_status", J.s(o, "order_status"), "pay_status", J.s(o, "pay_status"), "shipping_status", J.s(o, "shipping_status"),
                    "status", Orders.statusText(o), "total_fee", J.money(Orders.total(o))));
        }
        return J.paged("list", list, req.i("page", 1), 10);
    }

    /** Notices of the user's own state: the company's certification and the PLUS membership, newest first. */
    private JsonElement serviceNotices(Req req) {
        JsonObject u = store.sessionUser(req);
        JsonObject co = store.company(req.session.cid);
        List<JsonObject> notices = new ArrayList<>();
        if (co != null)
            notices.add(J.o("dateline", J.s(co, "checked_time"), "msg_content", J.i(co, "certified") == 1 ? "您的企业认证已通过审核" : "您的企业认证资料正在审核中"));
        if ("1".equals(J.s(u, "is_plus")))
            notices.add(J.o("dateline", J.s(u, "plus_time"), "msg_content", "您已开通PLUS会员，有效期至" + J.s(u, "plus_end")));
        notices.sort((a, b) -> J.s(b, "dateline").compareTo(J.s(a, "dateline")));
        JsonArray list = new JsonArray();
        notices.forEach(list::add);
        return J.paged("list", list, req.i("page", 1), 10);
    }

    private JsonElement share(Req req) {
        JsonObject u = store.sessionUser(req);
        JsonArray bonus = new JsonArray();
        JsonObject c = store.coupon("3");
        bonus.add(J.with(c, "type_money", J.i(c, "type_money"), "min_amount", J.s(c, "min_goods_amount"), "max_amount", "0",
                "send_type", "0", "supp_type", "0", "send_start_date", J.s(c, "use_start_date"), "send_end_date", J.s(c, "use_end_date"),
                "all", "1", "maximum", "0", "spread_range", "", "spread_mode", "", "suppliers_name", "全平台", "logo", "{base}img/logo.png",
                "limit_collar", "1", "bonus_user_limit", "1", "use_type", "", "use_time", "", "rank_type", "0", "user_rank", "", "apply_type", "0",
                "enabled", "1", "is_plus", "0", "apply_type_name", "全平台通用", "send_count", 100, "use_count", "0"));
        return J.ok("register_money", "50", "type_money", 80, "is_share", 1,
                "list", invited(u, J.i(c, "type_money")), "bonus_info", bonus,
                "share_url", "{base}page/share_" + J.s(u, "user_id"), "signup", req.s("signup", ""));
    }

    /** The users whom u invited (yyq), those of them who have paid an order (ywc), and the rewards for those (yhjl). */
    private JsonObject invited(JsonObject u, int reward) {
        int registered = 0, ordered = 0;
        for (JsonElement e : store.users()) {
            JsonObject x = e.getAsJsonObject();
            if (!J.s(u, "user_id").equals(J.s(x, "invited_by"))) continue;
            registered++;
            for (JsonElement oe : store.orders()) {
                JsonObject o = oe.getAsJsonObject();
                if (J.s(x, "user_id").equals(J.s(o, "user_id")) && !Orders.unpaid(o) && !Orders.cancelled(o)) {
                    ordered++;
                    break;
                }
            }
        }
        return J.o("yyq", String.valueOf(registered), "ywc", String.valueOf(ordered), "yhjl", J.money(ordered * reward));
    }

    // ---- invoices ----

    private JsonElement supplierInvoices(Req req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("suppliers")) {
            JsonObject s = e.getAsJsonObject();
            String sid = J.s(s, "suppliers_id");
            double amount = 0;
            for (JsonElement oe : store.orders()) {
                JsonObject o = oe.getAsJsonObject();
                if (req.session.userId.equals(J.s(o, "user_id")) && sid.equals(J.s(o, "suppliers_id")) && !Orders.unpaid(o) && !Orders.cancelled(o))
                    amount += Orders.total(o);
            }
            data.add(J.o("suppliers_id", sid, "name", J.s(s, "suppliers_name"), "inv_type", J.s(s, "inv_type"), "min_money", "100.00",
                    "order_amount", J.money(amount), "logo", "{base}img/supplier_" + sid + ".png"));
        }
        return J.paged("data", data, req.i("page", 1), req.i("size", 10));
    }

    private JsonArray invoiceableOrders(Req req, String sid) {
        JsonArray list = new JsonArray();
        JsonArray done = J.arr(store.sessionUser(req), "invoiced");
        double min = J.num(req.s("min_money", "")), max = J.num(req.s("max_money", ""));
        for (JsonElement oe : store.orders()) {
            JsonObject o = oe.getAsJsonObject();
            if (!req.session.userId.equals(J.s(o, "user_id")) || !sid.equals(J.s(o, "suppliers_id")) || Orders.unpaid(o) || Orders.cancelled(o)) continue;
            if (J.has(done, J.s(o, "order_id")) || !J.s(o, "add_time").startsWith(req.s("time", ""))) continue;
            double total = Orders.total(o);
            if (min > 0 && total < min || max > 0 && total > max) continue;
            JsonArray goods = new JsonArray();
            for (JsonElement e : J.arr(o, "goods")) {
                JsonObject l = e.getAsJsonObject();
                goods.add(J.o("goods_name", J.s(store.goods(J.s(l, "goods_id")), "goods_name"), "goods_number", String.valueOf(J.i(l, "number"))));
            }
            list.add(J.o("order_id", J.s(o, "order_id"), "order_sn", J.s(o, "order_sn"), "add_time", J.s(o, "add_time"),
                    "money", J.money(total), "is_select", false, "goods", goods));
        }
        return list;
    }

    private JsonElement invoiceOrders(Req req) {
        JsonArray list = invoiceableOrders(req, req.s("suppliers_id", ""));
        double amount = 0;
        for (JsonElement e : list) amount += J.d(e.getAsJsonObject(), "money");
        JsonObject out = J.paged("data", list, req.i("page", 1), req.i("size", 10));
        out.addProperty("count", list.size());
        out.addProperty("min_open", "100.00");
        out.addProperty("order_amount", J.money(amount));
        return out;
    }

    private JsonElement invoiceOrderInfo(Req req) {
        List<String> ids = req.list("order_ids");
        if (ids.isEmpty()) return J.fail("请选择要开票的订单");
        JsonObject u = store.sessionUser(req);
        if (J.arr(u, "inv_titles").size() == 0) return J.st(-1, "暂无可选发票资质");
        u.add("inv_order_ids", J.v(ids));
        JsonArray consignees = new JsonArray();
        for (JsonElement e : J.arr(u, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            consignees.add(J.o("address_id", J.s(a, "address_id"), "consignee", J.s(a, "consignee"), "mobile", J.s(a, "mobile"),
                    "address", store.regionText(J.s(a, "province"), J.s(a, "city"), J.s(a, "district")) + J.s(a, "address"),
                    "is_Select", "1".equals(J.s(a, "is_default"))));
        }
        JsonArray invs = new JsonArray();
        for (JsonElement e : J.arr(u, "inv_titles")) invs.add(J.with(e.getAsJsonObject(), "is_Select", invs.size() == 0));
        double amount = 0;
        for (String id : ids) amount += Orders.total(store.order(id));
        return J.ok("consignee_list", consignees, "inv_list", invs, "order_ids", J.v(ids), "suppliers_id", req.s("suppliers_id", ""),
                "money", J.money(amount));
    }

    private JsonElement invoiceApply(Req req) {
        JsonObject u = store.sessionUser(req);
        List<String> ids = new ArrayList<>();
        for (JsonElement e : J.arr(u, "inv_order_ids")) ids.add(e.getAsString());
        if (ids.isEmpty()) return J.fail("请选择要开票的订单");
        if (req.s("inv_type", "").isEmpty()) return J.fail("请选择发票信息");
        if (req.s("consignee", "").isEmpty()) return J.fail("请选择收票地址");
        double amount = 0;
        for (String id : ids) amount += Orders.total(store.order(id));
        String id = store.next("invoice");
        J.arr(u, "invoices").add(J.o("id", id, "inv_sn", "FP" + Store.today().replace("-", "") + id, "addtime", Store.now(),
                "consignee", req.s("consignee"), "mobile", req.s("mobile", ""), "inv_address", req.s("address", ""),
                "inv_type", req.s("inv_type"), "payee", "1".equals(req.s("type")) ? "个人" : req.s("payee", ""), "money", J.money(amount),
                "is_status", "1", "status", "待审核"));
        for (String o : ids) J.arr(u, "invoiced").add(o);
        u.remove("inv_order_ids");
        return J.ok("info", "发票申请已提交");
    }

    private JsonElement invoiceList(Req req) {
        String st = req.s("is_status", "");
        JsonArray list = new JsonArray();
        JsonArray all = J.arr(store.sessionUser(req), "invoices");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject v = all.get(i).getAsJsonObject();
            if (!st.isEmpty() && !"-1".equals(st) && !st.equals(J.s(v, "is_status")) || !J.s(v, "addtime").startsWith(req.s("time", ""))) continue;
            list.add(v);
        }
        return J.paged("data", list, req.i("page", 1), req.i("size", 10));
    }

    private JsonElement invoiceTitles(Req req) {
        return J.paged("data", J.arr(store.sessionUser(req), "inv_titles"), req.i("page", 1), req.i("size", 10));
    }

    private JsonElement saveInvoiceTitle(Req req) {
        JsonObject u = store.sessionUser(req);
        String type = req.s("type", "");
        String invType = req.s("inv_type", "");
        if ("2".equals(type) && req.s("payee", "").trim().isEmpty()) return J.fail("请填写发票抬头");
        if (!"1".equals(type) && req.s("taxpayer_num", "").trim().isEmpty()) return J.fail("请填写纳税人识别号");
        if ("2".equals(invType) && (req.s("bank_name", "").isEmpty() || req.s("bank_sn", "").isEmpty() || req.s("yyzz", "").isEmpty()))
            return J.fail("增值税专用发票需填写开户行、账号并上传营业执照");
        JsonObject t = req.s("ivid", "").isEmpty() ? null : Store.find(J.arr(u, "inv_titles"), "ivid", req.s("ivid"));
        if (t == null) {
            t = J.o("ivid", store.next("invoice"));
            J.arr(u, "inv_titles").add(t);
        }
        for (String k : new String[]{"type", "inv_type", "payee", "taxpayer_num", "company", "bank_name", "bank_sn", "address", "tel", "yyzz"})
            t.addProperty(k, req.s(k, ""));
        return J.ok("info", "保存成功");
    }
}
