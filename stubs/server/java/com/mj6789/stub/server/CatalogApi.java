// Stand-in server, catalogue: home, categories (three levels), goods with specs and SKUs, search, shops and pickup
// points by distance, comments, announcements, help, platform info and version, collections, coupons.
package com.mj6789.stub.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static com.mj6789.stub.server.Store.dec;
import static com.mj6789.stub.server.Store.list;
import static com.mj6789.stub.server.Store.m;
import static com.mj6789.stub.server.Store.money;
import static com.mj6789.stub.server.Store.ok;
import static com.mj6789.stub.server.Store.pick;
import static com.mj6789.stub.server.Store.str;

/**
 * Puts the catalogue handlers into the route map by name; each reads request fields through q.s,
 * reads or changes the shared Store, and returns a response map or throws Store.Fail. Goods are
 * listed at their lowest SKU price, filtered by any category level through catPath and ordered by
 * the orderBy codes via sort. Shops and communities get a distance from the request's lat and lng,
 * and by default they are sorted nearest first. collect removes any matching row for the member,
 * type and target, then adds one back only when status is 1.
 */
class CatalogApi {
    static void routes(Map<String, ShopServer.Api> r) {
        r.put("home", q -> {
            Map<String, Object> p = q.st.obj("platform");
            List<Map<String, Object>> home = new ArrayList<>(), featured = new ArrayList<>(), notices = new ArrayList<>();
            walk(q.st.t("categories"), c -> {
                if ("1".equals(c.get("home"))) home.add(pick(c, "id", "name", "image"));
                if ("1".equals(c.get("featured"))) featured.add(pick(c, "id", "name"));
            });
            for (Map<String, Object> a : q.st.t("announcements")) notices.add(pick(a, "id", "title"));
            Map<String, Object> me = q.st.byId("members", q.s("mid"));
            Map<String, Object> out = ok("carouselList", q.st.t("carousels"), "homeGoodsCategoryList", home,
                    "featuredGoodsCategoryList", featured, "announcementList", notices, "leader", me == null ? "0" : me.get("leader"));
            out.putAll(pick(p, "joinImage", "leaderImage", "teamImage", "image2Url"));
            return out;
        });
        r.put("goodsCategoryList", q -> ok("dataList", q.st.t("categories")));
        r.put("productCategoryList", q -> {
            Map<String, Object> s = q.st.byId("shops", q.s("shopId"));
            return ok("dataList", s == null ? new ArrayList<>() : list(s, "classify"));
        });
        r.put("goodsList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String cid = !q.s("cid3").isEmpty() ? q.s("cid3") : !q.s("cid2").isEmpty() ? q.s("cid2") : q.s("cid1");
            for (Map<String, Object> g : q.st.t("goods")) {
                if (!cid.isEmpty() && !catPath(q.st, str(g.get("cid3"))).contains(cid)) continue;
                if (!q.s("sid").isEmpty() && !q.s("sid").equals(g.get("shopId"))) continue;
                if (!q.s("scid").isEmpty() && !q.s("scid").equals(g.get("classifyId"))) continue;
                if (!q.s("name").isEmpty() && !str(g.get("name")).contains(q.s("name"))) continue;
                list.add(goodsItem(g));
            }
            String o = q.s("orderBy");
            if (o.equals("1") || o.equals("2")) sort(list, x -> dec(x.get("totalSales")), o.equals("1"));
            if (o.equals("3") || o.equals("4")) sort(list, x -> dec(x.get("price")), o.equals("3"));
            if (o.equals("5")) sort(list, x -> dec(x.get("score")), true);
            return q.page(ok(), list);
        });
        r.put("keywordsList", q -> ok("keywords", q.st.obj("platform").get("keywords")));
        r.put("goodsDetail", q -> {
            Map<String, Object> g = q.st.need("goods", q.s("gid"), "商品不存在");
            Map<String, Object> s = q.st.byId("shops", g.get("shopId"));
            BigDecimal limit = dec(s.get("pinkageAmountLimit"));
            Map<String, Object> out = ok("collected", collected(q, "goods", g.get("id")), "cartCount", cartCount(q, null),
                    "carousel", g.get("carousel"), "label", g.get("label"), "buyLimit", Store.num(g.get("buyLimit"), 0),
                    "pinkageAmountFlag", limit.signum() > 0, "pinkageAmountLimit", limit.floatValue(),
                    "shop", pick(s, "id", "name", "logo", "intro", "score", "phone", "carriage"));
            out.putAll(pick(g, "id", "name", "linePrice", "totalSales", "video", "detail"));
            out.put("price", money(price(g, true)));
            out.put("maxPrice", money(price(g, false)));
            return out;
        });
        r.put("goodsSkuDetail", q -> {
            Map<String, Object> g = q.st.need("goods", q.s("gid"), "商品不存在");
            return ok("skus", g.get("skus"), "specs", g.get("specs"));
        });
        r.put("goodsCommentList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : q.st.all("comments", c -> q.s("gid").equals(c.get("gid")))) {
                Map<String, Object> u = q.st.byId("members", c.get("mid"));
                list.add(m("id", c.get("id"), "headurl", u == null ? "" : u.get("headurl"), "nickname", u == null ? "" : u.get("nickname"),
                        "createDate", c.get("createDate"), "score", c.get("score"), "content", c.get("content"),
                        "image", String.join("|", Store.strings(c.get("images")))));
            }
            list.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("createDate"))).reversed());
            return q.page(ok(), list);
        });
        r.put("collectGoods", q -> collect(q, "goods", q.st.need("goods", q.s("gid"), "商品不存在")));
        r.put("collectShop", q -> collect(q, "shop", q.st.need("shops", q.s("sid"), "店铺不存在")));
        r.put("goodsCollectList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : collections(q, "goods")) {
                Map<String, Object> g = q.st.byId("goods", c.get("targetId"));
                if (g != null) list.add(m("id", g.get("id"), "name", g.get("name"), "image", g.get("image"), "price", money(price(g, true))));
            }
            return q.page(ok(), list);
        });
        r.put("shopCollectList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : collections(q, "shop")) {
                Map<String, Object> s = q.st.byId("shops", c.get("targetId"));
                if (s != null) list.add(pick(s, "id", "name", "logo", "location", "district", "intro"));
            }
            return q.page(ok(), list);
        });
        r.put("deleteGoodsCollect", q -> uncollect(q, "goods", q.s("gids")));
        r.put("deleteShopCollect", q -> uncollect(q, "shop", q.s("sids")));
        r.put("shopCategoryList", q -> ok("dataList", q.st.t("shopCategories")));
        r.put("shopList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : q.st.t("shops")) {
                if (!q.s("scid").isEmpty() && !q.s("scid").equals(s.get("scid"))) continue;
                if (!q.s("name").isEmpty() && !str(s.get("name")).contains(q.s("name"))) continue;
                Map<String, Object> x = pick(s, "id", "name", "logo", "intro", "district", "location", "score", "lat", "lng");
                double km = Store.km(q.s("lat"), q.s("lng"), s.get("lat"), s.get("lng"));
                x.put("km", km);
                x.put("distance", Store.distance(km));
                x.put("totalSales", shopSales(q.st, s));
                list.add(x);
            }
            String o = q.s("orderBy").isEmpty() ? "1" : q.s("orderBy");
            if (o.equals("1") || o.equals("2")) sort(list, x -> BigDecimal.valueOf((Double) x.get("km")), o.equals("2"));
            if (o.equals("3") || o.equals("4")) sort(list, x -> dec(x.get("score")), o.equals("3"));
            if (o.equals("5") || o.equals("6")) sort(list, x -> dec(x.get("totalSales")), o.equals("5"));
            list.forEach(x -> x.remove("km"));
            return q.page(ok(), list);
        });
        r.put("shopDetail", q -> {
            Map<String, Object> s = q.st.need("shops", q.s("sid"), "店铺不存在");
            s.put("totalView", String.valueOf(Store.num(s.get("totalView"), 0) + 1));
            List<Map<String, Object>> cart = new ArrayList<>();
            BigDecimal amount = BigDecimal.ZERO;
            Map<String, Object> me = q.st.byId("members", q.s("mid"));
            for (Map<String, Object> c : me == null ? new ArrayList<Map<String, Object>>() : OrderApi.cart(q, s.get("id"))) {
                Map<String, Object> x = pick(c, "id", "gid", "skuId", "name", "image", "price", "count", "inventory", "specs");
                x.put("amount", c.get("count")); // the popup reads a line's amount as the count it had
                cart.add(x);
                amount = amount.add(dec(c.get("amount")));
            }
            Map<String, Object> out = ok("collected", me == null ? "0" : collected(q, "shop", s.get("id")),
                    "couponCount", String.valueOf(q.st.all("coupons", c -> s.get("id").equals(c.get("shopId")) && live(c)).size()),
                    "cartCount", me == null ? "0" : cartCount(q, s.get("id")), "totalSales", shopSales(q.st, s),
                    "url", "/page/shop/" + s.get("id"), "goodsClassifyList", s.get("classify"), "shopGoodsCartList", cart,
                    "amount", money(amount), "cartCarriage", money(OrderApi.carriage(s, amount)));
            out.putAll(pick(s, "id", "name", "logo", "backgroundImage", "intro", "phone", "district", "location", "lat", "lng",
                    "opening", "createDate", "totalView", "score"));
            return out;
        });
        r.put("shopCouponList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : q.st.all("coupons", c -> q.s("sid").equals(c.get("shopId")) && live(c))) {
                Map<String, Object> x = pick(c, "id", "value", "amountLimit", "couponType", "effectDate", "expireDate");
                x.put("couponValue", c.get("value"));
                x.put("received", q.st.find("memberCoupons", mc -> q.s("mid").equals(mc.get("mid"))
                        && c.get("id").equals(mc.get("couponId"))) == null ? "0" : "1");
                list.add(x);
            }
            return q.page(ok(), list);
        });
        r.put("receiveShopCoupon", q -> {
            Map<String, Object> c = q.st.need("coupons", q.s("couponId"), "优惠券不存在");
            String mid = q.mid();
            if (!live(c)) throw new Store.Fail("优惠券已过期");
            if (q.st.find("memberCoupons", mc -> mid.equals(mc.get("mid")) && c.get("id").equals(mc.get("couponId"))) != null)
                throw new Store.Fail("已领取过该优惠券");
            q.st.insert("memberCoupons", m("id", q.st.newId("mc"), "mid", mid, "couponId", c.get("id"), "used", "0", "createDate", Store.now()));
            return ok();
        });
        r.put("couponList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> mc : q.st.all("memberCoupons", mc -> q.mid().equals(mc.get("mid")))) {
                Map<String, Object> x = coupon(q.st, mc);
                String state = "1".equals(mc.get("used")) ? "2" : "2".equals(x.get("timeStatus")) ? "3" : "1";
                if (!q.s("status").isEmpty() && !q.s("status").equals(state)) continue;
                if (!q.s("sid").isEmpty() && !str(x.get("shopId")).isEmpty() && !q.s("sid").equals(x.get("shopId"))) continue;
                if (!q.s("couponType").isEmpty() && !q.s("couponType").equals(x.get("couponType"))) continue;
                list.add(x);
            }
            return q.page(ok(), list);
        });
        r.put("communityList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : q.st.t("communities")) {
                String city = str(c.get("city"));
                if (!q.s("city").isEmpty() && !city.isEmpty() && !city.contains(q.s("city")) && !q.s("city").contains(city)) continue;
                if (!q.s("name").isEmpty() && !(str(c.get("communityName")) + c.get("location")).contains(q.s("name"))) continue;
                Map<String, Object> x = community(q.st, c);
                double km = Store.km(q.s("lat"), q.s("lng"), c.get("lat"), c.get("lng"));
                x.put("distance", Store.distance(km));
                x.put("km", km);
                list.add(x);
            }
            sort(list, x -> BigDecimal.valueOf((Double) x.get("km")), false);
            list.forEach(x -> x.remove("km"));
            return q.page(ok(), list);
        });
        r.put("platformInfo", q -> {
            Map<String, Object> out = ok();
            out.putAll(pick(q.st.obj("platform"), "phone", "posterImage", "personImage", "leaderFormImage", "joinDownloadImage"));
            return out;
        });
        r.put("versionUpdate", q -> {
            Map<String, Object> out = ok();
            out.putAll(pick(q.st.obj("version"), "num", "androidFile", "content"));
            return out;
        });
        r.put("announcementList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : q.st.t("announcements")) {
                Map<String, Object> x = pick(a, "id", "title", "intro", "createDate");
                x.put("url", "/page/notice/" + a.get("id"));
                list.add(x);
            }
            return q.page(ok(), list);
        });
        r.put("readmeList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : q.st.t("readme")) list.add(m("id", a.get("id"), "title", a.get("title"), "url", "/page/help/" + a.get("id")));
            return q.page(ok(), list);
        });
    }

    static void walk(List<Map<String, Object>> cats, java.util.function.Consumer<Map<String, Object>> f) {
        for (Map<String, Object> c : cats) {
            f.accept(c);
            if (c.get("children") != null) walk(list(c, "children"), f);
        }
    }

    /** The category and its parents, from a level-3 id. */
    static Set<String> catPath(Store st, String cid3) {
        Set<String> out = new HashSet<>();
        for (Map<String, Object> c1 : st.t("categories"))
            for (Map<String, Object> c2 : list(c1, "children"))
                for (Map<String, Object> c3 : list(c2, "children"))
                    if (cid3.equals(c3.get("id"))) {
                        out.add(cid3);
                        out.add(str(c2.get("id")));
                        out.add(str(c1.get("id")));
                    }
        return out;
    }

    static <T extends Comparable<T>> void sort(List<Map<String, Object>> list, Function<Map<String, Object>, T> key, boolean desc) {
        Comparator<Map<String, Object>> c = Comparator.comparing(key);
        list.sort(desc ? c.reversed() : c);
    }

    static Map<String, Object> goodsItem(Map<String, Object> g) {
        Map<String, Object> x = pick(g, "id", "name", "image", "linePrice", "totalSales", "label", "hot", "score", "shopId");
        List<Map<String, Object>> skus = list(g, "skus");
        x.put("skuId", skus.size() == 1 ? skus.get(0).get("id") : "");
        x.put("price", money(price(g, true)));
        return x;
    }

    /** The lowest (or highest) SKU price. */
    static BigDecimal price(Map<String, Object> g, boolean min) {
        BigDecimal p = null;
        for (Map<String, Object> s : list(g, "skus")) {
            BigDecimal v = dec(s.get("price"));
            if (p == null || (min ? v.compareTo(p) < 0 : v.compareTo(p) > 0)) p = v;
        }
        return p == null ? dec(g.get("price")) : p;
    }

    static String shopSales(Store st, Map<String, Object> s) {
        int n = 0;
        for (Map<String, Object> g : st.all("goods", g -> s.get("id").equals(g.get("shopId")))) n += Store.num(g.get("totalSales"), 0);
        return String.valueOf(n);
    }

    static Map<String, Object> community(Store st, Map<String, Object> c) {
        Map<String, Object> x = pick(c, "id", "communityName", "leaderName", "mobile", "district", "location", "lat", "lng");
        x.put("headurl", st.partyAvatar(str(c.get("mid"))));
        return x;
    }

    /** A member's coupon with its template's terms; timeStatus 0 not yet valid, 1 valid, 2 expired. */
    static Map<String, Object> coupon(Store st, Map<String, Object> mc) {
        Map<String, Object> c = st.byId("coupons", mc.get("couponId"));
        Map<String, Object> s = st.byId("shops", c.get("shopId"));
        Map<String, Object> x = pick(c, "value", "amountLimit", "couponType", "effectDate", "expireDate", "shopId");
        long now = System.currentTimeMillis();
        x.put("id", mc.get("id"));
        x.put("used", mc.get("used"));
        x.put("timeStatus", now < Store.time(c.get("effectDate")) ? "0" : live(c) ? "1" : "2");
        x.put("shopName", s == null ? "" : s.get("name"));
        x.put("shopLogo", s == null ? "" : s.get("logo"));
        return x;
    }

    /** Not past the end of its expiry day. */
    static boolean live(Map<String, Object> c) {
        return System.currentTimeMillis() < Store.time(c.get("expireDate")) + 86400000L;
    }

    static String collected(ShopServer.Req q, String type, Object id) {
        return q.st.find("collections", c -> q.s("mid").equals(c.get("mid")) && type.equals(c.get("type"))
                && str(id).equals(c.get("targetId"))) == null ? "0" : "1";
    }

    static List<Map<String, Object>> collections(ShopServer.Req q, String type) {
        String mid = q.mid();
        List<Map<String, Object>> list = q.st.all("collections", c -> mid.equals(c.get("mid")) && type.equals(c.get("type")));
        list.sort(Comparator.comparing((Map<String, Object> c) -> str(c.get("createDate"))).reversed());
        return list;
    }

    static Object collect(ShopServer.Req q, String type, Map<String, Object> target) {
        String mid = q.mid();
        q.st.t("collections").removeIf(c -> mid.equals(c.get("mid")) && type.equals(c.get("type")) && target.get("id").equals(c.get("targetId")));
        if ("1".equals(q.s("status")))
            q.st.insert("collections", m("mid", mid, "type", type, "targetId", target.get("id"), "createDate", Store.now()));
        return ok();
    }

    static Object uncollect(ShopServer.Req q, String type, String ids) {
        String mid = q.mid();
        List<String> list = Store.strings(ids);
        q.st.t("collections").removeIf(c -> mid.equals(c.get("mid")) && type.equals(c.get("type")) && list.contains(str(c.get("targetId"))));
        return ok();
    }

    /** Pieces in the member's cart, in one shop or in all. */
    static String cartCount(ShopServer.Req q, Object sid) {
        int n = 0;
        for (Map<String, Object> c : q.st.all("carts", c -> q.s("mid").equals(c.get("mid")))) {
            Map<String, Object> g = q.st.byId("goods", c.get("gid"));
            if (sid == null || (g != null && sid.equals(g.get("shopId")))) n += Store.num(c.get("count"), 0);
        }
        return String.valueOf(n);
    }
}
