// Stand-in server, buying: cart, settling (amounts, carriage, coupons), single and cart orders, payment (recorded
// when the payment provider's notice comes), order lists and detail, cancel/delete/confirm, reviews, logistics, refunds.
package com.mj6789.stub.server;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.mj6789.stub.server.Store.dec;
import static com.mj6789.stub.server.Store.list;
import static com.mj6789.stub.server.Store.m;
import static com.mj6789.stub.server.Store.money;
import static com.mj6789.stub.server.Store.now;
import static com.mj6789.stub.server.Store.ok;
import static com.mj6789.stub.server.Store.pick;
import static com.mj6789.stub.server.Store.str;

class OrderApi {
    static final String NOTIFY = "/tuangou/api/common/payNotify";

    static void routes(Map<String, ShopServer.Api> r) {
        r.put("countCart", q -> ok("count", q.st.byId("members", q.s("mid")) == null ? "0" : CatalogApi.cartCount(q, null)));
        r.put("addCart", q -> {
            String mid = q.mid();
            Map<String, Object> g = q.st.need("goods", q.s("gid"), "商品不存在");
            Map<String, Object> sku = sku(q.st, g, q.s("skuId"));
            Map<String, Object> c = q.st.find("carts", x -> mid.equals(x.get("mid")) && sku.get("id").equals(x.get("skuId")));
            int count = Store.num(q.s("count"), 1) + (c == null ? 0 : Store.num(c.get("count"), 0));
            stock(g, sku, count);
            if (c == null) c = q.st.insert("carts", m("id", q.st.newId("c"), "mid", mid, "gid", g.get("id"), "skuId", sku.get("id")));
            c.put("count", String.valueOf(count));
            return ok();
        });
        r.put("editCart", q -> {
            Map<String, Object> c = cartLine(q, q.s("cartId"));
            Map<String, Object> g = q.st.byId("goods", c.get("gid"));
            int count = Store.num(q.s("count"), 0);
            if (count < 1) throw new Store.Fail("数量不能小于1");
            stock(g, q.st.sku(g, c.get("skuId")), count);
            c.put("count", String.valueOf(count));
            return ok();
        });
        r.put("deleteCart", q -> {
            for (String id : Store.strings(q.s("cartIds"))) q.st.t("carts").remove(cartLine(q, id));
            return ok();
        });
        r.put("cartList", q -> {
            Map<Object, Map<String, Object>> shops = new LinkedHashMap<>();
            for (Map<String, Object> c : cart(q, null)) {
                Map<String, Object> s = q.st.byId("shops", c.get("shopId"));
                list(shops.computeIfAbsent(s.get("id"), k -> m("shopId", s.get("id"), "shopName", s.get("name"), "shopLogo", s.get("logo"))),
                        "cartList").add(c);
            }
            return ok("dataList", new ArrayList<>(shops.values()));
        });
        r.put("goodsSettle", q -> {
            Map<String, Object> g = q.st.need("goods", q.s("gid"), "商品不存在");
            Map<String, Object> sku = sku(q.st, g, q.s("skuId"));
            stock(g, sku, Store.num(q.s("count"), 1));
            return settle(q, List.of(line(q.st, m("id", "", "gid", g.get("id"), "skuId", sku.get("id"), "count", q.s("count")))));
        });
        r.put("cartSettle", q -> {
            List<Map<String, Object>> lines = new ArrayList<>();
            for (String id : Store.strings(q.s("cartIds"))) lines.add(line(q.st, cartLine(q, id)));
            if (lines.isEmpty()) throw new Store.Fail("请选择商品");
            return settle(q, lines);
        });
        r.put("singlePlaceOrder", q -> {
            Map<String, Object> g = q.st.need("goods", q.s("gid"), "商品不存在");
            Map<String, Object> sku = sku(q.st, g, q.s("skuId"));
            Map<String, Object> o = place(q, g.get("shopId"), List.of(line(q.st, m("id", "", "gid", g.get("id"), "skuId", sku.get("id"),
                    "count", q.s("count")))), q.s("coupon"), q.s("memberRemarks"), q.st.newId("P"));
            return ok("id", o.get("id"), "realAmount", o.get("realAmount"));
        });
        r.put("placeOrder", q -> {
            String payNo = q.st.newId("P");
            BigDecimal total = BigDecimal.ZERO;
            List<Map<String, Object>> made = new ArrayList<>();
            for (Object x : (List<?>) q.p.getOrDefault("orders", new ArrayList<>())) {
                @SuppressWarnings("unchecked") Map<String, Object> part = (Map<String, Object>) x;
                List<Map<String, Object>> lines = new ArrayList<>();
                for (String id : Store.strings(part.get("cartIds"))) lines.add(line(q.st, cartLine(q, id)));
                if (lines.isEmpty()) continue;
                Map<String, Object> o = place(q, part.get("shopId"), lines, str(part.get("couponId")), str(part.get("memberRemarks")), payNo);
                made.add(o);
                total = total.add(dec(o.get("realAmount")));
                for (Map<String, Object> l : lines) q.st.t("carts").removeIf(c -> c.get("id").equals(l.get("id")));
            }
            if (made.isEmpty()) throw new Store.Fail("请选择商品");
            return ok("id", made.size() == 1 ? made.get(0).get("id") : payNo, "realAmount", money(total));
        });
        r.put("orderPay", q -> {
            if ("2".equals(q.s("payType"))) throw new Store.Fail("暂不支持微信支付");
            List<Map<String, Object>> orders = unpaid(q.st, q.mid(), q.s("oid"));
            if (orders.isEmpty()) throw new Store.Fail("订单不存在或已支付");
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> o : orders) total = total.add(dec(o.get("realAmount")));
            Map<String, Object> p = q.st.obj("platform");
            String biz = Store.GSON.toJson(m("out_trade_no", q.s("oid"), "total_amount", money(total),
                    "subject", orders.get(0).get("goodsName"), "product_code", "QUICK_MSECURITY_PAY"));
            // The order string has no sign or sign_type field, unlike a real alipay.trade.app.pay
            // request, which needs both and which Alipay refuses without them.
            String info = "app_id=" + p.get("alipayAppId") + "&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&notify_url=" + enc(q.url(NOTIFY)) + "&timestamp=" + enc(now()) + "&version=1.0";
            return ok("body", info, "orderNo", q.s("oid"), "realAmount", money(total));
        });
        r.put("payNotify", q -> {
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> o : q.st.t("orders"))
                if (q.s("out_trade_no").equals(o.get("id")) || q.s("out_trade_no").equals(o.get("payNo"))) orders.add(o);
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> o : orders) total = total.add(dec(o.get("realAmount")));
            if (orders.isEmpty() || !"TRADE_SUCCESS".equals(q.s("trade_status")) || total.compareTo(dec(q.s("total_amount"))) != 0)
                return "fail";
            for (Map<String, Object> o : orders) {
                if (!"1".equals(o.get("orderStatus"))) continue;
                o.put("orderStatus", "2");
                o.put("payDate", now());
                o.put("tradeNo", q.s("trade_no"));
                q.st.insert("messages", m("id", q.st.newId("msg"), "mid", o.get("mid"), "messageType", "2", "title", "订单支付成功",
                        "content", "订单" + o.get("orderNo") + "已支付，等待商家接单", "orderType", o.get("orderType"),
                        "correlation", o.get("id"), "url", "", "createDate", now(), "read", "0"));
            }
            return "success";
        });
        r.put("orderList", q -> {
            String mid = q.mid(), type = q.s("orderType"), st = q.s("status"), kw = q.s("keywords");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : q.st.t("orders")) {
                if (!mid.equals(o.get("mid")) || "1".equals(o.get("deleted")) || (!type.isEmpty() && !type.equals(o.get("orderType")))) continue;
                boolean inRefund = refunding(o) || Store.in("A B C", o.get("orderStatus"));
                if (st.equals("0") ? !inRefund : !st.isEmpty() && (inRefund || !states(st).contains(o.get("orderStatus")))) continue;
                if (!kw.isEmpty() && !(o.get("orderNo") + names(o)).contains(kw)) continue;
                if (!Store.inRange(o.get("placeDate"), q.s("beginTime"), q.s("endTime"))) continue;
                list.add(row(q.st, o));
            }
            list.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("placeDate"))).reversed());
            return q.page(ok(), list);
        });
        r.put("orderDetail", q -> detail(q.st, own(q)));
        r.put("cancelOrder", q -> {
            Map<String, Object> o = own(q);
            if (!Store.in("1 2", o.get("orderStatus"))) throw new Store.Fail("订单当前不能取消");
            o.put("orderStatus", "12");
            o.put("cancelDate", now());
            for (Map<String, Object> l : list(o, "items")) {
                Map<String, Object> sku = q.st.sku(q.st.byId("goods", l.get("gid")), l.get("skuId"));
                if (sku != null) sku.put("inventory", String.valueOf(Store.num(sku.get("inventory"), 0) + Store.num(l.get("count"), 0)));
            }
            Map<String, Object> mc = q.st.byId("memberCoupons", o.get("couponId"));
            if (mc != null) mc.put("used", "0");
            return ok();
        });
        r.put("deleteOrder", q -> {
            Map<String, Object> o = own(q);
            if (refunding(o) || Store.in("2 3 6 7 8 A", o.get("orderStatus"))) throw new Store.Fail("订单进行中，不能删除");
            o.put("deleted", "1");
            return ok();
        });
        r.put("confirmOrder", q -> {
            Map<String, Object> o = own(q);
            if (!Store.in("6 8", o.get("orderStatus")) || refunding(o)) throw new Store.Fail("订单当前不能确认收货");
            complete(q.st, o);
            return ok();
        });
        r.put("orderComment", q -> {
            Map<String, Object> o = own(q);
            if (!"9".equals(o.get("orderStatus"))) throw new Store.Fail("订单当前不能评价");
            for (Object x : (List<?>) q.p.getOrDefault("comments", new ArrayList<>())) {
                @SuppressWarnings("unchecked") Map<String, Object> c = (Map<String, Object>) x;
                Map<String, Object> l = null;
                for (Map<String, Object> it : list(o, "items")) if (str(c.get("id")).equals(it.get("id"))) l = it;
                if (l == null) throw new Store.Fail("商品不存在");
                q.st.insert("comments", m("id", q.st.newId("cm"), "mid", o.get("mid"), "orderId", o.get("id"), "lineId", l.get("id"),
                        "gid", l.get("gid"), "score", str(c.get("score")).isEmpty() ? "5" : str(c.get("score")),
                        "content", str(c.get("content")), "images", Store.strings(c.get("image")), "createDate", now()));
            }
            o.put("orderStatus", "10");
            return ok();
        });
        r.put("myCommentList", q -> {
            String mid = q.mid();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : q.st.all("comments", c -> mid.equals(c.get("mid")))) {
                if (!q.s("oid").isEmpty() && !q.s("oid").equals(c.get("orderId"))) continue;
                if (!q.s("gid").isEmpty() && !q.s("gid").equals(c.get("gid"))) continue;
                Map<String, Object> o = q.st.byId("orders", c.get("orderId")), l = null;
                for (Map<String, Object> it : o == null ? new ArrayList<Map<String, Object>>() : list(o, "items"))
                    if (it.get("id").equals(c.get("lineId"))) l = it;
                list.add(m("id", c.get("id"), "orderId", c.get("orderId"), "orderNo", o == null ? "" : o.get("orderNo"),
                        "goodsImage", l == null ? "" : l.get("image"), "goodsName", l == null ? "" : l.get("name"),
                        "goodsPrice", l == null ? "" : l.get("price"), "goodsCount", l == null ? "" : l.get("count"),
                        "goodsSkuSpecs", l == null ? "" : l.get("specs"), "createDate", c.get("createDate"),
                        "images", Store.strings(c.get("images")), "score", c.get("score"), "content", c.get("content")));
            }
            list.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("createDate"))).reversed());
            return q.page(ok(), list);
        });
        r.put("editMyComment", q -> {
            Map<String, Object> c = q.st.byId("comments", q.s("cid"));
            if (c == null || !q.mid().equals(c.get("mid"))) throw new Store.Fail("评价不存在");
            if (!q.s("score").isEmpty()) c.put("score", q.s("score"));
            c.put("content", q.s("content"));
            c.put("images", Store.strings(q.s("images")));
            return ok();
        });
        r.put("logisticsList", q -> ok("dataList", q.st.t("logistics")));
        r.put("logisticsInfo", q -> {
            Map<String, Object> p = q.st.find("parcels", x -> q.s("logisticsNo").equals(x.get("logisticsNo"))
                    && (q.s("logisticsCode").isEmpty() || q.s("logisticsCode").equals(x.get("logisticsCode"))));
            List<Map<String, Object>> traces = new ArrayList<>(p == null ? new ArrayList<>() : list(p, "traces"));
            traces.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("time"))).reversed());
            return ok("bodyWuLiu", m("data", traces));
        });
        r.put("refundReasonList", q -> ok("dataList", q.st.t("refundReasons")));
        r.put("applyRefund", q -> {
            Map<String, Object> o = own(q);
            if (!Store.in("2 3 6 7 8 9 10", o.get("orderStatus")) || (refunding(o) && !"3".equals(o.get("refundStatus"))))
                throw new Store.Fail("订单当前不能申请退款");
            if (q.s("refundReason").isEmpty()) throw new Store.Fail("请选择退款原因");
            BigDecimal amount = dec(q.s("refundAmount")).min(dec(o.get("realAmount")));
            o.putAll(m("refund", "1", "refundStatus", "1", "received", "1".equals(q.s("received")) ? "1" : "0",
                    "refundReason", q.s("refundReason"), "refundRemarks", q.s("refundRemarks"), "refundImage", Store.strings(q.s("refundImage")),
                    "refundAmount", money(amount), "realRefundAmount", money(amount), "applyDate", now(), "negotiateRole", "1",
                    "refundLogisticsName", "", "refundLogisticsCode", "", "refundLogisticsNo", ""));
            negotiate(q.st, o, "1", "买家发起了退款申请，原因：" + q.s("refundReason") + "，金额：¥" + money(amount) + "。" + q.s("refundRemarks"),
                    Store.strings(q.s("refundImage")));
            return ok();
        });
        r.put("cancelRefund", q -> {
            Map<String, Object> o = refundOf(q, "1 2 3");
            o.put("refundStatus", "7");
            negotiate(q.st, o, "1", "买家撤销了退款申请", new ArrayList<>());
            return ok();
        });
        r.put("refundSend", q -> {
            Map<String, Object> o = refundOf(q, "2");
            Map<String, Object> co = q.st.need("logistics", q.s("logisticsId"), "请选择快递公司");
            if (!"1".equals(o.get("received")) || q.s("logisticsNo").isEmpty()) throw new Store.Fail("请填写物流单号");
            o.putAll(m("refundStatus", "4", "refundLogisticsName", co.get("name"), "refundLogisticsCode", co.get("code"),
                    "refundLogisticsNo", q.s("logisticsNo"), "refundSendDate", now()));
            Map<String, Object> s = q.st.byId("shops", o.get("shopId"));
            q.st.insert("parcels", m("logisticsCode", co.get("code"), "logisticsNo", q.s("logisticsNo"), "traces",
                    new ArrayList<>(List.of(m("time", now(), "ftime", now(), "context", "买家已寄出，寄往" + s.get("name"))))));
            negotiate(q.st, o, "1", "买家已退货：" + co.get("name") + " " + q.s("logisticsNo"), new ArrayList<>());
            return ok();
        });
        r.put("refundNegotiate", q -> {
            Map<String, Object> o = refundOf(q, "1 2 3 4 5 8");
            if (q.s("content").trim().isEmpty()) throw new Store.Fail("请输入留言内容");
            negotiate(q.st, o, "1", q.s("content"), Store.strings(q.s("image")));
            return ok();
        });
        r.put("refundNegotiateList", q -> {
            Map<String, Object> o = own(q);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : list(o, "negotiations")) {
                String role = str(n.get("negotiateRole"));
                Map<String, Object> p = q.st.obj("platform");
                String who = role.equals("1") ? str(o.get("mid")) : str(o.get("shopId"));
                list.add(m("content", n.get("content"), "createDate", n.get("createDate"), "negotiateRole", role,
                        "imageaa", n.get("images"), "headurl", role.equals("3") ? p.get("logo") : q.st.partyAvatar(who),
                        "name", role.equals("3") ? p.get("name") : q.st.partyName(who)));
            }
            list.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("createDate"))).reversed());
            return ok("dataList", list, "totalPage", 1);
        });
        r.put("applyPlatformInto", q -> {
            Map<String, Object> o = refundOf(q, "1 3 5");
            o.put("platformFrom", o.get("refundStatus"));
            o.put("refundStatus", "8");
            o.put("negotiateRole", "1");
            negotiate(q.st, o, "1", "买家申请平台介入", new ArrayList<>());
            return ok();
        });
        r.put("cancelPlatformInto", q -> {
            Map<String, Object> o = refundOf(q, "8");
            if (!"1".equals(o.get("negotiateRole"))) throw new Store.Fail("平台介入不是您申请的");
            o.put("refundStatus", o.getOrDefault("platformFrom", "3"));
            negotiate(q.st, o, "1", "买家撤销了平台介入申请", new ArrayList<>());
            return ok();
        });
        r.put("refundDetail", q -> {
            Map<String, Object> o = own(q);
            if (!"1".equals(o.get("refund"))) throw new Store.Fail("该订单没有退款");
            Map<String, Object> s = q.st.byId("shops", o.get("shopId"));
            Map<String, Object> out = ok("secondTimeout", String.valueOf(secondsLeft(o)), "shopPhone", s.get("phone"),
                    "shopLogo", s.get("logo"), "shopName", s.get("name"), "goodsList", goodsList(o), "refundImage", o.get("refundImage"),
                    "logisticsName", o.get("refundLogisticsName"), "logisticsCode", o.get("refundLogisticsCode"),
                    "logisticsNo", o.get("refundLogisticsNo"));
            out.putAll(pick(o, "id", "orderNo", "shopId", "refundStatus", "negotiateRole", "received", "refundRemarks", "refundReason",
                    "refundAmount", "realRefundAmount", "refundIntoDate", "applyDate", "prompt", "shopRemarks", "realAmount"));
            return out;
        });
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Unpaid orders named by an order id or by the payment number of one checkout. */
    static List<Map<String, Object>> unpaid(Store st, String mid, String id) {
        return st.all("orders", o -> mid.equals(o.get("mid")) && "1".equals(o.get("orderStatus"))
                && (id.equals(o.get("id")) || id.equals(o.get("payNo"))));
    }

    static Map<String, Object> sku(Store st, Map<String, Object> g, String skuId) {
        List<Map<String, Object>> skus = list(g, "skus");
        Map<String, Object> sku = skuId.isEmpty() && skus.size() == 1 ? skus.get(0) : st.sku(g, skuId);
        if (sku == null) throw new Store.Fail("请选择商品规格");
        return sku;
    }

    static void stock(Map<String, Object> g, Map<String, Object> sku, int count) {
        if (count < 1) throw new Store.Fail("数量不能小于1");
        if (count > Store.num(sku.get("inventory"), 0)) throw new Store.Fail("库存不足");
        int limit = Store.num(g.get("buyLimit"), 0);
        if (limit > 0 && count > limit) throw new Store.Fail("该商品限购" + limit + "件");
    }

    static Map<String, Object> cartLine(ShopServer.Req q, String id) {
        Map<String, Object> c = q.st.byId("carts", id);
        if (c == null || !q.mid().equals(c.get("mid"))) throw new Store.Fail("购物车商品不存在");
        return c;
    }

    /** A cart line (or a would-be one) with the goods' current name, image, price and stock. */
    static Map<String, Object> line(Store st, Map<String, Object> c) {
        Map<String, Object> g = st.byId("goods", c.get("gid"));
        Map<String, Object> sku = st.sku(g, c.get("skuId"));
        BigDecimal price = dec(sku.get("price"));
        int count = Store.num(c.get("count"), 1);
        return m("id", c.get("id"), "gid", g.get("id"), "skuId", sku.get("id"), "shopId", g.get("shopId"), "name", g.get("name"),
                "image", str(sku.get("image")).isEmpty() ? g.get("image") : sku.get("image"), "price", money(price),
                "count", String.valueOf(count), "inventory", str(sku.get("inventory")), "specs", sku.get("specNames"),
                "amount", money(price.multiply(BigDecimal.valueOf(count))), "pinkage", g.getOrDefault("pinkage", "0"));
    }

    static List<Map<String, Object>> cart(ShopServer.Req q, Object sid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : q.st.all("carts", c -> q.mid().equals(c.get("mid")))) {
            Map<String, Object> l = line(q.st, c);
            if (sid == null || sid.equals(l.get("shopId"))) out.add(l);
        }
        return out;
    }

    static BigDecimal carriage(Map<String, Object> shop, BigDecimal goods) {
        BigDecimal limit = dec(shop.get("pinkageAmountLimit"));
        return limit.signum() > 0 && goods.compareTo(limit) >= 0 ? BigDecimal.ZERO : dec(shop.get("carriage"));
    }

    /** The member's best unused coupon for a shop's goods amount, skipping those already taken. */
    static Map<String, Object> bestCoupon(Store st, String mid, Object shopId, BigDecimal goods, Set<Object> taken) {
        Map<String, Object> best = null;
        for (Map<String, Object> mc : st.all("memberCoupons", x -> mid.equals(x.get("mid")) && !"1".equals(x.get("used")))) {
            Map<String, Object> c = CatalogApi.coupon(st, mc);
            if (taken.contains(mc.get("id")) || !usable(c, shopId, goods)) continue;
            if (best == null || dec(c.get("value")).compareTo(dec(best.get("value"))) > 0) best = c;
        }
        return best;
    }

    static boolean usable(Map<String, Object> c, Object shopId, BigDecimal goods) {
        return "1".equals(c.get("timeStatus")) && (str(c.get("shopId")).isEmpty() || str(shopId).equals(c.get("shopId")))
                && goods.compareTo(dec(c.get("amountLimit"))) >= 0;
    }

    static Map<String, Object> settle(ShopServer.Req q, List<Map<String, Object>> lines) {
        Map<String, Object> me = q.me();
        Map<Object, List<Map<String, Object>>> byShop = new LinkedHashMap<>();
        for (Map<String, Object> l : lines) byShop.computeIfAbsent(l.get("shopId"), k -> new ArrayList<>()).add(l);
        List<Map<String, Object>> groups = new ArrayList<>();
        Set<Object> taken = new HashSet<>();
        for (Map.Entry<Object, List<Map<String, Object>>> e : byShop.entrySet()) {
            Map<String, Object> s = q.st.byId("shops", e.getKey());
            BigDecimal goods = BigDecimal.ZERO;
            for (Map<String, Object> l : e.getValue()) goods = goods.add(dec(l.get("amount")));
            Map<String, Object> c = bestCoupon(q.st, q.mid(), s.get("id"), goods, taken);
            if (c != null) taken.add(c.get("id"));
            groups.add(m("shopId", s.get("id"), "shopName", s.get("name"), "shopLogo", s.get("logo"), "amount", money(goods),
                    "carriage", money(carriage(s, goods)), "couponId", c == null ? "" : c.get("id"),
                    "couponValue", c == null ? "0" : c.get("value"), "memberRemarks", "", "cartList", e.getValue()));
        }
        Map<String, Object> a = q.st.find("addresses", x -> me.get("id").equals(x.get("mid")) && "1".equals(x.get("defaults")));
        if (a == null) a = q.st.find("addresses", x -> me.get("id").equals(x.get("mid")));
        Map<String, Object> c = q.st.byId("communities", me.get("communityId"));
        return ok("dataList", groups, "address", pick(a, "id", "name", "phone", "district", "location"),
                "community", c == null ? pick(null, "id", "communityName", "mobile", "district", "location", "headurl") : CatalogApi.community(q.st, c),
                "hasDefaultAddress", a == null ? "0" : "1", "hasDefaultCommunity", c == null ? "0" : "1",
                "settleDirection", q.st.obj("platform").get("settleDirection"));
    }

    /** Makes one shop's order: stock taken, coupon used, amounts fixed; it waits for payment. */
    static Map<String, Object> place(ShopServer.Req q, Object shopId, List<Map<String, Object>> lines, String couponId,
                                     String remarks, String payNo) {
        Map<String, Object> me = q.me();
        Map<String, Object> s = q.st.need("shops", shopId, "店铺不存在");
        String type = "2".equals(q.s("orderType")) ? "2" : "1";
        BigDecimal goods = BigDecimal.ZERO;
        int pieces = 0;
        for (Map<String, Object> l : lines) {
            Map<String, Object> g = q.st.byId("goods", l.get("gid"));
            if (!shopId.equals(g.get("shopId"))) throw new Store.Fail("商品不属于该店铺");
            stock(g, q.st.sku(g, l.get("skuId")), Store.num(l.get("count"), 1));
            goods = goods.add(dec(l.get("amount")));
            pieces += Store.num(l.get("count"), 1);
        }
        Map<String, Object> o = m("id", q.st.newId("o"), "orderNo", "N" + now().replaceAll("\\D", "") + q.st.newId(""),
                "payNo", payNo, "mid", me.get("id"), "shopId", shopId, "orderType", type, "orderStatus", "1", "refund", "0",
                "refundStatus", "0", "received", "0", "placeDate", now(), "memberRemarks", remarks, "goodsCount", String.valueOf(pieces));
        if (type.equals("1")) {
            Map<String, Object> a = q.st.byId("addresses", q.s("aid"));
            if (a == null || !me.get("id").equals(a.get("mid"))) throw new Store.Fail("请填写收货地址");
            o.put("address", pick(a, "name", "phone", "district", "location"));
        } else {
            Map<String, Object> c = q.st.need("communities", q.s("aid"), "请选择自提点");
            o.put("communityId", c.get("id"));
            o.put("leaderId", c.get("mid"));
            o.put("pickCode", String.format("%08d", q.st.random.nextInt(100000000)));
            me.put("communityId", c.get("id"));
        }
        BigDecimal coupon = BigDecimal.ZERO;
        Map<String, Object> mc = couponId.isEmpty() ? null : q.st.byId("memberCoupons", couponId);
        if (mc != null) {
            Map<String, Object> c = CatalogApi.coupon(q.st, mc);
            if (!me.get("id").equals(mc.get("mid")) || "1".equals(mc.get("used")) || !usable(c, shopId, goods))
                throw new Store.Fail("优惠券不可用");
            coupon = dec(c.get("value")).min(goods);
            mc.put("used", "1");
            mc.put("orderId", o.get("id"));
        }
        BigDecimal carriage = type.equals("1") ? carriage(s, goods) : BigDecimal.ZERO;
        BigDecimal real = goods.subtract(coupon).add(carriage);
        o.putAll(m("goodsAmount", money(goods), "carriage", money(carriage), "couponId", mc == null ? "" : mc.get("id"),
                "couponValue", money(coupon), "realAmount", money(real), "goodsName", lines.get(0).get("name"),
                "earnings", type.equals("2") ? money(real.multiply(dec(q.st.obj("platform").get("leaderRatio")))) : "0.00"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            items.add(m("id", q.st.newId("ol"), "gid", l.get("gid"), "skuId", l.get("skuId"), "count", l.get("count"),
                    "name", l.get("name"), "image", l.get("image"), "price", l.get("price"), "specs", l.get("specs")));
            Map<String, Object> g = q.st.byId("goods", l.get("gid"));
            Map<String, Object> sku = q.st.sku(g, l.get("skuId"));
            sku.put("inventory", String.valueOf(Store.num(sku.get("inventory"), 0) - Store.num(l.get("count"), 0)));
            g.put("totalSales", String.valueOf(Store.num(g.get("totalSales"), 0) + Store.num(l.get("count"), 0)));
        }
        o.put("items", items);
        return q.st.insert("orders", o);
    }

    static Map<String, Object> own(ShopServer.Req q) {
        Map<String, Object> o = q.st.byId("orders", q.s("oid"));
        if (o == null || !q.mid().equals(o.get("mid")) || "1".equals(o.get("deleted"))) throw new Store.Fail("订单不存在");
        return o;
    }

    /** The member's order with a refund in one of the given states. */
    static Map<String, Object> refundOf(ShopServer.Req q, String states) {
        Map<String, Object> o = own(q);
        if (!"1".equals(o.get("refund")) || !(" " + states + " ").contains(" " + o.get("refundStatus") + " "))
            throw new Store.Fail("退款当前不能进行此操作");
        return o;
    }

    /** An open refund: applied and not withdrawn (7 and 13 are withdrawn). */
    static boolean refunding(Map<String, Object> o) {
        return "1".equals(o.get("refund")) && !Store.in("7 13", o.get("refundStatus"));
    }

    /** The order states one list tab shows. */
    static List<String> states(String tab) {
        switch (tab) {
            case "3": return List.of("2", "3");
            case "9": return List.of("9", "10");
            default: return List.of(tab);
        }
    }

    static String names(Map<String, Object> o) {
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> l : list(o, "items")) b.append(l.get("name"));
        return b.toString();
    }

    static Map<String, Object> row(Store st, Map<String, Object> o) {
        Map<String, Object> s = st.byId("shops", o.get("shopId"));
        List<Map<String, Object>> items = list(o, "items");
        Map<String, Object> x = pick(o, "id", "orderNo", "orderType", "orderStatus", "refund", "received", "refundStatus", "placeDate",
                "realAmount", "goodsCount", "logisticsCode", "logisticsName", "logisticsNo", "pickCode", "earnings");
        x.put("goodsName", items.get(0).get("name") + (items.size() > 1 ? " 等" + items.size() + "种商品" : ""));
        x.put("goodsImage", items.get(0).get("image"));
        x.put("shopName", s.get("name"));
        x.put("shopLogo", s.get("logo"));
        return x;
    }

    static List<Map<String, Object>> goodsList(Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : list(o, "items")) {
            Map<String, Object> x = pick(l, "id", "gid", "skuId", "name", "image", "price", "count");
            x.put("goodsSkuSpecs", l.get("specs"));
            out.add(x);
        }
        return out;
    }

    static Map<String, Object> detail(Store st, Map<String, Object> o) {
        Map<String, Object> s = st.byId("shops", o.get("shopId"));
        Map<String, Object> out = ok("goodsList", goodsList(o), "amount", o.get("realAmount"), "shopName", s.get("name"),
                "shopLogo", s.get("logo"), "shopPhone", s.get("phone"));
        out.putAll(pick(o, "id", "orderNo", "orderType", "orderStatus", "refund", "received", "refundStatus", "placeDate", "payDate",
                "sendDate", "takeDate", "realAmount", "goodsAmount", "carriage", "couponValue", "memberRemarks", "pickCode",
                "logisticsName", "logisticsCode", "logisticsNo", "shopId", "goodsCount", "delayTake"));
        Map<String, Object> c = st.byId("communities", o.get("communityId"));
        @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) o.get("address");
        if (c != null) {
            out.putAll(CatalogApi.community(st, c));
            out.put("id", o.get("id"));
        } else if (a != null) {
            out.putAll(m("leaderName", a.get("name"), "mobile", a.get("phone"), "district", a.get("district"),
                    "location", a.get("location"), "communityName", "", "headurl", ""));
        }
        return out;
    }

    /** Received by the buyer: the order is done, and a pickup order's leader is paid the commission. */
    static void complete(Store st, Map<String, Object> o) {
        o.put("orderStatus", "9");
        o.put("takeDate", now());
        Map<String, Object> leader = st.byId("members", o.get("leaderId"));
        if (leader == null || dec(o.get("earnings")).signum() <= 0) return;
        leader.put("balance", money(dec(leader.get("balance")).add(dec(o.get("earnings")))));
        st.insert("deals", m("id", st.newId("d"), "mid", leader.get("id"), "type", "1", "dealType", "2", "dealMemberType", "1",
                "title", "社区自提订单收益", "orderNo", o.get("orderNo"), "money", o.get("earnings"), "createDate", now()));
    }

    static void negotiate(Store st, Map<String, Object> o, String role, String content, List<String> images) {
        list(o, "negotiations").add(m("negotiateRole", role, "content", content, "images", images, "createDate", now()));
    }

    /** Seconds left for the step the refund waits on: the shop's answer (2 days), the return (7), its receipt (10). */
    static long secondsLeft(Map<String, Object> o) {
        String rs = str(o.get("refundStatus"));
        long from = rs.equals("1") ? Store.time(o.get("applyDate")) : rs.equals("2") ? Store.time(o.get("shopAuditDate"))
                : Store.in("4 5", rs) ? Store.time(o.get("refundSendDate")) : 0;
        int days = rs.equals("1") ? 2 : rs.equals("2") ? 7 : 10;
        return from == 0 ? 0 : Math.max(0, (from + days * 86400000L - System.currentTimeMillis()) / 1000);
    }
}
