// A plain stand-in for the shop's HTTP backend, which can't be had here.
package com.quarira.jingkuapp.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Order defaults and the status words the order screens filter on. */
final class Orders {
    private Orders() {
    }

    static void fill(Store store, JsonObject o) {
        String id = J.s(o, "order_id");
        if (!o.has("order_sn")) o.addProperty("order_sn", "2025" + String.format("%08d", Integer.parseInt(id)));
        if (!o.has("log_id")) o.addProperty("log_id", store.next("log"));
        if (!o.has("type")) o.addProperty("type", "common");
        if (!o.has("is_comment")) o.addProperty("is_comment", 1);
        if (!o.has("postscript")) o.addProperty("postscript", "");
        if (!o.has("shipping_fee")) o.addProperty("shipping_fee", "0.00");
        if (!o.has("bonus")) o.addProperty("bonus", "0.00");
        if (!o.has("pay_name")) o.addProperty("pay_name", "余额支付");
        if (!o.has("shipping_name")) o.addProperty("shipping_name", "顺丰速运");
        if (!o.has("invoice_no")) o.addProperty("invoice_no", "");
        if (!o.has("pay_time")) o.addProperty("pay_time", "2".equals(J.s(o, "pay_status")) ? J.s(o, "add_time") : "");
        int n = 0;
        for (JsonElement e : J.arr(o, "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("rec_id")) g.addProperty("rec_id", id + "0" + (++n));
            for (String k : new String[]{"qiujing", "zhujing", "zhouwei", "attr"}) if (!g.has(k)) g.addProperty(k, "");
        }
        if (!o.has("consignee")) {
            JsonObject u = store.user(J.s(o, "user_id"));
            JsonObject a = null;
            for (JsonElement e : J.arr(u, "addresses")) {
                if ("1".equals(J.s(e.getAsJsonObject(), "is_default"))) a = e.getAsJsonObject();
            }
            if (a == null && J.arr(u, "addresses").size() > 0) a = J.arr(u, "addresses").get(0).getAsJsonObject();
            o.addProperty("consignee", a == null ? J.s(u, "true_name") : J.s(a, "consignee"));
            o.addProperty("mobile", a == null ? J.s(u, "mobile_phone") : J.s(a, "mobile"));
            o.addProperty("address", a == null ? "" : J.s(a, "address"));
            o.addProperty("region", a == null ? "" : store.regionText(J.s(a, "province"), J.s(a, "city"), J.s(a, "district")));
        }
    }

    static double goodsAmount(JsonObject o) {
        double t = 0;
        for (JsonElement e : J.arr(o, "goods")) {
            JsonObject g = e.getAsJsonObject();
            t += J.d(g, "price") * J.i(g, "number");
        }
        return t;
    }

    static double total(JsonObject o) {
        return Math.max(0, goodsAmount(o) + J.d(o, "shipping_fee") - J.d(o, "bonus"));
    }

    static int goodsNumber(JsonObject o) {
        int n = 0;
        for (JsonElement e : J.arr(o, "goods")) n += J.i(e.getAsJsonObject(), "number");
        return n;
    }

    static boolean cancelled(JsonObject o) {
        String os = J.s(o, "order_status");
        return "2".equals(os) || "3".equals(os) || "4".equals(os);
    }

    static boolean unpaid(JsonObject o) {
        return !cancelled(o) && !"2".equals(J.s(o, "pay_status"));
    }

    static boolean toShip(JsonObject o) {
        return !cancelled(o) && "2".equals(J.s(o, "pay_status")) && "0".equals(J.s(o, "shipping_status"));
    }

    static boolean shipped(JsonObject o) {
        return !cancelled(o) && "1".equals(J.s(o, "shipping_status"));
    }

    static boolean done(JsonObject o) {
        return !cancelled(o) && "2".equals(J.s(o, "shipping_status"));
    }

    /** Text for the order's state, as the list shows it. */
    static String statusText(JsonObject o) {
        if (cancelled(o)) return "已取消";
        if (unpaid(o)) return "待付款";
        if (toShip(o)) return "待发货";
        if (shipped(o)) return "待收货";
        return "已完成";
    }
}
