// A plain stand-in for the shop's HTTP backend, which can't be had here.
package com.quarira.jingkuapp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Home, categories, goods lists, search, goods detail and specs, suppliers, brands and zones. */
final class ShopApi {
    private final Store store;
    private final AccountApi account;

    ShopApi(Store store) {
        this.store = store;
        this.account = new AccountApi(store);
    }

    void register(StubServer.Routes r) {
        r.auth("index/indexs", this::home);
        r.auth("index/IndexData", this::homeData);
        r.auth("index/andomGoods", this::andomGoods);
        r.auth("Category/get_categorys", this::categories);
        r.auth("Category/get_children_category", this::childCategories);
        r.auth("Category/get_children_category_cutting", this::cuttingCategories);
        r.auth("Category/category_goods", this::categoryGoods);
        r.auth("Cutting/cutting_list", this::cuttingList);
        r.auth("Distribution/category_goods", this::distributionGoods);
        r.auth("Distribution/getCategoryDistribution", this::distributionCategories);
        r.auth("index/get_category_recommend_goods/type/hot", req -> J.ok("data", J.page(goodsWhere(ShopApi::plain), 1, 6)));
        r.auth("Public/getHotSearch", this::hotSearch);
        r.auth("Index/SearchList", this::searchList);
        r.auth("index/DelSearch", this::delSearch);
        r.auth("index/DelAllSearch", req -> {
            store.sessionUser(req).add("search", new JsonArray());
            return J.ok("info", "已清空");
        });
        r.auth("index/QrcodeInfo", this::qrcode);
        r.auth("Goods/goods_infos", this::goodsInfo);
        r.auth("Goods/get_goods_attribute", this::goodsAttribute);
        r.auth("Cutting/get_goods_attribute", this::goodsAttribute);
        r.auth("Goods/get_attr_list", this::attrList);
        r.auth("Cutting/cutting_info", this::cuttingInfo);
        r.auth("Batch/index", this::batch);
        r.auth("Goods/get_goods_collect", req -> collectGoods(req, true));
        r.auth("Goods/collect_del", req -> collectGoods(req, false));
        r.auth("Goods/CollectShop", this::collectShop);
        r.auth("User/collection_list", this::collectionList);
        r.auth("User/del_collection_goods", req -> removeIds(req, "collect_goods", "rec_ids"));
        r.auth("User/collection_shop", this::collectionShops);
        r.auth("User/del_collection_shop", req -> removeIds(req, "collect_shops", "shop_ids"));
        r.auth("User/watch", this::watchList);
        r.auth("User/del_watch", req -> removeIds(req, "watch", "goods_ids"));
        r.auth("Category/get_supplier_info_new", this::supplierInfo);
        r.auth("Category/suppliers_index", this::supplierIndex);
        r.auth("Category/suppliers_category_goods", this::supplierGoods);
        r.auth("Category/suppliers_promote_goods", this::supplierPromote);
        r.auth("Brand/brand_list", this::brandList);
        r.auth("index/newArea", req -> J.ok("banner", account.ads("banner")));
        r.auth("venue/news", this::newsList);
        r.auth("Index/getCategoryPromote", this::promoteCategories);
        r.auth("Index/presell", this::presell);
        r.auth("venue", this::venues);
        r.auth("venue/info", this::venueInfo);
        r.auth("venue/promotion", this::venueGoods);
        r.auth("User/region_apply", this::regionApply);
    }

