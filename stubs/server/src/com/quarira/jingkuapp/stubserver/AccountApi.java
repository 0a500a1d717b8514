// A plain stand-in for the shop's HTTP backend, which can't be had here.
package com.quarira.jingkuapp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

/** Start, login, registration, profile, security, company, staff and member calls. */
final class AccountApi {
    private final Store store;
    private final java.util.Map<String, String> skeys = new java.util.HashMap<>();

    AccountApi(Store store) {
        this.store = store;
    }

    void register(StubServer.Routes r) {
        r.open("index/ads", this::ads);
        r.open("User/helpInfo", this::helpInfo);
        r.open("User/help", this::help);
        r.open("public/appversion", this::appVersion);
        r.open("login/loginCompany", this::loginCompany);
        r.open("login/index", this::loginIndex);
        r.open("Login/getMobileCode", this::mobileCode);
        r.open("Login/verify", this::verify);
        r.open("Login/new_register", this::newRegister);
        r.open("Login/change_region", this::changeRegion);
        r.open("Login/forgotPwd", this::forgotPwd);
        r.open("Public/getAreaList", this::areaList);
        r.open("Public/FileJsonRegions", this::allRegions);
        r.open("Public/GetFileImg", this::upload);
        r.auth("Index/CompanyList", this::companyList);
        r.auth("Index/SwitchCompany", this::switchCompany);
        r.auth("User/logout", this::logout);
        r.auth("User/user_info", this::userInfo);
        r.auth("User/usercount", this::userCount);
        r.auth("User/avatar", req -> setUser(req, "avatar", req.s("avatar")));
        r.auth("User/profile", this::profile);
        r.auth("User/edit_medical", this::editMedical);
        r.auth("User/edit_pwd", this::editPwd);
        r.auth("User/edit_mobile", this::editMobile);
        r.auth("User/edit_paypwd", this::editPayPwd);
        r.auth("User/enterprise_info", this::enterpriseInfo);
        r.auth("User/UserRank", this::userRank);
        r.auth("Staff/index", this::staffList);
        r.auth("Staff/add_now", this::staffAddNow);
        r.auth("Staff/add_user", this::staffAddUser);
        r.auth("Staff/edit_user", this::staffEdit);
        r.auth("Staff/del_user", this::staffDel);
        r.auth("User/TxImInfo", this::imInfo);
        r.auth("Index/CustomerService", req -> J.ok("group_id", "@TGS#service" + req.s("supplier_id", req.s("order_id") == null ? "0" : J.s(store.order(req.s("order_id")), "suppliers_id"))));
        r.auth("Index/CustomerServiceCustom", req -> J.ok("group_id", req.s("group_id", ""), "info", "已通知客服"));
        r.auth("Index/CustomerServiceGroupSource", req -> J.ok("data", J.o("group_id", req.s("group_id", ""), "suppliers_id", "1", "suppliers_name", "明月镜片旗舰店")));
        r.auth("suning/checkapply", this::checkApply);
        r.auth("index/EditArea", this::editArea);
    }

    // ---- start ----

    static JsonObject ad(String pos, int i, JsonObject seedAd) {
        JsonArray link = seedAd.getAsJsonArray("link");
        return J.o("ad_id", pos + "_" + i, "ad_name", J.s(seedAd, "ad_name"), "ad_img", "{base}img/ad_" + pos + "_" + i + ".png",
                "ad_link", "", "link_man", J.s(seedAd, "ad_name"),
                "link_type", J.o("type_name", link.get(0).getAsString(), "type_value", link.get(1).getAsString()));
    }

    JsonArray ads(String pos) {
        JsonArray out = new JsonArray();
        JsonObject all = store.seed.getAsJsonObject("ads");
        if (!all.has(pos)) return out;
        JsonArray list = all.getAsJsonArray(pos);
        for (int i = 0; i < list.size(); i++) out.add(ad(pos, i, list.get(i).getAsJsonObject()));
        return out;
    }

    private JsonElement ads(Req req) {
        JsonArray list = ads(req.s("int_pos_id", ""));
        if (list.size() == 0) return J.fail("暂无广告");
        int size = req.i("size", list.size());
        return J.ok("data", J.page(list, 1, Math.max(size, 1)));
    }

    private JsonElement helpInfo(Req req) {
        JsonObject a = store.article(req.s("id"));
        if (a == null) return J.fail("文章不存在");
        return J.ok("data", J.o("article_id", J.s(a, "article_id"), "title", J.s(a, "title"), "content", J.s(a, "content")));
    }

