/*
 * Drives the cart, checkout and payment screens through command strings as the logged-in demo
 * user. Each test checks both the text on screen and the rows the stub server stored. The helpers
 * read a view's text by id and search server tables. reset() undoes the static payment flag and
 * the location properties that single tests set. The amounts follow from the seed: bananas ×2 at
 * ¥12.80 make ¥25.60 and the tissues cost ¥29.90, so the whole cart comes to ¥55.50.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;
import com.mj6789.lxkj.ui.activity.NaviActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Cart, checkout and payment as the demo user (seed: bananas ×2 and tissues ×1 in the cart, coupon ¥10 over ¥50). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BuyTest {
    @Rule
    public AppRule app = new AppRule();

    @After
    public void reset() {
        // PayTask.paid is a static field, so it is cleared after each test. Every test then starts
        // with payment coming back unpaid, as pay() expects.
        PayTask.paid = false;
        System.clearProperty("hcb.location.lat");
        System.clearProperty("hcb.location.lng");
        System.clearProperty("hcb.location.city");
    }

    /**
     * Runs each command in order on the rule's phone and returns that phone, so a chain of taps
     * and typing reads as one call.
     */
    private Start run(String... commands) {
        for (String c : commands) app.phone.command(c);
        return app.phone;
    }

    /**
     * Looks the view up by its id name (the true flag) and casts it. The id must therefore name a
     * TextView, or the cast throws.
     */
    private String text(String id) {
        return ((TextView) app.phone.find(app.phone.root(), id, true)).getText().toString();
    }

    /**
     * Returns the first row whose field under key equals value, or null when no row matches. value
     * must not be null, since equals is called on it.
     */
    private Map<String, Object> record(String table, String key, Object value) {
        for (Map<String, Object> r : app.server.table(table)) if (value.equals(r.get(key))) return r;
        return null;
    }

    private List<Map<String, Object>> orders() {
        return app.server.table("orders");
    }

    /**
     * Takes the newest order as the last row of the table. An empty orders table gives index -1
     * and throws.
     */
    private Map<String, Object> lastOrder() {
        return orders().get(orders().size() - 1);
    }

    @Test
    public void addToCart() {
        app.loggedIn();
        run("tap 首页", "tap 红富士苹果");
        // The seed cart holds 2 bananas and 1 tissue, so the badge reads 3, and adding two apples
        // makes it 5.
        assertEquals("3", text("cartCount"));
        run("tap tvAddCar", "tap 5kg", "tap btnIncrease");
        assertEquals("¥36.90", text("tvPrice"));
        run("tap tvEnter");
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        assertEquals("5", text("cartCount"));
        assertEquals("2", record("carts", "skuId", "s3").get("count"));
        // the sold-out size cannot be bought
        run("tap tvAddCar", "tap 5kg", "tap 85mm", "tap tvEnter");
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(record("carts", "skuId", "s4"));
    }

    @Test
    public void manageCart() {
        app.loggedIn();
        run("tap 首页", "tap 红富士苹果", "tap rlShoppCar", "tap ＋");
        // ＋ on the first row raises ct1 from the seed's 2 bananas to 3.
        assertEquals("3", record("carts", "id", "ct1").get("count"));
        run("tap 删除"); // the first row: bananas
        assertNull(record("carts", "id", "ct1"));
        assertNull(app.phone.find(app.phone.root(), "海南香蕉", false));
        run("tap imageSel");
        // With the bananas deleted, selecting all leaves only the tissues at ¥29.90.
        assertEquals("29.90", text("tv_sell_moeney"));
        // In edit mode the settle button deletes the selected lines. That removes every cart row
        // of m1 and brings up the empty view.
        run("tap 编辑", "tap tv_accounts");
        assertTrue(app.server.table("carts").stream().noneMatch(c -> "m1".equals(c.get("mid"))));
        assertNotNull(app.phone.find(app.phone.root(), "llNoData", true));
        run("tap 完成");
        // Leaving edit mode with an empty cart shows a total of 0.00.
        assertEquals("0.00", text("tv_sell_moeney"));
    }

    @Test
    public void checkOutTheCartForPickupAtAnotherPoint() {
        // These properties stay set until reset() clears them after the test.
        System.setProperty("hcb.location.lat", "34.7600"); // the phone is in 郑州市
        System.setProperty("hcb.location.lng", "113.6700");
        System.setProperty("hcb.location.city", "郑州市");
        app.loggedIn();
        int before = orders().size();
        run("tap 首页", "tap 红富士苹果", "tap rlShoppCar", "tap imageSel", "tap 去结算");
        assertEquals("收货人：幸福小区", text("tvCommunityName")); // the member's own pickup point, no freight
        // ¥25.60 for the bananas plus ¥29.90 for the tissues, with no freight for pickup.
        assertEquals("¥55.5", text("tvPaymentAcount"));
        run("tap llYouhuiquan", "tap 满50"); // neither shop reaches ¥50
        assertEquals("该优惠券不可用", ShadowToast.getTextOfLatestToast());
        run("back", "tap llSite", "tap 阳光花园");
        assertEquals("收货人：阳光花园", text("tvCommunityName"));
        run("type etMemberRemarks 放门卫", "tap tvPayment");
        assertEquals("¥55.50", text("tvMoney"));
        // The two goods come from two shops, so paying creates one order per shop.
        assertEquals(before + 2, orders().size());
        for (Map<String, Object> o : orders().subList(before, before + 2)) {
            // Each order is a pickup order (type 2) at c2, the point of 阳光花园. Each is still in
            // status 1, the status pay() shows before payment.
            assertEquals("2", o.get("orderType"));
            assertEquals("c2", o.get("communityId"));
            assertEquals("1", o.get("orderStatus"));
        }
        assertEquals("放门卫", orders().get(before).get("memberRemarks")); // the first shop's remark
        assertTrue(app.server.table("carts").stream().noneMatch(c -> "m1".equals(c.get("mid"))));
    }

    @Test
    public void thePickupPointMapOpensWhenNoPointIsFound() {
        app.loggedIn(); // no position set: the map's search finds no pickup point
        run("tap 首页", "tap 红富士苹果", "tap rlShoppCar", "tap imageSel", "tap 去结算", "tap llSite", "tap 地图选择");
        // The test reads NaviActivity's titleTv field directly from another package, so that field
        // has to stay public.
        assertEquals("选择商铺", ((NaviActivity) app.phone.top()).titleTv.getText().toString());
    }

    @Test
    public void buyNowByExpressWithACoupon() {
        app.loggedIn();
        run("tap 首页", "tap 红富士苹果", "tap tvBuy", "tap 5kg", "tap btnIncrease", "tap tvEnter");
        assertEquals("-¥10", text("tvCouponValue")); // the best coupon comes preset
        // Two 5kg apples at ¥36.90 make ¥73.80, and the preset ¥10 coupon brings that down to
        // ¥63.80.
        assertEquals("¥63.8", text("tvPaymentAcount"));
        run("tap llYouhuiquan", "tap 不使用优惠券");
        assertEquals("¥73.8", text("tvPaymentAcount"));
        // Turns the coupon back on, then switches to express delivery to 张三's address.
        run("tap llYouhuiquan", "tap 满50", "tap imKuaidi");
        assertEquals("收货人：张三", text("tvCommunityName"));
        assertEquals("¥63.8", text("tvPaymentAcount")); // free carriage over ¥49
        run("tap tvPayment");
        Map<String, Object> o = lastOrder();
        assertEquals("1", o.get("orderType"));
        assertEquals("63.80", o.get("realAmount"));
        // mc1 is the member's coupon picked above, and it is stored with the order.
        assertEquals("mc1", o.get("couponId"));
        assertEquals("¥63.80", text("tvMoney"));
    }

    @Test
    public void pay() {
        app.loggedIn();
        run("tap llView1", "tap 立即支付"); // the seed's unpaid express order o1
        assertEquals("¥44.80", text("tvMoney"));
        run("tap tvPay");
        // While PayTask.paid is false, paying reports the order as unpaid and o1 keeps status 1.
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals("1", record("orders", "id", "o1").get("orderStatus"));
        PayTask.paid = true;
        run("tap tvPay", "tap 查看订单");
        // Once payment succeeds, o1 moves to status 2 and gets a payDate.
        assertEquals("2", record("orders", "id", "o1").get("orderStatus"));
        assertNotNull(record("orders", "id", "o1").get("payDate"));
        assertEquals("待接单", text("tv4")); // back on the express orders, o1 now paid
    }
}
