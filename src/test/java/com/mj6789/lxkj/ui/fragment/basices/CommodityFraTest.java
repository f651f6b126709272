/*
 * Opens goods detail screens from the home list and checks the goods data, the reviews, collecting
 * and taking coupons. Stored changes are confirmed by reading the stub server's tables. Logged
 * out, collecting only raises a login toast. Logged in as m1, 海南香蕉 (g2) starts uncollected, so one
 * tap adds it and a second tap removes it.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The goods detail screen of the seed's goods; the demo user (m1) has collected g1, not g2. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommodityFraTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Reads the text of the view with this id name; any view other than a TextView makes the cast
     * throw.
     */
    private String text(Start p, String id) {
        return ((TextView) p.find(p.root(), id, true)).getText().toString();
    }

    /**
     * True when some row of the table belongs to member mid and holds value under key. mid and
     * value must not be null, since equals is called on both.
     */
    private boolean has(String table, String mid, String key, String value) {
        for (Map<String, Object> r : app.server.table(table)) if (mid.equals(r.get("mid")) && value.equals(r.get(key))) return true;
        return false;
    }

    @Test
    public void viewGoodsDetailAndItsReviewsLoggedOut() {
        Start p = app.home();
        p.command("tap 红富士苹果");
        assertEquals("红富士苹果", text(p, "name"));
        assertEquals("¥19.90", text(p, "price"));
        assertEquals("鲜果店", text(p, "shopname"));
        p.command("tap llEvaluate");
        // The review tab shows its count in its label, and the apple has one review in the seed.
        assertNotNull(p.find(p.root(), "评价(1)", false));
        p.command("tap llEnshrine"); // collecting needs a login
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectGoodsAndRemoveIt() {
        Start p = app.loggedIn();
        p.command("tap 首页");
        p.command("tap 海南香蕉");
        p.command("tap llEnshrine");
        assertEquals("已收藏", text(p, "tvEnshrine"));
        // Collecting writes a collections row with targetId g2 for m1, and the second tap deletes
        // it again.
        assertTrue(has("collections", "m1", "targetId", "g2"));
        p.command("tap llEnshrine");
        assertEquals("收藏", text(p, "tvEnshrine"));
        assertFalse(has("collections", "m1", "targetId", "g2"));
    }

    @Test
    public void receiveShopCoupon() {
        Start p = app.loggedIn();
        p.command("tap 首页");
        p.command("tap 海南香蕉");
        p.command("tap tvCouponCount");
        p.command("tap 立即领取"); // cp1 of the shop; cp4 has expired
        // Taking the coupon adds a memberCoupons row linking cp1 to m1, and the button then reads
        // 已领取.
        assertTrue(has("memberCoupons", "m1", "couponId", "cp1"));
        assertNotNull(p.find(p.root(), "已领取", false));
    }
}