    JsonArray goodsWhere(java.util.function.Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.allGoods()) {
            JsonObject g = e.getAsJsonObject();
            if (p.test(g)) out.add(Goods.card(store, g));
        }
        return out;
    }

    static boolean plain(JsonObject g) {
        return !g.has("distribution") && !g.has("exchange_integral") && !g.has("design");
    }

    // ---- home ----

    private JsonElement home(Req req) {
        JsonArray flash = goodsWhere(g -> plain(g) && !J.s(g, "promote_price").isEmpty());
        return J.ok("data", J.o("ads_banner", account.ads("banner"), "ads_brand", account.ads("brand"),
                "ads_sgx", account.ads("sgx"), "ads_sgy", account.ads("sgy"), "ads_sgz", account.ads("sgz"),
                "flash_sales_goods", flash, "getAreaList", account.openCities(store.sessionUser(req))));
    }

    private JsonElement homeData(Req req) {
        JsonArray info = new JsonArray();
        for (JsonObject c : store.catChildren("0")) {
            if (J.i(c, "is_cutting") == 1) continue;
            String cid = J.s(c, "cat_id");
            JsonArray goods = goodsWhere(g -> plain(g) && store.catContains(cid, J.s(g, "cat_id")));
            if (goods.size() == 0) continue;
            Map<String, JsonObject> brands = new LinkedHashMap<>();
            for (JsonElement e : goods) {
                String b = J.s(e.getAsJsonObject(), "brand_id");
                JsonObject br = store.brand(b);
                brands.put(b, J.o("brand_id", b, "brand_name", J.s(br, "brand_name"), "selected", false));
            }
            JsonObject head = J.o("id", cid, "cat_name", J.s(c, "cat_name"));
            JsonArray ad = J.a(J.o("ad_img", "{base}img/subject_" + cid + ".png", "ad_name", J.s(c, "cat_name"),
                    "link_type", J.o("type_name", "category", "type_value", cid)));
            info.add(J.o("id", cid, "cat_name", J.s(c, "cat_name"), "ad", ad,
                    "recommend", J.o("info", head, "brand_list", new ArrayList<>(brands.values()), "list", J.page(goods, 1, 6))));
        }
        return J.ok("info", info);
    }

    private JsonElement andomGoods(Req req) {
        String cat = req.s("id", "");
        String brand = req.s("brand_id", "");
        JsonArray list = goodsWhere(g -> plain(g) && (cat.isEmpty() || store.catContains(cat, J.s(g, "cat_id")))
                && (brand.isEmpty() || brand.equals(J.s(g, "brand_id"))));
        return J.ok("list", J.page(list, 1, 6));
    }

    // ---- categories ----

    private JsonElement categories(Req req) {
        JsonArray data = new JsonArray();
        for (JsonObject c : store.catChildren("0")) {
            if (J.i(c, "is_cutting") == 1) {
                c = c.deepCopy();
                c.addProperty("cat_id", "-1");
            }
            data.add(c);
        }
        return J.ok("data", data);
    }

    private JsonArray catTree(String parent, int depth) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.catChildren(parent)) {
            JsonObject v = c.deepCopy();
            v.addProperty("brand_id", 0);
            v.addProperty("show", false);
            v.add("cat_list", depth > 0 ? catTree(J.s(c, "cat_id"), depth - 1) : new JsonArray());
            out.add(v);
        }
        return out;
    }

    private JsonElement childCategories(Req req) {
        String cat = req.s("cat_id", "1");
        JsonArray ads = account.ads("category");
        return J.ok("data", catTree(cat, 2), "ads", ads.size() > 0 ? ads.get(0) : null);
    }

    private JsonElement cuttingCategories(Req req) {
        JsonArray groups = new JsonArray();
        Map<String, JsonArray> byBrand = new LinkedHashMap<>();
        for (JsonElement e : store.seed.getAsJsonArray("cuttings")) {
            JsonObject c = e.getAsJsonObject();
            String b = J.s(c, "brand_id");
            byBrand.computeIfAbsent(b, k -> new JsonArray());
        }
        JsonArray list = new JsonArray();
        for (String b : byBrand.keySet()) {
            JsonObject br = store.brand(b);
            list.add(J.o("cat_id", "10", "cat_name", J.s(br, "brand_name"), "brand_id", Integer.parseInt(b),
                    "thumb", "{base}img/brand_" + b + ".png", "show", false, "cat_list", J.a()));
        }
        groups.add(J.o("cat_id", "10", "cat_name", "切边眼镜", "thumb", "{base}img/cat_10.png", "cat_list", list));
        return J.ok("data", groups);
    }

    // ---- goods lists ----

    private final Map<String, Integer> labelIds = new LinkedHashMap<>();
    private final Map<String, Integer> nameIds = new LinkedHashMap<>();

    private int labelId(String label) {
        return labelIds.computeIfAbsent(label, k -> labelIds.size() + 1);
    }

    private int nameId(String name) {
        return nameIds.computeIfAbsent(name, k -> nameIds.size() + 1);
    }

    private boolean hasLabel(JsonObject g, List<String> filterIds) {
        for (JsonElement s : J.arr(g, "spec_ids"))
            for (JsonElement v : s.getAsJsonObject().getAsJsonArray("values"))
                if (filterIds.contains(String.valueOf(labelId(J.s(v.getAsJsonObject(), "label"))))) return true;
        return false;
    }

    /** Goods matching the list params (cat_id, keywords, brand_id, bonus_id, filter, prices), sorted by order/stort. */
    List<JsonObject> select(Req req, java.util.function.Predicate<JsonObject> base) {
        String cat = req.s("cat_id", "");
        String kw = req.s("keywords", "").trim();
        String brand = req.s("brand_id", "");
        String bonus = req.s("bonus_id", "");
        double min = J.num(req.s("min_price", "")), max = J.num(req.s("max_price", ""));
        List<String> filter = req.list("filter");
        JsonObject coupon = bonus.isEmpty() ? null : store.coupon(bonus);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.allGoods()) {
            JsonObject g = e.getAsJsonObject();
            if (!base.test(g)) continue;
            if (!cat.isEmpty() && !"0".equals(cat) && !store.catContains(cat, J.s(g, "cat_id"))) continue;
            if (!kw.isEmpty() && !matches(g, kw)) continue;
            if (!brand.isEmpty() && !"0".equals(brand) && !brand.equals(J.s(g, "brand_id"))) continue;
            if (coupon != null && !"0".equals(J.s(coupon, "suppliers_id")) && !J.s(coupon, "suppliers_id").equals(J.s(g, "suppliers_id"))) continue;
            if (min > 0 && Goods.price(g) < min || max > 0 && Goods.price(g) > max) continue;
            if (!filter.isEmpty() && !hasLabel(g, filter)) continue;
            out.add(g);
        }
        String order = req.s("order", "");
        boolean asc = "ASC".equalsIgnoreCase(req.s("stort", "DESC"));
        Comparator<JsonObject> c = null;
        if ("shop_price".equals(order)) c = Comparator.comparingDouble(Goods::price);
        else if ("goods_id".equals(order)) c = Comparator.comparingInt(g -> J.i(g, "goods_id"));
        else if ("sales_num".equals(order) || "goods_sort".equals(order)) c = Comparator.comparingInt(g -> J.i(g, "sales"));
        else if ("new".equals(order)) c = Comparator.comparingInt(g -> J.i(g, "is_new") * 1000 + J.i(g, "goods_id"));
        if (c != null) out.sort(asc ? c : c.reversed());
        return out;
    }

    boolean matches(JsonObject g, String kw) {
        JsonObject brand = store.brand(J.s(g, "brand_id"));
        JsonObject cat = store.cats.get(J.s(g, "cat_id"));
        for (String w : kw.split("\\s+")) {
            if (!(J.s(g, "goods_name").contains(w) || J.s(g, "goods_sn").contains(w) || J.s(brand, "brand_name").contains(w)
                    || J.s(cat, "cat_name").contains(w) || catNameChain(J.s(g, "cat_id")).contains(w))) return false;
        }
        return true;
    }

    private String catNameChain(String cat) {
        StringBuilder sb = new StringBuilder();
        for (int guard = 0; cat != null && guard < 10; guard++) {
            JsonObject o = store.cats.get(cat);
            if (o == null) break;
            sb.append(J.s(o, "cat_name")).append('/');
            cat = J.s(o, "parent_id");
        }
        return sb.toString();
    }

    JsonArray cards(List<JsonObject> goods) {
        JsonArray out = new JsonArray();
        for (JsonObject g : goods) out.add(Goods.card(store, g));
        return out;
    }

    /** The filter drawer: brands, categories, attributes and the price range of the matched goods. */
    JsonArray filterGroups(List<JsonObject> goods, Req req) {
        Map<String, JsonObject> brands = new LinkedHashMap<>();
        Map<String, JsonObject> cats = new LinkedHashMap<>();
        Map<String, Map<String, JsonObject>> attrs = new LinkedHashMap<>();
        List<String> filter = req.list("filter");
        for (JsonObject g : goods) {
            String b = J.s(g, "brand_id");
            brands.put(b, J.o("brand_id", b, "brand_name", J.s(store.brand(b), "brand_name"),
                    "selected", b.equals(req.s("brand_id", "")) ? 1 : 0));
            String c = J.s(g, "cat_id");
            cats.put(c, J.o("cat_id", c, "cat_name", J.s(store.cats.get(c), "cat_name"), "selected", c.equals(req.s("cat_id", "")) ? 1 : 0));
            for (JsonElement s : J.arr(g, "spec_ids")) {
                String name = J.s(s.getAsJsonObject(), "name");
                Map<String, JsonObject> vals = attrs.computeIfAbsent(name, k -> new LinkedHashMap<>());
                for (JsonElement v : s.getAsJsonObject().getAsJsonArray("values")) {
                    String label = J.s(v.getAsJsonObject(), "label");
                    String id = String.valueOf(labelId(label));
                    vals.put(label, J.o("id", id, "value", label, "childSelected", filter.contains(id) ? 1 : 0));
                }
            }
        }
        JsonArray attrData = new JsonArray();
        for (Map.Entry<String, Map<String, JsonObject>> a : attrs.entrySet())
            attrData.add(J.o("attr_id", String.valueOf(nameId(a.getKey())), "attr_name", a.getKey(), "selected", 0,
                    "showAll", false, "values", new ArrayList<>(a.getValue().values())));
        return J.a(J.o("name", "商品品牌", "showAll", false, "data", new ArrayList<>(brands.values())),
                J.o("name", "商品分类", "showAll", false, "data", new ArrayList<>(cats.values())),
                J.o("name", "商品属性", "showAll", false, "data", attrData),
                J.o("name", "商品价格区间", "showAll", false, "data", J.a(J.o("attr_name", priceSpan(goods))), "minPrice", req.s("min_price", ""), "maxPrice", req.s("max_price", "")));
    }

    private static String priceSpan(List<JsonObject> goods) {
        double lo = Double.MAX_VALUE, hi = 0;
        for (JsonObject g : goods) {
            lo = Math.min(lo, Goods.price(g));
            hi = Math.max(hi, Goods.price(g));
        }
        return goods.isEmpty() ? "" : J.money(lo) + "-" + J.money(hi);
    }

    private void rememberSearch(Req req) {
        String kw = req.s("keywords", "").trim();
        if (kw.isEmpty() || req.i("page", 1) > 1) return;
        JsonArray hist = J.arr(store.sessionUser(req), "search");
        J.remove(hist, kw);
        JsonArray moved = new JsonArray();
        moved.add(kw);
        moved.addAll(hist);
        store.sessionUser(req).add("search", moved);
    }

    private JsonElement categoryGoods(Req req) {
        if (req.i("is_info", 0) == 1) {
            String kw = req.s("keywords", "");
            JsonArray shops = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray("suppliers")) {
                JsonObject s = e.getAsJsonObject();
                if (J.s(s, "suppliers_name").contains(kw)) shops.add(shopCard(s));
            }
            return J.ok("suppliers_list", shops);
        }
        rememberSearch(req);
        List<JsonObject> goods = select(req, g -> plain(g) || g.has("design") && J.s(g, "cat_id").equals(req.s("cat_id", "")));
        int size = req.i("size", 10);
        JsonObject out = J.paged("goods", cards(goods), req.i("page", 1), size);
        out.add("goods_attr_arr", filterGroups(goods, req));
        out.add("bannerone", J.a(J.o("ad_img", "{base}img/ad_design.png", "link_type", J.o("type_name", "category", "type_value", req.s("cat_id", "")))));
        return out;
    }

    JsonObject shopCard(JsonObject s) {
        String id = J.s(s, "suppliers_id");
        return J.o("id", id, "suppliers_id", id, "name", J.s(s, "suppliers_name"), "suppliers_name", J.s(s, "suppliers_name"),
                "goods_name", J.s(s, "suppliers_name"), "logo", "{base}img/supplier_" + id + ".png");
    }

    private JsonElement cuttingList(Req req) {
        String kw = req.s("keywords", "");
        String brand = req.s("brand_id", "");
        JsonArray list = new JsonArray();
        List<JsonObject> samples = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("cuttings")) {
            JsonObject c = e.getAsJsonObject();
            if (!kw.isEmpty() && !J.s(c, "goods_name").contains(kw)) continue;
            if (!brand.isEmpty() && !"0".equals(brand) && !brand.equals(J.s(c, "brand_id"))) continue;
            JsonObject sample = store.goods(J.s(c, "sample_goods_id"));
            samples.add(sample);
            list.add(J.o("id", J.s(sample, "goods_id"), "goods_id", J.s(sample, "goods_id"), "cutting_id", J.s(c, "id"),
                    "goods_name", J.s(c, "goods_name"), "goods_img", J.s(sample, "goods_img"), "goods_sn", "CUT" + J.s(c, "id"),
                    "shop_price", J.s(c, "shop_price")));
        }
        JsonObject out = J.paged("goods", list, req.i("page", 1), req.i("size", 10));
        out.add("goods_attr_arr", filterGroups(samples, req));
        return out;
    }

    JsonObject distributionCard(JsonObject g) {
        JsonObject c = Goods.card(store, g);
        c.addProperty("distribution_id", J.s(g, "goods_id"));
        return c;
    }

    private JsonElement distributionGoods(Req req) {
        rememberSearch(req);
        List<JsonObject> goods = select(req, g -> g.has("distribution"));
        JsonArray list = new JsonArray();
        for (JsonObject g : goods) list.add(distributionCard(g));
        JsonObject out = J.paged("goods", list, req.i("page", 1), req.i("size", 10));
        out.add("goods_attr_arr", filterGroups(goods, req));
        return out;
    }

    private JsonElement distributionCategories(Req req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.allGoods()) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("distribution")) continue;
            JsonObject top = store.cats.get(J.s(g, "cat_id"));
            while (top != null && !"0".equals(J.s(top, "parent_id"))) top = store.cats.get(J.s(top, "parent_id"));
            if (top != null && Store.find(data, "cat_id", J.s(top, "cat_id")) == null)
                data.add(J.o("cat_id", J.s(top, "cat_id"), "cat_name", J.s(top, "cat_name")));
        }
        return J.ok("bannerone", J.a(J.o("ad_img", "{base}img/ad_distribution.png")), "data", data);
    }

    // ---- search ----

    private JsonElement hotSearch(Req req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("hot_search")) data.add(J.o("title", e.getAsString()));
        return J.ok("data", J.page(data, req.i("page", 1), req.i("size", 10)));
    }

    private JsonElement searchList(Req req) {
        String kw = req.s("keywords", "").trim();
        if (kw.isEmpty()) {
            JsonArray data = new JsonArray();
            for (JsonElement e : J.arr(store.sessionUser(req), "search"))
                data.add(J.o("id", e.getAsString(), "search_name", e.getAsString()));
            return J.ok("data", data);
        }
        JsonArray sugg = new JsonArray();
        if ("shopstore".equals(req.s("type"))) {
            for (JsonElement e : store.seed.getAsJsonArray("suppliers")) {
                JsonObject s = e.getAsJsonObject();
                if (J.s(s, "suppliers_name").contains(kw)) sugg.add(shopCard(s));
            }
        } else {
            String type = req.s("type", "goods");
            for (JsonElement e : store.allGoods()) {
                JsonObject g = e.getAsJsonObject();
                boolean kind = "distribution".equals(type) ? g.has("distribution") : plain(g);
                if (kind && matches(g, kw))
                    sugg.add(J.o("id", J.s(g, "goods_id"), "goods_name", J.s(g, "goods_name"), "name", J.s(g, "goods_name"), "logo", J.s(g, "goods_img")));
            }
        }
        return J.ok("good_data", sugg);
    }

    private JsonElement delSearch(Req req) {
        JsonArray hist = J.arr(store.sessionUser(req), "search");
        String id = req.s("id", "");
        if (!J.has(hist, id)) return J.fail("记录不存在");
        J.remove(hist, id);
        return J.ok("info", "删除成功");
    }

    private JsonElement qrcode(Req req) {
        String id = req.s("goods_id", req.s("id", ""));
        JsonObject g = store.goods(id);
        if (g == null) return J.fail("无效的二维码");
        return J.ok("id", id);
    }

    // ---- goods detail ----

    JsonObject couponView(JsonObject c, JsonObject user) {
        JsonObject sup = store.supplier(J.s(c, "suppliers_id"));
        boolean got = false;
        for (JsonElement e : J.arr(user, "bonus")) if (J.s(e.getAsJsonObject(), "type_id").equals(J.s(c, "type_id"))) got = true;
        int money = J.i(c, "type_money");
        return J.with(c, "bonus_type", String.valueOf(J.i(c, "bonus_type") - 1), "min_amount", J.s(c, "min_goods_amount"), "max_amount", "0", "send_type", "0", "supp_type", "0",
                "send_start_date", J.s(c, "use_start_date"), "send_end_date", J.s(c, "use_end_date"),
                "suppliers_name", sup == null ? "全平台" : J.s(sup, "suppliers_name"),
                "logo", sup == null ? "{base}img/logo.png" : "{base}img/supplier_" + J.s(c, "suppliers_id") + ".png",
                "all", "0".equals(J.s(c, "suppliers_id")) ? "1" : "0", "apply_type_name", "0".equals(J.s(c, "suppliers_id")) ? "全平台通用" : "指定店铺可用",
                "is_get", got ? 1 : 0, "number", 100, "send_count", 100, "use_count", "0", "is_ysy", 0, "int_type_money", money,
                "zong", got ? "1" : "0", "weishiyu", "100", "baifen", "0", "use_type", "", "use_time", "", "is_plus", "0", "enabled", "1",
                "user_rank", "", "rank_type", "0", "apply_type", "0", "bonus_user_limit", "1", "limit_collar", "1",
                "spread_range", "", "spread_mode", "", "maximum", "0");
    }

    JsonObject supplierBrief(JsonObject s) {
        String id = J.s(s, "suppliers_id");
        int all = 0, news = 0, promote = 0, hot = 0;
        for (JsonElement e : store.allGoods()) {
            JsonObject g = e.getAsJsonObject();
            if (!id.equals(J.s(g, "suppliers_id")) || !plain(g)) continue;
            all++;
            if ("1".equals(J.s(g, "is_new"))) news++;
            if ("1".equals(J.s(g, "is_hot"))) hot++;
            if (!J.s(g, "promote_price").isEmpty()) promote++;
        }
        return J.o("id", id, "suppliers_id", id, "name", J.s(s, "suppliers_name"), "logo", "{base}img/supplier_" + id + ".png",
                "all_goods", String.valueOf(all), "new_goods", String.valueOf(news), "promote_goods", String.valueOf(promote),
                "hot_goods", String.valueOf(hot), "inv_type", J.s(s, "inv_type"), "shipping_notice", J.s(s, "shipping_notice"),
                "shipping_duty_notice", J.s(s, "shipping_duty_notice"), "mobile", J.s(s, "mobile"), "region", J.s(s, "region"),
                "time", J.s(s, "time"), "qrcode", "{base}img/qrcode_" + id + ".png");
    }

    private JsonElement goodsInfo(Req req) {
        JsonObject g = store.goods(req.s("goods_id"));
        if (g == null) return J.fail("商品不存在或已下架");
        JsonObject u = store.sessionUser(req);
        JsonArray watch = J.arr(u, "watch");
        J.remove(watch, J.s(g, "goods_id"));
        JsonArray moved = J.a(J.s(g, "goods_id"));
        moved.addAll(watch);
        u.add("watch", moved);
        String id = J.s(g, "goods_id");
        double price = Goods.price(g);
        boolean promo = !J.s(g, "promote_price").isEmpty();
        JsonObject data = J.o("goods_id", id, "goods_name", J.s(g, "goods_name"), "goods_sn", J.s(g, "goods_sn"),
                "goods_img", J.s(g, "goods_img"), "goods_brief", J.s(g, "goods_brief"), "goods_desc", J.s(g, "goods_desc"),
                "is_batch", J.s(g, "is_batch"), "is_collect", J.has(J.arr(u, "collect_goods"), id) ? 1 : 0,
                "market_price", J.s(g, "market_price"), "market_price_formated", "¥" + J.s(g, "market_price"),
                "shop_price", J.money(price), "shop_price_formated", "¥" + J.money(price), "old_shop_price", "¥" + J.s(g, "shop_price"),
                "minbuy_number", J.s(g, "minbuy_number"), "dingzhitime", Goods.isLens(g) ? "48" : "0",
                "goods_type", Goods.isLens(g) ? "lens" : "goods", "suppliers_id", J.s(g, "suppliers_id"),
                "additional", J.o("is_true", 1, "is_inv", 1, "is_hdfk", 0));
        JsonArray gallery = J.a(J.o("img_url", J.s(g, "goods_img")), J.o("img_url", "{base}img/goods_" + id + "_2.png"),
                J.o("img_url", "{base}img/goods_" + id + "_3.png"));
        JsonArray params = J.a(J.o("name", "品牌", "value", J.s(store.brand(J.s(g, "brand_id")), "brand_name")),
                J.o("name", "商品编号", "value", J.s(g, "goods_sn")),
                J.o("name", "分类", "value", J.s(store.cats.get(J.s(g, "cat_id")), "cat_name")));
        JsonArray promotion = new JsonArray();
        if (promo) promotion.add(J.o("promotion_name", "限时特价", "type_name", "特价", "title", "限时特价 ¥" + J.s(g, "promote_price")));
        JsonArray bonus = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            String sid = J.s(c, "suppliers_id");
            if (("0".equals(sid) && "3".equals(J.s(c, "bonus_type"))) || sid.equals(J.s(g, "suppliers_id"))) bonus.add(couponView(c, u));
        }
        return J.ok("data", data, "gallery", gallery, "parameter", params, "promotion", promotion, "bonus", bonus,
                "sale_city", saleCities(u), "supplier_info", supplierBrief(store.supplier(J.s(g, "suppliers_id"))));
    }

    JsonArray saleCities(JsonObject u) {
        JsonArray out = new JsonArray();
        String current = J.s(u, "consignee_id");
        JsonArray open = store.seed.getAsJsonArray("open_cities");
        for (JsonElement e : J.arr(u, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            boolean sel = current.isEmpty() ? "1".equals(J.s(a, "is_default")) : current.equals(J.s(a, "address_id"));
            out.add(J.o("address_id", J.s(a, "address_id"), "address", J.s(a, "address"),
                    "region", store.regionText(J.s(a, "province"), J.s(a, "city"), J.s(a, "district")),
                    "province", J.s(a, "city"), "guarantee", "", "is_goods_city", J.has(open, J.s(a, "city")) ? 1 : 0,
                    "is_show", J.s(a, "city").equals(J.s(u, "area_id")) ? 1 : 0, "selected", sel ? 1 : 0));
        }
        return out;
    }

    // ---- specs ----

    private JsonElement goodsAttribute(Req req) {
        JsonObject g = store.goods(req.s("goods_id"));
        if (g == null) return J.fail("商品不存在");
        boolean lens = Goods.isLens(g);
        String axis = lens && J.i(g, "axis") == 1 ? "1" : "0";
        JsonObject info = J.o("goods_name", J.s(g, "goods_name"), "goods_sn", J.s(g, "goods_sn"), "goods_img", J.s(g, "goods_img"),
                "shop_price", J.money(Goods.price(g)), "is_batch", J.s(g, "is_batch"), "minbuy_number", J.s(g, "minbuy_number"),
                "zhouwei", axis);
        JsonArray data = new JsonArray();
        JsonArray spec = new JsonArray();
        JsonArray specs = J.arr(g, "spec_ids");
        for (int i = 0; i < specs.size(); i++) {
            JsonObject s = specs.get(i).getAsJsonObject();
            String main = !lens && i == 0 ? "1" : "0";
            data.add(J.o("name", J.s(s, "name"), "is_main", main, "attr_type", "1", "values", s.get("values")));
            spec.add(J.o("name", J.s(s, "name"), "is_main", "0", "attr_type", "1", "values", s.get("values")));
        }
        JsonObject out = J.ok("goods_type", lens ? "lens" : "goods", "goods_info", info, "data", data, "zhouwei", axis,
                "is_jiagong", 0);
        if (lens) {
            out.add("mirror_ball_list", J.v(Goods.balls()));
            out.add("specification", spec);
        } else {
            out.add("specification", new JsonArray());
        }
        return out;
    }

    private JsonElement attrList(Req req) {
        JsonObject g = store.goods(req.s("goods_id"));
        if (g == null) return J.fail("商品不存在");
        String main = req.s("attr", "");
        JsonArray data = new JsonArray();
        JsonArray cart = J.arr(store.sessionUser(req), "cart");
        for (JsonElement e : J.arr(g, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (!main.isEmpty() && !main.equals(J.s(p, "main"))) continue;
            JsonArray attrs = p.getAsJsonArray("attrs");
            JsonArray shown = new JsonArray();
            for (int i = 1; i < attrs.size(); i++) shown.add(attrs.get(i));
            if (shown.size() == 0 && attrs.size() > 0) shown.add(attrs.get(0));
            double price = Goods.price(g);
            data.add(J.o("goods_attr_id", J.s(p, "goods_attr_id"), "goods_id", J.s(g, "goods_id"), "goods_attr", shown,
                    "alone_attr", J.a(), "price", J.money(price), "old_price", J.s(g, "shop_price"), "product_price", J.money(price),
                    "product_number", J.i(p, "stock"), "num", 0, "is_subsidy", 0));
        }
        if (data.size() == 0) return J.fail("暂无该规格商品");
        return J.ok("data", data);
    }

    private JsonElement cuttingInfo(Req req) {
        JsonObject c = Store.find(store.seed.getAsJsonArray("cuttings"), "id", req.s("id"));
        if (c == null) return J.fail("切边商品不存在");
        JsonObject lens = store.goods(J.s(c, "lens_goods_id"));
        JsonArray list = J.a(J.o("goods_name", J.s(lens, "goods_name"), "goods_id", J.s(lens, "goods_id"),
                "zhouwei", J.i(lens, "axis") == 1 ? "1" : "0", "is_selected", false, "id", J.s(lens, "goods_id"), "label", J.s(lens, "goods_name"),
                "vid", J.s(lens, "goods_id")));
        return J.ok("cutting_info", J.o("id", J.s(c, "id"), "goods_id", J.s(c, "sample_goods_id"), "goods_name", J.s(c, "goods_name")),
                "cutting_list", list);
    }

    private JsonElement batch(Req req) {
        JsonObject g = store.goods(req.s("goods_id"));
        if (g == null || !Goods.isLens(g)) return J.fail("该商品不支持批量下单");
        JsonArray data = new JsonArray();
        for (String cyl : Goods.cyls()) {
            JsonArray qiu = new JsonArray();
            for (String sph : Goods.balls()) {
                if (J.num(sph) > 0) continue;
                qiu.add(J.o("value", sph, "num", 0, "select", false, "zhu", cyl, "price", CartApi.lensPrice(g, sph, cyl)));
            }
            data.add(J.o("value", cyl, "num", 0, "select", false, "price", 0, "allNum", 0, "qiu", qiu));
        }
        return J.ok("data", data, "specification", J.a());
    }

    // ---- favourites and history ----

    private JsonElement collectGoods(Req req, boolean add) {
        String id = req.s("goods_id", "");
        if (store.goods(id) == null) return J.fail("商品不存在");
        JsonArray col = J.arr(store.sessionUser(req), "collect_goods");
        if (add && !J.has(col, id)) col.add(id);
        if (!add) J.remove(col, id);
        return J.ok("info", add ? "收藏成功" : "已取消收藏");
    }

    private JsonElement collectShop(Req req) {
        String id = req.s("id", "");
        if (store.supplier(id) == null) return J.fail("店铺不存在");
        JsonArray col = J.arr(store.sessionUser(req), "collect_shops");
        boolean add = req.i("type", 1) == 1;
        if (add && !J.has(col, id)) col.add(id);
        if (!add) J.remove(col, id);
        return J.ok("info", add ? "收藏成功" : "已取消收藏");
    }

    private JsonElement removeIds(Req req, String key, String field) {
        List<String> ids = req.list(field);
        if (ids.isEmpty()) return J.fail("请选择要删除的记录");
        JsonArray arr = J.arr(store.sessionUser(req), key);
        for (String id : ids) J.remove(arr, id);
        return J.ok("info", "删除成功");
    }

    private JsonElement collectionList(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : J.arr(store.sessionUser(req), "collect_goods")) {
            JsonObject g = store.goods(e.getAsString());
            if (g == null) continue;
            list.add(J.with(Goods.card(store, g), "rec_id", J.s(g, "goods_id"), "shop_price", J.money(Goods.price(g))));
        }
        return J.paged("data", list, req.i("page", 1), req.i("size", 10));
    }

    private JsonElement collectionShops(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : J.arr(store.sessionUser(req), "collect_shops")) {
            JsonObject s = store.supplier(e.getAsString());
            if (s != null) list.add(shopCard(s));
        }
        return J.paged("data", list, req.i("page", 1), req.i("size", 10));
    }

    private JsonElement watchList(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : J.arr(store.sessionUser(req), "watch")) {
            JsonObject g = store.goods(e.getAsString());
            if (g != null) list.add(J.with(Goods.card(store, g), "is_select", false, "add_time", Store.today()));
        }
        return J.paged("data", list, req.i("page", 1), req.i("size", 10));
    }

    // ---- suppliers ----

    private JsonElement supplierInfo(Req req) {
        JsonObject s = store.supplier(req.s("suppliers_id"));
        if (s == null) return J.fail("店铺不存在");
        String id = J.s(s, "suppliers_id");
        JsonObject data = supplierBrief(s);
        Map<String, JsonObject> brands = new LinkedHashMap<>();
        Map<String, Integer> cats = new LinkedHashMap<>();
        for (JsonElement e : store.allGoods()) {
            JsonObject g = e.getAsJsonObject();
            if (!id.equals(J.s(g, "suppliers_id")) || !plain(g)) continue;
            String b = J.s(g, "brand_id");
            brands.put(b, J.o("brand_id", b, "brand_name", J.s(store.brand(b), "brand_name"), "brand_logo", "{base}img/brand_" + b + ".png"));
            cats.merge(J.s(g, "cat_id"), 1, Integer::sum);
        }
        JsonArray catList = new JsonArray();
        for (Map.Entry<String, Integer> c : cats.entrySet())
            catList.add(J.o("cat_id", c.getKey(), "cat_name", J.s(store.cats.get(c.getKey()), "cat_name"), "goods_num", String.valueOf(c.getValue())));
        data.addProperty("is_select", J.has(J.arr(store.sessionUser(req), "collect_shops"), id) ? 1 : 0);
        data.add("brand_list", J.v(new ArrayList<>(brands.values())));
        data.add("suppliers_cat_list", catList);
        return J.ok("data", data);
    }

    private JsonObject storeCard(JsonObject g) {
        return J.with(Goods.card(store, g), "shop_price", J.money(Goods.price(g)));
    }

    private JsonArray supplierCards(String sid, java.util.function.Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.allGoods()) {
            JsonObject g = e.getAsJsonObject();
            if (sid.equals(J.s(g, "suppliers_id")) && plain(g) && p.test(g)) out.add(storeCard(g));
        }
        return out;
    }

    private JsonElement supplierIndex(Req req) {
        String sid = req.s("suppliers_id", "");
        if (store.supplier(sid) == null) return J.fail("店铺不存在");
        return J.ok("hot_list", supplierCards(sid, g -> "1".equals(J.s(g, "is_hot")) || J.i(g, "sales") > 100),
                "new_list", supplierCards(sid, g -> "1".equals(J.s(g, "is_new"))));
    }

    private JsonElement supplierGoods(Req req) {
        String sid = req.s("suppliers_id", "");
        if (store.supplier(sid) == null) return J.fail("店铺不存在");
        String cat = req.s("supp_cat_id", "0");
        boolean onlyNew = req.i("new", 0) == 1;
        List<JsonObject> goods = select(req, g -> sid.equals(J.s(g, "suppliers_id")) && plain(g)
                && ("0".equals(cat) || store.catContains(cat, J.s(g, "cat_id"))) && (!onlyNew || "1".equals(J.s(g, "is_new"))));
        JsonArray list = new JsonArray();
        for (JsonObject g : goods) list.add(storeCard(g));
        JsonObject out = J.paged("goods", list, req.i("page", 1), req.i("size", 30));
        out.addProperty("count", list.size());
        return out;
    }

    private JsonElement supplierPromote(Req req) {
        String sid = req.s("suppliers_id", "");
        if (store.supplier(sid) == null) return J.fail("店铺不存在");
        return J.ok("goods_list", supplierCards(sid, g -> !J.s(g, "promote_price").isEmpty()));
    }

    // ---- brands and zones ----

    private JsonElement brandList(Req req) {
        JsonArray data = new JsonArray();
        for (JsonObject c : store.catChildren("0")) {
            if (J.i(c, "is_cutting") == 1) continue;
            Map<String, JsonObject> ads = new LinkedHashMap<>();
            for (JsonElement e : store.allGoods()) {
                JsonObject g = e.getAsJsonObject();
                if (!plain(g) || !store.catContains(J.s(c, "cat_id"), J.s(g, "cat_id"))) continue;
                String b = J.s(g, "brand_id");
                ads.put(b, J.o("ad_img", "{base}img/brand_" + b + ".png", "ad_name", J.s(store.brand(b), "brand_name"),
                        "brand_id", b, "link_type", J.o("type_name", "brand", "type_value", b)));
            }
            if (!ads.isEmpty()) data.add(J.o("cat_id", J.s(c, "cat_id"), "cat_name", J.s(c, "cat_name"), "ads", new ArrayList<>(ads.values())));
        }
        JsonArray hot = new JsonArray();
        JsonArray select = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("brands")) {
            JsonObject b = e.getAsJsonObject();
            String id = J.s(b, "brand_id");
            JsonObject ad = J.o("ad_img", "{base}img/brand_" + id + ".png", "ad_name", J.s(b, "brand_name"), "link_man", J.s(b, "brand_name") + "官方授权",
                    "link_type", J.o("type_name", "brand", "type_value", id));
            if (hot.size() < 4) hot.add(ad);
            else select.add(ad);
        }
        return J.ok("data", data, "hot_brand", hot, "select_brand", select);
    }

    private JsonArray bonusCats(String selected) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.catChildren("0")) {
            if (J.i(c, "is_cutting") == 1) continue;
            out.add(J.o("cat_id", J.s(c, "cat_id"), "cat_name", J.s(c, "cat_name"), "is_select", J.s(c, "cat_id").equals(selected)));
        }
        return out;
    }

    private JsonElement newsList(Req req) {
        String cate = req.s("cate", "");
        boolean bySupplier = "supplier".equals(req.s("tag", ""));
        String key = bySupplier ? "suppliers_id" : "brand_id";
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray(bySupplier ? "suppliers" : "brands")) {
            JsonObject b = e.getAsJsonObject();
            String id = J.s(b, key);
            JsonArray items = new JsonArray();
            for (JsonElement x : store.allGoods()) {
                JsonObject g = x.getAsJsonObject();
                if (!plain(g) || !id.equals(J.s(g, key)) || !cate.isEmpty() && !store.catContains(cate, J.s(g, "cat_id"))) continue;
                items.add(J.o("goods_id", J.s(g, "goods_id"), "images", J.s(g, "goods_img"), "image", J.s(g, "goods_img"),
                        "goods_name", J.s(g, "goods_name"), "shop_price", J.money(Goods.price(g))));
            }
            if (items.size() > 0)
                list.add(J.o("label_id", id, "label", J.s(b, bySupplier ? "suppliers_name" : "brand_name"),
                        "logo", "{base}img/" + (bySupplier ? "supplier_" : "brand_") + id + ".png", "count", items.size(), "items", items));
        }
        return J.ok("response", J.o("cate", bonusCats(cate), "list", list));
    }

    private JsonElement promoteCategories(Req req) {
        return J.ok("data", bonusCats(""), "bannerone", J.a(J.o("ad_img", "{base}img/ad_flash.png")));
    }

    private JsonObject flashItem(JsonObject g) {
        String end = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 3L * 24 * 3600 * 1000));
        return J.with(Goods.card(store, g), "end_time", String.valueOf(System.currentTimeMillis() / 1000 + 3 * 24 * 3600), "end_date", end,
                "remainingTime", 0, "timeFlag", false, "image", J.s(g, "goods_img"), "shop_name", J.s(store.supplier(J.s(g, "suppliers_id")), "suppliers_name"),
                "price_format", "¥" + J.money(Goods.price(g)), "original", J.s(g, "shop_price"));
    }

    private JsonElement presell(Req req) {
        String cat = req.s("cat_id", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.allGoods()) {
            JsonObject g = e.getAsJsonObject();
            if (plain(g) && !J.s(g, "promote_price").isEmpty() && (cat.isEmpty() || store.catContains(cat, J.s(g, "cat_id")))) list.add(flashItem(g));
        }
        return J.paged("data", list, req.i("page", 1), req.i("num", 10));
    }

    private JsonArray venueItems(String cate) {
        JsonArray items = new JsonArray();
        for (JsonElement e : store.allGoods()) {
            JsonObject g = e.getAsJsonObject();
            if (plain(g) && (cate.isEmpty() || store.catContains(cate, J.s(g, "cat_id")))) items.add(flashItem(g));
        }
        return items;
    }

    private JsonElement venues(Req req) {
        JsonArray resp = J.a(J.o("id", "1", "title", "镜片焕新会场", "poster", "{base}img/venue_1.png", "items", J.page(venueItems("1"), 1, 4)),
                J.o("id", "2", "title", "镜架品牌会场", "poster", "{base}img/venue_2.png", "items", J.page(venueItems("2"), 1, 4)));
        return J.ok("data", J.o("response", resp));
    }

    private JsonElement venueInfo(Req req) {
        String v = req.s("venue", "1");
        return J.ok("data", J.o("cate", bonusCats(""), "response", J.o("id", v, "poster", "{base}img/venue_" + v + ".png")));
    }

    private JsonElement venueGoods(Req req) {
        String v = req.s("venue", "1");
        String cate = req.s("cate", "");
        return J.ok("response", J.o("list", venueItems(cate.isEmpty() || "0".equals(cate) ? ("2".equals(v) ? "2" : "1") : cate)));
    }

    // ---- region apply ----

    private JsonElement regionApply(Req req) {
        JsonObject u = store.sessionUser(req);
        JsonArray open = store.seed.getAsJsonArray("open_cities");
        if (!req.isGet()) {
            List<String> ids = req.list("region_ids");
            if (ids.isEmpty()) return J.fail("请选择申请开通的城市");
            if (req.s("phone", "").isEmpty()) return J.fail("请填写手机号");
            J.arr(u, "region_applies").add(J.o("region_ids", J.v(ids), "phone", req.s("phone"), "reason", req.s("reason", ""),
                    "zhizhao", req.s("zhizhao", ""), "add_time", Store.now()));
            return J.ok("info", "申请已提交，我们会尽快与您联系");
        }
        JsonArray userCitys = new JsonArray();
        JsonArray noUser = new JsonArray();
        for (JsonObject p : store.regionChildren("1"))
            for (JsonObject c : store.regionChildren(J.s(p, "region_id"))) {
                String id = J.s(c, "region_id");
                if (J.has(open, id)) userCitys.add(J.o("region_id", id, "region_name", J.s(c, "region_name")));
                else noUser.add(J.o("region_id", id, "region_name", J.s(c, "region_name"), "is_select", false));
            }
        return J.ok("user_citys", userCitys, "no_user_citys", noUser);
    }

    static Comparator<JsonElement> by(String key, boolean desc) {
        Comparator<JsonElement> c = Comparator.comparingDouble(e -> J.d(e.getAsJsonObject(), key));
        return desc ? c.reversed() : c;
    }

    static JsonArray sorted(JsonArray arr, Comparator<JsonElement> c) {
        List<JsonElement> l = new ArrayList<>();
        arr.forEach(l::add);
        l.sort(c);
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }
}