    private JsonElement help(Req req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonObject("help").getAsJsonArray("cats")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray arts = new JsonArray();
            for (JsonElement id : c.getAsJsonArray("articles")) {
                JsonObject a = store.article(id.getAsString());
                arts.add(J.o("article_id", J.s(a, "article_id"), "title", J.s(a, "title")));
            }
            data.add(J.o("cat_id", J.s(c, "cat_id"), "cat_name", J.s(c, "cat_name"),
                    "img", "{base}img/help_" + J.s(c, "cat_id") + ".png", "article", arts));
        }
        return J.ok("data", data);
    }

    private JsonElement appVersion(Req req) {
        JsonObject v = store.seed.getAsJsonObject("app_version");
        String client = req.s("apkVersionNo", req.s("version", ""));
        boolean update = !client.isEmpty() && compare(client, J.s(v, "new_version")) < 0;
        return J.ok("response", J.with(v, "update", update));
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? (int) J.num(x[i].replaceAll("[^0-9]", "")) : 0;
            int q = i < y.length ? (int) J.num(y[i].replaceAll("[^0-9]", "")) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    // ---- login ----

    /** The user for username+password or userphone+mobile_code, or a refusal as status 0. */
    private Object credentials(Req req) {
        if ("phone".equals(req.s("type"))) {
            JsonObject u = store.userByLogin(req.s("userphone"));
            if (u == null) return J.fail("该手机号未注册");
            if (!store.smsCode.equals(req.s("mobile_code"))) return J.fail("短信验证码错误");
            return u;
        }
        JsonObject u = store.userByLogin(req.s("username"));
        if (u == null) return J.fail("账号不存在");
        if (!J.s(u, "password").equals(req.s("password"))) return J.fail("密码错误");
        return u;
    }

    private JsonElement loginCompany(Req req) {
        Object c = credentials(req);
        if (!(c instanceof JsonObject) || ((JsonObject) c).has("status")) return (JsonElement) c;
        JsonObject u = (JsonObject) c;
        JsonArray companies = new JsonArray();
        for (JsonElement e : J.arr(u, "companies")) {
            JsonObject co = store.company(J.s(e.getAsJsonObject(), "cid"));
            if (co != null && J.i(co, "certified") == 1) companies.add(J.o("cid", J.s(co, "cid"), "cname", J.s(co, "cname")));
        }
        if (companies.size() == 0)
            return J.st(-2, "您的账号还未认证企业信息，请先完成企业认证", "user_id", J.s(u, "user_id"));
        return J.ok("user_id", J.s(u, "user_id"), "company", companies);
    }

    private JsonElement loginIndex(Req req) {
        Object c = credentials(req);
        if (!(c instanceof JsonObject) || ((JsonObject) c).has("status")) return (JsonElement) c;
        JsonObject u = (JsonObject) c;
        String cid = req.s("cid");
        if (store.membership(u, cid) == null) return J.fail("请选择要登录的企业");
        JsonObject co = store.company(cid);
        if (J.i(co, "frozen") == 1)
            return J.st(-1, "您的企业账户已被冻结，请联系客服" + J.s(store.seed, "service_phone"));
        Store.Session s = store.login(J.s(u, "user_id"), cid);
        return J.ok("info", "登录成功", "data", loginData(u, s));
    }

    JsonObject loginData(JsonObject u, Store.Session s) {
        JsonObject co = store.company(s.cid);
        JsonObject m = store.membership(u, s.cid);
        String cid = s.cid;
        // The code_validity and zz_validity fields are fixed strings here, not read from the
        // company record, so they stay the same for every company even after enterpriseInfo has
        // stored its own values.
        JsonObject info = J.o("user_id", J.s(u, "user_id"), "member_id", cid + "_" + J.s(u, "user_id"),
                "avatar", avatar(u), "user_name", J.s(u, "user_name"), "mobile_phone", J.s(u, "mobile_phone"),
                "token", s.token, "pay_points", J.s(u, "pay_points"), "rank_points", J.s(u, "rank_points"),
                "user_money", J.s(u, "user_money"), "qq", J.s(u, "qq"), "rank_name", J.s(u, "rank_name"),
                "company", J.s(co, "cname"), "zctel", J.s(co, "zctel"),
                "zhizhao", licence(co, "zhizhao"), "medical", licence(co, "medical"), "brank_permit", licence(co, "brank_permit"),
                "fr", J.s(co, "fr"), "zsfz", licence(co, "zsfz"), "fsfz", licence(co, "fsfz"), "doorhead_img", licence(co, "doorhead_img"),
                "code_validity_start", "2015-01-01", "code_validity_end", "2035-01-01",
                "zz_validity_start", "2016-01-01", "zz_validity_end", "2036-01-01",
                "user_share", J.s(u, "user_id"), "user_share_url", "{base}page/share_" + J.s(u, "user_id"),
                "authority", m == null ? "" : J.s(m, "authority"));
        JsonObject ywy = u.has("ywy") ? u.getAsJsonObject("ywy") : null;
        return J.o("user_info", info, "ywy", ywy, "is_plus", J.s(u, "is_plus"));
    }

    static String avatar(JsonObject u) {
        String a = J.s(u, "avatar");
        return a.isEmpty() ? "{base}img/avatar_" + J.s(u, "user_id") + ".png" : Store.abs(a);
    }

    static String licence(JsonObject co, String key) {
        if (co == null || "medical".equals(key) && J.i(co, "no_medical") == 1) return "";
        String v = J.s(co, key);
        return v.isEmpty() ? "{base}img/" + key + "_" + J.s(co, "cid") + ".png" : Store.abs(v);
    }

    // ---- SMS code, captcha, registration, password reset ----

    private JsonElement mobileCode(Req req) {
        String mobile = req.s("mobile", "");
        String type = req.s("type", "");
        if (!mobile.matches("1\\d{10}")) return J.fail("请输入正确的手机号");
        boolean exists = store.userByLogin(mobile) != null;
        if (("member".equals(type) && req.i("is_verify", 0) == 1 || "mind".equals(type) || "mindZ".equals(type)) && !exists)
            return J.fail("该手机号未注册");
        if (("reg".equals(type) || "change".equals(type) || "changeM".equals(type)) && exists)
            return J.fail("该手机号已被注册");
        if (req.s("skey") != null && !Store.CAPTCHA.equals(req.s("verify")))
            return J.fail("图形验证码错误");
        // Sends no text message. The code is only printed to the server console, and every number
        // and every type shares the one store.smsCode, whereas a live SMS endpoint would text a
        // code to the phone.
        System.out.println("[stub-server] SMS code for " + mobile + " (" + type + "): " + store.smsCode);
        return J.ok("info", "验证码已发送");
    }

    private JsonElement verify(Req req) {
        String skey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        // Every skey gets the same Store.CAPTCHA answer, so the picture answer never changes
        // between requests, and the returned image address does not depend on any randomly drawn
        // text.
        skeys.put(skey, Store.CAPTCHA);
        System.out.println("[stub-server] captcha " + skey + ": " + Store.CAPTCHA);
        return J.ok("data", J.o("captcha", "{base}page/captcha?skey=" + skey, "skey", skey));
    }

    private JsonElement newRegister(Req req) {
        if ("two".equals(req.s("step"))) return registerCompany(req);
        String name = req.s("user_name", "");
        String mobile = req.s("mobile_phone", "");
        if (name.isEmpty() || mobile.isEmpty()) return J.fail("请填写完整信息");
        if (store.userByLogin(name) != null || store.userByLogin(mobile) != null) return J.fail("用户名或手机号已被注册");
        if (!Store.CAPTCHA.equals(req.s("str_verify"))) return J.fail("图形验证码错误");
        if (!store.smsCode.equals(req.s("phone_code"))) return J.fail("短信验证码错误");
        if (req.s("password", "").isEmpty() || !req.s("password", "").equals(req.s("cpassword"))) return J.fail("两次输入的密码不一致");
        String id = store.next("user");
        store.users().add(newUser(id, name, req.s("true_name", name), mobile, req.s("password"), req.s("qq", "")));
        return J.ok("info", "注册成功，请认证企业信息", "data", J.o("user_id", id));
    }

    JsonObject newUser(String id, String name, String trueName, String mobile, String password, String qq) {
        return J.o("user_id", id, "user_name", name, "true_name", trueName, "mobile_phone", mobile, "password", password,
                "pay_password", "", "qq", qq, "email", "", "rank_name", "注册会员", "rank_points", "0", "pay_points", "0",
                "user_money", "0.00", "is_plus", "0", "area_id", "52", "escrow", "wait", "escrow_type", "1",
                "companies", J.a(), "addresses", J.a(), "bonus", J.a(), "collect_goods", J.a(), "collect_shops", J.a(),
                "watch", J.a(), "search", J.a());
    }

    private JsonElement registerCompany(Req req) {
        JsonObject u = store.user(req.s("user_id"));
        if (u == null) return J.fail("用户不存在，请先注册");
        String name = req.s("company", "");
        if (name.isEmpty()) return J.fail("请填写企业名称");
        if (req.s("district", "").isEmpty()) return J.fail("请选择所在地区");
        String cid = String.valueOf(store.seed.getAsJsonArray("companies").size() + 1);
        // The new company is stored with certified already set to 1, so the user can pick it at
        // login straight away, with no review between submitting and logging in.
        store.seed.getAsJsonArray("companies").add(J.o("cid", cid, "cname", name, "certified", 1, "checked_time", Store.now(),
                "zctel", "", "fr", J.s(u, "true_name"), "address", "", "province", req.s("province", ""), "city", req.s("city", ""),
                "district", req.s("district", ""), "zhizhao", req.s("zhizhao", ""), "medical", req.s("medical", ""),
                "zz_number", req.s("zz_number", ""), "yyzzsn", req.s("zz_number", ""), "xk", "", "code_sn", "",
                "is_distribution", "0", "checks", "1"));
        J.arr(u, "companies").add(J.o("cid", cid, "authority", "1,2,3,4", "position", "店长", "is_checks", "1"));
        return J.ok("info", "企业认证已提交，请登录");
    }

    private JsonElement changeRegion(Req req) {
        JsonArray data = new JsonArray();
        for (JsonObject r : store.regionChildren(req.s("parent_id", "1")))
            data.add(J.o("region_id", J.s(r, "region_id"), "region_name", J.s(r, "region_name"), "selected", 0));
        return J.ok("data", data);
    }

    private JsonElement forgotPwd(Req req) {
        if (!"two".equals(req.s("step"))) {
            JsonObject u = store.userByLogin(req.s("username"));
            if (u == null) return J.fail("账号不存在");
            return J.ok("phoneNumber", J.s(u, "mobile_phone"), "mobile", J.s(u, "mobile_phone"));
        }
        JsonObject u = store.userByLogin(req.s("mobile_phone"));
        if (u == null) return J.fail("账号不存在");
        if (!Store.CAPTCHA.equals(req.s("str_verify"))) return J.fail("图形验证码错误");
        if (!store.smsCode.equals(req.s("verify"))) return J.fail("短信验证码错误");
        String p = req.s("password", "");
        if (p.length() < 6 || !p.equals(req.s("cpassword"))) return J.fail("两次输入的密码不一致或少于6位");
        u.addProperty("password", p);
        return J.ok("info", "密码重置成功，请重新登录");
    }

    // ---- regions and uploads ----

    private JsonElement areaList(Req req) {
        String kw = req.s("keyword", "");
        JsonObject u = store.sessionUser(req);
        JsonArray data = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("open_cities")) {
            String id = e.getAsString();
            String name = store.regionName(id);
            if (kw.isEmpty() || name.contains(kw))
                data.add(J.o("region_id", id, "region_name", name, "selected", u != null && id.equals(J.s(u, "area_id")) ? 1 : 0));
        }
        return J.ok("data", data);
    }

    JsonArray openCities(JsonObject u) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("open_cities")) {
            String id = e.getAsString();
            data.add(J.o("region_id", id, "region_name", store.regionName(id), "selected", u != null && id.equals(J.s(u, "area_id")) ? 1 : 0));
        }
        return data;
    }

    /** An open city for a city, district or province id, or null. */
    String openCity(String id) {
        JsonArray open = store.seed.getAsJsonArray("open_cities");
        for (String c = id; c != null && !c.isEmpty(); c = store.regions.containsKey(c) ? J.s(store.regions.get(c), "parent_id") : null) {
            if (J.has(open, c)) return c;
            if ("0".equals(c) || "1".equals(c)) break;
        }
        for (JsonElement e : open)
            if (id.equals(J.s(store.regions.get(e.getAsString()), "parent_id"))) return e.getAsString();
        return null;
    }

    private JsonElement editArea(Req req) {
        String city = openCity(req.s("id", ""));
        if (city == null) return J.st(0, "该城市暂未开通", "data", "该城市暂未开通");
        store.sessionUser(req).addProperty("area_id", city);
        return J.ok("data", "切换成功");
    }

    private JsonElement allRegions(Req req) {
        JsonArray data = new JsonArray();
        for (JsonObject p : store.regionChildren("1")) {
            JsonArray cities = new JsonArray();
            for (JsonObject c : store.regionChildren(J.s(p, "region_id"))) {
                JsonArray ds = new JsonArray();
                for (JsonObject d : store.regionChildren(J.s(c, "region_id")))
                    ds.add(J.o("code", J.s(d, "region_id"), "name", J.s(d, "region_name"), "children", J.a()));
                cities.add(J.o("code", J.s(c, "region_id"), "name", J.s(c, "region_name"), "children", ds));
            }
            data.add(J.o("code", J.s(p, "region_id"), "name", J.s(p, "region_name"), "children", cities));
        }
        return J.ok("data", data);
    }

    private JsonElement upload(Req req) {
        String img = req.s("img", "");
        if (img.isEmpty()) return J.fail("请选择图片");
        // Keeps nothing from the img parameter. It only checks that one was sent, then numbers a
        // fresh path, so the image data itself is not saved anywhere in this handler.
        String path = "img/upload_" + store.next("img") + ".png";
        return J.ok("info", "上传成功", "img_url", path, "img_http", "{base}" + path);
    }

    // ---- company ----

    private JsonElement companyList(Req req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : J.arr(store.sessionUser(req), "companies")) {
            JsonObject co = store.company(J.s(e.getAsJsonObject(), "cid"));
            if (co == null || J.i(co, "certified") != 1) continue;
            data.add(J.o("cid", J.s(co, "cid"), "cname", J.s(co, "cname"), "checked", J.s(co, "cid").equals(req.session.cid) ? 1 : 0));
        }
        return J.ok("data", data);
    }

    private JsonElement switchCompany(Req req) {
        JsonObject u = store.sessionUser(req);
        String cid = req.s("cid");
        if (store.membership(u, cid) == null) return J.fail("您不属于该企业");
        if (J.i(store.company(cid), "frozen") == 1) return J.st(-1, "该企业账户已被冻结，请联系客服" + J.s(store.seed, "service_phone"));
        req.session.cid = cid;
        return J.ok("info", "切换成功", "data", loginData(u, req.session));
    }

    private JsonElement logout(Req req) {
        store.logout(req.session.token);
        return J.ok("info", "退出成功");
    }

    // ---- profile ----

    private JsonElement userInfo(Req req) {
        JsonObject u = store.sessionUser(req);
        JsonObject co = store.company(req.session.cid);
        JsonObject info = J.o("user_id", J.s(u, "user_id"), "user_name", J.s(u, "user_name"), "true_name", J.s(u, "true_name"),
                "avatar", avatar(u), "mobile_phone", J.s(u, "mobile_phone"), "qq", J.s(u, "qq"), "email", J.s(u, "email"),
                "company", J.s(co, "cname"), "address", J.s(u, "address").isEmpty() ? J.s(co, "address") : J.s(u, "address"),
                "medical", licence(co, "medical"), "zhizhao", licence(co, "zhizhao"), "rank_name", J.s(u, "rank_name"),
                "user_money", J.s(u, "user_money"), "pay_points", J.s(u, "pay_points"));
        return J.ok("data", J.o("avatar", avatar(u), "integral", J.s(u, "pay_points"), "is_plus", J.s(u, "is_plus"),
                "user_money", J.s(u, "user_money"), "user_name", J.s(u, "user_name"), "user_info", info,
                "ywy", u.has("ywy") ? u.get("ywy") : null, "is_pay_pass", J.s(u, "pay_password").isEmpty() ? 0 : 1));
    }

    private JsonElement userCount(Req req) {
        JsonObject u = store.sessionUser(req);
        String uid = J.s(u, "user_id");
        int unpay = 0, send = 0, collect = 0, ok = 0, comment = 0, cancel = 0;
        int dExamine = 0, dSend = 0, dCollect = 0, dOk = 0;
        for (JsonElement e : store.orders()) {
            JsonObject o = e.getAsJsonObject();
            if (!uid.equals(J.s(o, "user_id"))) continue;
            boolean distr = "distribution".equals(J.s(o, "type"));
            if (Orders.cancelled(o)) cancel++;
            else if (distr) {
                if (Orders.unpaid(o)) dExamine++;
                else if (Orders.toShip(o)) dSend++;
                else if (Orders.shipped(o)) dCollect++;
                else dOk++;
            } else if (Orders.unpaid(o)) unpay++;
            else if (Orders.toShip(o)) send++;
            else if (Orders.shipped(o)) collect++;
            else {
                ok++;
                if (J.i(o, "is_comment") == 1) comment++;
            }
        }
        int bonus = 0;
        for (JsonElement e : J.arr(u, "bonus")) if (J.i(e.getAsJsonObject(), "used") == 0) bonus++;
        int returns = 0;
        for (JsonElement e : J.arr(u, "repairs")) if (!"4".equals(J.s(e.getAsJsonObject(), "status"))) returns++;
        JsonObject data = J.o("bonus_count", String.valueOf(bonus), "return", String.valueOf(returns), "comment", String.valueOf(comment),
                "cancel", String.valueOf(cancel), "ok", String.valueOf(ok), "collect", String.valueOf(collect), "send", String.valueOf(send),
                "unpay", String.valueOf(unpay), "collect_goods_num", String.valueOf(J.arr(u, "collect_goods").size()),
                "collect_shop_num", String.valueOf(J.arr(u, "collect_shops").size()),
                "history_num", String.valueOf(J.arr(u, "watch").size()), "process_num", String.valueOf(J.arr(u, "machinings").size()));
        JsonObject distribution = J.o("examine", String.valueOf(dExamine), "unpay", "0", "send", String.valueOf(dSend),
                "collect", String.valueOf(dCollect), "effect", String.valueOf(dOk), "cancel", "0", "ok", String.valueOf(dOk));
        return J.ok("data", data, "distribution", distribution);
    }

    private JsonElement setUser(Req req, String key, String value) {
        if (value == null || value.isEmpty()) return J.fail("参数错误");
        store.sessionUser(req).addProperty(key, value);
        return J.ok("info", "修改成功");
    }

    private JsonElement profile(Req req) {
        JsonObject u = store.sessionUser(req);
        for (String k : new String[]{"true_name", "qq", "address"}) {
            String v = req.s(k);
            if (v != null) u.addProperty(k, v);
        }
        String company = req.s("company");
        if (company != null) {
            if (company.trim().isEmpty()) return J.fail("企业名称不能为空");
            store.company(req.session.cid).addProperty("cname", company);
        }
        return J.ok("info", "修改成功");
    }

    private JsonElement editMedical(Req req) {
        String m = req.s("medical", "");
        if (m.isEmpty()) return J.fail("请上传医疗器械许可证");
        store.company(req.session.cid).addProperty("medical", m);
        store.company(req.session.cid).remove("no_medical");
        return J.ok("info", "上传成功");
    }

    private JsonElement editPwd(Req req) {
        JsonObject u = store.sessionUser(req);
        if (!J.s(u, "password").equals(req.s("old_password"))) return J.fail("原密码错误");
        String p = req.s("new_password", "");
        if (p.length() < 6) return J.fail("新密码不能少于6位");
        if (!p.equals(req.s("con_password"))) return J.fail("两次输入的密码不一致");
        u.addProperty("password", p);
        return J.ok("info", "密码修改成功，请重新登录");
    }

    private JsonElement editMobile(Req req) {
        JsonObject u = store.sessionUser(req);
        String mobile = req.s("mobile", "");
        if (!mobile.matches("1\\d{10}")) return J.fail("请输入正确的手机号");
        if (store.userByLogin(mobile) != null) return J.fail("该手机号已被注册");
        if (!Store.CAPTCHA.equals(req.s("str_verify"))) return J.fail("图形验证码错误");
        if (!store.smsCode.equals(req.s("mobile_verify"))) return J.fail("短信验证码错误");
        u.addProperty("mobile_phone", mobile);
        return J.ok("info", "手机号修改成功");
    }

    private JsonElement editPayPwd(Req req) {
        JsonObject u = store.sessionUser(req);
        if (!Store.CAPTCHA.equals(req.s("verify"))) return J.fail("图形验证码错误");
        if (!store.smsCode.equals(req.s("phone_code"))) return J.fail("短信验证码错误");
        String p = req.s("password", "");
        if (!p.matches("\\d{6}")) return J.fail("支付密码须为6位数字");
        if (!p.equals(req.s("cpassword"))) return J.fail("两次输入的密码不一致");
        u.addProperty("pay_password", p);
        return J.ok("info", "支付密码设置成功");
    }

    // ---- enterprise info ----

    private JsonElement enterpriseInfo(Req req) {
        JsonObject co = store.company(req.session.cid);
        if (!req.isGet()) {
            for (String k : new String[]{"company", "address", "zctel", "xk", "yyzzsn", "zhizhao", "medical", "brank_permit",
                    "fr", "code_sn", "mobile", "zsfz", "fsfz", "province", "city", "district", "doorhead_img"}) {
                String v = req.s(k);
                if (v != null) co.addProperty("company".equals(k) ? "cname" : k, v);
            }
            // Copies each submitted field straight onto the company and reports that it awaits
            // review, but nothing here queues a review or changes checks.
            return J.ok("info", "提交成功，请等待审核");
        }
        JsonObject data = J.o("id", J.s(co, "cid"), "user_id", req.session.userId, "company", J.s(co, "cname"),
                "province", J.s(co, "province"), "city", J.s(co, "city"), "district", J.s(co, "district"),
                "region", store.regionText(J.s(co, "province"), J.s(co, "city"), J.s(co, "district")),
                "address", J.s(co, "address"), "zctel", J.s(co, "zctel"), "xk", J.s(co, "xk"), "yyzzsn", J.s(co, "yyzzsn"),
                "zz_number", J.s(co, "zz_number"), "zhizhao", licence(co, "zhizhao"), "medical", licence(co, "medical"),
                "brank_permit", licence(co, "brank_permit"), "fr", J.s(co, "fr"), "code_sn", J.s(co, "code_sn"),
                "id_card", J.s(co, "code_sn"), "mobile", J.s(co, "mobile").isEmpty() ? J.s(store.sessionUser(req), "mobile_phone") : J.s(co, "mobile"),
                "zsfz", licence(co, "zsfz"), "fsfz", licence(co, "fsfz"), "doorhead_img", licence(co, "doorhead_img"),
                "checks", J.s(co, "checks"), "is_distribution", J.s(co, "is_distribution"),
                "is_medical_distribution", J.s(co, "is_distribution"), "is_medical", "1", "is_medicals", "1",
                "medical_end_time", "2030-12-31", "code_validity_start", "2015-01-01", "code_validity_end", "2035-01-01",
                "zz_validity_start", "2016-01-01", "zz_validity_end", "2036-01-01", "dateline", "2024-01-01",
                "update_time", "2024-01-01");
        for (String k : new String[]{"code_validity_start", "code_validity_end", "zz_validity_start", "zz_validity_end"})
            if (!J.s(co, k).isEmpty()) data.addProperty(k, J.s(co, k));
        JsonObject qys = J.o("id", J.s(co, "cid"), "name", J.s(co, "cname"), "register_no", J.s(co, "yyzzsn"),
                "legal_person", J.s(co, "fr"), "applicant", J.s(co, "fr"), "contact", J.s(co, "zctel"),
                "status", J.s(co, "qys_status").isEmpty() ? "0" : J.s(co, "qys_status"), "action_event", "", "request_id", "", "add_time", "2024-01-01");
        return J.ok("data", data, "qys", qys);
    }

    // ---- member rank ----

    private JsonElement userRank(Req req) {
        JsonObject u = store.sessionUser(req);
        int points = J.i(u, "rank_points");
        JsonArray ranks = store.seed.getAsJsonArray("ranks");
        int up = 0, bai = 100;
        for (JsonElement e : ranks) {
            JsonObject rk = e.getAsJsonObject();
            int min = J.i(rk, "min_points"), max = J.i(rk, "max_points");
            if (points >= min && points <= max) {
                up = max + 1;
                bai = (int) Math.round(100.0 * points / up);
            }
        }
        return J.ok("data", ranks, "rank_points", String.valueOf(points), "rank_up", String.valueOf(up),
                "rank_bai", bai, "rank_name", J.s(u, "rank_name"));
    }

    // ---- staff ----

    private JsonArray staffOf(String cid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.users()) {
            JsonObject u = e.getAsJsonObject();
            if (store.membership(u, cid) != null) out.add(u);
        }
        return out;
    }

    private JsonObject staffView(JsonObject u, String cid, String me) {
        JsonObject m = store.membership(u, cid);
        JsonArray auth = new JsonArray();
        for (String a : J.s(m, "authority").split(",")) if (!a.isEmpty()) auth.add(a);
        return J.o("user_id", J.s(u, "user_id"), "user_name", J.s(u, "user_name"), "true_name", J.s(u, "true_name"),
                "mobile_phone", J.s(u, "mobile_phone"), "position", J.s(m, "position"), "is_checks", J.s(m, "is_checks"),
                "staff_status", J.s(m, "is_checks"), "authority", auth, "avatar", avatar(u),
                "is_myself", J.s(u, "user_id").equals(me) ? 1 : 0);
    }

    private boolean mayManageStaff(Req req) {
        JsonObject m = store.membership(store.sessionUser(req), req.session.cid);
        return m != null && J.s(m, "authority").contains("3");
    }

    private JsonElement staffList(Req req) {
        JsonObject me = store.membership(store.sessionUser(req), req.session.cid);
        if (me == null || !J.s(me, "authority").contains("3") && !J.s(me, "authority").contains("4")) return J.fail("暂无查看员工信息权限");
        JsonArray list = new JsonArray();
        for (JsonElement e : staffOf(req.session.cid)) list.add(staffView(e.getAsJsonObject(), req.session.cid, req.session.userId));
        return J.ok("list", list);
    }

    private static String authority(List<String> list) {
        return String.join(",", list);
    }

    private JsonElement staffAddNow(Req req) {
        if (!mayManageStaff(req)) return J.fail("暂无员工管理权限");
        if (!"two".equals(req.s("step"))) {
            JsonObject u = store.userByLogin(req.s("user_name"));
            if (u == null) return J.fail("未找到该用户");
            if (store.membership(u, req.session.cid) != null) return J.fail("该用户已是本企业员工");
            return J.ok("info", "查询成功", "data", J.o("user_id", J.s(u, "user_id"), "user_name", J.s(u, "user_name"),
                    "true_name", J.s(u, "true_name"), "mobile_phone", J.s(u, "mobile_phone")));
        }
        JsonObject u = store.user(req.s("user_id"));
        if (u == null) return J.fail("未找到该用户");
        if (store.membership(u, req.session.cid) != null) return J.fail("该用户已是本企业员工");
        J.arr(u, "companies").add(J.o("cid", req.session.cid, "authority", authority(req.list("authority")),
                "position", req.s("position", "员工"), "is_checks", req.s("staff_status", "1")));
        return J.ok("info", "添加成功", "data", J.o("user_id", J.s(u, "user_id"), "user_name", J.s(u, "user_name"),
                "true_name", J.s(u, "true_name"), "mobile_phone", J.s(u, "mobile_phone")));
    }

    private JsonElement staffAddUser(Req req) {
        if (!mayManageStaff(req)) return J.fail("暂无员工管理权限");
        String name = req.s("user_name", "");
        String mobile = req.s("mobile_phone", "");
        if (name.isEmpty() || !mobile.matches("1\\d{10}")) return J.fail("请填写用户名和正确的手机号");
        if (store.userByLogin(name) != null || store.userByLogin(mobile) != null) return J.fail("用户名或手机号已被注册");
        if (!Store.CAPTCHA.equals(req.s("str_verify"))) return J.fail("图形验证码错误");
        if (!store.smsCode.equals(req.s("phone_code"))) return J.fail("短信验证码错误");
        String p = req.s("password", "");
        if (p.length() < 6 || !p.equals(req.s("cpassword"))) return J.fail("两次输入的密码不一致或少于6位");
        JsonObject u = newUser(store.next("user"), name, req.s("true_name", name), mobile, p, "");
        J.arr(u, "companies").add(J.o("cid", req.session.cid, "authority", authority(req.list("authority")),
                "position", req.s("position", "员工"), "is_checks", req.s("staff_status", "1")));
        store.users().add(u);
        return J.ok("info", "员工添加成功");
    }

    private JsonElement staffEdit(Req req) {
        JsonObject u = store.user(req.s("user_id"));
        JsonObject m = u == null ? null : store.membership(u, req.session.cid);
        if (m == null) return J.fail("员工不存在");
        if (req.isGet()) return J.ok("data", staffView(u, req.session.cid, req.session.userId));
        if (!mayManageStaff(req)) return J.fail("暂无员工管理权限");
        String mobile = req.s("mobile_phone", J.s(u, "mobile_phone"));
        if (!mobile.equals(J.s(u, "mobile_phone"))) {
            if (store.userByLogin(mobile) != null) return J.fail("该手机号已被注册");
            if (!store.smsCode.equals(req.s("phone_code"))) return J.fail("短信验证码错误");
            u.addProperty("mobile_phone", mobile);
        }
        if (req.s("true_name") != null) u.addProperty("true_name", req.s("true_name"));
        if (req.s("position") != null) m.addProperty("position", req.s("position"));
        if (req.s("staff_status") != null && !J.s(u, "user_id").equals(req.session.userId)) m.addProperty("is_checks", req.s("staff_status"));
        List<String> auth = req.list("authority");
        if (!auth.isEmpty()) m.addProperty("authority", authority(auth));
        return J.ok("info", "修改成功");
    }

    private JsonElement staffDel(Req req) {
        if (!mayManageStaff(req)) return J.fail("暂无员工管理权限");
        String id = req.s("user_id", "");
        if (id.equals(req.session.userId)) return J.fail("不能删除自己");
        JsonObject u = store.user(id);
        if (u == null || store.membership(u, req.session.cid) == null) return J.fail("员工不存在");
        JsonArray cs = J.arr(u, "companies");
        for (int i = cs.size() - 1; i >= 0; i--)
            if (req.session.cid.equals(J.s(cs.get(i).getAsJsonObject(), "cid"))) cs.remove(i);
        return J.ok("info", "删除成功");
    }

    // ---- IM, escrow account ----

    private JsonElement imInfo(Req req) {
        JsonObject u = store.sessionUser(req);
        // The identifier, user_sig and sdkappid are built from fixed text and the user id, with no
        // signing step, so they carry no real chat-service credentials.
        return J.ok("data", J.o("identifier", "jk_" + J.s(u, "user_id"), "user_sig", "stub-sig-" + J.s(u, "user_id"),
                "sdkappid", "0", "nick", J.s(u, "true_name"), "face_url", avatar(u)));
    }

    private JsonElement checkApply(Req req) {
        JsonObject u = store.sessionUser(req);
        String status = J.s(u, "escrow");
        String orderId = req.s("order_id", "");
        boolean isSupplier = true;
        if (!orderId.isEmpty() && !"1".equals(req.s("order_type"))) {
            JsonObject o = store.order(orderId);
            isSupplier = o == null || !"4".equals(J.s(o, "suppliers_id"));
        }
        return J.ok("data", J.o("status", status, "type", J.s(u, "escrow_type"), "isSupplier", isSupplier,
                "supplier_msg", "该店铺暂不支持线上支付，请联系商家线下结算"));
    }
}
