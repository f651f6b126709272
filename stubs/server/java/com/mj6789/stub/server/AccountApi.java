// Stand-in server, accounts: SMS codes (the SMS gateway is a plain stand-in: each code goes to the log), sign-in by
// code or password with tokens, the user centre's calls, profile, addresses, feedback and system messages.
package com.mj6789.stub.server;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.mj6789.stub.server.Store.m;
import static com.mj6789.stub.server.Store.ok;
import static com.mj6789.stub.server.Store.pick;
import static com.mj6789.stub.server.Store.str;

/**
 * Puts the account handlers into the route map by name; each reads request fields through q.s,
 * works on the shared Store, and returns a response map or throws Store.Fail with a message (401
 * when a token maps to no member). A code from sendSms waits in smsCodes under its phone until
 * checkCode accepts it and removes it, so a code passes one check, and a newer code for that phone
 * replaces it. Sign-in by code registers an unknown phone, and both sign-ins issue a random token
 * that byToken later turns back into a member id. Password sign-in rejects members whose password
 * is empty.
 */
class AccountApi {
    static void routes(Map<String, ShopServer.Api> r) {
        r.put("sendSms", AccountApi::sendSms);
        r.put("loginByCode", q -> {
            String phone = q.s("phone");
            checkCode(q, phone);
            Map<String, Object> u = q.st.find("members", x -> phone.equals(x.get("phone")));
            if (u == null) u = register(q.st, phone);
            return user("登录成功", token(q.st, u));
        });
        r.put("loginUser", q -> {
            Map<String, Object> u = q.st.find("members", x -> q.s("phone").equals(x.get("phone")));
            if (u == null || str(u.get("password")).isEmpty() || !q.s("password").equals(u.get("password")))
                throw new Store.Fail("手机号或密码错误");
            return user("登录成功", token(q.st, u));
        });
        r.put("getUserInfo", q -> user("登录成功", m("userId", byToken(q))));
        r.put("forgetPassword", q -> {
            Map<String, Object> u = member(q, q.s("phone"));
            if (q.s("password").isEmpty() || !q.s("password").equals(q.s("newPassword"))) throw new Store.Fail("两次输入的密码不一致");
            checkCode(q, q.s("phone"));
            u.put("password", q.s("password"));
            return user("密码已重置", "");
        });
        r.put("updateInformation4Thirdparty", q -> {
            Map<String, Object> u = q.st.byId("members", q.s("userId"));
            if (u == null) throw new Store.Fail("请先登录");
            for (String k : new String[]{"nickname", "sex", "headurl"}) if (!q.s(k).isEmpty()) u.put(k, q.s(k));
            return user("修改成功", "");
        });
        r.put("changePhone", q -> {
            Map<String, Object> u = q.st.byId("members", byToken(q));
            if (q.st.find("members", x -> q.s("phone").equals(x.get("phone"))) != null) throw new Store.Fail("该手机号已注册");
            checkCode(q, q.s("phone"));
            u.put("phone", q.s("phone"));
            return user("手机号已更换", token(q.st, u));
        });
        r.put("checkPhone", q -> ok("state", q.st.find("members", x -> q.s("phone").equals(x.get("phone"))) == null ? "0" : "1"));
        r.put("bindPhone", q -> {
            checkCode(q, q.s("phone"));
            Map<String, Object> u = q.st.find("members", x -> q.s("phone").equals(x.get("phone")));
            if (u == null) u = register(q.st, q.s("phone"));
            u.put("thirdId", q.s("thirdId"));
            if (!q.s("nickName").isEmpty()) u.put("nickname", q.s("nickName"));
            if (!q.s("userIcon").isEmpty()) u.put("headurl", q.s("userIcon"));
            return ok("uid", u.get("id"));
        });
        r.put("resetPassword", q -> {
            Map<String, Object> u = member(q, q.s("phone"));
            checkCode(q, q.s("phone"));
            u.put("password", q.s("password"));
            return ok();
        });
        r.put("memberInfo", q -> {
            Map<String, Object> u = q.me();
            Map<String, Object> out = ok();
            out.putAll(pick(u, "nickname", "headurl", "phone", "sex", "balance", "leader", "superLeader"));
            out.put("orderCount1", count(q, "1", "1 2 3 6"));
            out.put("orderCount2", count(q, "2", "1 2 3 7 8"));
            return out;
        });
        r.put("addressList", q -> {
            List<Map<String, Object>> list = q.st.all("addresses", a -> q.mid().equals(a.get("mid")));
            list.sort(Comparator.comparing((Map<String, Object> a) -> !"1".equals(a.get("stick")))
                    .thenComparing(a -> !"1".equals(a.get("defaults"))));
            return q.page(ok(), list);
        });
        r.put("getAddress", q -> {
            Map<String, Object> out = ok();
            out.putAll(address(q, q.s("id")));
            return out;
        });
        r.put("savaAddress", q -> {
            Map<String, Object> a = q.s("id").isEmpty() ? null : address(q, q.s("id"));
            if (a == null) {
                boolean first = q.st.find("addresses", x -> q.mid().equals(x.get("mid"))) == null;
                a = q.st.insert("addresses", m("id", q.st.newId("a"), "mid", q.mid(), "defaults", first ? "1" : "0", "stick", "0"));
            }
            for (String k : new String[]{"name", "phone", "district", "location", "lat", "lng"}) a.put(k, q.s(k));
            return ok("id", a.get("id"));
        });
        r.put("deleteAddress", q -> {
            for (String id : Store.strings(q.s("ids"))) q.st.t("addresses").remove(address(q, id));
            return ok();
        });
        r.put("defaultAddress", q -> {
            Map<String, Object> a = address(q, q.s("id"));
            for (Map<String, Object> x : q.st.all("addresses", x -> q.mid().equals(x.get("mid")))) x.put("defaults", "0");
            a.put("defaults", "1");
            return ok();
        });
        r.put("stickAddress", q -> {
            address(q, q.s("id")).put("stick", "1".equals(q.s("stick")) ? "1" : "0");
            return ok();
        });
        r.put("feedback", q -> {
            if (q.s("content").trim().isEmpty()) throw new Store.Fail("请输入反馈内容");
            q.st.insert("feedback", m("id", q.st.newId("f"), "mid", q.mid(), "content", q.s("content"), "createDate", Store.now()));
            return ok();
        });
        r.put("messageList", q -> {
            List<Map<String, Object>> list = q.st.all("messages", x -> q.mid().equals(x.get("mid")));
            list.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("createDate"))).reversed());
            Map<String, Object> out = q.page(ok(), list);
            for (Map<String, Object> x : Store.list(out, "dataList")) x.put("read", "1");
            return out;
        });
    }

    static Object sendSms(ShopServer.Req q) {
        String phone = q.s("phoneNum").isEmpty() ? q.s("phone") : q.s("phoneNum");
        if (!phone.matches("1\\d{10}")) throw new Store.Fail("请输入正确的手机号");
        String code = q.st.code();
        q.st.smsCodes.put(phone, code);
        System.out.println("[sms] " + phone + " code " + code);
        return ok("status", "200", "desc", "验证码已发送");
    }

    static void checkCode(ShopServer.Req q, String phone) {
        if (q.s("code").isEmpty() || !q.s("code").equals(q.st.smsCodes.get(phone))) throw new Store.Fail("验证码错误");
        q.st.smsCodes.remove(phone);
    }

    static Map<String, Object> register(Store st, String phone) {
        return st.insert("members", m("id", st.newId("m"), "phone", phone, "password", "", "nickname",
                "用户" + phone.substring(phone.length() - 4), "headurl", "", "sex", "0", "balance", "0.00", "leader", "0",
                "superLeader", "0", "shareBalance", "0.00", "shareBalanceInProgress", "0.00", "createDate", Store.now()));
    }

    static String token(Store st, Map<String, Object> u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(t, str(u.get("id")));
        return t;
    }

    static String byToken(ShopServer.Req q) {
        String mid = q.st.tokens.get(q.h.getOrDefault("token", ""));
        if (mid == null) throw new Store.Fail("登录已失效", 401);
        return mid;
    }

    /** The user centre's envelope: the payload sits in result. */
    static Map<String, Object> user(String desc, Object result) {
        return m("status", "200", "desc", desc, "result", result);
    }

    static Map<String, Object> member(ShopServer.Req q, String phone) {
        Map<String, Object> u = q.st.find("members", x -> phone.equals(x.get("phone")));
        if (u == null) throw new Store.Fail("该手机号未注册");
        return u;
    }

    static Map<String, Object> address(ShopServer.Req q, String id) {
        Map<String, Object> a = q.st.byId("addresses", id);
        if (a == null || !q.mid().equals(a.get("mid"))) throw new Store.Fail("地址不存在");
        return a;
    }

    /** How many of the member's orders of one delivery type are in the given states. */
    static String count(ShopServer.Req q, String orderType, String states) {
        return String.valueOf(q.st.all("orders", o -> q.mid().equals(o.get("mid")) && orderType.equals(o.get("orderType"))
                && !"1".equals(o.get("deleted")) && (" " + states + " ").contains(" " + o.get("orderStatus") + " ")).size());
    }
}
