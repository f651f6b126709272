// Stand-in server, group leaders and money: leader application and centre, the leader's pickup orders (receive, sign
// by pick code), earnings and withdrawals against the balance, super-leader teams, and the share commission that the
// Kotlin module shows (its envelope: {"result","code","data"} or a top-level dataList).
package com.mj6789.stub.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.mj6789.stub.server.Store.dec;
import static com.mj6789.stub.server.Store.list;
import static com.mj6789.stub.server.Store.m;
import static com.mj6789.stub.server.Store.money;
import static com.mj6789.stub.server.Store.now;
import static com.mj6789.stub.server.Store.ok;
import static com.mj6789.stub.server.Store.pick;
import static com.mj6789.stub.server.Store.str;

class LeaderApi {
    static void routes(Map<String, ShopServer.Api> r) {
        r.put("leaderApply", q -> {
            Map<String, Object> me = q.me();
            if ("1".equals(me.get("leader"))) throw new Store.Fail("您已经是团长");
            if (q.st.find("leaderApplies", a -> me.get("id").equals(a.get("mid")) && "0".equals(a.get("status"))) != null)
                throw new Store.Fail("申请审核中，请耐心等待");
            for (String k : new String[]{"leaderName", "mobile", "communityName", "district", "location"})
                if (q.s(k).trim().isEmpty()) throw new Store.Fail("请填写完整信息");
            Map<String, Object> inviter = q.s("inviteCode").isEmpty() ? null : q.st.find("members", x -> q.s("inviteCode").equals(x.get("selfCode")));
            if (!q.s("inviteCode").isEmpty() && inviter == null) throw new Store.Fail("邀请码无效");
            Map<String, Object> a = m("id", q.st.newId("la"), "mid", me.get("id"), "status", "0", "createDate", now(),
                    "inviterId", inviter == null ? "" : inviter.get("id"), "idCards", Store.strings(q.s("idCards")));
            for (String k : new String[]{"leaderName", "mobile", "weixin", "communityName", "district", "location", "lng", "lat", "remarks"})
                a.put(k, q.s(k));
            q.st.insert("leaderApplies", a);
            return ok();
        });
        r.put("leaderInfo", q -> {
            Map<String, Object> me = leader(q);
            Map<String, Object> c = q.st.find("communities", x -> me.get("id").equals(x.get("mid")));
            Map<String, Object> out = counts(q, ok("headurl", me.get("headurl"), "balance", me.get("balance"),
                    "leaderName", c == null ? me.get("nickname") : c.get("leaderName"), "communityName", c == null ? "" : c.get("communityName"),
                    "totalEarnings", earned(q, "1"), "totalOrder", String.valueOf(orders(q, "").size()),
                    "totalTeamMember", String.valueOf(c == null ? 0 : q.st.all("members", x -> c.get("id").equals(x.get("communityId"))).size())));
            return out;
        });
        r.put("leaderOrderList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : orders(q, q.s("status"))) {
                Map<String, Object> x = OrderApi.row(q.st, o);
                Map<String, Object> buyer = q.st.byId("members", o.get("mid"));
                x.put("headurl", buyer.get("headurl"));
                x.put("phone", buyer.get("phone"));
                x.remove("pickCode");
                list.add(x);
            }
            return q.page(ok(), list);
        });
        r.put("leaderOrderDetail", q -> {
            Map<String, Object> o = leaderOrder(q);
            Map<String, Object> out = OrderApi.detail(q.st, o);
            Map<String, Object> buyer = q.st.byId("members", o.get("mid"));
            out.putAll(pick(buyer, "nickname", "phone", "headurl"));
            out.remove("pickCode");
            return out;
        });
        r.put("leaderConfirmOrder", q -> {
            Map<String, Object> o = leaderOrder(q);
            if (!"7".equals(o.get("orderStatus"))) throw new Store.Fail("订单当前不能确认收货");
            o.put("orderStatus", "8");
            o.put("leaderTakeDate", now());
            q.st.insert("messages", m("id", q.st.newId("msg"), "mid", o.get("mid"), "messageType", "2", "title", "商品已到自提点",
                    "content", "订单" + o.get("orderNo") + "已到自提点，请凭提货码提货", "orderType", "2", "correlation", o.get("id"),
                    "url", "", "createDate", now(), "read", "0"));
            return ok();
        });
        r.put("leaderSignOrder", q -> {
            String mid = leader(q).get("id").toString();
            Map<String, Object> o = q.st.find("orders", x -> mid.equals(x.get("leaderId")) && "8".equals(x.get("orderStatus"))
                    && !q.s("pickCode").isEmpty() && q.s("pickCode").equals(x.get("pickCode")));
            if (o == null) throw new Store.Fail("提货码无效");
            OrderApi.complete(q.st, o);
            return ok("id", o.get("id"));
        });
        r.put("superLeaderInfo", q -> {
            Map<String, Object> me = q.me();
            if (!"1".equals(me.get("superLeader"))) throw new Store.Fail("您还不是超级团长");
            return ok("headurl", me.get("headurl"), "leaderName", me.get("nickname"), "selfCode", me.get("selfCode"),
                    "balance", me.get("balance"), "totalEarnings", earned(q, "2"),
                    "totalInviteShop", String.valueOf(q.st.all("shops", s -> me.get("id").equals(s.get("inviterId"))).size()),
                    "totalInviteLeader", String.valueOf(team(q).size()));
        });
        r.put("teamLeaderList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> u : team(q)) {
                Map<String, Object> c = q.st.find("communities", x -> u.get("id").equals(x.get("mid")));
                Map<String, Object> x = c == null ? pick(null, "district", "location", "lat", "lng") : CatalogApi.community(q.st, c);
                x.putAll(m("id", u.get("id"), "headurl", u.get("headurl"), "mobile", u.get("phone"),
                        "leaderName", c == null ? u.get("nickname") : c.get("leaderName"),
                        "distance", Store.distance(Store.km(q.s("lat"), q.s("lng"), x.get("lat"), x.get("lng")))));
                list.add(x);
            }
            return q.page(ok(), list);
        });
        r.put("teamShopList", q -> {
            String mid = q.mid();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : q.st.all("shops", s -> mid.equals(s.get("inviterId"))))
                list.add(pick(s, "id", "name", "logo", "phone", "district", "location", "createDate"));
            return q.page(ok(), list);
        });
        r.put("dealList", q -> {
            String mid = q.mid(), type = q.s("type").isEmpty() ? "1" : q.s("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : q.st.all("deals", d -> mid.equals(d.get("mid")) && type.equals(d.get("type"))))
                if ((q.s("dealType").isEmpty() || q.s("dealType").equals(d.get("dealType"))) && Store.inRange(d.get("createDate"), q.s("beginTime"), q.s("endTime")))
                    list.add(pick(d, "id", "title", "orderNo", "money", "createDate", "dealType", "dealMemberType"));
            list.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("createDate"))).reversed());
            return q.page(ok(), list);
        });
        r.put("memberEarningsTypeList", q -> ok("dataList", q.st.t("earningsTypes")));
        r.put("withdrawList", q -> {
            String mid = q.mid(), type = q.kotlin ? "2" : q.s("withdrawType").isEmpty() ? "1" : q.s("withdrawType");
            String begin = q.kotlin ? q.s("startTime") : q.s("beginTime");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : q.st.all("withdrawals", w -> mid.equals(w.get("mid")) && type.equals(w.get("withdrawType"))))
                if (Store.inRange(w.get("createDate"), begin, q.s("endTime")))
                    list.add(m("id", w.get("id"), "value", q.kotlin ? (Object) dec(w.get("value")).doubleValue() : w.get("value"),
                            "withdrawStatus", w.get("withdrawStatus"), "withdrawChannel", w.get("withdrawChannel"), "createDate", w.get("createDate")));
            list.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("createDate"))).reversed());
            return q.kotlin ? kotlinList(q, list) : q.page(ok(), list);
        });
        r.put("applyWithdraw", q -> {
            Map<String, Object> me = q.me();
            boolean share = "2".equals(q.s("withdrawType"));
            BigDecimal value;
            try {
                value = new BigDecimal(q.s("value").trim());
            } catch (NumberFormatException e) {
                throw new Store.Fail("请输入提现金额");
            }
            if (value.compareTo(dec(q.st.obj("platform").get("minWithdraw"))) < 0 || value.signum() <= 0)
                throw new Store.Fail("提现金额不能小于" + q.st.obj("platform").get("minWithdraw") + "元");
            if (q.s("account").isEmpty() && q.s("openid").isEmpty()) throw new Store.Fail("请输入提现账号信息");
            String key = share ? "shareBalance" : "balance";
            if (value.compareTo(dec(me.get(key))) > 0) throw new Store.Fail("可提现余额不足");
            me.put(key, money(dec(me.get(key)).subtract(value)));
            if (share) me.put("shareBalanceInProgress", money(dec(me.get("shareBalanceInProgress")).add(value)));
            q.st.insert("withdrawals", m("id", q.st.newId("w"), "mid", me.get("id"), "withdrawType", share ? "2" : "1",
                    "value", money(value), "withdrawChannel", q.s("withdrawChannel"), "account", q.s("account"),
                    "accountName", q.s("accountName"), "openid", q.s("openid"), "remarks", q.s("remarks"),
                    "withdrawStatus", "1", "createDate", now()));
            return q.kotlin ? kotlin(null) : ok();
        });
        r.put("getShareBalance", q -> kotlin(pick(q.me(), "shareBalance", "shareBalanceInProgress")));
        r.put("shareDealList", q -> {
            String mid = q.mid();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : q.st.all("shareDeals", d -> mid.equals(d.get("mid"))))
                if (Store.inRange(d.get("createDate"), q.s("startTime"), q.s("endTime"))) list.add(shareDeal(d));
            list.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("createDate"))).reversed());
            return kotlinList(q, list);
        });
        r.put("getShareDealOrdersDetail", q -> {
            Map<String, Object> d = q.st.byId("shareDeals", q.s("shareDealId"));
            if (d == null || !q.mid().equals(d.get("mid"))) throw new Store.Fail("记录不存在");
            Map<String, Object> o = q.st.byId("orders", d.get("ordersId"));
            Map<String, Object> deal = shareDeal(d);
            deal.putAll(pick(d, "ordersId", "shop", "description"));
            deal.put("member", d.get("mid"));
            Map<String, Object> order = null;
            if (o != null) {
                Map<String, Object> s = q.st.byId("shops", o.get("shopId"));
                Map<String, Object> l = list(o, "items").get(0);
                order = m("id", o.get("id"), "orderNo", o.get("orderNo"), "image", l.get("image"), "goodsName", l.get("name"),
                        "realAmount", dec(o.get("realAmount")).doubleValue(), "goodsCount", Store.num(o.get("goodsCount"), 0),
                        "goodsSpecs", Store.GSON.toJson(Store.strings(l.get("specs"))), "createDate", o.get("placeDate"),
                        "updateDate", o.getOrDefault("takeDate", o.get("placeDate")), "shop", pick(s, "id", "shopNo", "logo", "name"));
            }
            return kotlin(m("shareDeal", deal, "orders", order));
        });
    }

    /** The Kotlin module's single-object envelope. */
    static Map<String, Object> kotlin(Object data) {
        return m("result", "0", "code", 200, "resultNote", "成功", "message", "成功", "data", data);
    }

    /** The Kotlin module's list envelope: one page in a top-level dataList. */
    static Map<String, Object> kotlinList(ShopServer.Req q, List<Map<String, Object>> items) {
        return q.page(kotlin(null), items);
    }

    static Map<String, Object> shareDeal(Map<String, Object> d) {
        return m("id", d.get("id"), "orderNo", d.get("orderNo"), "amt", dec(d.get("amt")).doubleValue(),
                "ratio", dec(d.get("ratio")).doubleValue(), "status", d.get("status"), "createDate", d.get("createDate"));
    }

    static Map<String, Object> leader(ShopServer.Req q) {
        Map<String, Object> me = q.me();
        if (!"1".equals(me.get("leader"))) throw new Store.Fail("您还不是团长");
        return me;
    }

    /** The leader's pickup orders in one list tab ("" all). */
    static List<Map<String, Object>> orders(ShopServer.Req q, String tab) {
        String mid = str(leader(q).get("id"));
        List<Map<String, Object>> list = q.st.all("orders", o -> mid.equals(o.get("leaderId"))
                && (tab.isEmpty() || OrderApi.states(tab).contains(str(o.get("orderStatus")))));
        list.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("placeDate"))).reversed());
        return list;
    }

    static Map<String, Object> leaderOrder(ShopServer.Req q) {
        String mid = str(leader(q).get("id"));
        Map<String, Object> o = q.st.byId("orders", q.s("oid"));
        if (o == null || !mid.equals(o.get("leaderId"))) throw new Store.Fail("订单不存在");
        return o;
    }

    /** Badge counts of the leader's order tabs: to pay, to ship, to receive, to pick up, done. */
    static Map<String, Object> counts(ShopServer.Req q, Map<String, Object> out) {
        String[][] tabs = {{"orderCount3", "1"}, {"orderCount4", "3"}, {"orderCount5", "7"}, {"orderCount6", "8"}, {"orderCount8", "9"}};
        for (String[] t : tabs) out.put(t[0], String.valueOf(orders(q, t[1]).size()));
        return out;
    }

    static String earned(ShopServer.Req q, String type) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> d : q.st.all("deals", d -> q.mid().equals(d.get("mid")) && type.equals(d.get("type")))) sum = sum.add(dec(d.get("money")));
        return money(sum);
    }

    /** Leaders the member invited. */
    static List<Map<String, Object>> team(ShopServer.Req q) {
        String mid = q.mid();
        return q.st.all("members", u -> mid.equals(u.get("inviterId")) && "1".equals(u.get("leader")));
    }
}
